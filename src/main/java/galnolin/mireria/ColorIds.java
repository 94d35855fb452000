/*
 * Lists 14 named int constants grouped as color ids. The values are all distinct and form one
 * unbroken run, so each integer from the lowest to the highest appears exactly once.
 */
package galnolin.mireria;

/**
 * Fields are ordered by name, not by value: dark_green has the second-lowest value but comes last.
 */
public final class ColorIds {
    public static final int adapter_list_text = 0x7f060000;
    public static final int common_action_bar_splitter = 0x7f06000b;
    public static final int common_signin_btn_dark_text_default = 0x7f060002;
    public static final int common_signin_btn_dark_text_disabled = 0x7f060004;
    public static final int common_signin_btn_dark_text_focused = 0x7f060005;
    public static final int common_signin_btn_dark_text_pressed = 0x7f060003;
    public static final int common_signin_btn_default_background = 0x7f06000a;
    public static final int common_signin_btn_light_text_default = 0x7f060006;
    public static final int common_signin_btn_light_text_disabled = 0x7f060008;
    public static final int common_signin_btn_light_text_focused = 0x7f060009;
    public static final int common_signin_btn_light_text_pressed = 0x7f060007;
    public static final int common_signin_btn_text_dark = 0x7f06000c;
    public static final int common_signin_btn_text_light = 0x7f06000d;
    public static final int dark_green = 0x7f060001;
}
