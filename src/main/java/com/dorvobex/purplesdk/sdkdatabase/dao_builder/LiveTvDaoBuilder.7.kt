package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgDescModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Builds live TV database queries. Searches and sorts over channels by
// category, favourites, favourite counts and favourite EPG entries run on the
// given scope, and each result is delivered to a callback on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {

    /**
     * Pages through one category. pageSize and pageIndex go to the DAO unchecked, so their valid
     * range, and whether pageIndex counts pages or rows, is set there.
     */
    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        isCatchup: Boolean,
        onDbOperation: ((List<LiveChannelModel>) -> Unit),
    ) {
        scope.launch {
            // The % on both sides makes the query a LIKE-style substring pattern. An empty query
            // becomes "%%", which matches every value.
            val query = "%$searchQuery%"
            // The sort is passed as the enum constant's name, so renaming a PSSortOption constant
            // changes the string the DAO receives.
            val list = psDatabase.customCategoryDao().searchCatchupChannelsInCategoryPaged(
                connectionModel.uid,
                query,
                categoryId,
                pageSize,
                pageIndex,
                isExcludeHidden,
                showHiddenChannel,
                sortOption.name,
                isCatchup
            )

            // The DAO call runs on scope. Only the callback is switched to the main thread.
            launchOnMain {
                // The callback gets a new list holding the same items, not the list the DAO
                // returned.
                val newList = mutableListOf<LiveChannelModel>()
                list.let {
                    newList.addAll(it)
                }
                onDbOperation.invoke(newList)
            }
        }
    }

    fun searchAndSortByFavorite(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        isCatchup: Boolean,
        onDbOperation: ((List<LiveChannelModel>) -> Unit),
    ) {
        scope.launch {
            val query = "%$searchQuery%"
            val list = psDatabase.customCategoryDao().searchFavouriteCatchupChannels(
                connectionModel.uid,
                query,
                isExcludeHidden,
                showHiddenChannel,
                sortOption.name,
                isCatchup
            )

            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    fun searchAndSortByFavoriteCount(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        isCatchup: Boolean,
        onDbOperation: ((Long) -> Unit),
    ) {
        scope.launch {
            val query = "%$searchQuery%"
            // Takes the same filters and sort name as searchAndSortByFavorite but yields a Long
            // count rather than rows.
            val list = psDatabase.customCategoryDao().countFavouriteSearchResults(
                connectionModel.uid,
                query,
                isExcludeHidden,
                showHiddenChannel,
                sortOption.name,
                isCatchup
            )

            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    fun searchAndSortByFavoriteEPG(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit),
    ) {
        scope.launch {
            val query = "%$searchQuery%"
            // The EPG variants take no isCatchup flag, so the catch-up filter is not applied here.
            val list = psDatabase.customCategoryDao().searchFavouriteEpgChannels(
                connectionModel.uid,
                query,
                isExcludeHidden,
                showHiddenChannel,
                sortOption.name
            )

            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    fun searchAndSortByFavoriteEPGDesc(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: ((List<LiveChannelWithEpgDescModel>) -> Unit),
    ) {
        scope.launch {
            val query = "%$searchQuery%"
            val list = psDatabase.customCategoryDao().searchFavouriteEpgChannelsWithDesc(
                connectionModel.uid,
                query,
                isExcludeHidden,
                showHiddenChannel,
                sortOption.name
            )

            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }
}
