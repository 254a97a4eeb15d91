/*
 * Reports the fixed result code 4 to its listener on each call.
 */
package com.dorvobex.purplesdk.sdkparse

internal class AuthResultCode4Coroutine(
    private val onCompleteListener: (Int) -> Unit
) {
    operator fun invoke() {
        onCompleteListener.invoke(4)
    }
}
