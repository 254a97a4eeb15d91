package com.dorvobex.purplesdk.sdkmodels

/**
 * The stored media-management login.
 */
data class PurpleMediaDataLoginCModel(
    val userName: String,
    val password: String
)
