/*
 * No-argument callback that ends the player activity through finish on invocation.
 */
package com.alletec.player.activities

internal class FinishOnCompleteAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke(): Unit = activity.finish()
}
