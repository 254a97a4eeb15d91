/*
 * Room row of one user's marks on one content item: favourite, hide, lock and archive flags, plus
 * the category and control ids kept with them. The item is found by contentId, imdbId or tmdbId,
 * and the row is scoped by profile, playlist and connection. Season and episode are nullable Int
 * columns. Every flag defaults to false, so a row built only from ids carries no marks.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores the Boolean flags as INTEGER 0/1. The uid default of 0 counts as unset for
 * autoGenerate, so each insert of a fresh object gets a new key.
 */
@Entity(tableName = "UserDataManageModel")
data class UserDataManageModel(

    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,

    @ColumnInfo(name = "contentId")
    val contentId: String? = null,

    @ColumnInfo(name = "contentType")
    val contentType: String? = null,

    @ColumnInfo(name = "contentUrl")
    val contentUrl: String? = null,

    @ColumnInfo(name = "episode")
    val episode: Int? = null,

    @ColumnInfo(name = "favouriteId")
    val favouriteId: String? = null,

    @ColumnInfo(name = "imdbId")
    val imdbId: String? = null,

    @ColumnInfo(name = "season")
    val season: Int? = null,

    @ColumnInfo(name = "tmdbId")
    val tmdbId: String? = null,

    @ColumnInfo(name = "favourite")
    val favourite: Boolean = false,

    @ColumnInfo(name = "categoryId")
    val categoryId: String? = null,

    @ColumnInfo(name = "categoryTitle")
    val categoryTitle: String? = null,

    @ColumnInfo(name = "controlId")
    val controlId: String? = null,

    @ColumnInfo(name = "hide")
    val hide: Boolean = false,

    @ColumnInfo(name = "lock")
    val lock: Boolean = false,

    @ColumnInfo(name = "archive")
    val archive: Boolean = false,

    @ColumnInfo(name = "profileId")
    val profileId: String? = null,

    @ColumnInfo(name = "playlistId")
    val playlistId: String? = null,

    @ColumnInfo(name = "connectionId")
    val connectionId: Long? = null

)
