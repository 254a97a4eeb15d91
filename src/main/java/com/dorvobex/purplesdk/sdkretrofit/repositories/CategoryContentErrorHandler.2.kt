package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback2
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class CategoryContentErrorHandler(
    private val callback: SdkCallback2
) {
    /**
     * Nothing is emitted to the collector; the throwable goes only to onSdkError.
     */
    suspend operator fun invoke(collector: FlowCollector<in Response<ResponseBody>>, e: Throwable) {
        callback.onSdkError(e)
    }

}
