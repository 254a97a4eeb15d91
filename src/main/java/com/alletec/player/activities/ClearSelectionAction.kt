package com.alletec.player.activities

import kotlin.jvm.internal.Lambda

internal class ClearSelectionAction(private val activity: ChannelDetailActivity) : Lambda<Unit?>(0),
    Function0<Unit?> {
    /**
     * Function0 form of clearing the held PIN dialog (channelDialog = null), for callers expecting a callback.
     */
    override fun invoke() {
        activity.channelDialog = null
    }
}
