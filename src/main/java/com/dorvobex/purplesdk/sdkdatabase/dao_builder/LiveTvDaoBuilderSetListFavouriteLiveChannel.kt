/*
 * Passes the stream ids to the DAO's favourite update for the current connection, then runs the
 * completion callback on the main thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LiveTvDaoBuilder.setListFavouriteLiveChannel(
    ids: List<String>,
    onDbOperation: () -> Unit
) {

    psDatabase.liveChannelDao
        .updateFavouriteByStreamIds(connectionModel.uid, ids)

    withContext(Dispatchers.Main) {
        onDbOperation()
    }
}
