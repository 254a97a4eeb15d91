package com.dorvobex.purplesdk.sdkmodels.search_tmdb

/**
 * The TMDB person search answer, handed to the caller as it is.
 */
data class SearchActorTmdbModel(
    val page: Int? = null,
    val results: List<Person>? = null,
    val total_pages: Int? = null,
    val total_results: Int? = null
) {
    /** A person with the titles they are known for. */
    data class Person(
        val id: Long? = null,
        val name: String? = null,
        val known_for_department: String? = null,
        val known_for: List<SearchTmdbModel.Result>? = null
    )
}
