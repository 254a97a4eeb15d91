/*
 * Passes any upstream throwable of the profile-deletion flow to SdkCallback.onSdkError; its shape
 * fits the action that Flow.catch takes, and it ignores the collector, so nothing is emitted
 * downstream.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Error handling helper for PSMediaManagementCloudApiRepository.callMMDeleteProfileCloudUser
 */

internal class DeleteProfileErrorHandler(private val callback: SdkCallback) :
    suspend (kotlinx.coroutines.flow.FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<Response<ResponseBody>>,
        throwable: Throwable
    ) {
        callback.onSdkError(throwable)
    }
}
