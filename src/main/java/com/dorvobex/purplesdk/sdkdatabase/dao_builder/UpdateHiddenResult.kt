/*
 * Signals the caller, through its callback, that a hidden-flag update has finished.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun updateHiddenResult(
    onDbOperation: () -> Unit
) {
    onDbOperation.invoke()
}
