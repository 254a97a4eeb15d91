/*
 * Room table holding one account record per user_id, with its token, name and contact fields,
 * credit counters, status flags and timestamps kept as text.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CloudPurpleUserModel")
data class CloudPurpleUserModel(

    @ColumnInfo(name = "token")
    val token: String?,

    @PrimaryKey
    @ColumnInfo(name = "user_id")
    val user_id: String,

    @ColumnInfo(name = "customer_id")
    val customer_id: String?,

    @ColumnInfo(name = "user_type")
    val user_type: Int,

    @ColumnInfo(name = "first_name")
    val first_name: String?,

    @ColumnInfo(name = "last_name")
    val last_name: String?,

    @ColumnInfo(name = "email")
    val email: String?,

    @ColumnInfo(name = "profile_picture")
    val profile_picture: String?,

    @ColumnInfo(name = "phone_no")
    val phone_no: String?,

    @ColumnInfo(name = "credits")
    val credits: Int,

    @ColumnInfo(name = "unlimited_credits")
    val unlimited_credits: Int,

    @ColumnInfo(name = "is_unlimited_credit")
    val is_unlimited_credit: Boolean,

    @ColumnInfo(name = "credit_expire_date")
    val credit_expire_date: String?,

    @ColumnInfo(name = "trial_expire")
    val trial_expire: String?,

    @ColumnInfo(name = "last_login")
    val last_login: String?,

    @ColumnInfo(name = "status")
    val status: Int,

    @ColumnInfo(name = "is_verified")
    val is_verified: Boolean,

    @ColumnInfo(name = "is_multi_dns")
    val is_multi_dns: Boolean,

    @ColumnInfo(name = "added_by")
    val added_by: String?,

    @ColumnInfo(name = "created_at")
    val created_at: String?,

    @ColumnInfo(name = "updated_at")
    val updated_at: String?,

    @ColumnInfo(name = "deleted_at")
    val deleted_at: String?

)
