/*
 * Passes the given Long value unchanged to the callback, with no validation.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun deliverTotalCatchupChannelsForCategory(onDbOperation: (Long) -> Unit,temp : Long){
    onDbOperation.invoke(temp)
}
