/*
 * Turns the configured app_mode, plus the auto_login, multi_profile and server_selection flags,
 * into a PSCodeModeConfigurations of UI switches. The work is synchronous and reads the model from
 * PSData on every init call.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import com.dorvobex.purplesdk.sdkutils.PSData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A helper class used by SDK for getting UI Configurations
 **/

class PSCodeModeConfigurationsRequest:KoinComponent{

    /** Configuration Object */
    private val psData: PSData by inject()

    fun init():PSCodeModeConfigurations{
        /** Code Mode Configs Model */
        val configurationsModel = psData.getConfigModel()

        /** UI Configuration Object To Store values to show on app */
        val configurations = PSCodeModeConfigurations()

        // Mode names are matched exactly; an unknown name sets universal.
        when(configurationsModel.app_mode){
            "CodeLogin" -> {
                configurations.loginCode=true
            }
            "Activate" -> {
                configurations.activateDevice=true
            }
            "MacKey" -> {
                configurations.macKey=true
            }
            "OneStream", "Xstream" ->{
                // The first matching branch wins: auto_login, multi_profile and server_selection
                // all true hit the second branch, giving playlistName true and dnsSelection false,
                // so server selection is ignored.
                when {
                    configurationsModel.auto_login && !configurationsModel.multi_profile && !configurationsModel.server_selection -> {
                        configurations.playlistName=false
                        configurations.dnsSelection=false
                    }
                    configurationsModel.auto_login && configurationsModel.multi_profile ->{
                        configurations.playlistName=true
                        configurations.dnsSelection=false
                    }
                    configurationsModel.multi_profile && configurationsModel.server_selection ->{
                        configurations.playlistName=true
                        configurations.dnsSelection=true
                    }
                    // For auto_login true, multi_profile false and server_selection true, the
                    // first three branches fail and this one shows DNS selection.
                    !configurationsModel.multi_profile && configurationsModel.server_selection ->{
                        configurations.playlistName=false
                        configurations.dnsSelection=true
                    }
                    !configurationsModel.auto_login && !configurationsModel.multi_profile && configurationsModel.server_selection ->{
                        configurations.playlistName=false
                        configurations.dnsSelection=true
                    }else ->{
                        // Reached, for example, when only multi_profile is set or when no flag is
                        // set.
                        configurations.playlistName=false
                        configurations.dnsSelection=false
                    }
                }
            }
            "M3U" -> {
                // M3U hides both the playlist name and DNS selection, whatever the flags say.
                configurations.playlistName=false
                configurations.dnsSelection=false
            }
            else -> {
                configurations.universal=true
            }
        }
        return configurations
    }
}
