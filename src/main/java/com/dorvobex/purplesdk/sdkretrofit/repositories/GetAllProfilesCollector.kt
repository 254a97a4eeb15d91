/*
 * Handles each response from a profiles-fetch flow whose body Retrofit has already converted into
 * a map of AllProfilesModel lists. A successful body is flattened via ModelMapper into one list
 * for the SdkCallback, and a failure goes through ApiUrls.parseApiError. In either branch, a
 * missing body ends in a Null response error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.AllProfilesModel
import mappers.ModelMapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

/**
 * GetAllProfilesCollector.kt
 * Get all profiles of a user
 * Handles API response and maps to SdkCallback
 */

/** Collector for handling PSMediaManagementCloudApiRepository.callMMGetAllProfilesCloudUser responses */
internal class GetAllProfilesCollector(
    private val coroutineScope: CoroutineScope,
    private val callback: SdkCallback
) : FlowCollector<Response<Map<String, List<AllProfilesModel>>>> {
    override suspend fun emit(value: Response<Map<String, List<AllProfilesModel>>>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(value: Response<Map<String, List<AllProfilesModel>>>) {
        var handled = false
        if (value.isSuccessful) {
            value.body()?.let { map ->
                handled = true
                // Map keys are dropped and the lists are joined in the map's iteration order; for
                // example, two keys holding 2 and 3 profiles yield one list of 5 mapped models.
                val sdkModels = map.values
                    .flatMap { list -> list.map { ModelMapper.map(it) }}
                    .toList()

                callback.onSdkResponse(sdkModels)
            }
            if (!handled) callback.onSdkError(Throwable("Null response from API"))
        } else {
            value.errorBody()?.let {
                handled = true
                callback.onSdkError(ApiUrls.parseApiError(it))
            }
            if (!handled) callback.onSdkError(Throwable("Null response from API"))
        }
    }
}
