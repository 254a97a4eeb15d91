package com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement

/**
 * A profile as the media-management API lists it.
 */
data class AllProfilesModel(
    val _id: String? = null,
    val last_used: String? = null,
    val parental_pin: String? = null,
    val pin: String? = null,
    val playlist_id: String? = null,
    val profile_id: String? = null,
    val profile_image: String? = null,
    val profile_name: String? = null,
    val user_id: String? = null,
    val is_kids_profile: Boolean? = null,
    val selected_certificate: String? = null,
    val age_rating: String? = null
)
