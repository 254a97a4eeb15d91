package com.dorvobex.purplesdk.sdkmodels

/**
 * One announcement of the config's announceArray. createdAt has the form yyyy-MM-dd HH:mm:ss.
 */
data class AppAnnounceModel(
    val title: String = "",
    val shortDescription: String = "",
    val image: String = "",
    val createdAt: String = ""
)
