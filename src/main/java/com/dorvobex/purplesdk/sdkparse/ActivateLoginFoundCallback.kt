/*
 * Suspend block that reports to onCallback whether isFound is positive; zero or negative gives
 * false.
 */
package com.dorvobex.purplesdk.sdkparse

import kotlinx.coroutines.CoroutineScope

class ActivateLoginFoundCallback(
    private val onCallback: (Boolean) -> Unit,
    private val isFound: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(isFound > 0)
    }
}
