package com.alletec.player.activities

import of.g_2
import utils.formatDurationHours
import utils.fromHtml

class CountdownCallback(
  private val startTime: Long,
  private val activity: ChannelDetailActivity
) : g_2<Number> {
  override fun accept(t: Number) {
    showRemainingTime(t.toLong())
  }

  /**
   * Subtracts (leftTime + 1) × 60,000 from startTime; e.g. leftTime 2 gives startTime − 180,000,
   * and leftTime 0 gives startTime − 60,000.
   */
  fun showRemainingTime(leftTime: Long) {
    val timeOffset = if (leftTime == 0L) {
      startTime - 60 * 1000
    } else {
      startTime - 60 * 1000 * (leftTime + 1)
    }
    val timeString = "~ %s".format(timeOffset.formatDurationHours())
    activity.binding.remainingTime.text = timeString.fromHtml()
  }
}
