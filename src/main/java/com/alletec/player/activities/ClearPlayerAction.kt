package com.alletec.player.activities

internal class ClearPlayerAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke(): Unit {
        // Passes null, whereas ResetPlayerAction passes the stored history to playHistoryModel.
        activity.playHistoryModel(null)
    }
}
