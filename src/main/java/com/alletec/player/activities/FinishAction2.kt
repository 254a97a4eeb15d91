package com.alletec.player.activities

/**
 * Finishes the activity.
 */
class FinishAction2(private val activity: ChannelDetailActivity) : Function0<kotlin.Unit> {
  /**
   * Binds finish() to this activity as a no-argument callback.
   */
  override fun invoke() {
    activity.finish()
  }
}
