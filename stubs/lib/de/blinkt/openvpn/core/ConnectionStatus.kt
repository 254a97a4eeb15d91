// Stand-in for ics-openvpn's de.blinkt.openvpn.core.ConnectionStatus (the OpenVPN library is on no
// registry): the connection levels the app's screens compare against; parcelable as in the library,
// for the IStatusCallbacks interface.
package de.blinkt.openvpn.core

import android.os.Parcel
import android.os.Parcelable

enum class ConnectionStatus : Parcelable {
    LEVEL_CONNECTED,
    LEVEL_VPNPAUSED,
    LEVEL_CONNECTING_SERVER_REPLIED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_NONETWORK,
    LEVEL_NOTCONNECTED,
    LEVEL_START,
    LEVEL_AUTH_FAILED,
    LEVEL_WAITING_FOR_USER_INPUT,
    UNKNOWN_LEVEL;

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(ordinal)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConnectionStatus> {
            override fun createFromParcel(source: Parcel) = entries[source.readInt()]
            override fun newArray(size: Int) = arrayOfNulls<ConnectionStatus>(size)
        }
    }
}
