/*
 * Writes a new favourites total into the "Favorites" entry of both the activity's category list
 * and the adapter's list, then asks the adapter to redraw that row.
 */
package com.alletec.player.activities

import com.alletec.player.models.CustomModel
import kotlin.jvm.internal.Lambda

internal class FavoriteCountUpdater(private val activity: ChannelDetailActivity) : Lambda<Unit?>(1),
    Function1<Long?, Unit?> {
    /**
     * A null argument throws here, because the value is forced to non-null before use.
     */
    override fun invoke(p1: Long?) {
        updateFavoriteCount(
            p1!!
        )
    }

    fun updateFavoriteCount(favouriteCount: Long) {
        // Does nothing if the list is null or lacks a "Favorites" entry; the found index is reused
        // for the adapter list, so both lists must keep the same order.
        ChannelDetailActivity.Companion.getBaseModels(activity)
            ?.indexOfFirst { (it as? CustomModel)?.title == "Favorites" }?.takeIf { it != -1 }
            ?.let {
                // Update category list
                ChannelDetailActivity.Companion.getBaseModels(activity)?.get(it)
                    ?.let { (it as? CustomModel)?.count = favouriteCount.toString() }
                // Accessing the grid fails early if the binding is not initialized yet
                activity.binding.vgvChannelCategory
                activity.categoryAdapter
                    ?.channelList?.get(it)?.let { (it as? CustomModel)?.count = favouriteCount.toString() }
                activity.categoryAdapter?.notifyItemChanged(it, 500)
            }
    }
}
