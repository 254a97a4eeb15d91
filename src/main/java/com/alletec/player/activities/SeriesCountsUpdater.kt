package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.alletec.player.models.CustomModel
import kotlin.jvm.internal.Ref

/** Adds the fixed series entries with their counts to the top of the category list; watched series are counted once each. */
class SeriesCountsUpdater(
    private val activity: MovieSeriesCategoryActivity,
    private val count: Ref.LongRef,
    private val favCount: Ref.LongRef
) : (List<HistoryModel>?) -> Unit {
    override fun invoke(recentlyWatchedLiveList: List<HistoryModel>?) {
        // History can hold many episodes of one series, so three episodes of one show count as 1.
        val recentCount = recentlyWatchedLiveList
            ?.distinctBy { it.series_id }
            ?.size ?: 0

        // Capped for display: a total of 120 shows "50", and 30 shows "30".
        activity.originalList?.add(0, CustomModel("Recently Added", if (count.element > 50) "50" else count.element.toString()))
        activity.originalList?.add(0, CustomModel("Recently Watched", recentCount.toString()))
        activity.originalList?.add(0, CustomModel("Favorites", favCount.element.toString()))
        // Each entry goes in at index 0, so the list starts All, Favorites, Recently Watched,
        // Recently Added.
        activity.originalList?.add(0, CustomModel("All", count.element.toString()))
        activity.setupCategoryList(activity.originalList!!)
    }
}
