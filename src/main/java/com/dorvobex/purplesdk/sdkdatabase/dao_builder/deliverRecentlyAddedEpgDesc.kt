/*
 * Delivers a mutable list of channels with EPG description data to the callback unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgDescModel

fun deliverRecentlyAddedEpgDesc(onDbOperation: (MutableList<LiveChannelWithEpgDescModel>) -> Unit, temp: MutableList<LiveChannelWithEpgDescModel>) {
    onDbOperation.invoke(temp)
}
