/*
 * Reports a stream-request failure: invoke ignores the collector and calls onSdkError inside a
 * launchOnMain block, whereas CommonGetApiScopeErrorCoroutine calls it directly.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

class CommonGetApiStreamErrorHandler(
    private val callback: SdkCallback,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Response<ResponseBody>>,
        e: Throwable,
    ) = collector.commonGetAPIError(e)

    private suspend fun FlowCollector<Response<ResponseBody>>.commonGetAPIError(e: Throwable) =
        launchOnMain {
            callback.onSdkError(e)
        }
}
