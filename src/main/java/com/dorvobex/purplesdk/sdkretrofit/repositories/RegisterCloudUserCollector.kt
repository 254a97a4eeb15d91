/*
 * Sends the cloud-user registration reply to the callback. The raw body string goes to
 * onSdkResponse. If there is no body, the error body is parsed by ApiUrls.parseApiError and goes
 * to onSdkError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class RegisterCloudUserCollector(
    private val callback: SdkCallback
) :
    FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) = handleResponse(value)

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        if (response.body() != null) {
            // use closes the body once string() has read it.
            response.body()?.use {
                val apiErrorResponse = it.string()
                callback.onSdkResponse(apiErrorResponse)
            }
        } else {
            // If both bodies are null, the callback hears nothing at all.
            response.errorBody()?.use { errorBody ->
                callback.onSdkError(ApiUrls.parseApiError(errorBody))
            }
        }
    }
}
