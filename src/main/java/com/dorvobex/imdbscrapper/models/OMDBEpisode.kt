package com.dorvobex.imdbscrapper.models

import com.google.gson.annotations.SerializedName

/**
 * The OMDB episode answer (only the fields the backend record takes).
 */
data class OMDBEpisode(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Season") val season: String? = null,
    @SerializedName("Episode") val episode: String? = null,
    @SerializedName("imdbID") val imdbID: String? = null,
    @SerializedName("imdbRating") val imdbRating: String? = null,
)
