/*
 * Turns an integer login status into the next step, and any status other than 1 reports error code
 * 7.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig

internal class LoginTypeResultCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSConfig
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        when (result) {
            1 -> {
                when {
                    // Expiry is checked first, so an expired app reports code 7 even in Universal
                    // mode.
                    loginRequest.psData.appModel.isExpired -> {
                        loginRequest.hErrorListener?.invoke(PSError(null, 7))
                    }
                    // Universal mode, matched ignoring case, chains to the DNS code-mode call with
                    // app_mode_universal followed by the MAC address.
                    loginRequest.psData.appModel.app_mode.equals(
                        "Universal", ignoreCase = true
                    ) -> {
                        loginRequest.callDNSCodeModeApi(
                            loginRequest.psData.appModel.app_mode_universal + builder.getMacAddress(),
                            builder
                        )
                    }
                    else -> {
                        // Other modes finish here, and tracking runs before success is reported
                        // with 1.
                        loginRequest.psCountlyEvent.trackLogin(builder.getLoginType()?.name)
                        loginRequest.hSuccessListener?.invoke(1)
                    }
                }
            }
            else -> loginRequest.hErrorListener?.invoke(PSError(null, 7))
        }

    }

}
