package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgDescModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Runs live-channel queries on the builder's coroutine scope and hands
// their results back to a callback on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun getRecentlyAddedEPG(
        limit: Int,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit

    ) {
        // If the scope is already cancelled, this block never starts and onDbOperation is never
        // called.
        scope.launch {
            val result = psDatabase.getCustomCategoryDao().getNonAdultEpgChannelsLimited(
                connectionModel.uid, isExcludeHidden, showHiddenChannel, limit
            )
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Same arguments as getRecentlyAddedEPG, but the result rows are LiveChannelWithEpgDescModel.
     */
    fun getRecentlyAddedEPGDesc(
        limit: Int,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelWithEpgDescModel>) -> Unit
    ) {
        scope.launch {

            val result = psDatabase.getCustomCategoryDao().getLatestEpgChannelsWithDesc(
                connectionModel.uid, isExcludeHidden, showHiddenChannel, limit
            )
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    /**
     * runBlocking holds the calling thread until the query ends, and the callback runs on that
     * same thread before this method returns, not on the main thread.
     */
    @Throws(InterruptedException::class)
    fun getRecentlyAddedScopeOff(
        limit: Int,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        excludeAdultChannels: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) = runBlocking {

        // In this branch showHiddenChannel is not passed to the query, so only isExcludeHidden
        // affects which channels come back.
        if (excludeAdultChannels) {
            val channels =
                psDatabase.getCustomCategoryDao().getNonAdultChannelsLimitedBlocking(
                    connectionModel.uid, isExcludeHidden, limit
                )
            onDbOperation(channels)
        } else {
            val channels = psDatabase.getChannelDao().getRecentlyAddedChannelsLimitedBlocking(
                connectionModel.uid, isExcludeHidden, showHiddenChannel, limit
            )

            onDbOperation(channels)
        }

    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCountCatchup}")
    fun getTotalCatchupChannels(
        onDbOperation: (count: Long) -> Unit
    ) {
        // Every count here is limited to the current connection's uid, so switching connections
        // needs a new builder.
        scope.launch {
            val result = psDatabase.getCustomCategoryDao().countTvArchiveChannels(
                connectionModel.uid,
            )
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCategoryCatchup} - category listing with total count of channels in 'channel_count_per_group' field")
    fun getTotalCatchupChannelsForCategory(
        category_id: String,
        onDbOperation: (count: Long) -> Unit
    ) {
        // category_id is passed through unchanged; an id with no matching channels is handed to
        // the DAO as is.
        scope.launch {
            val result = psDatabase.getCustomCategoryDao().countCatchupChannelsInCategory(
                connectionModel.uid, category_id
            )
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    fun getTotalEPGChannels(
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.getCustomCategoryDao().countEpgChannels(
                connectionModel.uid,
            )
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    fun getTotalEPGFavouriteChannels(
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.getCustomCategoryDao().countFavouriteWithEpg(
                connectionModel.uid,
            )
            launchOnMain {
                onDbOperation(result)
            }

        }
    }
}
