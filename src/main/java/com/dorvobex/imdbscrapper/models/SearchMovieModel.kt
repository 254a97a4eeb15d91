package com.dorvobex.imdbscrapper.models

/**
 * One row of the backend's movie search answer.
 */
data class SearchMovieModel(
    val id: Int? = null,
    val title: String? = null,
    val imdb_id: String? = null,
)
