package com.dorvobex.purplesdk.sdkretrofit.repositories

import okhttp3.RequestBody

/**
 * Fields are var so callers can change an entry in place.
 */
data class DnsInfoModel(
    var index: Int,
    var postUrl: String,
    var postBody: RequestBody,
    var getUrl: String,
    var dnsId: String
)
