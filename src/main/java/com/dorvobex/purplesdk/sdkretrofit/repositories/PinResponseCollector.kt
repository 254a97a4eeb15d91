/*
 * Relays the outcome of a PIN call to the SdkCallback without decoding JSON. A successful body is
 * passed as its raw string, an error body goes through ApiUrls.parseApiError, and a reply with
 * neither becomes a fixed Throwable.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback

internal class PinResponseCollector(
    private val scope: CoroutineScope,
    private val callback: SdkCallback
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        when {
            // --------------------------
            // SUCCESS
            // --------------------------
            response.body() != null -> {
                // use closes the body after string() has read it fully, so the callback gets the
                // complete text and the body's resources are released.
                response.body()!!.use { body ->
                    callback.onSdkResponse(body.string())
                }
            }

            // --------------------------
            // ERROR → Parse error body
            // --------------------------
            response.errorBody() != null -> {
                response.errorBody()!!.use { err ->
                    val errorJson = ApiUrls.run { parseApiError(err) }
                    callback.onSdkError(errorJson)
                }
            }

            // --------------------------
            // EMPTY RESPONSE
            // --------------------------
            else -> {
                callback.onSdkError(Throwable("Null response from API"))
            }
        }
    }
}
