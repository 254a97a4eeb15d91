/*
 * Turns counts into rounded-down labels such as 47 to "40+" and 1234 to "1200+", and halves values
 * to one decimal.
 */
package app.api

fun formatCount(count: Int): String = when {
    count < 10 -> count.toString()
    count < 100 -> (count / 10 * 10).toString() + "+"
    count < 1_000 -> (count / 50 * 50).toString() + "+"
    else -> (count / 100 * 100).toString() + "+"
}

fun formatHalf(value: Long?): String = if (value == null) "" else String.format("%.1f", value.toDouble() / 2)
