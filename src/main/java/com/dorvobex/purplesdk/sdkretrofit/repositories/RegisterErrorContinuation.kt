/*
 * Reports a failed registration flow to the SDK callback: invoking it passes the throwable
 * straight to onSdkError and emits nothing through the given collector.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkResponseCallback
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class RegisterErrorContinuation(
    private val callback: SdkResponseCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>, e: Throwable) {
        return callback.onSdkError(e)
    }
}
