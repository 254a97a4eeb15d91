/*
 * Room table of guide programmes with their date and description text, each bound to a connection
 * by foreign key and to a channel by epg_channel_id.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * One guide programme with its date and description. Rows go with their connection (CASCADE).
 */
@Entity(
    tableName = "EPGModelDescription",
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
 * programme_date is text, while start_time and end_time are Longs defaulting to 0. The channel
 * relation models join on epg_channel_id, but this entity declares no index on that column. When
 * foreign keys are enforced, connectionId must name an existing connection uid.
 */
data class EPGModelDescription(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    var uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,

    @ColumnInfo(name = "epg_channel_id")
    var epg_channel_id: String? = null,

    @ColumnInfo(name = "programme_date")
    var programme_date: String? = null,

    @ColumnInfo(name = "start_time")
    var start_time: Long = 0,

    @ColumnInfo(name = "end_time")
    var end_time: Long = 0,

    @ColumnInfo(name = "programme_title")
    var programme_title: String? = null,

    @ColumnInfo(name = "programme_desc")
    var programme_desc: String? = null

)
