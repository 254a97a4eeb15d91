/*
 * Turns the category-update reply into a callback. A body's JSON is read with Gson into
 * CustomCategoryResponseModel for onSdkResponse. Otherwise the parsed error body goes to
 * onSdkError. The scope field is kept but not read by handleResponse.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.CustomCategoryResponseModel
import callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class UpdateCategoryCollector(
    private val scope: CoroutineScope,
    private val callback: SdkCallback
) :
    FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) = handleResponse(value)

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        if (response.body() != null) {
            response.body()?.use {
                val jsonString = it.string()
                // A new Gson instance is made for each reply, and the parsed model goes to the
                // callback as it is.
                val result = Gson().fromJson(jsonString, CustomCategoryResponseModel::class.java)
                callback.onSdkResponse(result)
            }
        } else {
            // If there is no error body either, no callback fires.
            response.errorBody()?.use { errorBody ->
                callback.onSdkError(ApiUrls.parseApiError(errorBody))
            }
        }
    }
}
