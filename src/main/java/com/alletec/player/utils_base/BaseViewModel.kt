package com.alletec.player.utils_base

import androidx.lifecycle.ViewModel
import com.alletec.player.utils.AppUtils

/**
 * Shared base. tag is the simple name of the runtime subclass, not of this class.
 */
open class BaseViewModel : ViewModel() {
    val tag = javaClass.simpleName
    var config: AppUtils = AppUtils.instance()
}
