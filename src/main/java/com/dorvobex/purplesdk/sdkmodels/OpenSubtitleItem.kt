package com.dorvobex.purplesdk.sdkmodels

import com.google.gson.annotations.SerializedName

/**
 * One subtitle search result, as the OpenSubtitles REST search names its fields.
 */
data class OpenSubtitleItem(
    @SerializedName("IDMovieImdb") val iDMovieImdb: String? = null,
    @SerializedName("IDSubtitle") val iDSubtitle: String? = null,
    @SerializedName("LanguageName") val languageName: String? = null,
    @SerializedName("SubFileName") val subFileName: String? = null,
    @SerializedName("SubDownloadLink") val subDownloadLink: String? = null
)
