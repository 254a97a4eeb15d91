package com.dorvobex.purplesdk.sdkmodels

/**
 * A failed cloud request: its cause, the error code the request reports and, when the server sent
 * one, its message.
 */
data class PSCloudError(
    val exception: Throwable?,
    val errorCode: Int,
    val errorMessage: String? = null
)
