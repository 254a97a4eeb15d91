package com.alletec.player.activities

internal class ResetPlayerAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke(): Unit {
        // Unlike ClearPlayerAction, this passes the stored history to playHistoryModel instead
        // of null.
        activity.playHistoryModel(activity.history)
    }
}
