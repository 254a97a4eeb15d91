/*
 * Passes a flow failure to the callback's onSdkError unchanged; the collector is ignored, so
 * nothing is emitted.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import callbacks.SdkCallback

class CodeModeConfigErrorCoroutine(
    private val callback: SdkCallback,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Response<String>>,
        e: Throwable,
    ) = callback.onSdkError(e)
}
