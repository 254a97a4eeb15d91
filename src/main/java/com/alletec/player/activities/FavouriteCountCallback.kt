/*
 * Receives a count, asks the SDK database for the total number of favourite live channels, and
 * passes both numbers on to LastPlayedCallback.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlin.jvm.internal.Lambda

internal class FavouriteCountCallback(private val activity: ChannelDetailActivity) : Lambda<Unit?>(1),
    Function1<Long?, Unit?> {
    override fun invoke(p1: Long?) {
        queryFavouriteCount((p1)!!)
    }

    fun queryFavouriteCount(count: Long) {
        PurpleSDK.db.liveTv().getTotalFavouriteLiveTvCount { LastPlayedCallback(activity, count).invoke(it) }
    }
}
