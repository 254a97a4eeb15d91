/*
 * Suspend block that hands the stored connectionStatus to onCallback as is, the same way
 * LoginFoundCallback does.
 */
package com.dorvobex.purplesdk.sdkparse

import kotlinx.coroutines.CoroutineScope

class M3ULoginFoundCallback(
    private val onCallback: (Long) -> Unit,
    private val connectionStatus: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(connectionStatus)
    }
}
