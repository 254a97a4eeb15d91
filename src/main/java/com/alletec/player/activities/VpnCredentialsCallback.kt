/*
 * Stores VPN mode value 2 and the given username and password in preferences, and moves the
 * selection from the default-mode layout to the manual-mode layout.
 */
package com.alletec.player.activities

import com.alletec.player.utils.Prefs
import constants.PrefKey

private class VpnCredentialsCallback(
    private val activity: SettingActivity
) : (String, String) -> Unit {
    override fun invoke(username: String, password: String) {
        Prefs.put(PrefKey.KEY_VPN_MODE, 2)
        activity.binding.layoutVpnModeDefault.isSelected = false
        activity.binding.layoutVpnModeManual.isSelected = true
        Prefs.put(PrefKey.KEY_VPN_MANUAL_USERNAME, username)
        Prefs.put(PrefKey.KEY_VPN_MANUAL_PASSWORD, password)
    }

}
