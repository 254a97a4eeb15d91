/*
 * Passes one server reply to the SDK callback. When the reply has a body, its JSON text becomes a
 * ParentalHiddenControlModel and goes to onSdkResponse. When it has no body, the error body goes
 * through ApiUrls.parseApiError to onSdkError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.entity_models.ParentalHiddenControlModel
import callbacks.SdkCallback
import app.api.ApiUrls
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class AddParentalCategoryCollector(
    private val callback: SdkCallback
) :
    FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) = handleResponse(value)

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        if (response.body() != null) {
            // use closes the body after it is read, and string() can read it only once.
            response.body()?.use {
                val jsonString = it.string()
                val result = Gson().fromJson(jsonString, ParentalHiddenControlModel::class.java)
                callback.onSdkResponse(result)
            }
        } else {
            // If the reply has neither a body nor an error body, no callback is made.
            response.errorBody()?.use { errorBody ->
                callback.onSdkError(ApiUrls.parseApiError(errorBody))
            }
        }
    }
}
