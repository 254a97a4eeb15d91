package com.alletec.player.activities

internal class ResetPlayerAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke(): Unit {
        // Unlike ClearPlayerAction, this passes the getHistoryModel result to setHistory instead
        // of null.
        activity.setHistory(activity.getHistoryModel())
    }
}
