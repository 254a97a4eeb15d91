/*
 * Reads each Retrofit response from a favourites-fetch flow and parses a body with a default Gson
 * as a JSON array of MediaFavouriteModel. The result goes to the SdkCallback as a List. Otherwise
 * an error body is reported through ApiUrls.parseApiError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.MediaFavouriteModel

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * GetAllFavouriteCollector.kt
 * Get all favourites of a user
 * Handles API response and maps to SdkCallback
 */

/**
 * Collector for handling PSMediaManagementCloudApiRepository.callMMGetAllFavouriteToCloud responses
 */
internal class GetAllFavouriteCollector(
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(value: Response<ResponseBody>) {
        if (value.body() != null) {

            value.body()?.use {
                val jsonResponse = it.string()
                // An Array class token keeps the element type at runtime, which a generic List
                // class would lose to erasure; for example, a body of [] yields an empty list.
                val response =
                    Gson().fromJson(
                        jsonResponse,
                        Array<MediaFavouriteModel>::class.java
                    )
                callback.onSdkResponse(response.toList())
            }
        } else {
            value.errorBody()?.use { errorBody ->
                callback.onSdkError(ApiUrls.parseApiError(errorBody))
            }
        }
    }
}
