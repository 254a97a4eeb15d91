/*
 * Passes any throwable caught upstream in the device-list response flow to the SDK callback's
 * error method; the suspend signature fits kotlinx Flow's catch operator action.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkResponseCallback

// Forwards errors raised by the request flow to the callback.
class GetDevicesListCloudUserErrorLambda(
    private val callback: SdkResponseCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>, e: Throwable) {
        callback.onSdkError(e)
    }
}
