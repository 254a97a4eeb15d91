/*
 * Collects a login Retrofit response and routes it. A success body is read as text and handed to
 * the repository's user-info parser, which reports through a LoginResponseCallback. Otherwise the
 * error body is converted by ApiUrls.parseApiError and sent to onSdkError. Each body is closed by
 * use after it is read.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkResponseCallback
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class LoginResponseCollector(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val repository: PSCloudApiRepository,
    private val callback: SdkResponseCallback
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    suspend fun handleResponse(value: Response<ResponseBody>) {
        // Set once either body is consumed, so a response with no success body and no error body
        // still ends in onSdkError.
        var handled = false
        val body = value.body()
        // Null-safe: Handle both null and non-null body
        body?.use { body ->
            handled = true
            repository.parseCloudPurpleUserInfo(
                body.string(),
                LoginResponseCallback(callback)
            )
        } ?: run {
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
        if (!handled) {
            callback.onSdkError(Throwable("Null response from API"))
        }
    }
}
