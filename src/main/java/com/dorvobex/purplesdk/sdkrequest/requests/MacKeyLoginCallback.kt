/*
 * Handles the async reply that comes before a MAC key login. psAuthData.parsePublicIp turns the
 * raw result into a value. That value, with the stored config, MAC key and app name, drives
 * loginRequest.mackeyLogin. A thrown SDK error reaches the login request's error listener as code
 * 1.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.api.isBlankOrNull
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback

internal class MacKeyLoginCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSConfig,
    private val macKey: String,
    private val appName: String

) : SdkCallback {
    override fun onSdkResponse(result: Any?) {
        super.onSdkResponse(result)
        loginRequest.psAuthData.parsePublicIp(result) {
            // A null or blank value from parsePublicIp stops the MAC key login and reports error
            // code 0.
            if (!it.isBlankOrNull()) {
                loginRequest.mackeyLogin(builder, it!!, macKey,appName)
            } else {
                loginRequest.hErrorListener?.invoke(PSError(null, 0))
            }
        }
    }
    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        loginRequest.hErrorListener?.invoke(PSError(t, 1))
    }
}
