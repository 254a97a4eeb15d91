/*
 * Maps each emitted Retrofit response to a callback: the raw body text on success, a parsed API
 * error from the error body, or else a generic null-response error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkResponseCallback

class AddDeviceCloudUserResponseCollector(
    private val scope: CoroutineScope,
    private val callback: SdkResponseCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        handleAddDeviceResponse(response)
    }

    private suspend fun handleAddDeviceResponse(response: Response<ResponseBody>) {
        response.body()?.use { body ->
            callback.onSdkResponse(body.string())
            // This return exits the handler, not just the inline use block, so a delivered body
            // skips the error-body and fallback branches.
            return
        }
        response.errorBody()?.use { errorBody ->
            callback.onSdkError(ApiUrls.parseApiError(errorBody))
            return
        }
        callback.onSdkError(Throwable("Null response from API"))
    }

}
