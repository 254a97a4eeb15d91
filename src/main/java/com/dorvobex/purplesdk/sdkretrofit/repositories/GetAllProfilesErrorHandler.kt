/*
 * Passes any upstream throwable of the profiles-fetch flow to SdkCallback.onSdkError. Its types
 * match the map-typed flow and its shape fits the action that Flow.catch takes. It ignores the
 * collector, so nothing is emitted downstream.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.AllProfilesModel

import retrofit2.Response

/**
 * GetAllProfilesErrorHandler.kt
 * Get all profiles of a user
 */

/** Error handling helper for PSMediaManagementCloudApiRepository.callMMGetAllProfilesCloudUser */
internal class GetAllProfilesErrorHandler(private val callback: SdkCallback) :
    suspend (kotlinx.coroutines.flow.FlowCollector<Response<Map<String, List<AllProfilesModel>>>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<Response<Map<String, List<AllProfilesModel>>>>,
        throwable: Throwable) {
        callback.onSdkError(throwable)
    }


}
