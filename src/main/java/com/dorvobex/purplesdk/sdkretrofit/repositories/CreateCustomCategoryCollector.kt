/*
 * Handles a create-custom-category response. A present body is decoded by Gson into one
 * CustomCategoryResponseModel and passed to onSdkResponse. An error body is turned by
 * ApiUrls.parseApiError into the value given to onSdkError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.CustomCategoryResponseModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

internal class CreateCustomCategoryCollector(
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        // Retrofit fills body only for successful codes and errorBody only otherwise, so at most
        // one branch matches. A response with neither, such as a 204, reaches no branch and
        // triggers no callback.
        when {

            // -----------------------------
            // SUCCESS
            // -----------------------------
            response.body() != null -> {
                response.body()!!.use { body ->
                    val rawJson = body.string()
                    val gson = Gson()
                    val customCategory: CustomCategoryResponseModel = gson.fromJson(
                        rawJson,
                        CustomCategoryResponseModel::class.java
                    )

                    callback.onSdkResponse(customCategory)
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
