/*
 * Suspends for delayTimeMillis, then hides the side list; cancelling during the delay leaves it
 * unchanged.
 */
package com.alletec.player.activities

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun hideVolumeGestureLayoutTask(
    delayTimeMillis: Long,
    activity: PlayerActivity
) {
    delay(delayTimeMillis)
    activity.binding.sideList.visibility = View.GONE
}
