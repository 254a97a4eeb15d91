/*
 * Callback that calls restartActivity with true on the player activity when invoked.
 */
package com.alletec.player.activities

internal class ShowOverlayAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke(): Unit {
        activity.restartActivity(true)
    }
}
