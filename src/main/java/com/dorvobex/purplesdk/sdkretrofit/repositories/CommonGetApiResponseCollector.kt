package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

class CommonGetApiResponseCollector(
    private val callback: SdkCallback,
) : FlowCollector<Response<ResponseBody>> {

    /**
     * The body text goes to the callback in the calling coroutine; the body is closed after
     * reading, and a null body is passed as null.
     */
    override suspend fun emit(value: Response<ResponseBody>) =
        value.body().use { responseBody ->
            callback.onSdkResponse(responseBody?.string())
        }
}
