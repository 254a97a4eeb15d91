/*
 * Suspend block that forwards the stored connectionStatus Long to onCallback unchanged, without
 * checking its value.
 */
package com.dorvobex.purplesdk.sdkparse

import kotlinx.coroutines.CoroutineScope

class LoginFoundCallback(
    private val onCallback: (Long) -> Unit,
    private val connectionStatus: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(connectionStatus)
    }
}
