package com.alletec.player.utils_base

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.alletec.player.utils.AppUtils

/**
 * Shared base. tag is the simple name of the runtime subclass, not of this class.
 */
open class BaseViewModel : ViewModel() {
    val tag = javaClass.simpleName
    var config: AppUtils = AppUtils.instance()

    open fun onActivityStarted(activity: Activity) {}

    open fun onActivityStopped(activity: Activity) {}
}
