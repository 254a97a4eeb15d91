package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.validResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

class CommonPostApiCollector(
    private val scope: CoroutineScope,
    private val callback: SdkCallback,
    private val url: String?,
    private val repository: PSApiRepository,
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) = handleResponse(value)

    // A missing or invalid body falls back to the given URL when there is one.
    private suspend fun handleResponse(response: Response<ResponseBody>) {
        val data = response.body()
        if (data == null) {
            url?.let {
                repository.collectPostResponse(
                    fullURL = it,
                    callback = callback,
                )
            } ?: kotlin.run {
                // Without a URL, the callback gets a bare Throwable that carries no message or
                // cause.
                callback.onSdkError(Throwable())
            }
            return
        }
        // use closes the body on every path, including the early return after a failed check.
        data.use {
            // The body text is read once, by the validation, and comes back only if it passes.
            val body = validResponseBody(it, response.code())
            if (body == null) {
                url?.let {
                    repository.collectPostResponse(
                        fullURL = it,
                        callback = callback,
                    )
                } ?: kotlin.run {
                    callback.onSdkError(Throwable())
                }
                return
            }
            callback.onSdkResponse(body)
        }
    }
}
