/*
 * Always reports 0 to onCallback; run when the incoming json value is not a String.
 */
package com.dorvobex.purplesdk.sdkparse

import kotlinx.coroutines.CoroutineScope

class RegisterFallbackCallback(
    private val onCallback: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(0)
    }
}
