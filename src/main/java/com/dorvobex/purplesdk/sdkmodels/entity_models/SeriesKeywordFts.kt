/*
 * Room FTS4 virtual table for full-text search over series keywords per connection.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

@Fts4
@Entity(tableName = "SeriesKeywordFts")
data class SeriesKeywordFts(

    @ColumnInfo(name = "connectionId")
    val connectionId: Long = 0,

    @ColumnInfo(name = "series_id")
    val series_id: String? = null,

    @ColumnInfo(name = "keywordId")
    val keywordId: String? = null,

    @ColumnInfo(name = "keywordName")
    val keywordName: String? = null

)
