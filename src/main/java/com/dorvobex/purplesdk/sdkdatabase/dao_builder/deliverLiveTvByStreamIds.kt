/*
 * Hands the given mutable list of live channels unchanged to the supplied callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

fun deliverLiveTvByStreamIds(onDbOperation: (MutableList<LiveChannelModel>) -> Unit, temp:MutableList<LiveChannelModel>) {
    onDbOperation.invoke(temp)
}
