package com.dorvobex.purplesdk.sdkmodels

/**
 * One watch-history entry as the media-management API returns it. progress is whole percent;
 * lastwatch_time is a number.
 */
data class HistoryAPIResponseModel(
    val _id: String? = null,
    val content_id: String? = null,
    val content_type: String? = null,
    val content_url: String? = null,
    val episode: String? = null,
    val history_id: String? = null,
    val profile_id: String? = null,
    val progress: Int = 0,
    val season: String? = null,
    val skiptime: String? = null,
    val timestamp: String? = null,
    val content_image_url: String? = null,
    val lastwatch_time: Long? = null
)
