/*
 * Maps each create-profile response to an SdkCallback call: a parsed UserProfileModel on success,
 * the parseApiError result for an error body, or a Throwable describing an empty reply.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

// Custom Collector for CreateProfile API
internal class CreateProfileCollector(
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        when {
            response.body() != null -> {
                response.body()!!.use { body ->
                    val rawJson = body.string()

                    // Gson failures and exceptions thrown by onSdkResponse land in the same catch.
                    // They are reported as a fresh Throwable that keeps only the localized
                    // message, not the original cause or stack.
                    try {
                        val gson = Gson()
                        val userProfile: UserProfileModel = gson.fromJson(
                            rawJson,
                            UserProfileModel::class.java
                        )
                            callback.onSdkResponse(userProfile)

                    } catch (e: Exception) {
                        val errorMsg = e.localizedMessage
                        callback.onSdkError(Throwable(e.localizedMessage))
                    }
                }
            }

            response.errorBody() != null -> {
                response.errorBody()!!.use { err ->
                    val errorJson = ApiUrls.run { parseApiError(err) }
                    callback.onSdkError(errorJson)
                }
            }

            else -> {
                // The message carries the HTTP status and reason; for instance, a 204 reply with
                // reason No Content gives "Empty response: 204 No Content".
                callback.onSdkError(Throwable("Empty response: ${response.code()} ${response.message()}"))
            }
        }
    }
}
