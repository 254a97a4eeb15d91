/*
 * Reports a flow failure: invoke ignores the collector and passes the throwable straight to
 * onSdkError, with no launchOnMain wrapping.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

class CommonGetApiScopeErrorCoroutine(
    private val callback: SdkCallback,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Response<ResponseBody>>,
        e: Throwable,
    ) = collector.commonGetAPIScopeError(e)

    private suspend fun FlowCollector<Response<ResponseBody>>.commonGetAPIScopeError(e: Throwable) =
        callback.onSdkError(e)
}
