/*
 * Suspends for delayTimeMillis, then hides the controls container; cancelling during the delay
 * leaves it unchanged.
 */
package com.alletec.player.activities

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun hideBrightnessGestureLayoutTask(
    delayTimeMillis: Long,
    activity: PlayerActivity
) {
    delay(delayTimeMillis)
    activity.binding.controlsContainer.visibility = View.GONE
}
