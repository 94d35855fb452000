/*
 * Nine int constants naming layouts, with values rising by one in declaration order and none
 * repeated.
 */
package galnolin.mireria;

public final class LayoutIds {
  public static final int activity_app_list = 0x7f030000;
  public static final int activity_first = 0x7f030001;
  public static final int activity_flip = 0x7f030002;
  public static final int activity_play = 0x7f030003;
  public static final int adapter_app_list = 0x7f030004;
  public static final int dialog_layout = 0x7f030005;
  public static final int grid_sub_view = 0x7f030006;
  public static final int image_layout = 0x7f030007;
  public static final int notification = 0x7f030008;
}
