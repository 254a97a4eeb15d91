package com.alletec.player.activities

internal class ShowControlsAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke(): Unit {
        // Only calls restartActivity(true), the opposite of the false passed by EpisodeSelector.
        activity.restartActivity(true)
    }
}
