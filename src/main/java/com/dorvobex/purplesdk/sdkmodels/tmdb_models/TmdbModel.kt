package com.dorvobex.purplesdk.sdkmodels.tmdb_models

/**
 * The TMDB movie / tv answer with credits and images appended (append_to_response).
 */
data class TmdbModel(
    val overview: String? = null,
    val credits: CreditsModel? = null,
    val images: ImagesModel? = null
)
