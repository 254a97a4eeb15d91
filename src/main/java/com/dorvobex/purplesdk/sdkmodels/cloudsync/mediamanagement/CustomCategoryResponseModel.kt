package com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement

/**
 * A custom category as the media-management API returns it.
 */
data class CustomCategoryResponseModel(
    val _id: String? = null,
    val category_id: String? = null,
    val category_name: String? = null,
    val content_type: String? = null,
    val position: Int? = null,
    val profile_id: String? = null
)
