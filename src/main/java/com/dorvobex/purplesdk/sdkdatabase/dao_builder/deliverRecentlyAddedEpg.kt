/*
 * Delivers a mutable list of channels paired with EPG data to the callback unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

fun deliverRecentlyAddedEpg(onDbOperation: (MutableList<LiveChannelWithEpgModel>) -> Unit, temp: MutableList<LiveChannelWithEpgModel>) {
    onDbOperation.invoke(temp)
}
