package com.dorvobex.purplesdk.sdkmodels

/**
 * The app's remote configuration: built from the config server's JSON by ConfigJsonMapper and
 * stored by AuthRepository. Fields are var because the mapper and DnsLoginJob fill a model in
 * place.
 *
 * The version_* fields are read through getVersion_*() / is_version_check_on() functions, so the
 * fields themselves are private.
 */
data class ConfigModel(
    // code-mode flags (PSCodeModeConfigurationsRequest, LoginTypeResultCallback)
    var app_mode: String = "",
    var app_mode_universal: String = "",
    var auto_login: Boolean = false,
    var multi_profile: Boolean = false,
    var server_selection: Boolean = false,
    var isExpired: Boolean = false,
    var loginCode: String = "",
    var main_config_url: String = "",

    // base URLs of the code / MAC / activation / QR / user-ID backends (PSLoginRequest)
    var app_api_endpoint: String = "",
    var playlist: String = "",
    var mackey: String = "",
    var verifyDevice: String = "",
    var onlineLogin: String = "",
    var onlineRegister: String = "",

    // analytics (AnalyticsManager)
    var analyt_key: String = "",
    var analyt_server: String = "",
    var appcenter: String = "",

    // VPN
    var is_vpn_on: Boolean = false,
    var vpn_url: String = "",
    var vpn_user_name: String = "",
    var vpn_password: String = "",

    var dnsArray: List<DnsModel> = emptyList(),
    var announceArray: List<AppAnnounceModel> = emptyList(),

    // look and texts
    var show_intro_video: Boolean = false,
    var app_img: Boolean = false,
    var app_logo: String = "",
    var splash_image: String = "",
    var back_image: String = "",
    var background_mannual_change: Boolean = false,
    var background_orverlay_color_code: String = "",
    var legal_msg: String = "",
    var web_privacy_policy: String = "",

    // defaults for the app's settings (SplashActivity)
    var defult_language: String = "",
    var stream_format: String = "",
    var player_live_tv: String = "",
    var player_vod: String = "",
    var player_series: String = "",
    var player_catch_up: String = "",
    var background_home_play: Boolean = false,

    // app update check (LoginActivity)
    private val is_version_check_on: Boolean = false,
    private val version_code: Int = 0,
    private val version_name: String = "",
    private val version_url: String = "",
    private val version_url_apk: String = "",
    private val version_force_update: Boolean = false,
    private val version_message: String = ""
) {
    fun is_version_check_on(): Boolean = is_version_check_on

    fun getVersion_code(): Int = version_code

    fun getVersion_name(): String = version_name

    fun getVersion_url(): String = version_url

    fun getVersion_url_apk(): String = version_url_apk

    fun getVersion_force_update(): Boolean = version_force_update

    fun getVersion_message(): String = version_message
}
