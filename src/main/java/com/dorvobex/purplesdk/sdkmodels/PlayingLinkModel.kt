package com.dorvobex.purplesdk.sdkmodels

/**
 * One ready-made playing link of a movie or episode; the first one of a list is played.
 */
data class PlayingLinkModel(
    val link: String? = null
)
