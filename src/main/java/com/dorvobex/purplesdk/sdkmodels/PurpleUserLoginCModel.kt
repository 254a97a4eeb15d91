package com.dorvobex.purplesdk.sdkmodels

/**
 * The stored cloud-account login.
 */
data class PurpleUserLoginCModel(
    val email: String,
    val password: String
)
