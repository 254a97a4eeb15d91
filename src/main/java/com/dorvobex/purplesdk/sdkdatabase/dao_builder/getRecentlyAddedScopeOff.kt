/*
 * Loads non-adult catchup channels for the builder's connection uid from the DAO, then passes that
 * list to the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

suspend fun getRecentlyAddedScopeOff(onDbOperation: (List<LiveChannelModel>) -> Unit, builder: LiveTvDaoBuilder, isCatchup : Boolean, isExcludeHidden : Boolean, showHiddenChannel : Boolean, limit : Int) {
     val d = builder.psDatabase.liveChannelDao.getNonAdultCatchupChannels(
         builder.connectionModel.uid,
         isCatchup, isExcludeHidden, showHiddenChannel, limit,)
    // Runs only after the query returns, in the same coroutine.
    onDbOperation.invoke(d)
}
