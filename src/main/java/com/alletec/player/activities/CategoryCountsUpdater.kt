/*
 * Prepends the fixed movie entries with their counts to the activity's category list, then redraws
 * the list.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.alletec.player.models.CustomModel
import kotlin.jvm.internal.Ref

/** Adds the fixed movie entries with their counts to the top of the category list. */
class CategoryCountsUpdater(
    private val activity: MovieSeriesCategoryActivity,
    private val count: Ref.LongRef,
    private val favCount: Ref.LongRef
) : (List<HistoryModel>?) -> Unit {
    override fun invoke(recentlyWatchedLiveList: List<HistoryModel>?) {
        // A null history list counts as zero.
        val recentCount = recentlyWatchedLiveList?.size ?: 0

        // Each add goes to index 0, so the final order is All, Favorites, Recently Watched,
        // Recently Added; a count of 120 shows Recently Added as 50, while 30 shows as 30.
        activity.originalList?.add(0, CustomModel("Recently Added", if (count.element > 50) "50" else count.element.toString()))
        activity.originalList?.add(0, CustomModel("Recently Watched", recentCount.toString()))
        activity.originalList?.add(0, CustomModel("Favorites", favCount.element.toString()))
        activity.originalList?.add(0, CustomModel("All", count.element.toString()))
        activity.setupCategoryList(activity.originalList!!)
    }
}
