package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

class CommonGetApiCoroutine(
    private val callback: SdkCallback,
) {
    /**
     * The error of the GET fallback goes to the callback on the main thread, like the response in
     * CommonGetApiCollector.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Response<ResponseBody>>,
        e: Throwable,
    ) = launchOnMain {
        callback.onSdkError(e)
    }
}
