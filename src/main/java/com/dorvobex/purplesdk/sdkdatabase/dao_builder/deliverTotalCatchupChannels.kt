/*
 * Passes the given Long value straight to the callback, synchronously.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun deliverTotalCatchupChannels(onDbOperation: (Long) -> Unit,temp : Long){
    onDbOperation.invoke(temp)
}
