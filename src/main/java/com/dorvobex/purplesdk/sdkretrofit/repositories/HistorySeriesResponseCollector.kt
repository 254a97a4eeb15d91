/*
 * Decodes successful series-history responses, a JSON array, into HistoryAPIResponseModel items
 * using a custom deserializer. It then hands the resulting list to the SDK callback. Responses
 * without a body go through parseApiError to the error callback.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import com.google.gson.GsonBuilder
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import com.dorvobex.purplesdk.sdkretrofit.deserilizer.HistoryDeserializer
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import app.api.ApiUrls.parseApiError

class HistorySeriesResponseCollector (private val callback: SdkCallback):FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        if (response.body() != null) {
            response.body()?.use {
                val value = it.string()
                // HistoryDeserializer is registered for the element type, so Gson calls it for
                // each array entry in place of reflective field mapping. The Gson instance is
                // built again for every response.
                val gson = GsonBuilder()
                    .registerTypeAdapter(
                        HistoryAPIResponseModel::class.java,
                        HistoryDeserializer()
                    )
                    .create()
                val data = gson.fromJson(value, Array<HistoryAPIResponseModel>::class.java)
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
