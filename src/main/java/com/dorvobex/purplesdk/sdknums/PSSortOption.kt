package com.dorvobex.purplesdk.sdknums

/**
 * The DAO queries receive the constant's name and test it in SQL CASE expressions
 * ('DEFAULT', 'AtoZ', 'ZtoA', ...), so each name is spelled as those queries test it.
 */
enum class PSSortOption {
    DEFAULT,
    AtoZ,
    ZtoA,
    RECENTLY_ADDED,
    RATING,
    RELEASE_DATE,
    RATING_HIGH_TO_LOW,
    RATING_LOW_TO_HIGH,
    NEWEST_TO_OLDEST,
    OLDEST_TO_NEWEST
}
