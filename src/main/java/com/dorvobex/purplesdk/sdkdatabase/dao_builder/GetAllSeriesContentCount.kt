/*
 * Passes the given Long unchanged to onDbOperation, invoking it exactly once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun getAllSeriesContentCount(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation.invoke(temp)
}
