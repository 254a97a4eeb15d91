/*
 * Room table of hide and lock settings applied to a category or content item for a profile.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ParentalHiddenControlModel")
data class ParentalHiddenControlModel(

    @PrimaryKey
    val _id: String = "",

    @ColumnInfo(name = "category_id")
    val category_id: String? = null,

    @ColumnInfo(name = "category_title")
    val category_title: String? = null,

    @ColumnInfo(name = "content_id")
    val content_id: String? = null,

    @ColumnInfo(name = "content_type")
    val content_type: String? = null,

    @ColumnInfo(name = "content_url")
    val content_url: String? = null,

    @ColumnInfo(name = "control_id")
    val control_id: String? = null,

    @ColumnInfo(name = "hide")
    val hide: Boolean? = null,

    @ColumnInfo(name = "lock")
    val lock: Boolean? = null,

    @ColumnInfo(name = "profile_id")
    val profile_id: String? = null

)
