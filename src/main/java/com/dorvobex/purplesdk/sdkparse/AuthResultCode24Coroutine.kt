/*
 * Reports the fixed result code 24 to its listener on each call.
 */
package com.dorvobex.purplesdk.sdkparse

internal class AuthResultCode24Coroutine(
    private val onCompleteListener: (Int) -> Unit
) {
    operator fun invoke() {
        onCompleteListener.invoke(24)
    }
}
