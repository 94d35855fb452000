/*
 * Lists 86 named int constants grouped as drawable ids. The fields run alphabetically, and each
 * value is exactly one above the value before it, from aarti at the lowest to yes_txt at the
 * highest, with no gaps or repeats.
 */
package galnolin.mireria;

/**
 * The class is final and has only static final int fields. javac inlines such compile-time
 * constants into the classes that use them, so a changed value reaches a caller only when that
 * caller is recompiled.
 */
public final class DrawableIds {
    /**
     * This is the first and lowest value of the run. Each later field adds one, so a field's
     * offset from here equals its place in the list, counting from zero.
     */
    public static final int aarti = 0x7f020000;
    public static final int animation_cam = 0x7f020001;
    public static final int baby_frame = 0x7f020002;
    public static final int back_btn = 0x7f020003;
    public static final int beer = 0x7f020004;
    public static final int bg_level = 0x7f020005;
    /**
     * blank_star and fill_star share their names with the drawables that
     * GamePlayActivity.showWinDialog sets on its three stars, but that method reads them through
     * R.drawable rather than through this class.
     */
    public static final int blank_star = 0x7f020006;
    public static final int blue_button = 0x7f020007;
    public static final int christmas_frame = 0x7f020008;
    public static final int christmas_sticker = 0x7f020009;
    public static final int cleared = 0x7f02000a;
    /**
     * The 24 common_signin_btn entries, icon variants first and then text variants, fill one
     * contiguous block that ends at common_signin_btn_text_pressed_light.
     */
    public static final int common_signin_btn_icon_dark = 0x7f02000b;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f02000c;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02000d;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02000e;
    public static final int common_signin_btn_icon_disabled_light = 0x7f02000f;
    public static final int common_signin_btn_icon_focus_dark = 0x7f020010;
    public static final int common_signin_btn_icon_focus_light = 0x7f020011;
    public static final int common_signin_btn_icon_light = 0x7f020012;
    public static final int common_signin_btn_icon_normal_dark = 0x7f020013;
    public static final int common_signin_btn_icon_normal_light = 0x7f020014;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f020015;
    public static final int common_signin_btn_icon_pressed_light = 0x7f020016;
    public static final int common_signin_btn_text_dark = 0x7f020017;
    public static final int common_signin_btn_text_disabled_dark = 0x7f020018;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020019;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f02001a;
    public static final int common_signin_btn_text_disabled_light = 0x7f02001b;
    public static final int common_signin_btn_text_focus_dark = 0x7f02001c;
    public static final int common_signin_btn_text_focus_light = 0x7f02001d;
    public static final int common_signin_btn_text_light = 0x7f02001e;
    public static final int common_signin_btn_text_normal_dark = 0x7f02001f;
    public static final int common_signin_btn_text_normal_light = 0x7f020020;
    public static final int common_signin_btn_text_pressed_dark = 0x7f020021;
    public static final int common_signin_btn_text_pressed_light = 0x7f020022;
    /**
     * cricket_score comes straight after the sign-in block, so name order and value order still
     * agree here.
     */
    public static final int cricket_score = 0x7f020023;
    public static final int dialog_bg = 0x7f020024;
    public static final int dialog_layout = 0x7f020025;
    public static final int dialogue_exit = 0x7f020026;
    public static final int easy_btn = 0x7f020027;
    public static final int failed = 0x7f020028;
    public static final int fill_star = 0x7f020029;
    public static final int flip_me = 0x7f02002a;
    public static final int foggy = 0x7f02002b;
    public static final int gradient = 0x7f02002c;
    public static final int green = 0x7f02002d;
    public static final int heart_fall = 0x7f02002e;
    public static final int heart_photo_live = 0x7f02002f;
    /**
     * The four ic_plusone entries sit together, one value apart, ordered by name as medium, small,
     * standard, tall.
     */
    public static final int ic_plusone_medium_off_client = 0x7f020030;
    public static final int ic_plusone_small_off_client = 0x7f020031;
    public static final int ic_plusone_standard_off_client = 0x7f020032;
    public static final int ic_plusone_tall_off_client = 0x7f020033;
    public static final int icon = 0x7f020034;
    public static final int impossible = 0x7f020035;
    public static final int level_btn = 0x7f020036;
    public static final int loadingscreen = 0x7f020037;
    public static final int locked = 0x7f020038;
    public static final int love_shapes_frame = 0x7f020039;
    public static final int mainscree_bg_new = 0x7f02003a;
    public static final int mainscreen_mireria = 0x7f02003b;
    public static final int mobo_wall = 0x7f02003c;
    public static final int next_dialog = 0x7f02003d;
    public static final int no_txt = 0x7f02003e;
    public static final int photo_designer = 0x7f02003f;
    public static final int play_button = 0x7f020040;
    public static final int play_screenbg = 0x7f020041;
    public static final int play_screenlogo = 0x7f020042;
    public static final int puzzy2048 = 0x7f020043;
    public static final int random_btn = 0x7f020044;
    public static final int rate_btn = 0x7f020045;
    public static final int red = 0x7f020046;
    public static final int replay_btn = 0x7f020047;
    public static final int replay_dialog = 0x7f020048;
    public static final int retro_gif = 0x7f020049;
    public static final int rules = 0x7f02004a;
    public static final int rules_btn = 0x7f02004b;
    public static final int small_green = 0x7f02004c;
    public static final int snow_fall = 0x7f02004d;
    /**
     * sound_off comes before sound_on only because the fields follow name order; their values
     * differ by one.
     */
    public static final int sound_off = 0x7f02004e;
    public static final int sound_on = 0x7f02004f;
    public static final int star = 0x7f020050;
    public static final int torch = 0x7f020051;
    public static final int unlocked = 0x7f020052;
    public static final int valentine_love = 0x7f020053;
    public static final int valentine_wall = 0x7f020054;
    /**
     * This is the last and highest value. With 86 fields in all, its offset from aarti is 85.
     */
    public static final int yes_txt = 0x7f020055;
}
