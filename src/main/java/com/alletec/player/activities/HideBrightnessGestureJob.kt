/*
 * Waits the given milliseconds, then hides the brightness controls; cancelling during the wait
 * leaves them shown.
 */
package com.alletec.player.activities

import android.view.View
import kotlinx.coroutines.delay

internal class HideBrightnessGestureJob(
    private val delayTimeMillis: Long,
    private val activity: ChannelDetailActivity
) {
    suspend fun execute() {
        delay(delayTimeMillis)
        activity.binding.brightnessControls.visibility = View.GONE
    }
}
