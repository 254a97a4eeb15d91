package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * * Update hidden
 * @param isHidden - is hidden
 * @param ids - ids, the first one is updated
 * @param onDbOperation - callback function after the update
 * @return Unit
 */

private suspend fun LiveTvDaoBuilder.updateHidden(
    ids: List<String>,
    isHidden: Boolean,
    onDbOperation: () -> Unit
) {
    psDatabase.liveChannelDao
        .updateHiddenByCategory(connectionModel.uid, ids[0], isHidden)

    withContext(Dispatchers.Main) {
        onDbOperation()
    }
}
