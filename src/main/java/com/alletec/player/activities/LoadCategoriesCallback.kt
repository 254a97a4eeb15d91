/*
 * Final step of the category-count chain: it prepends four summary categories to the activity's
 * base-model list, then applies a fresh copy of that list back to the activity.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.alletec.player.models.CustomModel
import kotlin.jvm.internal.Lambda

internal class LoadCategoriesCallback(
    private val activity: ChannelDetailActivity,
    private val count: Long,
    private val favCount: Long
) : Lambda<Unit?>(1), Function1<List<HistoryModel?>?, Unit?> {
    override fun invoke(p1: List<HistoryModel?>?) {
        addCategoryModels(p1)
    }

    fun addCategoryModels(recentModel: List<HistoryModel?>?) {
        // A null history list gives a null size, which toString turns into the text "null" for the
        // Recently Watched count.
        val recentlyWatchedCount = recentModel?.size
        // The Recently Added count is capped, so 120 shows as "50" and 30 as "30". Each entry goes
        // in at index 0, so the final order is All, Favorites, Recently Watched, Recently Added,
        // the reverse of the insertion order.
        ChannelDetailActivity.Companion.getBaseModels(activity)
            ?.add(
                0,
                CustomModel(
                    title = "Recently Added",
                    count = if (count > 50) "50" else count.toString()
                )
            )
        ChannelDetailActivity.Companion.getBaseModels(activity)
            ?.add(
                0,
                CustomModel(
                    title = "Recently Watched",
                    count = recentlyWatchedCount.toString()
                )
            )
        ChannelDetailActivity.Companion.getBaseModels(activity)
            ?.add(0, CustomModel(title = "Favorites", count = favCount.toString()))

        // Add "All" category with total count
        ChannelDetailActivity.Companion.getBaseModels(activity)
            ?.add(0, CustomModel(title = "All", count = count.toString()))

        // A new ArrayList copy is passed, so later changes to the base list do not change the list
        // that was applied.
        ChannelDetailActivity.Companion.applyBaseModels(
            activity,
            ArrayList(ChannelDetailActivity.Companion.getBaseModels(activity))
        )
    }
}
