/*
 * Room table of live channels that is also Parcelable, so a channel can cross a Parcel.
 * writeToParcel packs the fields into four typed arrays in a fixed order: longs, ints, strings,
 * then booleans. CREATOR reads the arrays back in that same order and rebuilds the object through
 * the positional constructor, so the write order, the read indices and the constructor order must
 * all change together.
 */
package com.dorvobex.purplesdk.sdkmodels.entity_models

import android.os.Parcel
import android.os.Parcelable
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

) : BaseModel(), Parcelable {

    /** Home hands its channel to the catch-up screen as the Parcelable extra "BASE_MODEL". */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is uid, connectionId, num, profileUId. profileUId comes back as l[3], which is
        // the constructor's last argument.
        parcel.writeLongArray(longArrayOf(uid, connectionId, num, profileUId))
        // channel_count_per_group then default_category_index, read back as i[0] and i[1].
        parcel.writeIntArray(intArrayOf(channel_count_per_group, default_category_index))
        // 18 nullable strings. Each entry is written with its null marker, so a null field comes
        // back as null. Adding a String column means inserting it here and shifting every later
        // s[] index in createFromParcel to match.
        parcel.writeStringArray(arrayOf(countryCode, category_id, category_name, name, stream_type, stream_id,
            stream_icon, epg_channel_id, userAgent, added, custom_sid, direct_source, tv_archive, tv_archive_id,
            tv_archive_duration, linkM3u8, linkTS, profileId))
        // Seven flags, from is_adult to channel_archive, read back as b[0] to b[6] in this order.
        parcel.writeBooleanArray(booleanArrayOf(is_adult, parental_control, favourite, set_as_default, hidden,
            archive, channel_archive))
    }

    // 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveChannelModel> {
            // Builds a channel from a Parcel produced by writeToParcel. The four arrays must be
            // read in the order they were written.
            override fun createFromParcel(parcel: Parcel): LiveChannelModel {
                // !! throws if the Parcel holds a null array at this position, so the Parcel must
                // come from writeToParcel.
                val l = parcel.createLongArray()!!
                val i = parcel.createIntArray()!!
                val s = parcel.createStringArray()!!
                val b = parcel.createBooleanArray()!!
                // Arguments follow the primary constructor's order, not the write order. Strings
                // s[0] to s[14] come before the booleans, s[15] to s[17] (linkM3u8, linkTS,
                // profileId) come after them, and l[3] is last. For example, name is the fourth
                // string, s[3], and lands in the ninth constructor slot after three longs, two
                // ints and three strings.
                return LiveChannelModel(l[0], l[1], l[2], i[0], i[1], s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7],
                    s[8], s[9], s[10], s[11], s[12], s[13], s[14], b[0], b[1], b[2], b[3], b[4], b[5], b[6], s[15],
                    s[16], s[17], l[3])
            }

            // Returns an all-null array of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<LiveChannelModel?> = arrayOfNulls(size)
        }
    }
}
