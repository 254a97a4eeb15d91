package com.dorvobex.purplesdk.sdkmodels.tmdb_models

/**
 * The credits part of a TMDB answer.
 */
data class CreditsModel(
    val cast: List<CastItemModel>? = null
)
