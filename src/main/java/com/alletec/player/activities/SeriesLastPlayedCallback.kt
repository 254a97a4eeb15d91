/*
 * Receives the series favorite count and keeps it in the shared reference. It then fetches the
 * series watch history and hands it to SeriesCountsUpdater, which by then sees both counts set.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlin.jvm.internal.Ref

/** Stores the favorite count and requests the series watch history. */
class SeriesLastPlayedCallback(
    private val favCount: Ref.LongRef,
    private val activity: MovieSeriesCategoryActivity,
    private val count: Ref.LongRef
) : (Long) -> Unit {
    override fun invoke(favoriteTotal: Long) {
        favCount.element = favoriteTotal
        PurpleSDK.db.history().getLastPlayedList(PSStreamType.SERIES) {
            SeriesCountsUpdater(activity, count, favCount).invoke(it)
        }
    }
}
