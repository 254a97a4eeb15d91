/*
 * Turns a login call's network outcome into listener calls: a failure reaches the error listener
 * as code 1. A response goes to psAuthData.processAlternateResponse, whose result code either
 * tracks the login and reports success 2, or becomes an error.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback

internal class CodeLoginCallback(private val request: PSLoginRequest, private val builder: PSConfig) : SdkCallback {
    override fun onSdkError(throwable: Throwable) {
        super.onSdkError(throwable)
        request.hErrorListener?.invoke(PSError(throwable, 1))
    }

    override fun onSdkResponse(result: Any?) {
        super.onSdkResponse(result)
        request.psAuthData.processAlternateResponse(result, builder,
            object : (Int) -> Unit {
                override fun invoke(resultCode: Int) {
                    // Only -1 counts as success here; any other code, e.g. 0, is forwarded as
                    // PSError(null, 0).
                    if (resultCode == -1) {
                        request.psCountlyEvent.trackLogin(builder.loginType?.name)
                        request.hSuccessListener?.invoke(2)
                    } else request.hErrorListener?.invoke(PSError(null, resultCode))
                }

            }
        )
    }

}
