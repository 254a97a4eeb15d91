package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Runs the no-argument callback right away on the caller's thread; it carries no data.
 */
internal fun updateParentalControlCallback(onDbOperation: (() -> Unit)) {
    onDbOperation.invoke()
}
