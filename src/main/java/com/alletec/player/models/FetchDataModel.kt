/*
 * Carries the fetch screen's options between screens. It is parcelled by hand: writeToParcel
 * writes nine fields in a fixed order, with booleans as 1 or 0. CREATOR reads them back by
 * position into the constructor. The is-named properties only alias existing fields, so they add
 * nothing to the parcel.
 */
package com.alletec.player.models

import android.os.Parcel
import android.os.Parcelable

/**
 * What the fetch screen loads and where it goes afterwards; handed over as the Parcelable extra
 * "FETCH_DATA_MODEL". mediaType is a PSStreamType name (null or "" = all content). The screens
 * use both the plain and the "is" spelling of the flags; each pair is one value.
 */
data class FetchDataModel(
    var fromMain: Boolean = false,
    var fromSetting: Boolean = false,
    var isFromDashboard: Boolean = false,
    var mediaType: String? = null,
    var m3u: Boolean = false,
    var m3uUrl: String? = null,
    var refreshAll: Boolean = false,
    var isRefreshEpg: Boolean = false,
    var jumpToDashboard: Boolean = false
) : Parcelable {

    /**
     * The JvmName gives the setter a different JVM name; as setFromMain it would clash with the
     * setter of fromMain.
     */
    var isFromMain: Boolean
        get() = fromMain
        @JvmName("setIsFromMain") set(value) { fromMain = value }

    var isFromSetting: Boolean
        get() = fromSetting
        @JvmName("setIsFromSetting") set(value) { fromSetting = value }

    var isM3u: Boolean
        get() = m3u
        @JvmName("setIsM3u") set(value) { m3u = value }

    var isRefreshAll: Boolean
        get() = refreshAll
        @JvmName("setIsRefreshAll") set(value) { refreshAll = value }

    var isJumpToDashboard: Boolean
        get() = jumpToDashboard
        @JvmName("setIsJumpToDashboard") set(value) { jumpToDashboard = value }

    /**
     * The write order must match createFromParcel exactly. A new field must go in at the same
     * position in both. Example: m3u = true and m3uUrl = "x" become the fifth int 1, then the
     * string "x".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (fromMain) 1 else 0)
        parcel.writeInt(if (fromSetting) 1 else 0)
        parcel.writeInt(if (isFromDashboard) 1 else 0)
        parcel.writeString(mediaType)
        parcel.writeInt(if (m3u) 1 else 0)
        parcel.writeString(m3uUrl)
        parcel.writeInt(if (refreshAll) 1 else 0)
        parcel.writeInt(if (isRefreshEpg) 1 else 0)
        parcel.writeInt(if (jumpToDashboard) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FetchDataModel> {
            // Kotlin evaluates arguments left to right, so the n-th read fills the n-th
            // constructor parameter. Any int other than 1 reads as false.
            override fun createFromParcel(parcel: Parcel) = FetchDataModel(
                parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readString(),
                parcel.readInt() == 1, parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1,
                parcel.readInt() == 1
            )

            override fun newArray(size: Int): Array<FetchDataModel?> = arrayOfNulls(size)
        }
    }
}
