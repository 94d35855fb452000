/*
 * Holds fixed integer identifiers for two color resources as compile-time constants.
 */
package com.example.applistproject;

public final class ColorResources
{

    public static final int adapter_list_text = 0x7f060000;
    public static final int dark_green = 0x7f060001;
}
