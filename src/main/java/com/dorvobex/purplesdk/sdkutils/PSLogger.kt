package com.dorvobex.purplesdk.sdkutils

object PSLogger {
    private const val LOG_PREFIX = "SampleSDK →→ "
    /**
     * Off by default. When off, the message strings are not even built.
     */
    var debugEnabled = false

    // The messages below are only composed; nothing is written out.

    /**
     * Debug
     */
    fun logDebug(msg: String, tag: String = "") {
        if (debugEnabled) "d:${tag} ###:${msg}"
    }


    /**
     *  Error
     */
    fun logError(msg: String) {
        if (debugEnabled) "e: ###:${msg}"
    }

    /**
     *  Error with tag
     */
    fun logErrorWithTag(tag: String, msg: String) {
        if (debugEnabled) "e:${tag} ###:${msg}"
    }
}
