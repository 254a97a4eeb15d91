/*
 * Handles a failed request for one DNS entry. An entry with a non-empty URL is tried again through
 * tryDnsEntry, which is told whether it is the last entry. Only an empty URL at the last index
 * reports the error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback

internal class DnsLoopErrorCoroutine(
    private val dns: DnsInfoModel,
    private val repository: PSApiRepository,
    private val index: Int,
    private val dnsList: List<DnsInfoModel>,
    private val callback: SdkCallback,
) {

    suspend fun run(e: Throwable) {
        if (dns.url.isNotEmpty())
            repository.tryDnsEntry(dns, index == dnsList.size - 1, callback)
        else if (index == dnsList.size - 1) {
            callback.onSdkError(e)
        }
    }

}
