/*
 * Collects a password-reset Retrofit response. The success body is forwarded as raw text to
 * onSdkResponse. The error body is turned into an error by ApiUrls.parseApiError for onSdkError. A
 * response carrying neither body is reported as a null response.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ResetPasswordResponseCollector(
    private val scope: CoroutineScope,
    private val callback: SdkResponseCallback
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    suspend fun handleResponse(value: Response<ResponseBody>) {
        var handled = false
        val body = value.body()
        if (body != null) {
            handled = true
            body.use { body ->
                callback.onSdkResponse(body.string())
            }
        } else {
            val errBody = value.errorBody()
            if (errBody != null) {
                handled = true
                errBody.use { body ->
                    val error = body.let { b ->
                        ApiUrls.parseApiError(b)
                    }
                    callback.onSdkError(error)
                }
            }
        }
        // Retrofit leaves body() null on failure and puts the failure payload in errorBody(), so
        // this branch covers a response with neither, and the caller still receives an error.
        if (!handled) {
            callback.onSdkError(Throwable("Null response from API"))
        }
    }
}
