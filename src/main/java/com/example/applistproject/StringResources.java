/*
 * Holds fixed integer identifiers for three string resources as compile-time constants.
 */
package com.example.applistproject;

public final class StringResources
{

    public static final int action_settings = 0x7f080002;
    public static final int app_name = 0x7f080000;
    public static final int hello_world = 0x7f080001;
}
