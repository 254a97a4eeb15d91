package com.alletec.player.activities

internal class ClearPlayerAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke(): Unit {
        // Passes null, whereas ResetPlayerAction passes the getHistoryModel result to setHistory.
        activity.setHistory(null)
    }
}
