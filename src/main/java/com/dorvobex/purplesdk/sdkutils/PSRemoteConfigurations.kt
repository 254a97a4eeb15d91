/*
 * Mutable holder for five remote-configuration values; strings default to null, debug to false.
 */
package com.dorvobex.purplesdk.sdkutils

data class PSRemoteConfigurations(
    var hConfigUrl: String? = null,
    var hAppName: String? = null,
    var hAppCode: String? = null,
    var hApplicationId: String? = null,
    var hIsDebug: Boolean = false
)
