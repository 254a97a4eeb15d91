package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

class CommonGetApiErrorHandler(
    private val callback: SdkCallback,
) {
    /**
     * The error goes straight to the callback; there is no fallback request.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Response<ResponseBody>>,
        e: Throwable,
    ) = callback.onSdkError(e)
}
