package com.dorvobex.purplesdk.sdkmodels.cloudsync

/**
 * The JSON body of the cloud add-device call. Its callers only pass it through.
 */
data class AddDeviceModel(
    val device_title: String? = null
)
