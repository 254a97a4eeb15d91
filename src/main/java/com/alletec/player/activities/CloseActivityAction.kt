/*
 * Zero-argument callback that finishes the activity it was built with when invoked.
 */
package com.alletec.player.activities

import android.app.Activity
import kotlin.jvm.internal.Lambda

internal class CloseActivityAction(private val activity: Activity) : Lambda<Unit?>(0),
    Function0<Unit?> {
    override fun invoke() {
        activity.finish()
    }
}
