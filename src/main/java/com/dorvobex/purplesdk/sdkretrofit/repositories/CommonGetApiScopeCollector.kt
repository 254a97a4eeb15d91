/*
 * Does the same body-to-text delivery as CommonGetApiCollector but without launchOnMain, so
 * onSdkResponse runs in the collecting coroutine.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

class CommonGetApiScopeCollector(
    private val callback: SdkCallback,
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) = handleResponse(value)

    /**
     * The receiver is not used; use closes the body even if the callback throws.
     */
    private suspend fun FlowCollector<Response<ResponseBody>>.handleResponse(value: Response<ResponseBody>) =
        value.body().use { responseBody ->
            callback.onSdkResponse(responseBody?.string())
        }
}
