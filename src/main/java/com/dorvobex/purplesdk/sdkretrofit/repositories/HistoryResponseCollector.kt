/*
 * Turns each Retrofit response into a callback. A body is parsed with Gson into
 * HistoryAPIResponseModel, and an error body becomes a parsed API error. A response that carries
 * neither is reported as a generic null-response error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import app.api.ApiUrls.parseApiError
import callbacks.SdkCallback

class HistoryResponseCollector(private val scope: CoroutineScope,private val callback: SdkCallback): FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) =
        handleResponse( value)

    suspend fun handleResponse(response: Response<ResponseBody>) {
        // flag stays true only when neither branch below ran. Each branch clears it before its
        // callback, so the fallback error is skipped.
        var flag = true
        if (response.body() != null) {
            flag = false
            response.body()!!.use { resp ->
                val resModel: HistoryAPIResponseModel =
                    Gson().fromJson(resp.string(), HistoryAPIResponseModel::class.java)
                // If the JSON is malformed, Gson throws before this call, so the exception leaves
                // the method and no callback is made.
                callback.onSdkResponse(resModel)
            }
        } else response.errorBody()?.use {
            flag = false
            callback.onSdkError(parseApiError(it))
        }
        // Neither a body nor an error body was delivered
        if (flag) {
            callback.onSdkError(Throwable("Null response from API"))
        }
    }
}
