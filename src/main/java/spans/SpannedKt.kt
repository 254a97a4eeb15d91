/*
 * Reified typed span lookup (whole text by default) and conversion of any CharSequence to a
 * Spanned.
 */
package spans

import android.text.Spanned
import android.text.SpannedString

inline fun <reified T> Spanned.getSpansTyped(start: Int = 0, end: Int = this.length): Array<T> {
    return getSpans(start, end, T::class.java)
}

fun CharSequence.toSpanned(): Spanned =
    SpannedString.valueOf(this)
