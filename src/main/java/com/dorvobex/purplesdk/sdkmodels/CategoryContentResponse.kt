package com.dorvobex.purplesdk.sdkmodels

/**
 * One content entry of a custom category as the media-management API returns it.
 */
data class CategoryContentResponse(
    val _id: String? = null,
    val category_id: String? = null,
    val content_id: String = "",
    val content_type: String = "",
    val content_url: String? = null,
    val episode: Int? = null,
    val season: Int? = null,
    val profile_id: String? = null,
    val imdb: String? = null,
    val tmdb: String? = null,
    val profileUId: Long? = null,
    val category_uid: Long? = null
)
