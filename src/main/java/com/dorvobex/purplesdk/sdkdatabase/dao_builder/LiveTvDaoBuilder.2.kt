package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgDescModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each method runs one DAO query inside scope, then passes the result to the callback through
 * launchOnMain. psDatabase and connectionModel must be set first, because reading an unset
 * lateinit property throws UninitializedPropertyAccessException.
 */
class LiveTvDaoBuilder {

    private lateinit var scope: CoroutineScope

    lateinit var psDatabase: PSDatabase

    lateinit var connectionModel: ConnectionInfoModel

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCategoryCatchup}")
    fun getCatchupCategoryList(onDbOperation: (data: List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            var filteredList: List<LiveChannelModel>? = null
            // connectionModel.uid is read inside the coroutine, so the query uses the connection
            // assigned when it runs, not when the method was called.
            filteredList = psDatabase.customCategoryDao().getCatchupGroupCounts(connectionModel.uid)
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCategory}")
    fun getChannelCategories(onDbOperation: (data: List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            var filteredList: List<LiveChannelModel>? = null
            filteredList = psDatabase.customCategoryDao().getChannelGroups(connectionModel.uid)
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    fun getChannelFromHistory(
        streamId: String,
        categoryId: String,
        onDbOperation: (LiveChannelModel?) -> Unit
    ) {
        scope.launch {
            var filteredList: LiveChannelModel? = null
            filteredList = psDatabase.customCategoryDao()
                .getChannelByStreamIdInCategory(connectionModel.uid, streamId, categoryId)
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    fun getChannelsStreamIdFromCategory(
        categoryId: String,
        sortOption: PSSortOption,
        onDbOperation: (data: List<String>?) -> Unit
    ) {
        scope.launch {
            val filteredList = psDatabase.customCategoryDao()
                .getStreamIdsByCategory(connectionModel.uid, categoryId, sortOption.name)
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    fun getEPGGroupByEpgChannelId(
        limit: Int,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (data: List<LiveChannelWithEpgDescModel>?) -> Unit
    ) {
        scope.launch {
            // The DAO takes limit last, after the two hidden-channel flags, unlike this method's
            // parameter order.
            val filteredList = psDatabase.customCategoryDao().getLatestEpgChannelsWithDesc(
                connectionModel.uid,
                isExcludeHidden,
                showHiddenChannel,
                limit
            )
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    fun getExistingLiveTvFromDbByStreamIds(
        streamIds: List<String>,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        isCatchup: Boolean,
        limit: Int,
        onDbOperation: (data: List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            var filteredList: MutableList<LiveChannelModel>? = null
            filteredList = psDatabase.customCategoryDao().searchChannelsByStreamIds(
                connectionModel.uid,
                streamIds,
                isExcludeHidden,
                showHiddenChannel,
                sortOption.name,
                isCatchup,
                limit
            )
            launchOnMain { onDbOperation(filteredList) }
        }
    }

}
