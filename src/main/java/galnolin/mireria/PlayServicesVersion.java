/*
 * Holds one int constant, google_play_services_version.
 */
package galnolin.mireria;

public final class PlayServicesVersion {
  public static final int google_play_services_version = 0x7f0a0000;
}
