package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.sqlite.db.SimpleSQLiteQuery
import com.dorvobex.purplesdk.sdkdatabase.dao.LiveChannelDao
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * * Search and sort live channels from local database
 * @param searchQuery - search query
 * @param categoryId - category id
 * @param perPage - per page count
 * @param page - page number
 * @param isForXTream - true if for x-tream codes
 * @param onlyFavourite - true if only favourite channels to be fetched
 * @param hiddenCategoryIds - hidden category ids
 * @param hiddenChannelIds - hidden channel ids
 * @param onDbOperation - callback function with result
 */

private suspend fun LiveTvDaoBuilder.searchAndSortPage(
    searchQuery: String,
    categoryId: String,
    perPage: Int,
    page: Int,
    isForXTream: Boolean,
    onlyFavourite: Boolean,
    hiddenCategoryIds: List<String>,
    hiddenChannelIds: List<String>,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    val epgQuery = LiveChannelDao.searchAndSortPage(
        connectionModel.uid,
        searchQuery,
        categoryId,
        page,
        perPage,
        isForXTream,
        onlyFavourite,
        hiddenCategoryIds.joinToString(","),
        hiddenChannelIds.joinToString(",")
    )

    val temp = psDatabase.liveChannelDao()
        .searchAndSortPage(SimpleSQLiteQuery(epgQuery))

    withContext(Dispatchers.Main) {
        onDbOperation(temp)
    }
}
