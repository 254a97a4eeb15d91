package com.dorvobex.purplesdk.sdkmodels.tmdb_models

import com.google.gson.annotations.SerializedName

/**
 * One TMDB image: its path below the image base URL and its language (null for none).
 */
data class ImageItemModel(
    @SerializedName("file_path") val filePath: String? = null,
    @SerializedName("iso_639_1") val iso6391: String? = null
)
