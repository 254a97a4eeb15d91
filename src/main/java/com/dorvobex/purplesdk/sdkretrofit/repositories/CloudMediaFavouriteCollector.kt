/*
 * Turns each Retrofit response into a callback: a body is parsed with Gson into
 * CloudMediaFavouriteModel, otherwise the error body is passed through parseApiError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudMediaFavouriteModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import app.api.ApiUrls.parseApiError
import callbacks.SdkCallback

class CloudMediaFavouriteCollector(private val callback: SdkCallback): FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) = handleResponse(value)

    suspend fun handleResponse(response: Response<ResponseBody>) {
        if (response.body() != null) {
            // use closes the body once it is read, and string() consumes the stream, so the body
            // is read only once.
            response.body()!!.use { resp->
                val resModel: CloudMediaFavouriteModel= Gson().fromJson(resp.string(), CloudMediaFavouriteModel::class.java)
                callback.onSdkResponse(resModel)
            }
        }
        else
            response.errorBody()?.use {
                // This runs only when the body is null, and if the error body is null as well, no
                // callback fires.
                callback.onSdkError(parseApiError(it))
            }
    }
}
