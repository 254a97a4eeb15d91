/*
 * Hands the throwable caught in the PIN flow to onSdkError unchanged; since nothing is emitted,
 * the collector sees no response after a failure.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

// Handler for PIN API
internal class PinResponseHandler(
    private val callback: SdkCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {

    override suspend fun invoke(
        flow: FlowCollector<Response<ResponseBody>>,
        t: Throwable
    ) {
        callback.onSdkError(t)
    }
}
