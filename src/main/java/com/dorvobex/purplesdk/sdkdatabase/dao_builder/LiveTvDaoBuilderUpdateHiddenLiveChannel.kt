package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LiveTvDaoBuilder.updateHiddenLiveChannel(
    ids: List<String>,
    isHiddenChannel: Boolean,
    onDbOperation: () -> Unit
) {
    psDatabase.liveChannelDao()
        .updateHiddenLiveChannel(connectionModel.uid, ids, isHiddenChannel)

    withContext(Dispatchers.Main) {
        onDbOperation()
    }
}
