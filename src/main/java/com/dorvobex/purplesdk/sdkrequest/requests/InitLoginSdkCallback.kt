/*
 * Receives the network callbacks of the initial login request. A token is saved on the config, and
 * a response goes to the auth data for parsing, with InitLoginCallback deciding the outcome.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig
import exceptions.SdkNetworkException
import callbacks.SdkCallback

internal class InitLoginSdkCallback(
    private val request: PSLoginRequest,
    private val builder: PSConfig,
) : SdkCallback {
    override fun onSdkToken(token: String) {
        super.onSdkToken(token)
        builder.setToken(token)
    }

    override fun onSdkResponse(response: Any?) {
        super.onSdkResponse(response)
        request.psAuthData.handleLoginResponse(
            response = response,
            builder = builder,
            callBack =
                InitLoginCallback(
                    builder = builder,
                    request = request,
                ),
        )
    }

    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        // The type check sends network failures and their subclasses to code 4; every other
        // throwable reports code 1.
        if (t is SdkNetworkException) {
            request.hErrorListener?.invoke(PSError(t, 4))
        } else {
            request.hErrorListener?.invoke(PSError(t, 1))
        }
    }
}
