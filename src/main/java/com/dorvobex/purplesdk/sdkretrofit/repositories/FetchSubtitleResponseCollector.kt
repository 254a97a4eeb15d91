/*
 * Decodes each successful subtitle response, a top-level JSON array, into a list of
 * OpenSubtitleItem for the SDK callback. A response without a body has its error body parsed into
 * an API error instead.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import app.api.ApiUrls.parseApiError

class FetchSubtitleResponseCollector(private val callback: SdkCallback):FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        if (response.body() != null) {
            response.body()?.use {
                // Gson maps the top-level array straight onto an array type, so a body of two
                // objects becomes a two-element list.
                val data = Gson().fromJson(it.string(), Array<OpenSubtitleItem>::class.java)
                callback.onSdkResponse(response = data.toList())
            }
        } else {
            response.errorBody()?.use {
                val apiError = parseApiError(it)
                callback.onSdkError(apiError)
            }
        }
    }
}
