package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * A live, movie or series category of one connection; streamType is stored by constant name.
 */
@Entity(tableName = "CategoryModel")
data class CategoryModel(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    var uid: Long = 0,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long = 0,

    @ColumnInfo(name = "categoryIndex")
    var categoryIndex: Int = 0,

    @ColumnInfo(name = "categoryId")
    var categoryId: String? = null,

    @ColumnInfo(name = "countryIndex")
    var countryIndex: Int = 0,

    @ColumnInfo(name = "categoryName")
    var categoryName: String? = null,

    @ColumnInfo(name = "streamType")
    var streamType: PSStreamType = PSStreamType.DEFAULT,

    @ColumnInfo(name = "countryName")
    var countryName: String? = null,

    @ColumnInfo(name = "countryCode")
    var countryCode: String? = null,

    @ColumnInfo(name = "categoryImage")
    var categoryImage: String? = null,

    @ColumnInfo(name = "countryNameByCatId")
    var countryNameByCatId: String? = null,

    @ColumnInfo(name = "countryCodeByCatId")
    var countryCodeByCatId: String? = null,

    @ColumnInfo(name = "parental_control")
    var parental_control: Boolean = false,

    @ColumnInfo(name = "isCatchupCategory")
    var isCatchupCategory: Boolean = false,

    @ColumnInfo(name = "hidden")
    var hidden: Boolean = false,

    @ColumnInfo(name = "profileId")
    var profileId: String? = null,

    @ColumnInfo(name = "profileUId")
    var profileUId: Long = 0

)
