package com.dorvobex.imdbscrapper.models

import com.google.gson.annotations.SerializedName

/**
 * An episode record for the backend, linked to its series row by seriesId.
 */
data class EpisodeCreateRequest(
    @SerializedName("series_id") val seriesId: Int? = null,
    @SerializedName("season_number") val seasonNumber: String? = null,
    @SerializedName("episode_number") val episodeNumber: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("imdb_id") val imdbId: String? = null,
    @SerializedName("rating") val rating: String? = null,
)
