/*
 * Passes the given live channel, which may be null, straight to the callback unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

fun deliverLiveTvByStreamIdScopeOff(onDbOperation: (LiveChannelModel?) -> Unit, temp: LiveChannelModel?) {
    onDbOperation.invoke(temp)
}
