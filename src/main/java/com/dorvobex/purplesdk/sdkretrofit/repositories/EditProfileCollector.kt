/*
 * Turns each Retrofit response from a profile-edit flow into a UserProfileModel parsed with Gson
 * and hands it to the SdkCallback, or reports an error instead. A body is parsed, and an error
 * body goes through ApiUrls.parseApiError. The handled flag makes a response with neither still
 * end in an error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * EditProfileCollector.kt
 * Edit a user profile
 * Handles API response and maps to SdkCallback
 */

/**
 * Collector for handling PSMediaManagementCloudApiRepository.callMMEditProfileCloudUser responses
 */
internal class EditProfileCollector(
    private val coroutineScope: CoroutineScope,
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(value: Response<ResponseBody>) {
        var handled = false
        if (value.body() != null) {
            value.body()?.use {
                val jsonResponse = it.string()
                // Malformed JSON is caught here and reaches onSdkError as a new Throwable that
                // carries only the message. The try also covers onSdkResponse, so anything that
                // call throws takes the same path.
                try {
                    val response =
                        Gson().fromJson(jsonResponse, UserProfileModel::class.java)
                    callback.onSdkResponse(response)
                } catch (e: Exception) {
                    e.localizedMessage
                    callback.onSdkError(Throwable(e.localizedMessage))
                }
            }
            handled = true
        } else if (value.errorBody() != null) {
            value.errorBody()?.use { errorBody ->
                callback.onSdkError(ApiUrls.parseApiError(errorBody))
            }
            handled = true
        }
        // Reached only when both body and errorBody are null.
        if (!handled) {
            callback.onSdkError(Throwable("Null response from API"))
        }
    }
}
