// Stand-in for ics-openvpn's de.blinkt.openvpn.core.ProfileManager (the OpenVPN library is on no
// registry): only the call the settings screen makes when it disconnects.
package de.blinkt.openvpn.core

import android.content.Context

object ProfileManager {
    /** The library forgets the connected profile; there is none kept here. */
    @JvmStatic
    fun setConntectedVpnProfileDisconnected(context: Context) {
    }
}
