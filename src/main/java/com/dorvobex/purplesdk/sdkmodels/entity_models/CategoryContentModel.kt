/*
 * Room table linking a content item, identified by content_id and content_type, to a category for
 * one connection and profile. Each row also holds an optional URL, season and episode, and imdb
 * and tmdb strings.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CategoryContentModel")
data class CategoryContentModel(

    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    val connectionId: Long = 0,

    @ColumnInfo(name = "_id")
    val _id: String? = null,

    @ColumnInfo(name = "category_id")
    val category_id: String? = null,

    @ColumnInfo(name = "content_id")
    val content_id: String = "",

    @ColumnInfo(name = "content_type")
    val content_type: String = "",

    @ColumnInfo(name = "content_url")
    val content_url: String? = null,

    @ColumnInfo(name = "episode")
    val episode: Int? = null,

    @ColumnInfo(name = "season")
    val season: Int? = null,

    @ColumnInfo(name = "profile_id")
    val profile_id: String? = null,

    @ColumnInfo(name = "imdb")
    val imdb: String? = null,

    @ColumnInfo(name = "tmdb")
    val tmdb: String? = null,

    @ColumnInfo(name = "profileUId")
    val profileUId: Long = 0,

    @ColumnInfo(name = "categoryUId")
    val categoryUId: Long = 0

)
