/*
 * Room table linking a contentId to a named genre for one connection, profile and stream type.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "MyGenreModel")
data class MyGenreModel(

    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    val connectionId: Long = 0,

    @ColumnInfo(name = "profileId")
    val profileId: String? = null,

    @ColumnInfo(name = "genreName")
    val genreName: String? = null,

    @ColumnInfo(name = "contentId")
    var contentId: String? = null,

    @ColumnInfo(name = "streamType")
    val streamType: String? = null

)
