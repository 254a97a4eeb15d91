/*
 * Failure handler for profile renaming. It takes a collector and a throwable and reports only the
 * throwable.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class RenameProfileErrorHandler(
    private val callback: SdkCallback
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<Response<ResponseBody>>,
        e: Throwable
    ) {
        // The collector is ignored, so no value is emitted.
        callback.onSdkError(e)
    }
}
