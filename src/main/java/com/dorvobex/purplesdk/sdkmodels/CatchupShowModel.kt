package com.dorvobex.purplesdk.sdkmodels

/**
 * One archived show of a channel's catch-up listing (an epg_listings row). Timestamps are in
 * seconds; stream_id and tv_archive_id name the channel and its archive.
 */
data class CatchupShowModel(
    var id: String? = null,
    var epg_id: String? = null,
    var programTitle: String? = null,
    var lang: String? = null,
    var description: String? = null,
    var channel_id: String? = null,
    var now_playing: Int = 0,
    var has_archive: Int = 0,
    var start: String? = null,
    var end: String? = null,
    var start_timestamp: Long = 0,
    var stop_timestamp: Long = 0,
    var stream_id: String? = null,
    var tv_archive_id: String? = null
) : BaseModel()
