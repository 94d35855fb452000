/*
 * Thirty-six int constants, one per named string. Values rise by one in declaration order from
 * app_name to banner_id, with no gaps or repeats. Code looks these up by field name, so renaming a
 * field breaks every reference to it, while appending one at the end leaves the existing values
 * unchanged. The common_google_play_services_, common_signin_ and auth_client_ groups sit between
 * the app's own entries.
 */
package galnolin.mireria;

public final class StringIds {
  public static final int app_name = 0x7f080000;
  public static final int hello_world = 0x7f080001;
  public static final int action_settings = 0x7f080002;
  public static final int common_google_play_services_install_title = 0x7f080003;
  public static final int common_google_play_services_install_text_phone = 0x7f080004;
  public static final int common_google_play_services_install_text_tablet = 0x7f080005;
  public static final int common_google_play_services_install_button = 0x7f080006;
  public static final int common_google_play_services_enable_title = 0x7f080007;
  public static final int common_google_play_services_enable_text = 0x7f080008;
  public static final int common_google_play_services_enable_button = 0x7f080009;
  public static final int common_google_play_services_update_title = 0x7f08000a;
  public static final int common_google_play_services_update_text = 0x7f08000b;
  public static final int common_google_play_services_network_error_title = 0x7f08000c;
  public static final int common_google_play_services_network_error_text = 0x7f08000d;
  public static final int common_google_play_services_invalid_account_title = 0x7f08000e;
  public static final int common_google_play_services_invalid_account_text = 0x7f08000f;
  public static final int common_google_play_services_unknown_issue = 0x7f080010;
  public static final int common_google_play_services_unsupported_title = 0x7f080011;
  public static final int common_google_play_services_unsupported_text = 0x7f080012;
  public static final int common_google_play_services_unsupported_date_text = 0x7f080013;
  public static final int common_google_play_services_update_button = 0x7f080014;
  public static final int common_signin_button_text = 0x7f080015;
  public static final int common_signin_button_text_long = 0x7f080016;
  public static final int auth_client_using_bad_version_title = 0x7f080017;
  public static final int auth_client_needs_enabling_title = 0x7f080018;
  public static final int auth_client_needs_installation_title = 0x7f080019;
  public static final int auth_client_needs_update_title = 0x7f08001a;
  public static final int auth_client_play_services_err_notification_msg = 0x7f08001b;
  public static final int auth_client_requested_by_msg = 0x7f08001c;
  public static final int location_client_powered_by_google = 0x7f08001d;
  /**
   * The title_activity_ entries and inter_id and banner_id follow the library-named group without
   * a break in the numbering.
   */
  public static final int title_activity_first = 0x7f08001e;
  public static final int title_activity_play = 0x7f08001f;
  public static final int title_activity_splash = 0x7f080020;
  public static final int title_activity_rule = 0x7f080021;
  public static final int inter_id = 0x7f080022;
  public static final int banner_id = 0x7f080023;
}
