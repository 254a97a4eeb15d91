/*
 * Collects Retrofit responses and reports each one to the callback. A body is parsed by Gson as a
 * JSON array of CustomCategoryResponseModel and sent as a list. Otherwise the parsed error body
 * goes to onSdkError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.CustomCategoryResponseModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class MMCategoriesByProfileResponseHandler(private val callback: SdkCallback) :
    FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(response = value)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        // If neither body nor errorBody is present, the callback is never invoked.
        if (response.body() != null) {
            response.body()!!.use { responseBody ->
                val result = Gson().fromJson(responseBody.string(), Array<CustomCategoryResponseModel>::class.java)
                callback.onSdkResponse(result.toList())
            }
            return
        } else response.errorBody()?.use { body ->
            callback.onSdkError(ApiUrls.parseApiError(body))
        }

    }
}
