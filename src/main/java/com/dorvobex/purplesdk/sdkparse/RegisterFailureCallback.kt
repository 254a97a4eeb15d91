/*
 * Always reports 0 to onCallback; run when the parsed JSON is not an object.
 */
package com.dorvobex.purplesdk.sdkparse

import kotlinx.coroutines.CoroutineScope

class RegisterFailureCallback(
    private val onCallback: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(0)
    }
}
