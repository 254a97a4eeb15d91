/*
 * Passes any throwable caught from the response flow to the SDK callback as an error; its shape
 * matches the suspend action accepted by kotlinx Flow's catch operator.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkResponseCallback

// Forwards errors raised by the request flow to the callback.
class AddDeviceCloudUserErrorLambda(
    private val callback: SdkResponseCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>, e: Throwable) {
        callback.onSdkError(e)
    }
}
