/*
 * Handles login responses. A body's access_token value is saved through AuthRepository when it is
 * non-empty and is always passed to the callback. An error body goes to one of two error parsers,
 * chosen by whether the status is 401.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import app.api.ApiUrls.parseApiError
import app.api.ApiUrls.parseApiErrorWithMessage
import auth.AuthRepository
import callbacks.SdkCallback

class LoginTokenCollector(private val callback: SdkCallback): FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) =
        handleResponse( value)

    suspend fun handleResponse(response: Response<ResponseBody>) {
        if (response.body() != null) {
            response.body()!!.use { resp->
                val accessToken = JSONObject(resp.string()).optString("access_token", "")
                if( !accessToken.isNullOrEmpty()){
                    AuthRepository.saveMediaAccessToken( accessToken)
                }
                callback.onSdkResponse(accessToken)
            }
        }
        else if( response.code() == 401)
            response.errorBody()?.use {
                callback.onSdkError(it.parseApiErrorWithMessage())
            }
        else
            response.errorBody()?.use {
                callback.onSdkError(parseApiError(it))
            }
    }
}
