package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * userId is stored in the connectionId column and player in the playerType column.
 */
@Entity(tableName = "RatioInfoModel")
data class RatioInfoModel(

    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    val userId: Long = 0,

    @ColumnInfo(name = "streamType")
    val streamType: String? = null,

    @ColumnInfo(name = "streamId")
    val streamId: String? = null,

    @ColumnInfo(name = "ratio")
    val ratio: String? = null,

    @ColumnInfo(name = "playerType")
    val player: String? = null

)
