/*
 * Converts epoch-millisecond timestamps to display strings and parses date strings back to
 * milliseconds. Fixed-pattern conversions use the shared SimpleDateFormat fields, while functions
 * that need a chosen zone build a fresh formatter on each call and read the zone from
 * AuthRepository preferences at that moment. A changed setting therefore takes effect on the next
 * call. The parsing functions return 0 or -1 on failure instead of throwing.
 */
package app.api

import auth.AuthRepository
import auth.PreferenceKey
import com.dorvobex.purplesdk.sdkutils.SdkConstants
import java.text.SimpleDateFormat
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The pattern is fourteen digits, a space, then a numeric offset such as +0900. Only
 * parseCompactTimestamp uses it.
 */
@JvmField
val compactZoneFormat = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)

@JvmField
val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)

@JvmField
val dateTimeFormat = SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US)

@JvmField
val minuteFormat = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)

/**
 * Unlike the other shared formatters, this one uses the device default locale. It is the input
 * pattern for reformatDate.
 */
@JvmField
val isoDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

fun formatLongDate(timestamp: Long): String {
    // A fresh formatter is used per call. The zone comes from the stored setting, falling back to
    // SdkConstants.timeZoneId.
    return SimpleDateFormat("dd-MMMM-yyyy", Locale.US).apply {
        timeZone = TimeZone.getTimeZone(
            AuthRepository.getString(
                PreferenceKey.PS_KEY_SETTINGS_TIME_ZONE,
                SdkConstants.timeZoneId
            )
        )
    }.format(timestamp)
}

fun formatDateTime(timestamp: Long?): String {
    if (timestamp == null) return ""
    // A fresh formatter with the same pattern as dateTimeFormat is used per call, so the shared
    // instance keeps its own zone.
    return SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone(
            AuthRepository.getString(
                PreferenceKey.PS_KEY_SETTINGS_TIME_ZONE,
                SdkConstants.timeZoneId
            )
        )
    }.format(timestamp)
}

/**
 * 「yyyy-MM-dd HH:mm:ss」表記の日付文字列を「yyyy-MM-dd:HH-mm」表記に変換する。
 * 解析に失敗した場合は null を返す。
 */
fun String?.reformatDate(): String? {
    if (isBlankOrNull()) return null
    return runCatching {
        isoDateTimeFormat.parse(this)?.let { minuteFormat.format(it) }
    }.getOrNull()
}

fun formatMinutes(timestamp: Long?): String? {
    timestamp ?: return null
    // -1 is treated as "no time", the same marker that parseCompactTimestamp returns on failure.
    if (timestamp == -1L) {
        return null
    }
    // This reads PS_KEY_TIMEZONE, which is not the settings zone key used by formatLongDate and
    // formatDateTime. An empty value falls back to UTC.
    val tzStr =
        AuthRepository.readString(PreferenceKey.PS_KEY_TIMEZONE).ifEmpty { "UTC" }
    return SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone(tzStr)
    }.format(timestamp)
}

fun formatDate(timestamp: Long?): String {
    // Formats in the shared formatter's zone, which is the JVM default zone, not the stored
    // setting. A null timestamp gives "".
    return timestamp?.let { dateFormat.format(Date(it)) } ?: ""
}

// 解析に失敗した場合は 0 を返す
fun parseTimestamp(timestampString: String?): Long {
    if (timestampString.isNullOrEmpty()) return 0L
    return runCatching {
        ZonedDateTime.parse(timestampString, DateTimeFormatter.ISO_ZONED_DATE_TIME).toInstant().toEpochMilli()
    }.getOrDefault(0L)
}

fun parseCompactTimestamp(timestampString: String?): Long {
    return runCatching {
        timestampString?.let {
            // Null input, a null parse result and any thrown exception all give -1. 0 is a valid
            // result here, unlike in parseTimestamp.
            compactZoneFormat.parse(it)?.time ?: -1L
        } ?: run {
            -1L
        }
    }.getOrDefault(-1L)
}
