/*
 * Room row holding the Xtream account details of one connection, all as strings: credentials,
 * account status, expiry, trial flag, connection counts, server ports, protocol and server time.
 * The foreign key ties connectionId to ConnectionInfoModel.uid, so the parent connection must
 * exist before this row is inserted, and deleting the connection also deletes the row.
 * connectionId is nullable, and SQLite does not check a null foreign key against any parent.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Xtream account info of one connection; its rows go when the connection is deleted (CASCADE).
 */
@Entity(
    tableName = "XstreamUserInfoModel",
    foreignKeys = [
        ForeignKey(
            entity = ConnectionInfoModel::class,
            parentColumns = ["uid"],
            childColumns = ["connectionId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * uid defaults to null, which Room treats as unset for an autoGenerate key, so SQLite assigns the
 * next rowid on insert. dnsId is the only Int column and defaults to 0.
 */
data class XstreamUserInfoModel(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "uid")
    var uid: Long? = null,

    @ColumnInfo(name = "connectionId")
    var connectionId: Long? = null,

    @ColumnInfo(name = "username")
    var username: String? = null,

    @ColumnInfo(name = "password")
    var password: String? = null,

    @ColumnInfo(name = "account_status")
    var account_status: String? = null,

    @ColumnInfo(name = "expiry_date")
    var expiry_date: String? = null,

    @ColumnInfo(name = "set_is_trial")
    var set_is_trial: String? = null,

    @ColumnInfo(name = "active_connection")
    var active_connection: String? = null,

    @ColumnInfo(name = "created_at")
    var created_at: String? = null,

    @ColumnInfo(name = "max_connection")
    var max_connection: String? = null,

    @ColumnInfo(name = "timezone")
    var timezone: String? = null,

    @ColumnInfo(name = "port")
    var port: String? = null,

    @ColumnInfo(name = "https_port")
    var https_port: String? = null,

    @ColumnInfo(name = "server_protocol")
    var server_protocol: String? = null,

    @ColumnInfo(name = "rtmp_port")
    var rtmp_port: String? = null,

    @ColumnInfo(name = "timestamp_now")
    var timestamp_now: String? = null,

    @ColumnInfo(name = "time_now")
    var time_now: String? = null,

    @ColumnInfo(name = "url")
    var url: String? = null,

    @ColumnInfo(name = "dnsId")
    var dnsId: Int = 0

)
