package com.dorvobex.purplesdk.sdkmodels

import com.google.gson.annotations.SerializedName

/**
 * The OMDb title answer (fields the SDK passes on). OMDb capitalises its keys, except imdbRating.
 */
data class SearchOMDBModel(
    @SerializedName("Poster") val poster: String? = null,
    val imdbRating: String? = null,
    @SerializedName("Runtime") val runtime: String? = null,
    @SerializedName("Country") val country: String? = null,
    @SerializedName("Awards") val awards: String? = null,
    @SerializedName("Plot") val plot: String? = null,
    @SerializedName("Language") val language: String? = null,
    @SerializedName("Year") val year: String? = null,
    @SerializedName("Rated") val rated: String? = null,
    @SerializedName("Genre") val genre: String? = null,
    @SerializedName("Writer") val writer: String? = null,
    @SerializedName("Actors") val actors: String? = null
)
