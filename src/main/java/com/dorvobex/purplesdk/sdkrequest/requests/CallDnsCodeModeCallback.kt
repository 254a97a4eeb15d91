/*
 * Handles the integer result of a DNS-code login step: 1 records the login event and reports
 * success with 1, and any other value reports error code 7 with no throwable.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig

internal class CallDnsCodeModeCallback(
    private val request: PSLoginRequest,
    private val builder: PSConfig,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        handleDnsCodeModeResult(p1)
    }

    private fun handleDnsCodeModeResult(result: Int) {
        if (result == 1) {
            request.psCountlyEvent.trackLogin(builder.loginType?.name)
            request.hSuccessListener?.invoke(1)
        } else {
            request.hErrorListener?.invoke(PSError(null, 7))
        }
    }
}
