/*
 * Eleven int constants, one per named animation, with values rising by one in declaration order
 * and none repeated. Most come as in and out pairs for the bottom, left, right and top slides and
 * push_down, plus a single animated_activity_slide_none.
 */
package galnolin.mireria;

public final class AnimIds {
  public static final int animated_activity_slide_bottom_in = 0x7f040000;
  public static final int animated_activity_slide_bottom_out = 0x7f040001;
  public static final int animated_activity_slide_left_in = 0x7f040002;
  public static final int animated_activity_slide_left_out = 0x7f040003;
  public static final int animated_activity_slide_none = 0x7f040004;
  public static final int animated_activity_slide_right_in = 0x7f040005;
  public static final int animated_activity_slide_right_out = 0x7f040006;
  public static final int animated_activity_slide_top_in = 0x7f040007;
  public static final int animated_activity_slide_top_out = 0x7f040008;
  public static final int push_down_in = 0x7f040009;
  public static final int push_down_out = 0x7f04000a;
}
