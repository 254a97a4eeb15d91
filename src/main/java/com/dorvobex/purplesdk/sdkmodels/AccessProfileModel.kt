package com.dorvobex.purplesdk.sdkmodels

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel

/**
 * The answer to a profile access: the profile that was opened.
 */
data class AccessProfileModel(
    val profile: UserProfileModel? = null
)
