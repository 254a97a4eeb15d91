/*
 * Forwards any throwable raised upstream in the response flow to the SDK callback as an error,
 * with the suspend signature kotlinx Flow's catch operator takes for its action.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkResponseCallback

// Forwards errors raised by the request flow to the callback.
class ForgetPasswordCloudUserErrorLambda(
    private val callback: SdkResponseCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>, e: Throwable) {
        callback.onSdkError(e)
    }
}
