/*
 * Suspend block that delivers the response code given at construction to onCallback, with no
 * mapping.
 */
package com.dorvobex.purplesdk.sdkparse

import kotlinx.coroutines.CoroutineScope

class RegisterResponseCallback(
    private val onCallback: (Int) -> Unit,
    private val response: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(response)
    }
}
