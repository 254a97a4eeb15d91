package com.dorvobex.purplesdk.sdkretrofit.repositories

import okhttp3.e0_2

/**
 * Fields are var so callers can change an entry in place.
 */
data class DnsInfoModel(
    var index: Int,
    var postUrl: String,
    var postBody: e0_2,
    var getUrl: String,
    var dnsId: String
)
