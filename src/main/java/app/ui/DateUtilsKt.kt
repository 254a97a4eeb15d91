/*
 * Turns epoch-millisecond timestamps into display text and parses date strings back into epoch
 * milliseconds or Date objects. Most helpers take the time zone from Prefs under
 * KEY_SETTINGS_TIME_ZONE, falling back to TimeFormats' default. The clock-time helpers pick a
 * 24-hour or 12-hour pattern by whether the stored time-format string contains "24". formatEpgDate
 * and formatLastUpdate first compare a moment with today by day of year, then hand off to
 * formatTime, formatDateTime or formatTimeAgo. Each call builds its own SimpleDateFormat.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity

import constants.PrefKey

import com.alletec.player.utils.Prefs
import com.alletec.player.utils.TimeFormats

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Date and time formatting helpers.
 */

// format Epg date time
fun formatEpgDate(timeSec: Long): String {
    // The value is used as epoch milliseconds. Day numbers come from the device default time zone,
    // while the text built below uses the zone stored in Prefs.
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeSec
    val epgDay = cal[Calendar.DAY_OF_YEAR]
    val currentDay = Calendar.getInstance()[Calendar.DAY_OF_YEAR]
    val result: String
    // Only day-of-year numbers are compared. Example: today is day 100 and the time falls on day
    // 101, so calPref is -1 and the result is "Tomorrow " plus formatTime, such as "Tomorrow
    // 08:30". A gap of two or more days goes to formatDateTime.
    val calPref = currentDay - epgDay
    result = when (calPref) {
        -1 -> String.format(
            Locale.ENGLISH,
            "Tomorrow %s", formatTime(timeSec)
        )
        0 -> String.format(Locale.ENGLISH, "Today %s", formatTime(timeSec))
        1 -> String.format(
            Locale.ENGLISH,
            "Yesterday %s", formatTime(timeSec)
        )
        else -> formatDateTime(timeSec)
    }
    return result
}

// format duration
fun formatDuration(milliSeconds: Long): String {
    // Integer division drops sub-second parts. Example: 3725000 ms gives 3725 s, which is 1 hour
    // with 125 s left, or 2 minutes and 5 seconds, so "01:02:05". 125000 ms has no hours and gives
    // "02:05".
    var secondsLeft = milliSeconds / 1000
    var hours = secondsLeft / 3600
    secondsLeft %= 3600
    var minutes = secondsLeft / 60
    val seconds = secondsLeft % 60
    var result = ""
    if (hours == 0L) {
        result = String.format(
            Locale.ENGLISH,
            "%02d:%02d",
            minutes,
            seconds
        )
    } else {
        result = String.format(
            Locale.ENGLISH,
            "%02d:%02d:%02d",
            hours,
            minutes,
            seconds
        )
    }
    return result
}

fun formatLastUpdate(timeMs: Long): String {
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeMs
    val epgDay = cal[Calendar.DAY_OF_YEAR]
    val currentCal = Calendar.getInstance()
    val currentDay = currentCal[Calendar.DAY_OF_YEAR]
    val result: String
    var calPref = currentDay - epgDay
    // Each earlier year adds its own day count, then cal moves forward a year, so calPref becomes
    // the day gap across year ends. Example: day 365 of a 365-day year against day 2 of the next
    // year starts at -363, gains 365 and ends at 2, giving "Last update: 2 days ago".
    while (cal[Calendar.YEAR] < currentCal[Calendar.YEAR]) {
        calPref += cal.getActualMaximum(Calendar.DAY_OF_YEAR)
        cal.add(Calendar.YEAR, 1)
    }
    result = when {
        0 == calPref -> String.format(
            Locale.ENGLISH,
            "Last update: %s", formatTimeAgo(timeMs)
        )
        // A negative gap means the timestamp is on a later day than today.
        calPref < 0 -> "Last update: Today"
        else -> String.format(
            Locale.ENGLISH,
            "Last update: %d days ago", calPref
        )
    }
    return result
}

/**
 * Month names use Locale.US, and the 24-hour pattern is used only when the stored time-format
 * string contains "24".
 */
fun formatDateTime(timeMs: Long): String {
    @SuppressLint("SimpleDateFormat")
    val sdf = SimpleDateFormat(
        if (Prefs.getString(PrefKey.KEY_SETTINGS_TIME_FORMAT, TimeFormats.getDefaultTimeFormat())
                .contains("24")
        ) "dd MMM | HH:mm" else
        "dd MMM | hh:mm aa", Locale.US
    )
    sdf.timeZone =
        TimeZone.getTimeZone(Prefs.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, TimeFormats.getDefaultTimeZone()))
    val strDate = sdf.format(timeMs)
    return strDate
}

fun formatDaysCount(timeMs: Long): String {
    val days = TimeUnit.MILLISECONDS.toDays(timeMs)
    return String.format("%d day(s)", days)
}

@SuppressLint("DefaultLocale")
fun formatDurationHours(timeMSeconds: Long): String {
    // One minute is added before the split, and minutes are taken modulo 60. Example: 3570000 ms
    // becomes 3630000 ms, exactly one hour, so the text is "01:00 hour(s)". 600000 ms becomes
    // 660000 ms and gives "11 min".
    val duration = timeMSeconds + 60 * 1000
    return if (TimeUnit.MILLISECONDS.toHours(duration) == 0L) String.format ( "%02d min",TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1)
    ) else String.format(Locale.ENGLISH,
        "%02d:%02d hour(s)",
        TimeUnit.MILLISECONDS.toHours(duration), TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1)
    )
}

