/*
 * Forwards the given live channel list to the callback synchronously and unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

fun deliverRandom(onDbOperation: (MutableList<LiveChannelModel>) -> Unit, temp: MutableList<LiveChannelModel>) {
    onDbOperation.invoke(temp)
}
