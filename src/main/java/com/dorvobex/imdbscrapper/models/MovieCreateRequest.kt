package com.dorvobex.imdbscrapper.models

import com.google.gson.annotations.SerializedName

/**
 * A movie record for the backend. item carries the IMDb title id and imdbId the IMDb rating, as
 * the scrape and OMDB paths fill them.
 */
data class MovieCreateRequest(
    @SerializedName("rating") val imdbId: String? = null,
    @SerializedName("imdb_id") val item: String? = null,
    @SerializedName("title") val title: String? = null,
)
