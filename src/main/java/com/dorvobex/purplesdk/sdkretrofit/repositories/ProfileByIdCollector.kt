/*
 * Gives the callback a profile response as its raw body string, with no parsing. An error body
 * becomes a parsed API error, and a response carrying neither triggers a generic error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import app.api.ApiUrls.parseApiError
import callbacks.SdkCallback

class ProfileByIdCollector(private val scope: CoroutineScope,private val callback: SdkCallback): FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) =
        handleResponse( value)

    suspend fun handleResponse(response: Response<ResponseBody>) {
        // Both branches clear flag, so only the case with no body and no error body reaches the
        // fallback below.
        var flag = true
        if (response.body() != null) {
            flag = false
            response.body()?.use { resp ->
                callback.onSdkResponse(resp.string())
            }
        } else response.errorBody()?.use {
            flag = false
            callback.onSdkError(parseApiError(it))
        }
        // Neither a body nor an error body was delivered
        if (flag) {
            callback.onSdkError(Throwable("Null response from API"))
        }
    }
}
