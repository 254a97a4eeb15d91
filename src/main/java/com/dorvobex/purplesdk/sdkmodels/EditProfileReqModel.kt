package com.dorvobex.purplesdk.sdkmodels

/**
 * A profile edit: the fields the edit request sends. The snake_case names read the same fields
 * for the local profile row; category "2" marks a kids profile.
 */
data class EditProfileReqModel(
    val name: String? = null,
    val image: String? = null,
    val pin: String? = null,
    val parentalPin: String? = null,
    val ageRating: String? = null,
    val isPin: Int? = null,
    val isMaster: Boolean? = null,
    val category: String? = null,
    val selected_certificate: String? = null
) {
    val profile_name: String?
        get() = name

    val profile_image: String?
        get() = image

    val parental_pin: String?
        get() = parentalPin

    val age_rating: String?
        get() = ageRating

    val is_kids_profile: Boolean
        get() = category == "2"
}
