/*
 * Forwards any throwable from the series-history flow to the SDK callback's onSdkError. The
 * collector parameter goes unused, so nothing further is emitted.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class HistorySeriesErrorHandler (private val callback: SdkCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Response<ResponseBody>>,
        exception: Throwable
    ) {
        callback.onSdkError(exception)
    }
}
