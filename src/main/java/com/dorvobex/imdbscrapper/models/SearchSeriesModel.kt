package com.dorvobex.imdbscrapper.models

/**
 * One row of the backend's series search answer.
 */
data class SearchSeriesModel(
    val id: Int? = null,
    val title: String? = null,
)
