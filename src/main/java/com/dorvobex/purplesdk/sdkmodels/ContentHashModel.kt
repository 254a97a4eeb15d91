package com.dorvobex.purplesdk.sdkmodels

/**
 * The OneStream content hashes, handed on to the content-hash listener as parsed.
 */
data class ContentHashModel(
    val live: String? = null,
    val movie: String? = null,
    val series: String? = null
)
