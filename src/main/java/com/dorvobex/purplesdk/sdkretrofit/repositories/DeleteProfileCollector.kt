/*
 * Reports each Retrofit response from a profile-deletion flow to the SdkCallback: a present body
 * is read and passed on as raw text, not parsed, and an error body goes through
 * ApiUrls.parseApiError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * DeleteProfileCollector.kt
 * Delete a user profile
 * Handles API response and maps to SdkCallback
 */


/**
 * Collector for handling PSMediaManagementCloudApiRepository.callMMDeleteProfileCloudUser responses
 */
internal class DeleteProfileCollector(private val callback: SdkCallback) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(value: Response<ResponseBody>) {
        if (value.body() != null) {
            // use closes the body once string() has read the whole stream, and it still closes it
            // if the callback throws.
            value.body()?.use {
                val jsonResponse = it.string()
                callback.onSdkResponse(jsonResponse)
            }
        } else if (value.isSuccessful) {
            // Retrofit gives a null body for some successful replies, such as a 204, so an empty
            // string still signals success to the caller.
            callback.onSdkResponse("")
        } else {
            value.errorBody()?.use { errorBody ->
                callback.onSdkError(ApiUrls.parseApiError(errorBody))
            }
        }
    }
}
