package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Live TV count, visibility, EPG category, favourite reset and search helpers that run
// database queries in a coroutine scope and pass their results back on the main thread.
class LiveTvDaoBuilder(private val scope: CoroutineScope, private val psDatabase: PSDatabase, private val connectionModel: ConnectionInfoModel) {

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCount}")
    fun getTotalLiveTvCount(onDbOperation: (totalChannels: Long) -> Unit) {
        scope.launch {
            val totalChannels = psDatabase.customCategoryDao.countAllChannels(connectionModel.uid)
            // The query runs inside the scope, and the callback is posted back to the main thread.
            launchOnMain { onDbOperation(totalChannels) }
        }

    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortByFavorite}")
    fun getTotalFavouriteLiveTvCount(onDbOperation: (totalChannels: Long) -> Unit) {
        scope.launch {
            val totalChannels = psDatabase.customCategoryDao.countFavouriteChannels(connectionModel.uid)
            launchOnMain { onDbOperation(totalChannels) }
        }

    }

    /**
     * Unlike the other helpers, this runs on the calling thread and returns the result directly.
     */
    fun isChannelHidden(streamId: String): Boolean {
        return psDatabase.customCategoryDao.isChannelArchived(connectionModel.uid, streamId)
    }

    fun isEpgCategory(categoryId: String, isExcludeHidden: Boolean, showHiddenChannel: Boolean, onDbOperation: (channel: List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // The DAO takes showHiddenChannel before isExcludeHidden, the reverse of this method's
            // parameters, so keep the argument order when editing.
            val channels = psDatabase.customCategoryDao.getFirstChannelPerCategory(connectionModel.uid, categoryId, showHiddenChannel, isExcludeHidden)
            launchOnMain { onDbOperation(channels) }
        }
    }

    fun resetFavouriteLiveChannel(onDbOperation: () -> Unit) {

        scope.launch {
            psDatabase.customCategoryDao.updateFavouriteAll(connectionModel.uid)
            launchOnMain { onDbOperation() }
        }

    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortByFavoriteCatchup} - removed pagination for favorite as it not required")
    fun getTotalFavouriteCatchupChannels(onDbOperation: (totalChannels: Long) -> Unit) {
        scope.launch {
            val totalChannels = psDatabase.customCategoryDao.countFavouriteCatchupChannels(connectionModel.uid)
            launchOnMain { onDbOperation(totalChannels) }

        }
    }

    fun searchAndSort(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean, showHiddenChannel: Boolean,
        isCatchup: Boolean, limit: Int,
        onDbOperation: (channel: List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // The text is wrapped in % wildcards so the LIKE query matches it at any position, not
            // only as a whole value.
            val query = "%$searchQuery%"
            // The sort option is passed by its enum constant name, so renaming a PSSortOption
            // constant changes the string the query receives.
            val channels = psDatabase.customCategoryDao.searchCatchupChannels(
                connectionModel.uid, query, isExcludeHidden, showHiddenChannel, sortOption.name, isCatchup, limit)
            launchOnMain { onDbOperation(channels) }
        }
    }
}
