/*
 * Builds the content hashes info URL from the base URL and token and passes it to
 * repository.collectContentHashes with the callback. run suspends, so it must be called from a
 * coroutine.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback

internal class ContentHashesInfoCoroutine(
    private val repository: PSApiRepository,
    private val baseUrl: String,
    private val token: String,
    private val callback: SdkCallback,
) {

    suspend fun run() {
        val contentHashesInfoUrl = ApiUrls.contentInfoHashesUrl(baseUrl, token)
        repository.collectContentHashes(contentHashesInfoUrl, callback)
    }
}