// format time
fun formatTime(timeMs: Long, shouldReturnLowerCase: Boolean = false): String {
    @SuppressLint("SimpleDateFormat")
    val sdf = SimpleDateFormat(
        if (Prefs.getString(PrefKey.KEY_SETTINGS_TIME_FORMAT, TimeFormats.getDefaultTimeFormat())
                .contains("24")
        ) "HH:mm" else "hh:mm aa",
        Locale.US
    )
    sdf.timeZone =
        TimeZone.getTimeZone(Prefs.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, TimeFormats.getDefaultTimeZone()))
    val pattern: String
    // With Locale.US the marker prints as "AM" or "PM", so replacing just those tokens gives text
    // like "08:30 pm". 24-hour text has no marker and stays as it is.
    pattern = if (shouldReturnLowerCase) sdf.format(timeMs)
        .replace("AM", "am").replace("PM", "pm") else sdf.format(timeMs)
    return pattern
}

// format time ago
@SuppressLint("DefaultLocale")
fun formatTimeAgo(timeMs: Long): String {
    val duration = System.currentTimeMillis() - timeMs
    // Under one hour, zero minutes shows as 1, so 20 seconds ago gives "01 min ago" and 45 minutes
    // gives "45 min ago". Longer spans show whole hours, such as "02 hour(s) ago".
    return if (TimeUnit.MILLISECONDS.toHours(duration) == 0L) {
        val min = TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1)
        String.format(Locale.ENGLISH, "%02d min ago", if (min != 0L) min else 1)
    } else String.format(
        Locale.ENGLISH,
        "%02d hour(s) ago",
        TimeUnit.MILLISECONDS.toHours(duration),
        TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1)
    )
}

fun String.convertDateFormat(inputFormat: String, outputFormat: String): String {
    return try {
        // The input is parsed in the JVM default time zone, but the output uses the zone from
        // Prefs, so the clock time can shift between the two.
        val inputFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
        val date = inputFormat.parse(this)
        if (date != null) {
            SimpleDateFormat(outputFormat, Locale.getDefault())
                .also {
                    it.timeZone = TimeZone.getTimeZone(Prefs.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, TimeFormats.getDefaultTimeZone()))
                }
                .format(date)
        } else ""
    } catch (e: Exception) {
        // Any failure, including a ParseException for text that does not match inputFormat, is
        // logged and becomes an empty string.
        e.printStackTrace()
        ""
    }
}

/**
 * Built from the stored language code alone, with "en" when none is stored. The month and weekday
 * names below use it.
 */
fun currentLocale(): Locale =
    Locale(Prefs.getString(PrefKey.KEY_CURRENT_LANGUAGE_CODE, "en"))

/**
 * Returns epoch milliseconds. Text that does not match the pattern makes SimpleDateFormat.parse
 * throw ParseException.
 */
@Throws(ParseException::class)
fun String?.parseIsoDate(): Long {
    // Null or empty input gives 0. "+00:00" is a literal in the pattern, so the time is read as
    // UTC.
    return if (this.isNullOrEmpty()) 0
    else SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss+00:00",
        Locale.US
    ).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.parse(this)?.time ?: 0
}

/**
 * The receiver is epoch milliseconds. Month names follow currentLocale, and the calendar day
 * follows the zone stored in Prefs.
 */
fun Long.formatDateShort(): String = SimpleDateFormat("dd MMM yyyy", currentLocale())
    .apply {
        timeZone = TimeZone.getTimeZone(Prefs.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, TimeFormats.getDefaultTimeZone()))
    }
    .format(Date(this))

/**
 * Formats the current moment as day and short month name in currentLocale and the stored zone.
 */
fun Activity.formatDayMonth(): String {
    val sdf = SimpleDateFormat("dd MMM", currentLocale())
    sdf.timeZone = TimeZone.getTimeZone(Prefs.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, TimeFormats.getDefaultTimeZone()))
    return sdf.format(Date())
}

fun Activity.formatWeekday(): String {
    val simpleDateFormat = SimpleDateFormat("EEE", currentLocale())
    simpleDateFormat.timeZone = TimeZone.getTimeZone(Prefs.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, TimeFormats.getDefaultTimeZone()))
    return simpleDateFormat.format(Calendar.getInstance().time)
}

/**
 * Reads day-month-year text as midnight in the stored zone. Text that does not match makes parse
 * throw ParseException instead of returning null.
 */
fun String.parseDayMonthYear(): Date? =
    SimpleDateFormat("dd-MM-yyyy", currentLocale()).apply {
        timeZone = TimeZone.getTimeZone(Prefs.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, TimeFormats.getDefaultTimeZone()))
    }.parse(this)

@Throws(ParseException::class)
fun parseDate(value: String?, inputDateFormat: String): Long {
    // Empty input gives 0. Other input is read in the stored zone with the default locale, and a
    // mismatch throws ParseException to the caller.
    return if (StringUtils.isNullOrEmpty(value)) 0
    else SimpleDateFormat(inputDateFormat, Locale.getDefault())
        .apply {
            timeZone = TimeZone.getTimeZone(Prefs.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, TimeFormats.getDefaultTimeZone()))
        }
        .parse(value)?.time ?: 0
}

/**
 * Works like parseDate but reads the text as UTC. The !! depends on the empty check above having
 * already returned 0 for null.
 */
fun parseDateUtc(value: String?, inputDateFormat: String): Long {
    return if (StringUtils.isNullOrEmpty(value)) 0
    else SimpleDateFormat(inputDateFormat, Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .parse(value!!)?.time ?: 0
}
