package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Search methods that run database queries in the background and then deliver
// their results on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {

    /**
     * Searches and sorts category channels by a keyword.
     *
     * @param searchQuery The search keyword.
     * @param sortOption The sorting option.
     * @param isExcludeHidden Whether to exclude hidden channels.
     * @param isCatchup Whether to search for catchup channels.
     * @param onDbOperation Callback to handle the search results.
     */
    fun searchAndSortCategory(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        isCatchup: Boolean,
        onDbOperation: (list: List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // The keyword is wrapped in % on both sides before it reaches the DAO, so "news"
            // becomes "%news%" and an empty keyword becomes "%%". Any % or _ in the keyword is
            // passed on unescaped. sortOption is sent as its enum name, so renaming a PSSortOption
            // constant changes the value the query receives.
            val list =
                psDatabase.customCategoryDao().searchCategoryGroups(
                    connectionModel.uid,
                    "%$searchQuery%",
                    isExcludeHidden,
                    showHiddenChannel,
                    sortOption.name,
                    isCatchup,
                )
            // onDbOperation runs only after the query returns, via launchOnMain. If the query
            // throws or scope is cancelled first, the callback is never invoked.
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    /**
     * Gets the count of searched and sorted channels.
     *
     * @param searchQuery The search keyword.
     * @param isExcludeHidden Whether to exclude hidden channels.
     * @param isCatchup Whether to filter by catchup channels.
     * @param onDbOperation Callback to handle the count result.
     */
    fun searchAndSortCount(
        searchQuery: String,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        isCatchup: Boolean,
        onDbOperation: (count: Long) -> Unit,
    ) {
        scope.launch {
            // This uses the same filters as searchAndSortPage but no sort option, since ordering
            // cannot change a count. Keep the two argument sets in step so the total matches the
            // pages.
            val count =
                psDatabase.customCategoryDao().countCatchupSearchResults(
                    connectionModel.uid,
                    "%$searchQuery%",
                    isExcludeHidden,
                    showHiddenChannel,
                    isCatchup,
                )

            launchOnMain {
                onDbOperation(count)
            }
        }
    }

    /**
     * Searches and sorts paginated channels by a keyword.
     *
     * @param pageSize The page size.
     * @param pageIndex The page index.
     * @param searchQuery The search keyword.
     * @param sortOption The sorting option.
     * @param isExcludeHidden Whether to exclude hidden channels.
     * @param isCatchup Whether to filter by catchup channels.
     * @param onDbOperation Callback to handle the paginated results.
     */
    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        isCatchup: Boolean,
        onDbOperation: (list: List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // pageSize and pageIndex are forwarded unchanged, with no range check here.
            val list =
                psDatabase.customCategoryDao().searchCatchupChannelsPaged(
                    connectionModel.uid,
                    "%$searchQuery%",
                    pageSize,
                    pageIndex,
                    isExcludeHidden,
                    showHiddenChannel,
                    sortOption.name,
                    isCatchup,
                )
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    /**
     * Searches only the category given by categoryId and returns channels together with their EPG
     * data.
     */
    fun searchCategoryChannelEPGAllChannels(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (list: List<LiveChannelWithEpgModel>) -> Unit,
    ) {
        scope.launch {
            val list =
                psDatabase.customCategoryDao().searchChannelsInCategory(
                    connectionModel.uid,
                    "%$searchQuery%",
                    categoryId,
                    isExcludeHidden,
                    showHiddenChannel,
                    sortOption.name,
                )
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun searchCategoryChannelEPGFavouriteChannels(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (list: List<LiveChannelWithEpgModel>) -> Unit,
    ) {
        scope.launch {
            // Like the category search, but over favourite channels with no category filter.
            val list =
                psDatabase.customCategoryDao().searchFavouriteChannels(
                    connectionModel.uid,
                    "%$searchQuery%",
                    isExcludeHidden,
                    showHiddenChannel,
                    sortOption.name,
                )
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

}
