/*
 * Passes the raw text of each successful category-content response to the SDK callback without
 * decoding it. A response lacking a body has its error body turned into an API error by
 * parseApiError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import app.api.ApiUrls.parseApiError

class CategoryContentResponseCollector
    (
    private val scope: CoroutineScope,
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        if (response.body() != null) {
            response.body()?.use {
                // string() reads the whole body into memory, and use closes it afterwards.
                callback.onSdkResponse(it.string())
            }
        } else {
            response.errorBody()?.use {
                val apiError = parseApiError(it)
                callback.onSdkError(apiError)
            }
        }
    }
}
