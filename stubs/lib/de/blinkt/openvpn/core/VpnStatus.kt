// Stand-in for ics-openvpn's de.blinkt.openvpn.core.VpnStatus (the OpenVPN library is on no
// registry): keeps the last state it is handed and logged errors; no VPN runs here, so the VPN is
// active only after a state of LEVEL_CONNECTED.
package de.blinkt.openvpn.core

object VpnStatus {
    private var level = ConnectionStatus.LEVEL_NOTCONNECTED
    private var state = ""
    private val errors = mutableListOf<Int>()

    @JvmStatic
    fun isVPNActive(): Boolean = level == ConnectionStatus.LEVEL_CONNECTED

    @JvmStatic
    fun updateStateString(state: String, message: String, resId: Int, level: ConnectionStatus) {
        this.level = level
        this.state = state
    }

    /** The last state handed in, as the status line shows it. */
    @JvmStatic
    fun getLastCleanLogMessage(context: android.content.Context): String = state

    @JvmStatic
    fun logError(resId: Int) {
        errors.add(resId)
    }
}
