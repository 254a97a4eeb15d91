package com.dorvobex.purplesdk.sdkmodels.tmdb_models

import com.google.gson.annotations.SerializedName

/**
 * One cast member of a TMDB answer; profilePath starts with a slash.
 */
data class CastItemModel(
    val name: String? = null,
    @SerializedName("profile_path") val profilePath: String? = null
)
