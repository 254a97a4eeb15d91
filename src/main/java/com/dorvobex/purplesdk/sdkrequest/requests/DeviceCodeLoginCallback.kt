/*
 * Handles the async reply in a device-code login. A successful result goes to
 * psAuthData.parsePublicIp. The value it yields, with the stored config, device code and app name,
 * drives loginRequest.activateDeviceLogin. A thrown SDK error reaches the login request's error
 * listener as code 1.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.api.isBlankOrNull
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback

internal class DeviceCodeLoginCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSConfig,
    private val deviceCode: String,
    private val appName: String

) : SdkCallback {
    override fun onSdkResponse(result: Any?) {
        super.onSdkResponse(result)
        loginRequest.psAuthData.parsePublicIp(result) {
            // Device activation runs only on a non-blank value from parsePublicIp; otherwise error
            // code 0 is reported.
            if (!it.isBlankOrNull()) {
                loginRequest.activateDeviceLogin(builder, it!!, deviceCode,appName)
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
