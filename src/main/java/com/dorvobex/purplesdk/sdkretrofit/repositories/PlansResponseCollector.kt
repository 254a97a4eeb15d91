/*
 * Turns a plans-list Retrofit response into an SDK callback. A success body is decoded with Gson
 * into GetPlansListResponse and passed to onSdkResponse. An error body is converted by
 * ApiUrls.parseApiError and passed to onSdkError. A response with neither body is reported as a
 * null response. Each body is closed by use after reading.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkResponseCallback
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.cloudsync.GetPlansListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class PlansResponseCollector(
    private val scope: CoroutineScope,
    private val callback: SdkResponseCallback
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    suspend fun handleResponse(value: Response<ResponseBody>) {
        var handled = false
        val body = value.body()
        if (body != null) {
            handled = true
            body.use { body ->
                try {
                    val resp = Gson().fromJson(body.string(), GetPlansListResponse::class.java)
                    callback.onSdkResponse(resp)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onSdkError(Throwable("Data parsing Exception"))
                }
            }
        } else {
            val errBody = value.errorBody()
            if (errBody != null) {
                handled = true
                errBody.use { body ->
                    val error = body.let { b ->
                        ApiUrls.parseApiError(b)
                    }
                    callback.onSdkError(error)
                }
            }
        }
        if (!handled) {
            callback.onSdkError(Throwable("Null response from API"))
        }
    }
}
