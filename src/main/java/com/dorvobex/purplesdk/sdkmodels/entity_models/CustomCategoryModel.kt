/*
 * Room table of user-defined categories per connection and profile, each with a name, content type
 * and optional position.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CustomCategoryModel")
data class CustomCategoryModel(

    @PrimaryKey(autoGenerate = true)
    val uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    val connectionId: Long = 0,

    @ColumnInfo(name = "_id")
    val _id: String? = null,

    @ColumnInfo(name = "category_id")
    val category_id: String? = null,

    @ColumnInfo(name = "category_name")
    val category_name: String? = null,

    @ColumnInfo(name = "content_type")
    val content_type: String? = null,

    @ColumnInfo(name = "position")
    val position: Int? = null,

    @ColumnInfo(name = "profile_id")
    val profile_id: String? = null,

    @ColumnInfo(name = "profileUId")
    val profileUId: Long = 0

)
