/*
 * Room table of watch-progress rows per connection and profile: which content was played, its URL,
 * skip time, progress, image and the time it was last watched.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ContentHistoryModel")
data class ContentHistoryModel(

    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    val connectionId: Long = 0,

    @ColumnInfo(name = "profileId")
    val profileId: String? = null,

    @ColumnInfo(name = "playlistId")
    var playlistId: String? = null,

    @ColumnInfo(name = "contentId")
    val contentId: String? = null,

    @ColumnInfo(name = "contentType")
    val contentType: String? = null,

    @ColumnInfo(name = "contentUrl")
    val contentUrl: String? = null,

    @ColumnInfo(name = "skipTime")
    val skipTime: String? = null,

    @ColumnInfo(name = "progress")
    val progress: Int? = null,

    @ColumnInfo(name = "timeStampAt")
    val timeStampAt: String? = null,

    @ColumnInfo(name = "historyId")
    val historyId: String? = null,

    @ColumnInfo(name = "season")
    val season: String? = null,

    @ColumnInfo(name = "episode")
    val episode: String? = null,

    @ColumnInfo(name = "contentImageUrl")
    val contentImageUrl: String? = null,

    @ColumnInfo(name = "lastWatchTime")
    val lastWatchTime: Long? = null,

    @ColumnInfo(name = "profileUId")
    val profileUId: Long = 0

)
