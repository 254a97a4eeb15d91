package com.dorvobex.purplesdk.sdkmodels.search_tmdb

/**
 * The TMDB search answer (/3/search/movie|tv), handed to the caller as it is.
 */
data class SearchTmdbModel(
    val page: Int? = null,
    val results: List<Result>? = null,
    val total_pages: Int? = null,
    val total_results: Int? = null
) {
    /** A movie (title, release_date) or a tv show (name, first_air_date). */
    data class Result(
        val id: Long? = null,
        val title: String? = null,
        val name: String? = null,
        val overview: String? = null,
        val vote_average: Double? = null,
        val release_date: String? = null,
        val first_air_date: String? = null
    )
}
