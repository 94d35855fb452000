/*
 * Three int constants named button, complete1 and musicc, rising by one.
 */
package galnolin.mireria;

public final class RawIds {
  public static final int button = 0x7f050000;
  public static final int complete1 = 0x7f050001;
  public static final int musicc = 0x7f050002;
}
