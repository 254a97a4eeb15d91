/*
 * Maps a choice from the live on/off popup to a flag passed to the activity for the bound channel.
 */
package com.alletec.player.activities

import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

class OptionSelectListener(
  private val optionList: List<String>,
  private val activity: ChannelDetailActivity,
  private val liveTv: LiveChannelModel
) : Function1<Int, kotlin.Unit> {
  override fun invoke(position: Int) {
    // Throws if position lies outside optionList.
    val selectedModel = optionList[position]
    // Labels matching neither resource string change nothing, but the popup is still dismissed.
    if (selectedModel == activity.resources.getString(AppResources.StringIds.live_option_off)) {
      activity.handleLiveChannelChanged(false, liveTv)
    } else if (selectedModel == activity.resources.getString(AppResources.StringIds.live_option_on)) {
      activity.handleLiveChannelChanged(true, liveTv)
    }
    activity.popupWindow?.dismiss()
  }
}
