package com.dorvobex.purplesdk.sdkretrofit.repositories

import okhttp3.RequestBody
import callbacks.SdkCallback

/**
 * Fields are var so callers can change an entry in place.
 */
data class DnsInfoModel(
    var index: Int,
    var postUrl: String,
    var postBody: RequestBody,
    var getUrl: String,
    var dnsId: String
) {
    /** The address asked when this entry is retried or looped over; the GET address by default. */
    var url: String = getUrl
    var isRetryDns: Boolean = false
    var retryCounter: Int = 0
    /** Starts the status stream again once this DNS answers. */
    var autoCall: Boolean = false
    var statusStream: DnsStatusStream? = null
}

/**
 * The stream job kept alive on a DNS entry, with its heartbeat check.
 */
interface DnsStatusStream {
    val isJobCancelled: Boolean
    fun cancelHeartBeatChecking()
    suspend fun internalStartStreamJob(sdkCallback: SdkCallback)
}
