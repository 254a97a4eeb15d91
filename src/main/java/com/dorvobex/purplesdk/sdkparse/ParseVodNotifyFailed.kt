/*
 * Calls the listener once with the fixed code 111232 and returns.
 */
package com.dorvobex.purplesdk.sdkparse

internal suspend fun parseVodNotifyFailed(listener: (Int) -> Unit) {
    listener.invoke(111232)
}
