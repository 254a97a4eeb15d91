/*
 * Treats each emitted value as a Retrofit response. A body is parsed by Gson into
 * BulkDeleteAPIResponseModel and sent to onSdkResponse, while an error body goes through
 * ApiUrls.parseApiError to onSdkError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.BulkDeleteAPIResponseModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class BulkDeleteResponseCollector<T>(private val callback: SdkCallback) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked, so a value that is not a Response fails here with a
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        handleResponse(value as Response<ResponseBody>)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        // use closes each body after it is read. If neither a body nor an error body exists, no
        // callback fires.
        response.body()?.use { responseBody ->
            // Parse the response body to BulkDeleteAPIResponseModel
            val bulkDeleteResponse = Gson().fromJson(
                responseBody.string(),
                BulkDeleteAPIResponseModel::class.java
            )
            callback.onSdkResponse(bulkDeleteResponse)
        } ?: response.errorBody()?.use { errorBody ->
            callback.onSdkError(ApiUrls.parseApiError(errorBody))
        }
    }
}
