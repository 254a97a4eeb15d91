/*
 * Wraps the activity in a no-argument callback whose invocation finishes it.
 */
package com.alletec.player.activities

internal class FinishActivityAction(
    private val activity: PlayerActivity
) : () -> Unit {
    override fun invoke(): Unit = activity.finish()
}
