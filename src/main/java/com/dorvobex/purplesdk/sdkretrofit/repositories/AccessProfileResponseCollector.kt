/*
 * Receives each Retrofit response from an access-profile flow and reports the result through the
 * SDK callback. A body is read as text and decoded with Gson into AccessProfileModel. A response
 * without a body has its error body parsed into an API error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.AccessProfileModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import app.api.ApiUrls.parseApiError

class AccessProfileResponseCollector(private val callback: SdkCallback):FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        // The body is read inside use, so its stream is closed after string() even when decoding
        // throws.
        if (response.body() != null) {
            response.body()?.use {
                val value = it.string()
                try {
                    val mValue = Gson().fromJson(value, AccessProfileModel::class.java)
                    callback.onSdkResponse(response = mValue)
                } catch (e: Exception) {
                    val message = e.localizedMessage
                    // A decoding failure reaches the callback as a new Throwable that carries only
                    // the original message.
                    callback.onSdkError(Throwable(e.localizedMessage))
                }

            }
        } else {
            response.errorBody()?.use {
                val apiError = parseApiError(it)
                callback.onSdkError(apiError)
            }
        }
    }
}
