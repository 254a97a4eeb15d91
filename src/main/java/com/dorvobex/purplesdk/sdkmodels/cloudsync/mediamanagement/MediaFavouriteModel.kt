package com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement

/**
 * One favourite of the media-management favourites list, handed on to the success callback as
 * parsed.
 */
data class MediaFavouriteModel(
    val _id: String? = null,
    val favorite_id: String? = null,
    val profile_id: String? = null,
    val content_id: String? = null,
    val content_type: String? = null,
    val content_url: String? = null,
    val season: String? = null,
    val episode: String? = null,
    val imdb: String? = null,
    val tmdb: String? = null
)
