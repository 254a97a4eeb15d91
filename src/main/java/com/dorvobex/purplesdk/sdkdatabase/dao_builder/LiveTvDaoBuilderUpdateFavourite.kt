package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * * Update favourite
 * @param isFavourite - is favourite
 * @param ids - ids, the first one is updated
 * @param onDbOperation - callback function after the update
 * @return Unit
 */

private suspend fun LiveTvDaoBuilder.updateFavourite(
    ids: List<String>,
    isFavourite: Boolean,
    onDbOperation: () -> Unit
) {
    psDatabase.liveChannelDao
        .updateFavouriteByStreamIds(connectionModel.uid, listOf(ids[0]), isFavourite)

    withContext(Dispatchers.Main) {
        onDbOperation()
    }
}
