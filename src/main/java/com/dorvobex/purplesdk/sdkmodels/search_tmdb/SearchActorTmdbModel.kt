package com.dorvobex.purplesdk.sdkmodels.search_tmdb

/**
 * The TMDB person search answer, handed to the caller as it is.
 */
class SearchActorTmdbModel
