package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgDescModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Runs channel searches and sorts by category on a background scope and passes the results
// to a callback on the main thread.
class LiveTvDaoBuilder(
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel,
) {
    /**
     * Every search launches on this IO scope, so calls can run concurrently and callbacks may
     * arrive in a different order than the calls were made.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        isCatchup: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // The query is wrapped in % on both sides for a substring match anywhere in the name,
            // and showHiddenChannel is passed as isListCategory. The enum is passed by name, so
            // renaming a PSSortOption constant changes the string the query receives.
            val result = psDatabase.customCategoryDao().searchCatchupChannelsInCategory(
                connectionModel.uid,
                "%$searchQuery%",
                categoryId = categoryId,
                isExcludeHidden = isExcludeHidden,
                isListCategory = showHiddenChannel,
                sortOption = sortOption.name,
                isCatchup = isCatchup,
            )
            // The callback is moved to the main thread so it can update UI, while the database
            // read stays on the IO scope.
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    /**
     * Uses the same filters as searchAndSortByCategory but reports only the number of matching
     * rows, as a Long.
     */
    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        isCatchup: Boolean,
        onDbOperation: (Long) -> Unit,
    ) {
        scope.launch {
            val result = psDatabase.customCategoryDao().countCatchupSearchInCategory(
                connectionModel.uid,
                "%$searchQuery%",
                categoryId,
                isExcludeHidden,
                showHiddenChannel,
                sortOption.name,
                isCatchup
            )
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    fun searchAndSortByCategoryEPG(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    ) {
        scope.launch {
            val result =
                psDatabase.customCategoryDao().searchFavouriteEpgChannelsSorted(
                    connectionModel.uid,
                    "%$searchQuery%",
                    categoryId,
                    isExcludeHidden = isExcludeHidden,
                    isListCategory = showHiddenChannel,
                    sortOption.name
                )
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    fun searchAndSortByCategoryEPGDayWise(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    ) {
        // Runs the same DAO query with the same arguments as searchAndSortByCategoryEPG.
        scope.launch {
            val result =
                psDatabase.customCategoryDao().searchFavouriteEpgChannelsSorted(
                    connectionModel.uid,
                    "%$searchQuery%",
                    categoryId,
                    isExcludeHidden = isExcludeHidden,
                    isListCategory = showHiddenChannel,
                    sortOption.name
                )
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    /**
     * Uses the same filters as the EPG search, but each row comes back as a
     * LiveChannelWithEpgDescModel.
     */
    fun searchAndSortByCategoryEPGDesc(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelWithEpgDescModel>) -> Unit,
    ) {
        scope.launch {
            val result =
                psDatabase.customCategoryDao().searchEpgChannelsInCategoryWithDesc(
                    connectionModel.uid,
                    "%$searchQuery%",
                    categoryId,
                    isExcludeHidden = isExcludeHidden,
                    isListCategory = showHiddenChannel,
                    sortOption.name
                )
            launchOnMain { onDbOperation.invoke(result) }
        }
    }
}
