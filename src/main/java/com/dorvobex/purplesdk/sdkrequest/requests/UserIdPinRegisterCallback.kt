/*
 * Routes a call's network outcome: a failure reaches the error listener as code 1, and a response
 * goes to psAuthData.processResponse with a new LoginResultHandler for the same config and
 * request.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback

internal class UserIdPinRegisterCallback(private val request: PSLoginRequest, private val builder: PSConfig) : SdkCallback {
    override fun onSdkError(throwable: Throwable) {
        super.onSdkError(throwable)
        request.hErrorListener?.invoke(PSError(throwable, 1))

    }

    override fun onSdkResponse(result: Any?) {
        super.onSdkResponse(result)
        request.psAuthData.processResponse(result, LoginResultHandler(builder, request))
    }
}
