package app.ui

import app.api.formatDuration
import app.api.isBlankOrNull

/** Null-safe text helpers of the screens; "null" (as the panels send it) counts as empty. */
object StringUtils {
    fun isEmpty(text: String?): Boolean = text.isBlankOrNull()

    fun isNullOrEmpty(text: String?): Boolean = text.isBlankOrNull()

    fun isBlank(text: String?): Boolean = text.isBlankOrNull() || text!!.isBlank()

    /** Usable as a URL or id: not empty. */
    fun isUsable(text: String?): Boolean = !text.isBlankOrNull()

    /** The text, or "" for null / "null". */
    fun nonNull(text: String?): String = if (text.isBlankOrNull()) "" else text!!

    fun sanitize(text: String?): String = nonNull(text).trim()

    fun clean(text: String?): String = nonNull(text).trim()

    fun formatName(text: String?): String = nonNull(text).trim()

    fun formatTitle(text: String?): String = nonNull(text).trim()

    fun formatCategoryName(text: String?): String = nonNull(text).trim()

    fun displayName(text: String?): String = nonNull(text).trim()

    /** A count as the category lists show it ("1200+" from 1234); non-numbers as they are. */
    fun formatCount(text: String?): String =
        nonNull(text).toIntOrNull()?.let { app.api.formatCount(it) } ?: nonNull(text)

    /** "01:30" as "01h 30m". */
    fun formatDuration(text: String?): String = text.formatDuration()

    /** A key such as "season-0" as display text ("Season 0"). */
    fun translate(key: String): String =
        key.split('-').joinToString(" ") { part -> part.replaceFirstChar { it.uppercase() } }
}
