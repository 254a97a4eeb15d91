package com.alletec.player.activities

import com.alletec.player.models.CustomModel
import kotlin.jvm.internal.Lambda

internal class FavoriteCountUpdater(private val activity: ChannelDetailActivity) : Lambda<Unit?>(1),
    Function1<Long?, Unit?> {
    /**
     * Throws NullPointerException if the count arrives as null.
     */
    override fun invoke(p1: Long?) {
        updateFavoriteCount(
            p1!!
        )
    }

    fun updateFavoriteCount(favouriteCount: Long) {
        // Matches the exact title given in LoadCategoriesCallback; if no entry has it, nothing is
        // updated.
        ChannelDetailActivity.Companion.getBaseModels(activity)
            ?.indexOfFirst { (it as? CustomModel)?.title == "Favorites" }?.takeIf { it != -1 }
            ?.let {
                // Update category list
                ChannelDetailActivity.Companion.getBaseModels(activity)?.get(it)
                    ?.let { (it as? CustomModel)?.setCount(favouriteCount.toString()) }
                // Accessing the grid fails early if the binding is not initialized yet
                activity.binding.i3
                // Uses the same index in the adapter's list, which assumes it mirrors the base
                // models' order.
                ChannelDetailActivity.Companion.getEpgAdapter(activity)
                    ?.getChannels()?.get(it)?.let { (it as? CustomModel)?.setCount(favouriteCount.toString()) }
                // Passing a payload lets RecyclerView rebind the item partly instead of fully.
                ChannelDetailActivity.Companion.getEpgAdapter(activity)?.notifyItemChanged(it, 500)
            }
    }
}
