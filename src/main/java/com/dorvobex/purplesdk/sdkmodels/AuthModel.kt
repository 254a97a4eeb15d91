package com.dorvobex.purplesdk.sdkmodels

/**
 * The session's auth data: the url and code of a QR register.
 */
data class AuthModel(
    var qrUrl: String = "",
    var qrCode: String = ""
)
