/*
 * Always reports 0 to onCallback; VerifyUserIdPinRegisterCoroutine runs it when parsing throws.
 */
package com.dorvobex.purplesdk.sdkparse

import kotlinx.coroutines.CoroutineScope

class RegisterExceptionCallback(
    private val onCallback: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(0)
    }
}
