package com.alletec.player.utils

/** The screen size in pixels, measured by AppUtils.initScreenSize; 0 until measured. */
object ScreenUtils {
    var screenWidth = 0
    var screenHeight = 0
}
