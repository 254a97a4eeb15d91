package com.alletec.player.activities

/**
 * Resets the search state: drops the held PIN dialog.
 */
class ResetSearchAction(private val activity: ChannelDetailActivity) :
  Function0<kotlin.Unit> {
  override fun invoke() {
    // Sets channelDialog to null on every invocation.
    activity.channelDialog = null
  }
}
