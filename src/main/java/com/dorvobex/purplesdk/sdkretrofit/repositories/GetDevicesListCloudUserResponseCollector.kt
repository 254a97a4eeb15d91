/*
 * Reports each Retrofit response to the SDK callback, decoding a successful body with Gson into a
 * GetDeviceResponse object rather than passing text, and parsing error bodies as API errors.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.cloudsync.GetDeviceResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkResponseCallback

class GetDevicesListCloudUserResponseCollector(
    private val scope: CoroutineScope,
    private val callback: SdkResponseCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        handleGetDevicesListResponse(response)
    }

    private suspend fun handleGetDevicesListResponse(response: Response<ResponseBody>) {
        response.body()?.use { body ->
            try {
                val rawResponse = body.string()
                // Reading and decoding share one try, so a failed body read and JSON that does not
                // fit GetDeviceResponse both land in the catch.
                val parsed = Gson().fromJson(rawResponse, GetDeviceResponse::class.java)
                callback.onSdkResponse(parsed)
            } catch (e: Exception) {
                e.printStackTrace()
                // The original exception is only printed; the callback receives a fixed message.
                callback.onSdkError(Throwable("Data parsing Exception"))
            }
            return
        }
        response.errorBody()?.use { errorBody ->
            callback.onSdkError(ApiUrls.parseApiError(errorBody))
            return
        }
        callback.onSdkError(Throwable("Null response from API"))
    }

}
