/*
 * Invokes the callback once with the supplied live channel list, unchanged and synchronously.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

fun deliverRecentlyAdded(onDbOperation: (MutableList<LiveChannelModel>) -> Unit, temp: MutableList<LiveChannelModel>) {
    onDbOperation.invoke(temp)
}
