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

    /** The owning screen has started; a view model that follows it overrides this. */
    open fun onActivityStarted(activity: Activity) {}

    /** The owning screen has stopped. */
    open fun onActivityStopped(activity: Activity) {}
}
