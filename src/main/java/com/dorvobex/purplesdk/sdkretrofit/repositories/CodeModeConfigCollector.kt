package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import callbacks.SdkCallback

class CodeModeConfigCollector(
    private val callback: SdkCallback,
) : FlowCollector<Response<String>> {

    /**
     * The body goes on as it came (null when there is none); the caller decodes it.
     */
    override suspend fun emit(value: Response<String>) {
        callback.onSdkResponse(value.body())
    }
}
