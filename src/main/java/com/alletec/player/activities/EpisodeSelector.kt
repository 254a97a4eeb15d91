package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.Episodes

internal class EpisodeSelector(
    private val activity: PlayerActivity,
    private val episode: Episodes
) : () -> Unit {
    override fun invoke(): Unit {
        val episodes = activity.prefs.mediaInfo()?.seriesInfoModel?.episodesList
        val last = if (episodes != null) episodes.lastOrNull() else null
        // A null episode list or an empty one leaves last null, so isLastEpisode
        // becomes false because episode is never null.
        activity.setIsLastEpisode(last == episode)
        activity.restartActivity(false)
    }
}
