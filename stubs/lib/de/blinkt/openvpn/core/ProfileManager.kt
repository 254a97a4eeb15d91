// Stand-in for ics-openvpn's de.blinkt.openvpn.core.ProfileManager (the OpenVPN library is on no
// registry): only the call the settings screen makes when it disconnects.
package de.blinkt.openvpn.core

import android.content.Context

object ProfileManager {
    /** The library forgets the connected profile and reports the VPN as not connected. */
    @JvmStatic
    fun setConntectedVpnProfileDisconnected(context: Context) {
        VpnStatus.attach(context)
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED)
    }
}
