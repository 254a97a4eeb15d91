/*
 * Reports the fixed result code 25 to its listener on each call.
 */
package com.dorvobex.purplesdk.sdkparse

internal class AuthResultCode25Coroutine(
    private val onCompleteListener: (Int) -> Unit
) {
    operator fun invoke() {
        onCompleteListener.invoke(25)
    }
}
