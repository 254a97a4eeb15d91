// Stand-in for ics-openvpn's de.blinkt.openvpn.core.OpenVPNService (the OpenVPN library is on no
// registry): the service the settings screen binds to, its LocalBinder and the management handle
// whose stopVPN the screen calls. No tunnel runs here: stopping reports the VPN as not connected.
package de.blinkt.openvpn.core

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class OpenVPNService : Service() {
    inner class LocalBinder : Binder() {
        val service: OpenVPNService
            get() = this@OpenVPNService
    }

    /** Stand-in for OpenVPNManagement. */
    interface OpenVPNManagement {
        fun stopVPN(replaceConnection: Boolean): Boolean
    }

    val management: OpenVPNManagement = object : OpenVPNManagement {
        override fun stopVPN(replaceConnection: Boolean): Boolean {
            VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED)
            return true
        }
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()
}
