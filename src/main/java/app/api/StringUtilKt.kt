package app.api

// ---------------------------------------------------------------------------
// Null-safety helpers
// ---------------------------------------------------------------------------

/** Returns `true` if [this] is null, empty, or the literal string `"null"`. */
fun String?.isBlankOrNull(): Boolean = this.isNullOrEmpty() || this.equals("null", ignoreCase = true)

// ---------------------------------------------------------------------------
// Nullable-String helpers
// ---------------------------------------------------------------------------

fun String?.emptyIfBlank(): String = if (this.isBlankOrNull()) "" else this.orEmpty()

fun String?.uncategorizedIfBlank(): String = if (this.isBlankOrNull()) "Uncategorized" else this.orEmpty()

/** Returns the toString() of value, or "" if null, empty, or the string "null". */
fun Any?.toSafeString(): String {
    if (this == null) return ""
    return try {
        // A toString that returns "null" or throws is reported as "".
        this.toString().let { if (it.isNotEmpty() && !it.equals("null", true)) it else "" }
    } catch (_: Exception) {
        ""
    }
}

fun String?.prefixWithSeparator(): String = if (this.isBlankOrNull()) "" else "   |   ${this.orEmpty()}"

/**
 * Extracts the last segment of a string.
 * Tries " - " separator first, then "." separator, returning the last trimmed token.
 * Falls back to the original string when only one segment is found.
 */
fun String?.lastSegment(): String {
    if (this == null) return ""
    // Try " - " separator
    val dash = this.split(" - ")
    if (dash.size > 1) return dash.last().trim()
    // Try "." separator
    val dot = this.split(".")
    if (dot.size > 1) return dot.last().trim()
    return this
}

/**
 * Returns `null` when the string is blank or the literal "null".
 * Useful when nullable result is preferred over empty string.
 */
fun String?.nullIfBlank(): String? = if (this.isBlankOrNull()) null else this

/**
 * Transforms a non-blank string via [defaultValue], returning null if the string is blank.
 * Equivalent to `if (!isBlankOrNull()) defaultValue(this) else null`.
 */
fun String?.mapIfNotBlank(defaultValue: (String) -> String): String? = if (this.isBlankOrNull()) null else defaultValue(this!!)

/** Returns the string itself if not blank, otherwise calls [defaultValue]. */
fun String?.ifBlankOrElse(defaultValue: () -> String): String = if (this.isBlankOrNull()) defaultValue() else this.orEmpty()

/** Checks for null or the literal string "null". */
fun String?.isNullOrLiteralNull(): Boolean = this == null || this.equals("null", ignoreCase = true)

// ---------------------------------------------------------------------------
// String formatting helpers
// ---------------------------------------------------------------------------

fun String?.formatHoursMinutes(): String {
    if (this == null) return ""
    return this.split(":").let {
        // "1:30" gives "1h 30m". Parts after the second are dropped, so "1:30:00" also gives "1h
        // 30m".
        if (it.size > 1) "${it[0]}h ${it[1]}m" else if (this.isBlankOrNull()) "" else this
    }
}

fun String.tmdbPosterUrl(): String = this.split("/").let {
    if (it.isNotEmpty()) {
        // Only the last path segment is kept, so "/x/abc.jpg" uses "abc.jpg".
        val key = it.last()
        "https://www.themoviedb.org/t/p/w227_and_h127_bestv2/$key"
    } else ""
}

fun String?.halveRating(): String = if (this.isNullOrEmpty()) "0" else {
    // Non-numeric input, including the literal "null", throws NumberFormatException. "8" gives
    // "4.0".
    val value = this.toDouble()
    String.format("%.1f", value / 2)
}

/**
 * Extracts the first segment of a dash-separated string.
 */
fun String?.firstDashPart(): String {
    if (this == null) return ""
    // Splits on any "-", so "2021-05-01" gives "2021" and "-x" gives "".
    return this.split("-").let {
        if (it.size > 1) it[0] else if (this.isBlankOrNull()) "" else this
    }
}

/** Formats a time duration string like "00:01" into "01m", or "01:30" into "01h 30m". */
fun String?.formatDuration(): String {
    if (this == null) return ""
    return this.split(":").let { parts ->
        if (parts.size > 1) {
            when {
                // Only an exact "00" hour is dropped: "00:01" gives "01m", but "0:05" gives "0h
                // 05m".
                parts[0] == "00" -> "${parts[1]}m"
                else -> "${parts[0]}h ${parts[1]}m"
            }
        } else if (this.isBlankOrNull()) "" else this
    }
}

/** Removes all spaces and trims leading and trailing control characters; returns "" when blank. */
fun String?.removeSpacesTrim(): String =
    if (this.isBlankOrNull()) "" else this.orEmpty().replace(" ", "").trim { it <= ' ' }
