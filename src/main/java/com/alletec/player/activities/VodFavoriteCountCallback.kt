/*
 * Receives the total movie count, keeps it in the shared reference and asks the database for the
 * favorite count, which is passed on to VodLastPlayedCallback.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import kotlin.jvm.internal.Ref

/** Stores the movie count and requests the favorite count. */
class VodFavoriteCountCallback(
    private val count: Ref.LongRef,
    private val favCount: Ref.LongRef,
    private val activity: MovieSeriesCategoryActivity
) : (Long) -> Unit {
    override fun invoke(total: Long) {
        count.element = total
        PurpleSDK.db.vod().getFavoriteCount { VodLastPlayedCallback(favCount, activity, count).invoke(it) }
    }
}
