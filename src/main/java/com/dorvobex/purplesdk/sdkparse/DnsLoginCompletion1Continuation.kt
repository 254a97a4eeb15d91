/*
 * Passes the fixed code 1 to the supplied callback when invoked and ignores the scope.
 */
package com.dorvobex.purplesdk.sdkparse

import kotlinx.coroutines.CoroutineScope

internal class DnsLoginCompletion1Continuation(
    private val onCallback: (Int) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(1)
    }
}
