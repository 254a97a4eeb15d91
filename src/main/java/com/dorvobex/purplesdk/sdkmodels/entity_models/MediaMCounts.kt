package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo

/**
 * Embedded in the profile tables, where a prefix turns each column into favorite_live_tv,
 * history_movie and so on.
 */
data class MediaMCounts(

    @ColumnInfo(name = "live_tv")
    val live_tv: Int = 0,

    @ColumnInfo(name = "movie")
    val movie: Int = 0,

    @ColumnInfo(name = "show")
    val show: Int = 0

)
