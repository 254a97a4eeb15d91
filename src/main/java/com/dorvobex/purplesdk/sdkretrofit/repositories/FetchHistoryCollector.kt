/*
 * Reads each Retrofit response from a history-fetch flow. It parses a body as a JSON array of
 * HistoryAPIResponseModel using HistoryDeserializer and hands the SdkCallback a List. Otherwise an
 * error body is reported through ApiUrls.parseApiError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import com.google.gson.GsonBuilder
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import com.dorvobex.purplesdk.sdkretrofit.deserilizer.HistoryDeserializer

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * FetchHistoryCollector.kt
 * Get history for a user
 * Handles API response and maps to SdkCallback
 */

/**
 * Collector for handling PSMediaManagementCloudApiRepository.callMMFetchHistoryFromCloud responses
 */
internal class FetchHistoryCollector(
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(value: Response<ResponseBody>) {
        if (value.body() != null) {
            value.body()?.use {
                val jsonResponse = it.string()
                // A new Gson is built for every response. Registering HistoryDeserializer for the
                // element type makes Gson call it for each array item, so its rules decide how
                // every entry is read.
                val deserializer = GsonBuilder()
                    .registerTypeAdapter(HistoryAPIResponseModel::class.java, HistoryDeserializer())
                    .create()
                val response =
                    deserializer.fromJson(jsonResponse, Array<HistoryAPIResponseModel>::class.java)
                // toList copies the parsed array into a List, which is the form the callback
                // receives.
                callback.onSdkResponse(response.toList())
            }
        } else {
            value.errorBody()?.use { errorBody ->
                callback.onSdkError(ApiUrls.parseApiError(errorBody))
            }
        }
    }
}
