package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row per connection and stream type (unique index), so a newer failure replaces the older
 * one. timestamp defaults to the creation time in epoch milliseconds.
 */
@Entity(
    tableName = "DownloadingFailureLogModel",
    indices = [Index(value = ["connectionId", "streamType"], unique = true)]
)
data class DownloadingFailureLogModel(

    @PrimaryKey(autoGenerate = true)
    val uid: Int = 0,

    @ColumnInfo(name = "connectionId")
    val connectionId: Long = 0,

    @ColumnInfo(name = "streamType")
    val streamType: String? = null,

    @ColumnInfo(name = "url")
    val url: String? = null,

    @ColumnInfo(name = "errorMessage")
    val errorMessage: String? = null,

    @ColumnInfo(name = "userMessage")
    val userMessage: String? = null,

    @ColumnInfo(name = "timestamp")
    val timestamp: Long = System.currentTimeMillis(),

    @ColumnInfo(name = "extraData")
    val extraData: String? = null

)
