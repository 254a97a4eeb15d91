/*
 * Calls the listener once with the fixed code 11122 and returns.
 */
package com.dorvobex.purplesdk.sdkparse

internal suspend fun parseVodNotifyInvalid(listener: (Int) -> Unit) {
    listener.invoke(11122)
}
