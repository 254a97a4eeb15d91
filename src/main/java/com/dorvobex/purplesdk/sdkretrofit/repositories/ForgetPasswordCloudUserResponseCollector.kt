/*
 * Reports each emitted Retrofit response to the SDK callback as raw body text on success, as a
 * parsed API error from an error body, or as a generic null-response error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkResponseCallback

class ForgetPasswordCloudUserResponseCollector(
    private val scope: CoroutineScope,
    private val callback: SdkResponseCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        handleForgetPasswordResponse(response)
    }

    private suspend fun handleForgetPasswordResponse(response: Response<ResponseBody>) {
        response.body()?.use { body ->
            callback.onSdkResponse(body.string())
            // The return is non-local, leaving the handler itself, so a delivered body never also
            // reaches the error paths below.
            return
        }
        response.errorBody()?.use { errorBody ->
            callback.onSdkError(ApiUrls.parseApiError(errorBody))
            return
        }
        callback.onSdkError(Throwable("Null response from API"))
    }

}
