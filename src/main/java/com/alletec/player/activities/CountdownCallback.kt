/*
 * Converts each tick count from an RxJava stream into a tilde-prefixed remaining-time label shown
 * in the channel detail activity.
 */
package com.alletec.player.activities

import app.ui.StringUtils
import app.ui.formatDurationHours
import io.reactivex.rxjava3.functions.Consumer

class CountdownCallback(
  private val startTime: Long,
  private val activity: ChannelDetailActivity
) : Consumer<Number> {
  override fun accept(t: Number) {
    showRemainingTime(t.toLong())
  }

  fun showRemainingTime(leftTime: Long) {
    val timeOffset = if (leftTime == 0L) {
      startTime - 60 * 1000
    } else {
      // Subtracts 60,000 per tick plus one, so leftTime 2 gives startTime − 180,000.
      startTime - 60 * 1000 * (leftTime + 1)
    }
    val timeString = "~ %s".format(formatDurationHours(timeOffset))
    activity.binding.txtRemaining.text = StringUtils.clean(timeString)
  }
}
