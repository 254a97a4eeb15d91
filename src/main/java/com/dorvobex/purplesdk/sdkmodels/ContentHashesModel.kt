package com.dorvobex.purplesdk.sdkmodels

/**
 * The OneStream content-info/hashes answer; its hashes are under "content".
 */
data class ContentHashesModel(
    val content: ContentHashModel = ContentHashModel()
)
