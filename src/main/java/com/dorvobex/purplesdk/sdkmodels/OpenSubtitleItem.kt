package com.dorvobex.purplesdk.sdkmodels

/**
 * One subtitle search result.
 */
data class OpenSubtitleItem(
    val iDMovieImdb: String? = null,
    val iDSubtitle: String? = null,
    val languageName: String? = null,
    val subFileName: String? = null,
    val subDownloadLink: String? = null
)
