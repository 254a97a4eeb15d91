package com.dorvobex.purplesdk.sdkmodels

/**
 * A failed SDK request: the error code the request reports and, when there is one, its cause.
 */
data class PSError(
    val cause: Throwable?,
    val errorCode: Int
)
