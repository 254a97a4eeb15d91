package com.alletec.player.activities

/**
 * Resets the search.
 */
class ResetSearchAction(private val activity: ChannelDetailActivity) :
  Function0<kotlin.Unit> {
  override fun invoke() {
    // Passes null to resetSearch on every invocation.
    activity.resetSearch(null)
  }
}
