/*
 * Second step of the category-count chain: given the favourite total, it fetches the live-stream
 * last-played history and passes the carried count, the favourite total and that list to
 * LoadCategoriesCallback.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlin.jvm.internal.Lambda

internal class LastPlayedCallback(private val activity: ChannelDetailActivity, private val count: Long) :
    Lambda<Unit?>(1),
    Function1<Long?, Unit?> {
    override fun invoke(p1: Long?) {
        queryLastPlayed((p1)!!)
    }

    fun queryLastPlayed(favCount: Long) {
        PurpleSDK.db.history().getLastPlayedList(PSStreamType.LIVE) {
            LoadCategoriesCallback(
                activity,
                count,
                favCount
            ).invoke(it)
        }
    }
}
