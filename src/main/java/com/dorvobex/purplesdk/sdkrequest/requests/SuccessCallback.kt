/*
 * Zero-argument callback that reports success code 3 to hSuccessListener, if one is set.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal class SuccessCallback(private val request: PSFetchDataRequest) : () -> Unit {
    override fun invoke() {
        request.hSuccessListener?.invoke(3)

    }
}
