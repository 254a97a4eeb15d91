package com.alletec.player.activities

import com.example.purpleiptv.AppResources
import app.ui.Navigator

/**
 * Starts the VPN when the loaded config has content, otherwise shows a message.
 */
private fun SettingActivity.checkVpnConfig() {
    // An empty config string shows the empty-config toast instead of starting the VPN.
    if(SettingActivity.getConfigContent(this).isNotEmpty()){
        SettingActivity.startVpnFromActivity(this)
    }else{
        Navigator.showToast(
            this,
            this.resources.getString(AppResources.ViewIds2.vpnConfigEmpty)
        )
    }
}
