package com.dorvobex.purplesdk.sdkmodels

/**
 * The address subtitle searches are sent to.
 */
data class OpenSubtitlesUrl(
    val url: String = ""
)
