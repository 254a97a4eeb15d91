/*
 * Sends each Retrofit response to the SDK callback: a successful body goes through as raw text, an
 * error body goes through the API error parser, and anything else becomes a generic error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkResponseCallback

class ChangePasswordCloudUserResponseCollector(
    private val scope: CoroutineScope,
    private val callback: SdkResponseCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        handleChangePasswordResponse(response)
    }

    private suspend fun handleChangePasswordResponse(response: Response<ResponseBody>) {
        response.body()?.use { body ->
            callback.onSdkResponse(body.string())
            // Because use is inline, this return leaves the whole handler, so the error branches
            // below never run once the body was sent.
            return
        }
        response.errorBody()?.use { errorBody ->
            callback.onSdkError(ApiUrls.parseApiError(errorBody))
            return
        }
        callback.onSdkError(Throwable("Null response from API"))
    }

}
