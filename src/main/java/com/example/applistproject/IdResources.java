/*
 * Holds fixed integer identifiers for seven view ids; the values do not follow name order, so none
 * can be inferred from another.
 */
package com.example.applistproject;

public final class IdResources
{

    public static final int app_list = 0x7f090006;
    public static final int image = 0x7f09001e;
    public static final int install_layout = 0x7f090005;
    public static final int layout = 0x7f09002d;
    public static final int message = 0x7f09001f;
    public static final int rootLayout = 0x7f09001d;
    public static final int title = 0x7f090009;
}
