/*
 * Receives the total series count, keeps it in the shared reference and asks the database for the
 * favorite count, which is passed on to SeriesLastPlayedCallback.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlin.jvm.internal.Ref

/** Stores the series count and requests the favorite count. */
class SeriesFavoriteCountCallback(
    private val count: Ref.LongRef,
    private val favCount: Ref.LongRef,
    private val activity: MovieSeriesCategoryActivity
) : (Long) -> Unit {
    override fun invoke(total: Long) {
        count.element = total
        PurpleSDK.db.series().getFavoriteCount { SeriesLastPlayedCallback(favCount, activity, count).invoke(it) }
    }
}
