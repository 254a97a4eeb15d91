/*
 * Applies the hidden value to each listed channel of the current connection, with one DAO update
 * per id, then calls back on the main thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LiveTvDaoBuilder.updateHiddenLiveChannel(
    ids: List<String>,
    isHiddenChannel: Boolean,
    onDbOperation: () -> Unit
) {
    // An empty list updates nothing, yet the callback still runs.
    ids.forEach {
        psDatabase.liveChannelDao
            .updateChannelHidden(connectionModel.uid, it, isHiddenChannel)
    }

    withContext(Dispatchers.Main) {
        onDbOperation()
    }
}
