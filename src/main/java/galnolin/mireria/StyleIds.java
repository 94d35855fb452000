/*
 * Two int constants, AppBaseTheme and AppTheme, rising by one.
 */
package galnolin.mireria;

public final class StyleIds {
  public static final int AppBaseTheme = 0x7f0b0000;
  public static final int AppTheme = 0x7f0b0001;
}
