package com.dorvobex.imdbscrapper.ext

/**
 * Drops one leading list number such as "12. " from an IMDb headline; other text is unchanged.
 */
fun String.removeLeadingNumber(): String = Regex("^\\d+\\.\\s*").replace(this, "")

/**
 * The IMDb title id in a link such as "/title/tt0111161/?ref_=..."; null when there is none.
 */
fun extractImdbIdFromTitle(href: String?): String? =
    href?.let { Regex("tt\\d+").find(it)?.value }

/**
 * Season and episode numbers from an IMDb episode headline such as "S1.E2 ∙ Pilot", as ("1", "2");
 * (null, null) when the headline has no such prefix.
 */
fun parseSeasonEpisodeTitle(title: String): Pair<String?, String?> {
    val match = Regex("S(\\d+)\\.E(\\d+)").find(title) ?: return Pair(null, null)
    return Pair(match.groupValues[1], match.groupValues[2])
}
