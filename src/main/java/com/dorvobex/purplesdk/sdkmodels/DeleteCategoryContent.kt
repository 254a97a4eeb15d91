package com.dorvobex.purplesdk.sdkmodels

/**
 * Identifies one content entry to remove from a custom category, by category_id or, when that is
 * null, by category_uId.
 */
data class DeleteCategoryContent(
    val content_id: String = "",
    val category_id: String? = null,
    val category_uId: Long = 0
)
