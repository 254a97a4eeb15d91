/*
 * Passes a Throwable from a Response flow on to the SDK callback, with parameters matching a Flow
 * catch block.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

class LoginErrorHandler(private val callback: SdkCallback) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>, e: Throwable) {
        // The collector is left untouched, so nothing is emitted after the failure.
        callback.onSdkError(e)
    }

}
