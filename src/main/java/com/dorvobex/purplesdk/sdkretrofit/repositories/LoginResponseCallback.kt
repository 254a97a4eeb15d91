/*
 * Adapts an SdkResponseCallback into a plain (String) -> Unit function, and each call forwards the
 * string unchanged to onSdkResponse.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkResponseCallback

class LoginResponseCallback(
    private val callback: SdkResponseCallback
) : (String) -> Unit {
    fun deliverResponse(response: String) {
        callback.onSdkResponse(response)
    }

    override fun invoke(p1: String) {
        deliverResponse(p1)
    }
}
