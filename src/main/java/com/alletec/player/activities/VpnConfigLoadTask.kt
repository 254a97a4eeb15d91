package com.alletec.player.activities

import com.example.purpleiptv.AppResources
import app.ui.Navigator

/**
 * Starts the VPN when the loaded config has content, otherwise shows a message.
 */
private fun SettingActivity.checkVpnConfig() {
    // An empty config string shows the empty-config toast instead of starting the VPN.
    if(vpnConfigContent.isNotEmpty()){
        startVpn()
    }else{
        Navigator.showToast(
            this,
            this.resources.getString(AppResources.StringIds.vpnConfigEmpty)
        )
    }
}
