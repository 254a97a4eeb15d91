package com.dorvobex.imdbscrapper.models

import com.google.gson.annotations.SerializedName

/**
 * The OMDB movie answer (only the fields the backend record takes).
 */
data class OMDBMovie(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("imdbID") val imdbID: String? = null,
    @SerializedName("imdbRating") val imdbRating: String? = null,
)
