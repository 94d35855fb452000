/*
 * Holds one compile-time constant, DEBUG, fixed at false.
 */
package galnolin.mireria;

public final class BuildFlags {

  public static final boolean DEBUG = false;

}
