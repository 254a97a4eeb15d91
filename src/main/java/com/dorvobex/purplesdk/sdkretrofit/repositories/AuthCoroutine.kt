/*
 * Logs in with a username and password and reports the outcome through the callback. The request
 * flow runs on the IO dispatcher, and an exception raised upstream goes to onSdkError. If the body
 * holds a string auth_token, the token is delivered and then a second request is made to the
 * player API URL with the same credentials. Error payloads from either the success or the error
 * body become an SdkNetworkException or a plain Throwable.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import exceptions.SdkNetworkException
import app.api.ApiUrls
import callbacks.SdkCallback

class AuthCoroutine(
    private val psApiRepository: PSApiRepository,
    private val callback: SdkCallback,
    private val baseUrl: String,
    private val userName: String,
    private val pwd: String
) {
    /**
     * Suspends until the flow completes. The catch operator only covers upstream failures, so
     * exceptions raised while handling a response are left to the local try blocks.
     */
    suspend operator fun invoke() {
        psApiRepository
            .authRequestFlow(ApiUrls.authUrl(baseUrl), ApiUrls.loginBody(userName, pwd))
            .flowOn(Dispatchers.IO)
            .catch { e ->
                callback.onSdkError(e)
            }
            .collect { response ->
                val body = response.body()
                // A non-null body comes from a successful response, and use closes it after
                // reading even when parsing throws.
                if (body != null) {
                    body.use {
                        try {
                            val jobj = JSONObject(it.string())
                            // The token must be a JSON string, so a numeric or null auth_token
                            // falls through to the error checks.
                            if (jobj.has("auth_token") && jobj.get("auth_token") is String) {
                                val token = jobj.getString("auth_token")
                                callback.onSdkToken(token)
                                // This runs after onSdkToken, so the callback always sees the
                                // token before any player API result.
                                psApiRepository.collectPostResponse(ApiUrls.playerApiUrl(baseUrl, userName, pwd), callback)
                            } else {
                                if (jobj.has("errors") && jobj.get("errors") is JSONObject) {
                                    val errorJson = jobj.getJSONObject("errors")
                                    // Only the exact message "Line is expired" becomes a typed
                                    // SdkNetworkException. Any other message, or no message, is
                                    // reported as "Unknown error".
                                    if (errorJson.has("message") && errorJson.getString("message") == "Line is expired") {
                                        callback.onSdkError(SdkNetworkException("Line is expired"))
                                    } else {
                                        callback.onSdkError(Throwable("Unknown error"))
                                    }
                                } else {
                                    callback.onSdkError(Throwable("Invalid response format"))
                                }
                            }
                        } catch (e: Exception) {
                            // Malformed JSON, or any failure in the branches above, ends here as a
                            // Throwable with no message.
                            callback.onSdkError(Throwable())
                        }
                    }
                } else {
                    val err = response.errorBody() // success nhi hai to error nikalo
                    if (err != null) {
                        err.use {
                            try {
                                // The error body is checked with the same errors/message rules as
                                // the success path, but it can never yield a token.
                                val jobj = JSONObject(it.string())
                                if (jobj.has("errors") && jobj.get("errors") is JSONObject) {
                                    val errorJson = jobj.getJSONObject("errors")
                                    if (errorJson.has("message") && errorJson.getString("message") == "Line is expired") {
                                        callback.onSdkError(SdkNetworkException("Line is expired"))
                                    } else {
                                        callback.onSdkError(Throwable("Unknown error"))
                                    }
                                } else {
                                    callback.onSdkError(Throwable("Invalid response format"))
                                }
                            } catch (e: Exception) {
                                callback.onSdkError(Throwable())
                            }
                        }
                    } else {
                        // When there is neither a body nor an error body, a Throwable with no
                        // message is reported.
                        callback.onSdkError(Throwable())
                    }
                }
            }
    }
}
