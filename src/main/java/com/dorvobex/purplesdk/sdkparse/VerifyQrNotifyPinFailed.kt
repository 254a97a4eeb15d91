/*
 * Calls the callback once with code 8, the same code verifyQrNotifyUserIdFailed sends.
 */
package com.dorvobex.purplesdk.sdkparse

internal suspend fun verifyQrNotifyPinFailed(onCallback: (Int) -> Unit) {
    onCallback.invoke(8)
}
