package app.vpn

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import de.blinkt.openvpn.core.OpenVPNService

/** Connects the VPN from an OpenVPN profile text and credentials. */
object VpnConnector {
    /**
     * Hands the profile and credentials to the permission trampoline (VpnLaunchActivity, by class
     * name), which asks for the VPN permission and then starts the connection.
     */
    fun connect(context: Context, config: String, username: String, password: String) =
        context.startActivity(
            Intent().setClassName(context, "app.vpn.VpnLaunchActivity")
                .putExtra("config", config)
                .putExtra("username", username)
                .putExtra("password", password)
        )

    /** Hands the profile and credentials to the OpenVPN service, which connects and reports its status. */
    @JvmStatic
    @Throws(RemoteException::class)
    fun startVpn(context: Context, config: String?, username: String?, password: String?) {
        context.startService(
            Intent(context, OpenVPNService::class.java).setAction(OpenVPNService.START_SERVICE)
                .putExtra(OpenVPNService.EXTRA_CONFIG, config)
                .putExtra(OpenVPNService.EXTRA_USERNAME, username)
                .putExtra(OpenVPNService.EXTRA_PASSWORD, password)
        )
    }
}
