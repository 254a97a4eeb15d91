package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A live channel of one connection. The INTEGER flags are stored as 0/1; uid is assigned on insert.
 */
@Entity(tableName = "LiveChannelModel")
data class LiveChannelModel(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    var uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,

    @ColumnInfo(name = "num")
    var num: Long = 0,

    @ColumnInfo(name = "channel_count_per_group")
    var channel_count_per_group: Int = 0,

    @ColumnInfo(name = "default_category_index")
    var default_category_index: Int = 0,

    @ColumnInfo(name = "countryCode")
    var countryCode: String? = null,

    @ColumnInfo(name = "category_id")
    var category_id: String? = null,

    @ColumnInfo(name = "category_name")
    var category_name: String? = null,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "stream_type")
    var stream_type: String? = null,

    @ColumnInfo(name = "stream_id")
    var stream_id: String? = null,

    @ColumnInfo(name = "stream_icon")
    var stream_icon: String? = null,

    @ColumnInfo(name = "epg_channel_id")
    var epg_channel_id: String? = null,

    @ColumnInfo(name = "userAgent")
    var userAgent: String? = null,

    @ColumnInfo(name = "added")
    var added: String? = null,

    @ColumnInfo(name = "custom_sid")
    var custom_sid: String? = null,

    @ColumnInfo(name = "direct_source")
    var direct_source: String? = null,

    @ColumnInfo(name = "tv_archive")
    var tv_archive: String? = null,

    @ColumnInfo(name = "tv_archive_id")
    var tv_archive_id: String? = null,

    @ColumnInfo(name = "tv_archive_duration")
    var tv_archive_duration: String? = null,

    @ColumnInfo(name = "is_adult")
    var is_adult: Boolean = false,

    @ColumnInfo(name = "parental_control")
    var parental_control: Boolean = false,

    @ColumnInfo(name = "favourite")
    var favourite: Boolean = false,

    @ColumnInfo(name = "set_as_default")
    var set_as_default: Boolean = false,

    @ColumnInfo(name = "hidden")
    var hidden: Boolean = false,

    @ColumnInfo(name = "archive")
    var archive: Boolean = false,

    @ColumnInfo(name = "channel_archive")
    var channel_archive: Boolean = false,

    @ColumnInfo(name = "linkM3u8")
    var linkM3u8: String? = null,

    @ColumnInfo(name = "linkTS")
    var linkTS: String? = null,

    @ColumnInfo(name = "profileId")
    var profileId: String? = null,

    @ColumnInfo(name = "profileUId")
    var profileUId: Long = 0

) : BaseModel()
