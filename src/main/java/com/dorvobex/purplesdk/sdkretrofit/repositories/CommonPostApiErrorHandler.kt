/*
 * Handles a POST failure. When a URL is present, the throwable is dropped and the request goes to
 * repository.collectPostResponse with that full URL and the same callback. onSdkError receives the
 * throwable only when the URL is null.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

class CommonPostApiErrorHandler(
    private val url: String?,
    private val repository: PSApiRepository,
    private val callback: SdkCallback,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Response<ResponseBody>>,
        e: Throwable,
    ) {
        url?.let {
            repository.collectPostResponse(
                fullURL = it,
                callback = callback,
            )
        } ?: kotlin.run {
            callback.onSdkError(e)
        }
    }
}
