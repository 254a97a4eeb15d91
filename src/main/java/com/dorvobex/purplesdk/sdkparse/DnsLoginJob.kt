/*
 * Parses a non-blank login response into the config model held in authData, using remote settings
 * copied from builder. The result goes to onCallback through launchOnMain: 1 after parsing, 0 for
 * a blank response and -1 when any exception is thrown.
 */
package com.dorvobex.purplesdk.sdkparse

import app.api.ConfigJsonMapper
import app.api.isBlankOrNull
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkutils.PSConfig
import com.dorvobex.purplesdk.sdkutils.PSRemoteConfigurations
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun CoroutineScope.DnsLoginJob(
    res: String, builder: PSConfig, authData: PsAuthData, onCallback: (Int) -> Unit
) {
    try {
        if (!res.isBlankOrNull()) {
            val remoteConfig = PSRemoteConfigurations()
            remoteConfig.hAppCode = builder.appCode
            remoteConfig.hApplicationId = builder.applicationId
            remoteConfig.hIsDebug = builder.debug

            val connectionInfo = authData.psData.configModel
            // A null builder.loginCode is stored as an empty string before parsing.
            connectionInfo.loginCode = builder.loginCode ?: ""
            ConfigJsonMapper.parseConfig(JSONObject(res), authData.psData.configModel, remoteConfig)
            launchOnMain { onCallback(1) }
        } else {
            launchOnMain { onCallback(0) }
        }
    } catch (e: Exception) {
        // Malformed JSON from JSONObject(res) also ends here and reports -1.
        launchOnMain { onCallback(-1) }
    }
}
