/*
 * Room table of per-connection watch entries. Each records the stream type and ids, the name,
 * first and last watch times, total and current length, the playing URL and the player type.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Legacy watch history; categoryId is the column category_id. Rows go with their connection
 * (CASCADE).
 */
@Entity(
    tableName = "HistoryModel",
    foreignKeys = [
        ForeignKey(
            entity = ConnectionInfoModel::class,
            parentColumns = ["uid"],
            childColumns = ["connectionId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * stream_type holds a PSStreamType enum, not a string, so it needs the type converter registered
 * with the database. Watch times and lengths are strings, so comparing them as numbers requires
 * parsing first. When foreign keys are enforced, connectionId must refer to an existing connection
 * uid, and the default 0 never does.
 */
data class HistoryModel(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    var uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,

    @ColumnInfo(name = "stream_type")
    var stream_type: PSStreamType = PSStreamType.DEFAULT,

    @ColumnInfo(name = "stream_id")
    var stream_id: String? = null,

    @ColumnInfo(name = "series_id")
    var series_id: String? = null,

    @ColumnInfo(name = "play_name")
    var play_name: String? = null,

    @ColumnInfo(name = "first_watch_at")
    var first_watch_at: String? = null,

    @ColumnInfo(name = "last_watch_at")
    var last_watch_at: String? = null,

    @ColumnInfo(name = "total_length")
    var total_length: String? = null,

    @ColumnInfo(name = "current_length")
    var current_length: String? = null,

    @ColumnInfo(name = "playing_url")
    var playing_url: String? = null,

    @ColumnInfo(name = "player_type")
    var player_type: String? = null,

    @ColumnInfo(name = "category_id")
    var categoryId: String? = null

)
