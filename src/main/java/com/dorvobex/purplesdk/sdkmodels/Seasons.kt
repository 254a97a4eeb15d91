package com.dorvobex.purplesdk.sdkmodels

/**
 * One season of a series' info answer. season_number is text, matched against Episodes.season.
 */
data class Seasons(
    val name: String? = null,
    val season_number: String = ""
)
