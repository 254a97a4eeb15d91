// Stand-in for the OpenVPN module's resource class vpn.R (the module is on no registry): the string
// ids the app's screens read, pointing at the app's own strings of the same meaning.
package vpn

object R {
    object string {
        val user_vpn_permission = com.example.purpleiptv.R.string.vpn_user_permission
        val no_vpn_support = com.example.purpleiptv.R.string.vpn_no_support
        val vpn_permission_pending = com.example.purpleiptv.R.string.vpn_user_permission
        val vpn_unsupported = com.example.purpleiptv.R.string.vpn_no_support
        val vpn_status_connected = com.example.purpleiptv.R.string.vpn_status_connected
        val vpn_status_disconnected = com.example.purpleiptv.R.string.vpn_status_disconnected
    }
}
