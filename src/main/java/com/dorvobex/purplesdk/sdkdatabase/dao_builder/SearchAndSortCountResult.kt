/*
 * Passes a computed count straight to the caller's callback, unaltered.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal suspend fun searchAndSortCountResult(
    onDbOperation: (Long) -> Unit,
    temp:Long
) {
    onDbOperation.invoke(temp)
}
