package com.dorvobex.purplesdk.sdkmodels.tmdb_models

/**
 * The images part of a TMDB answer: title logos and backdrops.
 */
data class ImagesModel(
    val logos: List<ImageItemModel?>? = null,
    val backdrops: List<ImageItemModel?>? = null
)
