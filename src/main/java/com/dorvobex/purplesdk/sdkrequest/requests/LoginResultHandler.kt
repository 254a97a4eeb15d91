/*
 * Turns an integer login result into listener calls: 1 is tracked and reported to the success
 * listener as 4, and any other value is passed to the error listener as the error code.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig

internal class LoginResultHandler(private val builder: PSConfig, private val loginRequest: PSLoginRequest) : Function1<Int, Unit> {
    private fun handleResult(i: Int) {
        if (i == 1) {
            loginRequest.psCountlyEvent.trackLogin(builder.getLoginType()?.name)
            loginRequest.hSuccessListener?.let { it(4) }
        }
        else loginRequest.hErrorListener?.let { it(PSError(null, i)) }
    }

    override operator fun invoke(i: Int): Unit = handleResult(i)

}
