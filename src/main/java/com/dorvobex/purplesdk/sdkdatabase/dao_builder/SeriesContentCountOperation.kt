/*
 * Forwards the given Long unchanged to onDbOperation in a single call, including zero or negative
 * values.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun seriesContentCountOperation(
    onDbOperation: (Long) -> Unit,
    item: Long
) {
    onDbOperation(item)
}
