/*
 * Collects a registration Retrofit response. A success body is passed to onSdkResponse as raw
 * text. An error body is decoded as JSON into an ApiErrorException or UnknownApiException for
 * onSdkError. A response with neither body ends in a null-response error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkResponseCallback
import exceptions.ApiErrorException
import exceptions.UnknownApiException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class RegisterResponseCollector(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val callback: SdkResponseCallback
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    suspend fun handleResponse(value: Response<ResponseBody>) {
        var handled = false
        val body = value.body()
        // Null-safe: Handle both null and non-null body
        body?.use { body ->
            handled = true
            // The text is forwarded without parsing, so callers interpret the success payload
            // themselves.
            callback.onSdkResponse(body.string())
        } ?: run {
            val errBody = value.errorBody()
            if (errBody != null) {
                handled = true
                errBody.use { body ->
                    val error = try { body.let { b ->
                        val errJson = JSONObject(b.string())
                        // An errors object takes precedence over a top-level message. For example,
                        // {"errors":{"email":["taken"]}} yields ApiErrorException("taken"), while
                        // {"errors":{"name":["x"]}} or an empty email array yields
                        // UnknownApiException.
                        return@let if (errJson.has("errors")) {
                            val e = errJson.getJSONObject("errors")
                            if (e.has("email")) {
                                val errors = e.getJSONArray("email")
                                if (errors.length() > 0) {
                                    val errMsg = errors.getString(0)
                                    ApiErrorException(errMsg)
                                } else {
                                    UnknownApiException()
                                }
                            } else {
                                UnknownApiException()
                            }
                        } else if (errJson.has("message")) {
                            // Reached only when there is no errors key, so {"message":"Invalid"}
                            // gives ApiErrorException("Invalid").
                            val errMsg = errJson.getString("message")
                            ApiErrorException(errMsg)
                        } else {
                            UnknownApiException()
                        }
                    } } catch (e: JSONException) {
                        // Bodies that are not JSON, or whose errors or email fields have the wrong
                        // type, throw here and fall back to UnknownApiException.
                        UnknownApiException()
                    }
                    callback.onSdkError(error)
                }
            }
        }
        if (!handled) {
            callback.onSdkError(Throwable("Null response from API"))
        }
    }
}
