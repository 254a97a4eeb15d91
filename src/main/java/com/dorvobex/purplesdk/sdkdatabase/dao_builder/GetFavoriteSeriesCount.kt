/*
 * Passes the given Long unchanged to onDbOperation; any exception it throws reaches the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun getFavoriteSeriesCount(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation.invoke(temp)
}
