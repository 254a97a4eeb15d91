/*
 * Runs two cloud playlist HTTP calls in the background and reports each result once through an
 * SdkResponseCallback. Each public call launches on the shared scope, builds a one-shot flow that
 * runs the Retrofit call, and sends the body, the parsed error body, or a null-response error to
 * the callback. Only the add call checks the JSON "status" field before reporting success.
 * cancelScope stops the shared scope, and nothing here creates a new one.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import callbacks.SdkResponseCallback
import api.CloudServiceApi
import app.api.ApiUrls

class PSCloudPlaylistApiRepository(
    private val psApiInterface: CloudServiceApi,
    private val psDataBase: PSDatabase,
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. Both calls and cancelScope
     * share this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun callAddPlaylistCloudUser(
        baseUrl: String,
        urlMap: Map<String, String>,
        callback: SdkResponseCallback,
    ) {
        scope.launch {
            purpleAddPlaylistCloudUser(baseUrl, urlMap)
                .flowOn(Dispatchers.IO)
                .catch { callback.onSdkError(it) }
                .collect { response ->
                    var success = false
                    // A present body wins. use closes it after reading, and the success flag stops
                    // the error branches from also firing.
                    response.body()?.use {
                        handleResponse(callback, it.string())
                        success = true
                    }
                    if (!success) {
                        // The error body is read only when there is no body. ApiUrls.parseApiError
                        // turns it into the error that is reported.
                        response.errorBody()?.use {
                            val apiError = ApiUrls.parseApiError(it)
                            callback.onSdkError(apiError)
                            success = true
                        }
                    }
                    if (!success) {
                        // Reached only when the response has neither a body nor an error body.
                        callback.onSdkError(Throwable("Null response from API"))
                    }
                }
        }
    }

    fun callGetPlaylistCloudUser(baseUrl: String, callback: SdkResponseCallback) {
        scope.launch {
            purpleGetPlaylistCloudUser(baseUrl)
                .flowOn(Dispatchers.IO)
                .catch { callback.onSdkError(it) }
                .collect { response ->
                    var success = false
                    response.body()?.use {
                        // Unlike the add call, the raw body string is passed on without checking
                        // "status".
                        callback.onSdkResponse(it.string())
                        success = true
                    }
                    if (!success) {
                        response.errorBody()?.use {
                            val apiError = ApiUrls.parseApiError(it)
                            callback.onSdkError(apiError)
                            success = true
                        }
                    }
                    if (!success) {
                        callback.onSdkError(Throwable("Null response from API"))
                    }
                }
        }
    }

    fun cancelScope() {
        // Cancels the SupervisorJob, so calls launched on this scope afterwards won't run.
        scope.coroutineContext.cancel(CancellationException("Cancel scope manually when OutOfMemoryException"))
    }

    // A string "status" field marks a successful reply; anything else is reported with its message.
    private fun handleResponse(callback: SdkResponseCallback, response: String) {
        try {
            val json = JSONObject(response)

            // opt gives null when the key is missing. {"status":"ok"} is passed on, while
            // {"status":1,"message":"x"} or no status gives "Failure: x".
            val statusValue = json.opt("status")
            when (statusValue) {
                is String -> {
                    callback.onSdkResponse(response)
                }

                else -> {
                    val message = json.optString("message")
                    callback.onSdkError(Throwable("Failure: $message"))
                }
            }
        } catch (e: Exception) {
            // Catches malformed JSON, and also any exception thrown by the callback's
            // onSdkResponse.
            callback.onSdkError(e)
        }
    }

    private suspend fun purpleAddPlaylistCloudUser(
        baseUrl: String,
        urlMap: Map<String, String>,
    ): Flow<Response<ResponseBody?>> = flow {
        // execute() blocks, so flowOn(IO) runs it off the caller. Any exception it throws reaches
        // the catch operator and onSdkError.
        emit(psApiInterface.addPlaylistCloudUser(baseUrl, urlMap).execute())
    }

    private suspend fun purpleGetPlaylistCloudUser(
        baseUrl: String
    ): Flow<Response<ResponseBody?>> = flow {
        emit(psApiInterface.getPlaylistCloudUser(baseUrl).execute())
    }
}
