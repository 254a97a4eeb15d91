package constants

/** The settings menu entries by menu id (ordinal), with the name their analytics event carries. */
enum class DecoderTab(val nm: String) {
    ACCOUNT_INFO("Account Info"),
    STREAM_FORMAT("Stream Format"),
    PARENTAL_CONTROL("Parental Control"),
    PLAYER_SELECTION("Player Selection"),
    EXTERNAL_PLAYER("External Player"),
    TIME_FORMAT("Time Format"),
    CLEAR_CACHE("Clear Cache"),
    CHANGE_LANGUAGE("Change Language"),
    PRIVACY_POLICY("Privacy Policy"),
    CHECK_UPDATE("Check Update"),
    SPEED_TEST("Speed Test"),
    GENERAL_SETTINGS("General Settings"),
    REFRESH_DATA("Refresh Data"),
    SYSTEM_SETTINGS("System Settings"),
    DEVICE_TYPE("Device Type"),
    SETTINGS("Settings"),
    USER_CONSENT("User Consent"),
    OTHER_SETTINGS("Settings"),
    VPN("VPN")
}
