/*
 * Holds fixed integer identifiers for three layout resources as compile-time constants.
 */
package com.example.applistproject;

public final class LayoutResources
{

    public static final int activity_app_list = 0x7f030000;
    public static final int adapter_app_list = 0x7f030004;
    public static final int notification = 0x7f030008;
}
