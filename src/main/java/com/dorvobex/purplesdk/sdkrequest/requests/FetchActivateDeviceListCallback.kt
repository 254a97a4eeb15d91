/*
 * Finishes a device-activation login from the integer result of fetching the activated device
 * list: a positive result reports success with 1, and zero or negative reports error code 8.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig

internal class FetchActivateDeviceListCallback(
    private val builder: PSConfig,
    private val request: PSLoginRequest,
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        handleActivateDeviceListResult(p1)
    }

    private fun handleActivateDeviceListResult(result: Int) {
        // Tracking runs only when the result shows a successful login.
        if (result > 0 && builder.shouldTrackLogin()) {
            // The event also depends on shouldTrackLogin, so a success can skip tracking, but it
            // still fires the success callback.
            request.psCountlyEvent.trackLogin(builder.loginType?.name)
        }
        if ((result) > 0) {
            request.hSuccessListener?.invoke(1)
        } else {
            request.hErrorListener?.invoke(PSError(null, 8))
        }
    }
}
