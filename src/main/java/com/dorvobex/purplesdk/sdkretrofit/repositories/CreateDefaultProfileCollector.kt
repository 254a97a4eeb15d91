/*
 * Delivers a default-profile response to the SdkCallback. The body is decoded into a
 * UserProfileModel inside a try block, an error body goes through ApiUrls.parseApiError, and a
 * response carrying neither ends in a fixed error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

internal class CreateDefaultProfileCollector(
    private val scope: CoroutineScope,
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        when {
            response.body() != null -> {
                response.body()!!.use { body ->
                    val rawJson = body.string()
                    // The try also covers onSdkResponse, so an exception from Gson or from the
                    // callback itself is wrapped as a new Throwable holding only its localized
                    // message and sent to onSdkError.
                    try {
                            val userProfile: UserProfileModel =
                                Gson().fromJson(rawJson, UserProfileModel::class.java)
                            callback.onSdkResponse(userProfile)

                    } catch (e: Exception) {
                        val error = e.localizedMessage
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
                // This branch is reached, for example, by a 204 reply, where Retrofit leaves both
                // body and errorBody null.
                callback.onSdkError(Throwable("Null response from API"))
            }
        }
    }
}
