// Stand-in for ics-openvpn's de.blinkt.openvpn.core.VpnStatus (the OpenVPN library is on no
// registry): keeps the last state it is handed and logged errors, and broadcasts each state to the
// app's screens as the library does; no VPN runs here, so the VPN is active only after a state of
// LEVEL_CONNECTED.
package de.blinkt.openvpn.core

object VpnStatus {
    private var level = ConnectionStatus.LEVEL_NOTCONNECTED
    private var state = ""
    private val errors = mutableListOf<Int>()
    private var context: android.content.Context? = null

    @JvmStatic
    fun attach(context: android.content.Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun isVPNActive(): Boolean = level == ConnectionStatus.LEVEL_CONNECTED

    @JvmStatic
    fun updateStateString(state: String, message: String, resId: Int, level: ConnectionStatus) {
        this.level = level
        this.state = state
        context?.let {
            it.sendBroadcast(
                android.content.Intent("de.blinkt.openvpn.VPN_STATUS").setPackage(it.packageName)
                    .putExtra("status", level.name).putExtra("detailstatus", state)
            )
        }
    }

    /** The last state handed in, as the status line shows it. */
    @JvmStatic
    fun getLastCleanLogMessage(context: android.content.Context): String = state

    @JvmStatic
    fun logError(resId: Int) {
        errors.add(resId)
    }
}
