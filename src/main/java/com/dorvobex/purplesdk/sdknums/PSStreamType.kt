package com.dorvobex.purplesdk.sdknums

/**
 * Stored by constant name (PSTypeConverters). nm is the Xtream URL path segment, stream and category
 * the Xtream player_api actions that list streams and categories, info the action that reads one
 * item's details, osName the OneStream content type. Types without such a request carry "".
 */
enum class PSStreamType(
    val nm: String,
    val stream: String,
    val category: String,
    val info: String,
    val osName: String
) {
    LIVE("live", "get_live_streams", "get_live_categories", "", "live"),
    VOD("movie", "get_vod_streams", "get_vod_categories", "get_vod_info", "movie"),
    SERIES("series", "get_series", "get_series_categories", "get_series_info", "series"),
    CATCHUP("", "", "", "get_simple_data_table", ""),
    EPG("", "", "", "", ""),
    _247("", "", "", "", ""),
    M3U("", "", "", "", ""),
    DEFAULT("", "", "", "", "");

    /** Path segment of the TMDB API: "tv" for series, "movie" otherwise. */
    fun getTmdbName(): String = if (this == SERIES) "tv" else "movie"
}
