package com.dorvobex.purplesdk.sdkmodels

/**
 * A country of the saved country list, matched to live categories by name or id.
 */
data class PSCountryModel(
    val country_name: String? = null,
    val country_code: String? = null,
    val category_image: String? = null,
    val country_index: Int = 0
)
