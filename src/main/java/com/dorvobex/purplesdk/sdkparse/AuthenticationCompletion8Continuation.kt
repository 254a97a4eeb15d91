/*
 * Passes the fixed code 2 to the supplied listener when invoked and ignores the given scope.
 */
package com.dorvobex.purplesdk.sdkparse

import kotlinx.coroutines.CoroutineScope

internal class AuthenticationCompletion8Continuation(
    private val onCompleteListener: (Int) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onCompleteListener(2)
    }
}
