/*
 * Moves a login along after device activation: a result of 1 goes on to fetch the activated device
 * list, and any other value reports error code 7 with no throwable.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig

internal class ActivateDeviceLoginCallback(
    private val request: PSLoginRequest,
    private val builder: PSConfig,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        handleActivateDeviceResult(p1)
    }

    private fun handleActivateDeviceResult(result: Int) {
        if (result == 1) {
            request.fetchActivateDeviceList(builder = builder)
        } else {
            request.hErrorListener?.invoke(PSError(null, 7))
        }
    }
}
