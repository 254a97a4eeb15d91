package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Live TV query methods: each reads from the database on a coroutine and passes the result
// back on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    psDatabase: PSDatabase,
    connectionModel: ConnectionInfoModel
) {
    private val psDatabase: PSDatabase = psDatabase
    /**
     * Every query passes connectionModel.uid, so results are limited to this connection's rows.
     */
    private val connectionModel: ConnectionInfoModel = connectionModel


    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortByCategoryCount}")
    fun getLiveTvByCategoryDateSortedCount(category_id: String, onDbOperation: (Long) -> Unit) {
        // If scope is already cancelled, neither the count query nor the callback runs, so callers
        // must not wait on it.
        scope.launch {
            val count = psDatabase.customCategoryDao.countChannelsInCategory(
                connectionModel.uid,
                category_id
            )
            launchOnMain {
                onDbOperation.invoke(count)
            }
        }
    }

    fun getLiveTvByStreamId(
        streamId: String, isExcludeHidden: Boolean, showHiddenChannel: Boolean,
        onDbOperation: (LiveChannelModel?) -> Unit
    ) {
        scope.launch {
            val model = psDatabase.customCategoryDao.getChannelByStreamId(
                connectionModel.uid,
                streamId,
                isExcludeHidden,
                showHiddenChannel
            )
            launchOnMain {
                onDbOperation.invoke(model)
            }
        }
    }


    /**
     * Unlike the other methods, this does not use scope, so the query still runs after scope is
     * cancelled.
     */
    fun getLiveTvByStreamIdScopeOff(
        streamId: String,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (LiveChannelModel?) -> Unit
    ) {
        // Blocks the calling thread until the channel has been read and handed to the main thread
        runBlocking {
            val model = psDatabase.customCategoryDao.getChannelByStreamId(
                connectionModel.uid,
                streamId,
                isExcludeHidden,
                showHiddenChannel
            )
            launchOnMain {
                onDbOperation.invoke(model)
            }
        }
    }

    fun getLiveTvByStreamIds(
        streamId: List<String>, isExcludeHidden: Boolean, showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // The whole streamId list goes to one DAO call, and the result is passed on unchanged,
            // null included.
            val list = psDatabase.customCategoryDao.getChannelsByStreamIds(
                connectionModel.uid,
                streamId,
                isExcludeHidden,
                showHiddenChannel
            )
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    fun getRandom(
        limit: Int,
        isCatchup: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // Unlike the other channel queries, no hidden-channel flags are passed, so hidden
            // channels are not filtered by this call.
            val list = psDatabase.customCategoryDao.getRandomCatchupChannels(
                connectionModel.uid, limit, isCatchup
            )
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    fun getRecentlyAdded(
        limit: Int,
        isCatchup: Boolean,
        isExcludeHidden: Boolean, showHiddenChannel: Boolean,

        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // The DAO takes limit last here, while getRandomCatchupChannels takes it before
            // isCatchup; keep the argument order matched to each call.
            val list = psDatabase.customCategoryDao.getNonAdultCatchupChannels(
                connectionModel.uid, isCatchup, isExcludeHidden, showHiddenChannel, limit
            )
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }
}
