/*
 * Turns each emitted Retrofit response into an SDK callback. A present body is read as a JSON
 * array of CategoryContentResponse and delivered as a list. Otherwise the error body is parsed by
 * ApiUrls.parseApiError and reported as an error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.CategoryContentResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

internal class CategoryContentResponseHandler(
    private val scope: CoroutineScope,
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(response = value)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        // If both body and errorBody are null, no callback is made at all.
        if (response.body() != null) {
            // use closes the body after string() has read it, and that read consumes the body.
            response.body()!!.use { responseBody ->
                val result =
                    Gson().fromJson(responseBody.string(), Array<CategoryContentResponse>::class.java)
                callback.onSdkResponse(result.toList())
            }
            return
        } else response.errorBody()?.use { body ->
            callback.onSdkError(ApiUrls.parseApiError(body))
        }

    }
}
