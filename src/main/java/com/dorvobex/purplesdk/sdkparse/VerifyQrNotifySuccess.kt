/*
 * Calls the callback once with code 0 and does nothing else.
 */
package com.dorvobex.purplesdk.sdkparse

internal suspend fun verifyQrNotifySuccess(onCallback: (Int) -> Unit) {
    onCallback.invoke(0)
}
