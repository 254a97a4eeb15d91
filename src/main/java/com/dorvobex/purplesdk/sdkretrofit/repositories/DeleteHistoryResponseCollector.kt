/*
 * Turns each emitted Retrofit response into one callback. The body goes as raw text to
 * onSdkResponse; otherwise the error body is converted by ApiUrls.parseApiError and sent to
 * onSdkError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class DeleteHistoryResponseCollector<T>(private val callback: SdkCallback) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        handleResponse(value as Response<ResponseBody>)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        // A response with no body and no error body, such as a 204 success reply, ends in
        // onSdkResponse with an empty string.
        response.body()?.use { responseBody ->
            val jsonResponse = responseBody.string()
            callback.onSdkResponse(jsonResponse)
        } ?: response.errorBody()?.use { errorBody ->
            callback.onSdkError(ApiUrls.parseApiError(errorBody))
        } ?: callback.onSdkResponse("")
    }
}
