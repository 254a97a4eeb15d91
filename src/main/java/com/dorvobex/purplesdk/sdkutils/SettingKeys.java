/*
 * Collects string keys for settings, grouped by feature: peer-to-peer, content requests,
 * reporting, profiles, VPN, headers, MQTT, tickers, playback defaults and SMTP mail. The file ends
 * with login-type names. All are static final string literals, so the compiler inlines them into
 * any class that uses them, and changing a value takes effect there only after that class is
 * recompiled. INSTANCE holds no state of its own.
 */
package com.dorvobex.purplesdk.sdkutils;

import org.jetbrains.annotations.NotNull;

public final class SettingKeys {
    @NotNull
    public static final SettingKeys INSTANCE = new SettingKeys();

    @NotNull public static final String P2P = "p2p";
    @NotNull public static final String P2P_SIGNAL = "p2p_signal";
    @NotNull public static final String P2P_SETTING_DEFAULT = "p2p_setting_default";
    /**
     * Only the string value acts as the key. Here and in the next two lines the constant names and
     * their values are spelled differently, so renaming a constant leaves the key unchanged, while
     * editing the value changes it.
     */
    @NotNull public static final String MOVIE_SHOW_REQUEST = "movie_show_reqest";
    @NotNull public static final String MOVIE_SHOW_REQUEST_EMAIL_TO = "movie_show_reqest_to_email";
    @NotNull public static final String MOVIE_SHOWS_REQUEST_EMAIL_SUBJECT = "movie_shows_reqest_email_subject";
    @NotNull public static final String INTRO_VIDEO = "intro_video";
    @NotNull public static final String IP_STACK_KEY = "ip_stack_key";
    @NotNull public static final String CHECK_IP = "check_ip";
    @NotNull public static final String REPORT_ISSUE_TO_EMAIL = "report_issue_to_email";
    @NotNull public static final String REPORTING_API = "reporting_api";
    @NotNull public static final String REPORT_ISSUE_FROM_EMAIL = "report_issue_from_email";
    @NotNull public static final String STARTUP_ARCHIVE_CATEGORY = "startup_archive_category";
    @NotNull public static final String SUB_SPLASH = "sub_splash";
    /**
     * The value is spelled differently from the constant name; anything matching on the key sees
     * only the value.
     */
    @NotNull public static final String CLEAR_CACHE = "clear_catch";
    @NotNull public static final String RECORDING = "recording";
    @NotNull public static final String AUTO_LOGIN = "auto_login";
    @NotNull public static final String MULTI_PROFILE = "multi_profile";
    @NotNull public static final String SERVER_SELECTION = "server_selection";
    @NotNull public static final String STREAM_FORMAT = "stream_format";
    @NotNull public static final String THEME_CHANGE_ALLOW = "theme_change_allow";
    @NotNull public static final String THEME_CHANGE_LAYOUT = "theme_change_layout";
    @NotNull public static final String APP_SETTINGS = "app_settings";
    @NotNull public static final String APP_SETTINGS_PASSCODE = "app_settings_passcode";
    @NotNull public static final String MULTI_PROFILE_AUTO_LOGIN = "multi_profile_auto_login";
    @NotNull public static final String SUB_USER_PROFILE = "sub_user_profile";
    @NotNull public static final String SUB_USER_PROFILE_ALLOW = "sub_user_profile_allow";
    @NotNull public static final String SUB_USER_PROFILE_DEFAULT = "sub_user_profile_default";
    @NotNull public static final String CATCHUP = "catchup";
    @NotNull public static final String VPN_SUBSPLASH = "vpn_subsplash";
    @NotNull public static final String VPN_LOGIN_SCREEN = "vpn_login_screen";
    @NotNull public static final String APP_GENERAL_SETTINGS = "app_general_settings";
    @NotNull public static final String SUB_USER_PROFILE_SELECT_ON_START = "sub_user_profile_select_on_start";
    @NotNull public static final String SUB_USER_PROFILE_SETTING = "sub_user_profile_setting";
    @NotNull public static final String USER_LOGGING = "user_logging";

    /**
     * The header name and its value are stored under two separate keys that belong together.
     */
    @NotNull public static final String HEADER_KEY = "header_key";
    @NotNull public static final String HEADER_VALUE = "header_value";

    /**
     * The MQTT endpoint and server are two separate keys.
     */
    @NotNull public static final String MQTT_ENDPOINT = "mqtt_endpoint";
    @NotNull public static final String MQTT_SERVER = "mqtt_server";

    /**
     * As above, the value is spelled differently from the constant name, and only the value acts
     * as the key.
     */
    @NotNull public static final String DASHBOARD_TICKER = "dashbord_ticker";
    @NotNull public static final String LOGIN_TICKER = "login_ticker";

    @NotNull public static final String SET_DEFAULT_PLAY = "set_default_play";
    @NotNull public static final String SET_RECENT_PLAY = "set_recent_play";

    @NotNull public static final String CHANNEL_REPORTING = "channel_reporting";
    @NotNull public static final String CHANNEL_REPORT_EMAIL_SUBJECT = "channel_report_email_subject";
    /**
     * These constants hold the names of the SMTP settings, not the settings themselves.
     */
    @NotNull public static final String SMTP_SERVER = "smtp_server";
    @NotNull public static final String SMTP_PORT = "smtp_port";
    @NotNull public static final String SMTP_USERNAME = "smtp_username";
    @NotNull public static final String SMTP_PASSWORD = "smtp_password";
    @NotNull public static final String SMTP_FROM_EMAIL = "smtp_from_email";
    @NotNull public static final String CHANNEL_REPORTING_TO_EMAIL = "channel_reporting_to_email";

    /**
     * From here on the values are login or connection type names rather than setting keys, written
     * as case-sensitive mixed-case text.
     */
    @NotNull public static final String XSTREAM_TYPE = "Xstream";
    /**
     * A second value kept distinct from XSTREAM_TYPE; a comparison against one string will not
     * match the other.
     */
    @NotNull public static final String ALT_XSTREAM_TYPE = "Xsream";
    @NotNull public static final String UNIVERSAL_TYPE = "Universal";
    @NotNull public static final String CODE_LOGIN_TYPE = "CodeLogin";
    @NotNull public static final String ACTIVATE_TYPE = "Activate";
    @NotNull public static final String MAC_KEY_TYPE = "MacKey";
    @NotNull public static final String ONE_STREAM_TYPE = "OneStream";
    @NotNull public static final String FULL_TYPE = "Full";
    @NotNull public static final String M3U_TYPE = "M3U";
}
