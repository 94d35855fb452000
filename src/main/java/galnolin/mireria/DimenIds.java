/*
 * Holds two int constants for margins, one value apart.
 */
package galnolin.mireria;

public final class DimenIds {
    public static final int activity_horizontal_margin = 0x7f070000;
    public static final int activity_vertical_margin = 0x7f070001;
}
