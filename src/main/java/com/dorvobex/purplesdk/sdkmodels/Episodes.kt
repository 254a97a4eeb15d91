package com.dorvobex.purplesdk.sdkmodels

/**
 * One episode of a series' info answer. season is the season number as text.
 */
data class Episodes(
    val id: String? = null,
    val title: String? = null,
    val episodeNameTitle: String? = null,
    val seriesName: String? = null,
    val episode_num: String? = null,
    val season: String = "",
    val duration: String? = null,
    val plot: String? = null,
    val movie_image: String? = null,
    val container_extension: String? = null,
    val playingLinkList: ArrayList<PlayingLinkModel>? = null
)
