package com.dorvobex.purplesdk.sdkmodels

/**
 * The VPN list answer.
 */
data class VpnModel(
    var vpnList: ArrayList<VPN> = ArrayList()
)
