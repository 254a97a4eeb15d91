/*
 * Relays each reply from the profile-image request to the callback. The body text goes straight to
 * onSdkResponse. With no body, the parsed error body goes to onSdkError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ChangeProfileImageCollector(
    private val scope: CoroutineScope,
    private val callback: SdkCallback
) :
    FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) = handleResponse(value)

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        // This stays false only when the reply carries neither a body nor an error body.
        var anyEventHandled = false
        // A non-null body makes use return Unit, so the ?: branch below never runs for it.
        response.body()?.use {
            val apiErrorResponse = it.string()
            callback.onSdkResponse(apiErrorResponse)
            anyEventHandled = true
        } ?: response.errorBody()?.use { errorBody ->
            callback.onSdkError(ApiUrls.parseApiError(errorBody))
            anyEventHandled = true
        }

        // For example, a reply with both bodies null reaches here unhandled and is reported as
        // "Null response from API".
        if (!anyEventHandled) {
            callback.onSdkError(Throwable("Null response from API"))
        }
    }

}
