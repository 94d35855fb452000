/*
 * Forty-six int constants, one per view id name, with no value repeated. The values are not in
 * declaration order: title and adView, abc and levelTextView, and layout and the star entries are
 * swapped. Code should refer to fields by name and never assume sequential values. Names must be
 * kept exactly as written, including the short ones, because lookups use them.
 */
package galnolin.mireria;

public final class ViewIds {
  public static final int none = 0x7f090000;
  public static final int normal = 0x7f090001;
  public static final int satellite = 0x7f090002;
  public static final int terrain = 0x7f090003;
  public static final int hybrid = 0x7f090004;
  public static final int install_layout = 0x7f090005;
  public static final int app_list = 0x7f090006;
  /**
   * gridview and grid_view are two separate constants with different values; picking the wrong one
   * refers to another view.
   */
  public static final int gridview = 0x7f090007;
  public static final int title = 0x7f090009;
  public static final int adView = 0x7f090008;
  public static final int movename = 0x7f09000a;
  public static final int movenum = 0x7f09000b;
  public static final int bestname = 0x7f09000c;
  public static final int bestnum = 0x7f09000d;
  public static final int replaybtn = 0x7f09000e;
  public static final int backbtn = 0x7f09000f;
  public static final int dialog_box = 0x7f090010;
  public static final int innerDialogBox = 0x7f090011;
  public static final int exit_no_btn = 0x7f090012;
  public static final int exit_yes_btn = 0x7f090013;
  public static final int aaaa = 0x7f090014;
  public static final int playBtn = 0x7f090015;
  public static final int random = 0x7f090016;
  public static final int rules = 0x7f090017;
  public static final int ratebtn = 0x7f090018;
  public static final int soundOn = 0x7f090019;
  public static final int source_image = 0x7f09001a;
  public static final int grid_view = 0x7f09001b;
  public static final int rules_layout = 0x7f09001c;
  public static final int rootLayout = 0x7f09001d;
  public static final int image = 0x7f09001e;
  public static final int message = 0x7f09001f;
  public static final int winlossText = 0x7f090020;
  public static final int bigStar1 = 0x7f090021;
  public static final int bigStar2 = 0x7f090022;
  public static final int bigStar3 = 0x7f090023;
  public static final int buttonrestart = 0x7f090024;
  public static final int nextLevel = 0x7f090025;
  public static final int layout_relative = 0x7f090026;
  public static final int sub_view = 0x7f090027;
  /**
   * abc is declared before levelTextView but has the higher value.
   */
  public static final int abc = 0x7f090029;
  public static final int levelTextView = 0x7f090028;
  /**
   * layout holds the highest value although star1 to star3 follow it in the list.
   */
  public static final int layout = 0x7f09002d;
  public static final int star1 = 0x7f09002a;
  public static final int star2 = 0x7f09002b;
  public static final int star3 = 0x7f09002c;
}
