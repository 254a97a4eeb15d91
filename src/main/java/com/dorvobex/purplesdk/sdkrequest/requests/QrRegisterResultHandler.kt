/*
 * Maps a result code to the request's outcome: 1 tracks the login under builder.loginType's name
 * and reports success 4, while any other code, e.g. 0, becomes PSError(null, 0).
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig

internal class QrRegisterResultHandler(private val request: PSLoginRequest, private val builder: PSConfig) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        if (resultCode == 1) {
            request.psCountlyEvent.trackLogin(builder.loginType?.name)
            request.hSuccessListener?.invoke(4)
        } else request.hErrorListener?.invoke(PSError(null, resultCode))
    }

}
