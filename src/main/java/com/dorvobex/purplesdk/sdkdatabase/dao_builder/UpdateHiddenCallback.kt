package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Calls the no-argument callback immediately on the caller's thread, with no result.
 */
internal fun updateHiddenCallback(onDbOperation: (() -> Unit)) {
    onDbOperation.invoke()
}
