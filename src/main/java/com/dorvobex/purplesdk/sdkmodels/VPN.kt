package com.dorvobex.purplesdk.sdkmodels

/**
 * One VPN server of the VPN list: where it is, the .ovpn file URL and its credentials.
 */
data class VPN(
    var country: String = "",
    var city: String = "",
    var url: String = "",
    var username: String = "",
    var password: String = ""
)
