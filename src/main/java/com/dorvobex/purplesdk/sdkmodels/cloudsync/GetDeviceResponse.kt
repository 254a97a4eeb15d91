package com.dorvobex.purplesdk.sdkmodels.cloudsync

/**
 * The cloud device-list answer, handed on to the success callback as parsed.
 */
data class GetDeviceResponse(
    val status: Boolean? = null,
    val data: List<Device>? = null
) {
    /** A device of the account; status 1 once a plan activates it. */
    data class Device(
        val id: Int? = null,
        val user_id: String? = null,
        val device_title: String? = null,
        val status: Int? = null,
        val plan_id: String? = null
    )
}
