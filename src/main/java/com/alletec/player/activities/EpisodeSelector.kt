package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.Episodes
import kotlin.collections.e0_2

internal class EpisodeSelector(
    private val activity: PlayerActivity,
    private val episode: Episodes
) : () -> Unit {
    override fun invoke(): Unit {
        val episodes = activity.prefs.mediaInfo?.seriesInfoModel?.episodesList
        val last = if (episodes != null) e0_2.p3(episodes) else null
        // A null episode list or a null result from e0_2.p3 leaves last null, so isLastEpisode
        // becomes false because episode is never null.
        activity.isLastEpisode = (last == episode)
        activity.setAdsVisibility(false)
    }
}
