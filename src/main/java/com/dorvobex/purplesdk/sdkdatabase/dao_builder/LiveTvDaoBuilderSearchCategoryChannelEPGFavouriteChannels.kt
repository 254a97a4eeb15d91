/*
 * Queries live channels with EPG data for favourites: the same search as the all-channels view,
 * but with the favourite flag on and the all-channels flag off. Category ids are converted from
 * strings to integers, and the result reaches the callback on the main thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LiveTvDaoBuilder.searchCategoryChannelEPGFavouriteChannels(
    searchQuery: String,
    categoryIds: List<String>,
    pinCategoryIds: List<String>?,
    hiddenCategoryIds: List<String>,
    hiddenChannelIds: List<String>,
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
) {

    val ids: MutableList<Int> = mutableListOf()
    // A null pin list leaves ids empty; a non-numeric id makes toInt throw.
    pinCategoryIds?.map {
        ids.add(it.toInt())
    }

    // Seeded with 1 so the list is never empty: hidden ids ["5","9"] become [1, 5, 9].
    val hiddenIds: MutableList<Int> = mutableListOf(1)
    hiddenCategoryIds.map {
        hiddenIds.add(it.toInt())
    }
    val temp = psDatabase.liveChannelDao()
        .searchCategoryChannelEPG(
            connectionId = connectionModel.uid,
            search = searchQuery,
            categoryIds = categoryIds,
            pinCategoryIds = ids,
            isFavourite = true,
            isRecentlyWatched = false,
            isAllChannels = false,
            hiddenChannelIds = hiddenChannelIds,
            hiddenCategoryList = hiddenIds
        )

    withContext(Dispatchers.Main) {
        onDbOperation(temp)
    }
}
