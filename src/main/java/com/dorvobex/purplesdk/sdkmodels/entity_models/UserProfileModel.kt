package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The constructor takes the two embedded counts before is_kids_profile, although the table stores
 * is_kids_profile, selected_certificate and age_rating before the count columns.
 */
@Entity(tableName = "UserProfileModel")
data class UserProfileModel(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uId")
    val uId: Long = 0,

    @ColumnInfo(name = "_id")
    val _id: String? = null,

    @ColumnInfo(name = "activate_profile")
    val activate_profile: Int = 0,

    @ColumnInfo(name = "last_used")
    val last_used: String? = null,

    @ColumnInfo(name = "parental_pin")
    val parental_pin: String? = null,

    @ColumnInfo(name = "pin")
    val pin: String? = null,

    @ColumnInfo(name = "playlist_id")
    val playlist_id: String? = null,

    @ColumnInfo(name = "profile_id")
    val profile_id: String? = null,

    @ColumnInfo(name = "profile_image")
    val profile_image: String? = null,

    @ColumnInfo(name = "profile_name")
    val profile_name: String? = null,

    @ColumnInfo(name = "user_id")
    val user_id: String? = null,

    @ColumnInfo(name = "deviceId")
    val deviceId: String? = null,

    @Embedded(prefix = "favorite_")
    val favorite_: MediaMCounts = MediaMCounts(),

    @Embedded(prefix = "history_")
    val history_: MediaMCounts = MediaMCounts(),

    @ColumnInfo(name = "is_kids_profile")
    val is_kids_profile: Boolean = false,

    @ColumnInfo(name = "selected_certificate")
    val selected_certificate: String? = null,

    @ColumnInfo(name = "age_rating")
    val age_rating: String? = null

)
