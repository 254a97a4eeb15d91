/*
 * Parses a successful body as a JSON array of ParentalHiddenControlModel and hands it to the
 * callback as a list. Failed responses are passed through parseApiError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.entity_models.ParentalHiddenControlModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import app.api.ApiUrls.parseApiError
import callbacks.SdkCallback

class ParentalHiddenControlCollector(private val callback: SdkCallback) :
    FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) = handleResponse( value)

    suspend fun handleResponse(response: Response<ResponseBody>) {
        if (response.body() != null) {
            // Reading into an Array class needs no generic type token, and toList then gives the
            // callback a List.
            response.body()!!.use { resp ->
                val hiddenControlApiResponse =
                    Gson().fromJson(resp.string(),
                        Array<ParentalHiddenControlModel>::class.java
                    )
                callback.onSdkResponse(hiddenControlApiResponse.toList())
            }
        }
        else
            response.errorBody()?.use {
                // If the error body is null too, no callback fires.
                callback.onSdkError(parseApiError(it))
            }
    }
}
