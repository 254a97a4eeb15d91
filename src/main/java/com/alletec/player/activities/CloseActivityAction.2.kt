package com.alletec.player.activities

internal class CloseActivityAction(
    private val activity: PlayerActivity
) : () -> Unit {
    /**
     * Same effect as FinishActivityAction, since both only call finish() on the activity.
     */
    override fun invoke(): Unit = activity.finish()
}
