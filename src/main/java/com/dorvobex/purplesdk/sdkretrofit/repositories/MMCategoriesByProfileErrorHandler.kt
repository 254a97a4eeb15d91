/*
 * Has the shape of a flow catch action. Any Throwable from upstream is passed to the callback's
 * onSdkError, and nothing is emitted to the collector.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class MMCategoriesByProfileErrorHandler(
    private val callback: SdkCallback
) : suspend (FlowCollector<in Response<ResponseBody>>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<in Response<ResponseBody>>, e: Throwable) {
        callback.onSdkError(e)
    }

}
