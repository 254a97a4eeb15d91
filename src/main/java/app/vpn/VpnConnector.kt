package app.vpn

import android.content.Context
import android.content.Intent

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
}
