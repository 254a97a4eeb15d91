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
        // Selection is cleared before the channel at index is updated.
        ChannelDetailActivity.Companion.updateSelection(activity, null)
        // The cast throws if baseModel is null or not a LiveChannelModel.
        ChannelDetailActivity.Companion.updateChannelAt(
            activity,
            index,
            baseModel as LiveChannelModel
        )
    }
}
