/*
 * Room table recording when each stream type of a connection was created and last updated, with an
 * optional count.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * streamType maps to the column stream_type. Nothing here makes connectionId plus stream type
 * unique.
 */
@Entity(tableName = "RefreshDataModel")
data class RefreshDataModel(

    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,

    @ColumnInfo(name = "stream_type")
    var streamType: PSStreamType = PSStreamType.DEFAULT,

    @ColumnInfo(name = "created_at")
    var created_at: Long = 0,

    @ColumnInfo(name = "updated_at")
    var updated_at: Long = 0,

    @ColumnInfo(name = "count")
    var count: Int? = null

)
