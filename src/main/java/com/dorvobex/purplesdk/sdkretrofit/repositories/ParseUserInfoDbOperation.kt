/*
 * Defers a callback: invoking it passes the stored response string to onDbOperation.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import kotlinx.coroutines.CoroutineScope

class ParseUserInfoDbOperation(
    private val onDbOperation: (String) -> Unit,
    private val response: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onDbOperation(response)
    }
}
