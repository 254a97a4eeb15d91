package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * A series of one connection. The INTEGER flags are stored as 0/1; uid is assigned on insert.
 */
@Entity(tableName = "SeriesModel")
data class SeriesModel(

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

    @ColumnInfo(name = "category_id")
    var category_id: String? = null,

    @ColumnInfo(name = "category_name")
    var category_name: String? = null,

    @ColumnInfo(name = "name")
    var name: String? = null,

    @ColumnInfo(name = "series_id")
    var series_id: String? = null,

    @ColumnInfo(name = "stream_type")
    var stream_type: String? = null,

    @ColumnInfo(name = "plot")
    var plot: String? = null,

    @ColumnInfo(name = "cast")
    var cast: String? = null,

    @ColumnInfo(name = "director")
    var director: String? = null,

    @ColumnInfo(name = "genre")
    var genre: String? = null,

    @ColumnInfo(name = "releaseDate")
    var releaseDate: String? = null,

    @ColumnInfo(name = "last_modified")
    var last_modified: String? = null,

    @ColumnInfo(name = "year")
    var year: String? = null,

    @ColumnInfo(name = "rating")
    var rating: String? = null,

    @ColumnInfo(name = "rating_5based")
    var rating_5based: String? = null,

    @ColumnInfo(name = "backdrop")
    var backdrop: String? = null,

    @ColumnInfo(name = "youtube_trailer")
    var youtube_trailer: String? = null,

    @ColumnInfo(name = "episode_run_time")
    var episode_run_time: String? = null,

    @ColumnInfo(name = "cover")
    var cover: String? = null,

    @ColumnInfo(name = "userAgent")
    var userAgent: String? = null,

    @ColumnInfo(name = "parental_control")
    var parental_control: Boolean = false,

    @ColumnInfo(name = "favourite")
    var favourite: Boolean = false,

    @ColumnInfo(name = "hidden")
    var hidden: Boolean = false,

    @ColumnInfo(name = "archive")
    var archive: Boolean = false,

    @ColumnInfo(name = "tmdb_id")
    var tmdb_id: String? = null,

    @ColumnInfo(name = "tmdb_logo")
    var tmdb_logo: String? = null,

    @ColumnInfo(name = "tmdb_backdrop")
    var tmdb_backdrop: String? = null,

    @ColumnInfo(name = "is_adult")
    var is_adult: Boolean = false,

    @ColumnInfo(name = "profileId")
    var profileId: String? = null,

    @ColumnInfo(name = "profileUId")
    var profileUId: Long = 0,

    @ColumnInfo(name = "certification")
    var certification: String? = null,

    @ColumnInfo(name = "certification_country")
    var certification_country: String? = null,

    @ColumnInfo(name = "content_keyword")
    var content_keyword: String? = null

) : BaseModel()
