package com.dorvobex.purplesdk.sdknums

/**
 * Stored by constant name (PSTypeConverters); unknown names read back as DEFAULT.
 */
enum class PSLoginType {
    XSTREAM,
    XTREAM,
    ONESTREAM,
    M3U,
    MAC_KEY,
    ACTIVATE_DEVICE,
    LOGIN_WITH_CODE,
    CODELOGIN,
    DNS_LOGIN,
    USER_ID_PIN,
    USER_ID_PIN_REGISTER,
    QR_CODE,
    QR_CODE_REGISTER,
    DEFAULT
}
