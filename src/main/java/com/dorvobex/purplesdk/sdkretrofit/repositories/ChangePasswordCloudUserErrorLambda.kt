/*
 * Routes any throwable from the upstream response flow to the SDK callback's error method, using
 * the suspend signature that kotlinx Flow's catch operator expects for its action.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkResponseCallback

// Forwards errors raised by the request flow to the callback.
class ChangePasswordCloudUserErrorLambda(
    private val callback: SdkResponseCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>, e: Throwable) {
        callback.onSdkError(e)
    }
}
