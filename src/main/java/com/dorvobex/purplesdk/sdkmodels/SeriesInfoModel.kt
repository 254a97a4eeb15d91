package com.dorvobex.purplesdk.sdkmodels

/**
 * The seasons and episodes of a series' info answer.
 */
data class SeriesInfoModel(
    val seasonList: ArrayList<Seasons>? = null,
    val episodesList: ArrayList<Episodes>? = null
)
