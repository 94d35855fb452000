/*
 * Maps drawable names to fixed integer identifiers, one public static final int each. Because
 * these are compile-time constants, Java copies their values into any class that reads them, so a
 * changed value only reaches callers once they are recompiled. The values rise in the names'
 * alphabetical order but skip numbers, so gaps between them are expected.
 */
package com.example.applistproject;

public final class DrawableResources
{

    public static final int aarti = 0x7f020000;
    public static final int animation_cam = 0x7f020001;
    public static final int baby_frame = 0x7f020002;
    public static final int beer = 0x7f020004;
    public static final int christmas_frame = 0x7f020008;
    public static final int christmas_sticker = 0x7f020009;
    public static final int cricket_score = 0x7f020023;
    public static final int flip_me = 0x7f02002a;
    public static final int foggy = 0x7f02002b;
    public static final int gradient = 0x7f02002c;
    public static final int heart_fall = 0x7f02002e;
    public static final int heart_photo_live = 0x7f02002f;
    public static final int impossible = 0x7f020035;
    public static final int love_shapes_frame = 0x7f020039;
    public static final int mobo_wall = 0x7f02003c;
    public static final int photo_designer = 0x7f02003f;
    public static final int puzzy2048 = 0x7f020043;
    public static final int retro_gif = 0x7f020049;
    public static final int snow_fall = 0x7f02004d;
    public static final int torch = 0x7f020051;
    public static final int valentine_love = 0x7f020053;
    public static final int valentine_wall = 0x7f020054;
}
