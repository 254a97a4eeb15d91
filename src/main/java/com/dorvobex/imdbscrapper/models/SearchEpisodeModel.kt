package com.dorvobex.imdbscrapper.models

/**
 * One row of the backend's episode search answer.
 */
data class SearchEpisodeModel(
    val id: Int? = null,
    val imdb_id: String? = null,
    val season_number: String? = null,
    val episode_number: String? = null,
)
