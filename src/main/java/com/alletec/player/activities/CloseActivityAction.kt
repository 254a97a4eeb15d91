package com.alletec.player.activities

import kotlin.jvm.internal.Lambda

internal class CloseActivityAction(private val activity: ChannelDetailActivity) : Lambda<Unit?>(0),
    Function0<Unit?> {
    override fun invoke() {
        // Ends the activity that was passed in when this action was built.
        activity.finish()
    }
}
