/*
 * Turns a login call's network outcome into listener calls: a failure reaches the error listener
 * as code 1. A response goes to psAuthData.processLoginResponse, which hands a result code back to
 * the inline lambda.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback

internal class QrAndUserIdPinLoginCallback(private val request: PSLoginRequest, private val builder: PSConfig) : SdkCallback {
    override fun onSdkError(throwable: Throwable) {
        super.onSdkError(throwable)
        request.hErrorListener?.invoke(PSError(throwable, 1))
    }

    override fun onSdkResponse(result: Any?) {
        super.onSdkResponse(result)
        request.psAuthData.processLoginResponse(result, builder,
            object : (Int) -> Unit {
                override fun invoke(resultCode: Int) {
                    // Only 1 counts as success and is reported as 1; any other code, e.g. 5,
                    // becomes PSError(null, 5).
                    if (resultCode == 1) {
                        request.psCountlyEvent.trackLogin(builder.loginType?.name)
                        request.hSuccessListener?.invoke(1)
                    } else request.hErrorListener?.invoke(PSError(null, resultCode))
                }
            }
        )
    }
}
