/*
 * Full-text search table of keywords for movie streams, one row per keyword, tied to its stream by
 * connectionId and stream_id.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

@Fts4
@Entity(tableName = "VodKeywordFts")
data class VodKeywordFts(

    @ColumnInfo(name = "connectionId")
    val connectionId: Long = 0,

    @ColumnInfo(name = "stream_id")
    val stream_id: String? = null,

    @ColumnInfo(name = "keywordId")
    val keywordId: String? = null,

    @ColumnInfo(name = "keywordName")
    val keywordName: String? = null

)
