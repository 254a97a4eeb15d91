/*
 * Turns each Retrofit response from a flow into an SdkCallback call. A successful body is read as
 * a JSON array and delivered as a List of CategoryContentResponse. An error body is passed through
 * ApiUrls.parseApiError and the result goes to onSdkError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.CategoryContentResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

internal class CreateContentOfCustomCatCollector(
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        // If both body and errorBody are null, no branch matches and the callback receives nothing
        // for this response.
        when {

            // -----------------------------
            // SUCCESS
            // -----------------------------
            response.body() != null -> {
                // use closes the body after it is read, and string() consumes the stream, so it is
                // read exactly once here.
                response.body()!!.use { body ->
                    val rawJson = body.string()

                    val gson = Gson()
                    val list = gson.fromJson(rawJson, Array<CategoryContentResponse>::class.java)
                        .toList()

                    callback.onSdkResponse(list)
                }
            }

            // -----------------------------
            // ERROR
            // -----------------------------
            response.errorBody() != null -> {
                response.errorBody()!!.use { err ->
                    val errorJson = ApiUrls.run { parseApiError(err) }
                    callback.onSdkError(errorJson)
                }
            }
        }
    }
}
