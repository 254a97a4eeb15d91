/*
 * Room entity for the AppDesignModel table: each row holds a type, a media_type, urls text and
 * optional raw bytes, keyed by a generated uid.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving uid at its default of 0 lets Room assign a new key on insert.
 */
@Entity(tableName = "AppDesignModel")
data class AppDesignModel(

    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,

    @ColumnInfo(name = "type")
    val type: String? = null,

    @ColumnInfo(name = "media_type")
    val media_type: String? = null,

    @ColumnInfo(name = "urls")
    val urls: String? = null,

    @ColumnInfo(name = "byteArray")
    val byteArray: ByteArray? = null

)
