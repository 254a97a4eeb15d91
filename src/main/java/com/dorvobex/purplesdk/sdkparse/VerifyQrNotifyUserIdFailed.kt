/*
 * Calls the callback with code 8, the same code the PIN failure sends.
 */
package com.dorvobex.purplesdk.sdkparse

internal suspend fun verifyQrNotifyUserIdFailed(onCallback: (Int) -> Unit) {
    onCallback.invoke(8)
}
