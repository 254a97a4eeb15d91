package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

/**
 * Resets the search, switches to the given channel and selects it in the adapter.
 */
@Suppress("IfThenToElvis")
class ScrollToCurrentChannelAction(
  private val activity: ChannelDetailActivity,
  private val baseModel: BaseModel
) : Function0<kotlin.Unit> {
  override fun invoke() {
    activity.channelDialog = null
    // Both fields are set before playMedia, so that call already sees the new channel.
    activity.baseModel = baseModel
    val channelModel = baseModel as? LiveChannelModel
    activity.currentChannel = channelModel
    activity.playMedia(4)
    val categoryAdapter = activity.channelAdapter
    if (categoryAdapter != null) {
      var position = -1
      // The first item with a matching uid wins. With no match, selection is cleared; with no
      // adapter, nothing changes.
      for ((index, live) in categoryAdapter.channelList.withIndex()) {
        if ((live as? LiveChannelModel)?.uid == activity.currentChannel?.uid) {
          position = index
          break
        }
      }
      if (position != -1) {
        categoryAdapter.selectPosition(position)
      } else {
        categoryAdapter.clearSelection()
      }
    }
  }
}
