/*
 * Room row tying one subtitle to a content item of a connection, by contentId or imdbId, with its
 * language, file name and downloadedPath. uid defaults to 0 so Room assigns it on insert, and
 * every other column is nullable and defaults to null.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name matches the class name, so DAO queries refer to SubtitleModel.
 */
@Entity(tableName = "SubtitleModel")
data class SubtitleModel(

    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    val connectionId: Long? = null,

    @ColumnInfo(name = "contentId")
    val contentId: String? = null,

    @ColumnInfo(name = "imdbId")
    val imdbId: String? = null,

    @ColumnInfo(name = "subtitleId")
    val subtitleId: String? = null,

    @ColumnInfo(name = "languageName")
    val languageName: String? = null,

    @ColumnInfo(name = "subFileName")
    val subFileName: String? = null,

    @ColumnInfo(name = "downloadedPath")
    val downloadedPath: String? = null

)
