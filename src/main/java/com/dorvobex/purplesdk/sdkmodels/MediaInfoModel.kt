package com.dorvobex.purplesdk.sdkmodels

/**
 * Details of a movie or series (the VOD / series info answer). seriesInfoModel is set for series
 * only; plot may be filled from TMDB afterwards.
 */
data class MediaInfoModel(
    var plot: String? = null,
    val genre: String? = null,
    val release_date: String? = null,
    val rating: String? = null,
    val duration: String? = null,
    val backdrop_path: String? = null,
    val youtube_trailer: String? = null,
    val tmdb_id: String? = null,
    val playingLinkList: ArrayList<PlayingLinkModel>? = null,
    val seriesInfoModel: SeriesInfoModel? = null
)
