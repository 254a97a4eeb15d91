/*
 * Turns each Retrofit response body into text for the callback, inside a launchOnMain block; a
 * missing body reaches onSdkResponse as null.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

class CommonGetApiCollector(
    private val callback: SdkCallback,
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) = handleResponse(value)

    private suspend fun handleResponse(response: Response<ResponseBody>) = launchOnMain {
        // use closes the body once string() has read it, and it also accepts a null body.
        response.body().use { response ->
            callback.onSdkResponse(response?.string())
        }
    }
}
