/*
 * Names each request kind: login, data fetches, descriptions, TMDB and OMDB lookups, content
 * hashes.
 */
package com.dorvobex.purplesdk.sdkrequest

enum class PSRequestType {
    LOGIN,
    FETCH_DATA,
    FETCH_UPDATED_DATA,
    GET_DESCRIPTION,
    GET_TMDB_INFO,
    SEARCH_TMDB,
    SEARCH_OMDB,
    TMDB_ACTOR_SEARCH,
    ACTORS_MOVIES_AND_SERIES,
    CONTENT_HASHES_INFO
}
