/*
 * Holds fixed integer identifiers for the two activity margin dimension resources.
 */
package com.example.applistproject;

public final class DimenResources
{

    public static final int activity_horizontal_margin = 0x7f070000;
    public static final int activity_vertical_margin = 0x7f070001;
}
