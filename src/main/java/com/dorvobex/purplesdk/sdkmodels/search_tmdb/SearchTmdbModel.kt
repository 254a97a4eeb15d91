package com.dorvobex.purplesdk.sdkmodels.search_tmdb

/**
 * The TMDB search answer (/3/search/movie|tv), handed to the caller as it is.
 */
class SearchTmdbModel
