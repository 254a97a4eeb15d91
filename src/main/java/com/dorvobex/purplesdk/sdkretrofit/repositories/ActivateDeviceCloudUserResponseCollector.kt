/*
 * Reports each Retrofit response from a request flow to the SDK callback, passing on only the JSON
 * data string of a successful body, and parsed API errors otherwise.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import callbacks.SdkResponseCallback

class ActivateDeviceCloudUserResponseCollector(
    private val scope: CoroutineScope,
    private val callback: SdkResponseCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        handleActivateDeviceResponse(response)
    }

    private suspend fun handleActivateDeviceResponse(response: Response<ResponseBody>) {
        response.body()?.use { body ->
            val rawResponse = body.string()
            // Only the "data" field of the JSON body is passed on.
            val parsedData = try {
                // Throws JSONException when the text is not a JSON object or lacks the key; e.g.
                // {"data":"x1"} yields "x1", while {"status":1} falls through to null.
                JSONObject(rawResponse).getString("data")
            } catch (e: JSONException) {
                null
            }

            if (parsedData != null) {
                callback.onSdkResponse(parsedData)
            } else {
                // A body without a readable data field is reported the same way as a missing body.
                callback.onSdkError(Throwable("Null response from API"))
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
