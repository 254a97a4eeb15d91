package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.sqlite.db.SimpleSQLiteQuery
import com.dorvobex.purplesdk.sdkdatabase.dao.LiveChannelDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * * Search and sort live channels count from local database
 *
 * @param searchQuery - search query
 * @param categoryId - category id
 * @param onDbOperation - callback function with result
 */

private suspend fun LiveTvDaoBuilder.searchAndSortCount(
    searchQuery: String,
    categoryId: String,
    isForXTream: Boolean,
    onlyFavourite: Boolean,
    hiddenCategoryIds: List<String>,
    hiddenChannelIds: List<String>,
    onDbOperation: (Long) -> Unit
) {
    val epgQuery = LiveChannelDao.searchAndSortCount(
        connectionModel.uid,
        searchQuery,
        categoryId,
        isForXTream,
        onlyFavourite,
        hiddenCategoryIds.joinToString(","),
        hiddenChannelIds.joinToString(",")
    )

    val temp = psDatabase.liveChannelDao()
        .searchAndSortCount(SimpleSQLiteQuery(epgQuery))

    withContext(Dispatchers.Main) {
        onDbOperation(temp)
    }
}
