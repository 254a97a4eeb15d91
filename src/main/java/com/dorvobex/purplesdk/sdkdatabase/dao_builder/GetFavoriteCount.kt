/*
 * Forwards the given Long as-is to onDbOperation in a single call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

suspend fun getFavoriteCount(onDbOperation: (Long) -> Unit, temp: Long) {
    onDbOperation.invoke(temp)
}
