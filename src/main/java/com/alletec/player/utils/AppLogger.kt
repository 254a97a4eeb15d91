package com.alletec.player.utils

 object AppLogger {

    private const val logPrefix = "StreamBox →→ "

    /**
     * Defaults to false and is private with no setter, so every logging call returns without
     * effect.
     */
    private var debugEnabled = false

    // The lines below are only assembled; they are not written anywhere.
    fun logDebug(msg: String, tag: String = "") {
        if (debugEnabled) {
            "d:$tag ###:$msg"
        }
    }

    fun logError(msg: String) {
        if (debugEnabled) {
            "e: ###:$msg"
        }
    }

    fun logErrorWithTag(tag: String, msg: String) {
        if (debugEnabled) {
            "e:$tag ###:$msg"
        }
    }


}
