/*
 * Passes the fixed code 0 to the supplied callback when invoked and ignores the scope.
 */
package com.dorvobex.purplesdk.sdkparse

import kotlinx.coroutines.CoroutineScope

internal class DnsLoginFailureContinuation(
    private val onCallback: (Int) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(0)
    }
}
