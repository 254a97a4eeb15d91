package com.dorvobex.purplesdk.sdkmodels

/**
 * One DNS entry of the config's dnsArray. mDnsId holds a number as text (callers call toInt()).
 */
data class DnsModel(
    val mDnsTitle: String = "",
    val mUrl: String = "",
    val mDnsId: String = ""
)
