package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlin.jvm.internal.Lambda

internal class PlayLiveChannelAction(
    private val activity: ChannelDetailActivity,
    private val index: Int,
    private val baseModel: BaseModel?
) : Lambda<Unit?>(0),
    Function0<Unit?> {
    override fun invoke() {
        // The held PIN dialog is cleared before the channel at index is selected.
        activity.channelDialog = null
        // The cast throws if baseModel is null or not a LiveChannelModel.
        activity.selectChannel(
            index,
            baseModel as LiveChannelModel
        )
    }
}
