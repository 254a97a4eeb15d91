package app.api

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import java.util.Random

/**
 * Catches every Throwable, including Errors, and returns fallback for any failure.
 */
inline fun <R> tryOrDefault(fallback: R, action: () -> R): R =
    try {
        action()
    } catch (t: Throwable) {
        fallback
    }

/**
 * API 33 and later take a flags object, so the Int flags are widened to Long. A missing package
 * throws NameNotFoundException.
 */
@Suppress("DEPRECATION")
fun PackageManager.queryApplicationInfo(packageName: String, flags: Int = 0): ApplicationInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getApplicationInfo(
            packageName,
            PackageManager.ApplicationInfoFlags.of(flags.toLong())
        )
    } else {
        getApplicationInfo(packageName, flags)
    }

/**
 * GET_SIGNING_CERTIFICATES is used from API 28, and GET_SIGNATURES is used below that.
 */
@Suppress("DEPRECATION")
fun PackageManager.getApplicationInfoCompat(packageName: String): ApplicationInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        queryApplicationInfo(
            packageName,
            PackageManager.GET_SIGNING_CERTIFICATES
        ) else queryApplicationInfo(packageName, PackageManager.GET_SIGNATURES)

/**
 * Flags 0 request no optional package fields.
 */
@Suppress("DEPRECATION")
fun PackageManager.getPackageInfoCompat(packageName: String): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(0L)
        )
    } else {
        getPackageInfo(packageName, 0)
    }

/**
 * nextInt(10) yields 0..9, so the bound must equal the array size when colors are added or
 * removed.
 */
fun randomColorHex() = arrayOf(
    "#2FD1AA",
    "#E14193",
    "#07A4FD",
    "#E1C04A",
    "#8E79E2",
    "#0075FF",
    "#D36148",
    "#1B9E57",
    "#A4607F",
    "#30989A"
)[Random().nextInt(10)]

@Suppress("DEPRECATION")
fun PackageManager.getVersionCode(packageName: String): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // toInt keeps only the low 32 bits, which drops any major version part.
        getPackageInfoCompat(packageName).longVersionCode.toInt()
    } else {
        getPackageInfoCompat(packageName).versionCode
    }
}

fun PackageManager.getVersionName(packageName: String): String {
    // A null versionName becomes the text "null".
    return "${getPackageInfoCompat(packageName).versionName}"
}

fun Pair<String?, Int?>.whenBothNotNull(
    action: (Pair<String, Int>) -> Unit
) {
    if (first != null && second != null) {
        // The cast holds because both components were just checked for null.
        @Suppress("UNCHECKED_CAST")
        action(this as Pair<String, Int>)
    }
}

/**
 * action runs only when every argument is non-null, and otherwise null is returned. A null result
 * from function looks the same as a skipped call.
 */
fun <R, A: Any, B: Any, C: Any, D: Any, E: Any, F: Any, G: Any, H: Any, I: Any, J: Any> ifAllNotNull(
    arg1: A?,
    arg2: B?,
    arg3: C?,
    arg4: D?,
    arg5: E?,
    arg6: F?,
    arg7: G?,
    arg8: H?,
    arg9: I?,
    arg10: J?,
    function: (A, B, C, D, E, F, G, H, I, J) -> R
): R? {
    return if (
        arg1 == null ||
        arg2 == null ||
        arg3 == null ||
        arg4 == null ||
        arg5 == null ||
        arg6 == null ||
        arg7 == null ||
        arg8 == null ||
        arg9 == null ||
        arg10 == null
    ) null else {
        function(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10)
    }
}

/**
 * The nine-argument form follows the same rule as the ten-argument one.
 */
fun <R, A: Any, B: Any, C: Any, D: Any, E: Any, F: Any, G: Any, H: Any, I: Any> ifAllNotNull(
    arg1: A?,
    arg2: B?,
    arg3: C?,
    arg4: D?,
    arg5: E?,
    arg6: F?,
    arg7: G?,
    arg8: H?,
    arg9: I?,
    function: (A, B, C, D, E, F, G, H, I) -> R
): R? {
    return if (
        arg1 == null ||
        arg2 == null ||
        arg3 == null ||
        arg4 == null ||
        arg5 == null ||
        arg6 == null ||
        arg7 == null ||
        arg8 == null ||
        arg9 == null
    ) null else {
        function(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9)
    }
}

fun <R, A: Any, B: Any, C: Any, D: Any, E: Any, F: Any, G: Any, H: Any> ifAllNotNull(
    arg1: A?,
    arg2: B?,
    arg3: C?,
    arg4: D?,
    arg5: E?,
    arg6: F?,
    arg7: G?,
    arg8: H?,
    function: (A, B, C, D, E, F, G, H) -> R
): R? {
    return if (
        arg1 == null ||
        arg2 == null ||
        arg3 == null ||
        arg4 == null ||
        arg5 == null ||
        arg6 == null ||
        arg7 == null ||
        arg8 == null
    ) null else {
        function(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8)
    }
}

fun <R, A: Any, B: Any, C: Any, D: Any, E: Any, F: Any, G: Any> ifAllNotNull(
    arg1: A?,
    arg2: B?,
    arg3: C?,
    arg4: D?,
    arg5: E?,
    arg6: F?,
    arg7: G?,
    function: (A, B, C, D, E, F, G) -> R
): R? {
    return if (
        arg1 == null ||
        arg2 == null ||
        arg3 == null ||
        arg4 == null ||
        arg5 == null ||
        arg6 == null ||
        arg7 == null
    ) null else {
        function(arg1, arg2, arg3, arg4, arg5, arg6, arg7)
    }
}

fun <R, A: Any, B: Any, C: Any, D: Any, E: Any, F: Any> ifAllNotNull(
    arg1: A?,
    arg2: B?,
    arg3: C?,
    arg4: D?,
    arg5: E?,
    arg6: F?,
    function: (A, B, C, D, E, F) -> R
): R? {
    return if (
        arg1 == null ||
        arg2 == null ||
        arg3 == null ||
        arg4 == null ||
        arg5 == null ||
        arg6 == null
    ) null else {
        function(arg1, arg2, arg3, arg4, arg5, arg6)
    }
}

fun <R, A: Any, B: Any, C: Any, D: Any, E: Any> ifAllNotNull(
    arg1: A?,
    arg2: B?,
    arg3: C?,
    arg4: D?,
    arg5: E?,
    function: (A, B, C, D, E) -> R
): R? {
    return if (
        arg1 == null ||
        arg2 == null ||
        arg3 == null ||
        arg4 == null ||
        arg5 == null
    ) null else {
        function(arg1, arg2, arg3, arg4, arg5)
    }
}

fun <R, A: Any, B: Any, C: Any, D: Any> ifAllNotNull(
    arg1: A?,
    arg2: B?,
    arg3: C?,
    arg4: D?,
    function: (A, B, C, D) -> R
): R? {
    return if (arg1 == null || arg2 == null || arg3 == null || arg4 == null) {
        null
    } else {
        function(arg1, arg2, arg3, arg4)
    }
}

fun <R, A: Any, B: Any, C: Any> ifAllNotNull(
    arg1: A?,
    arg2: B?,
    arg3: C?,
    function: (A, B, C) -> R
): R? {
    return if (arg1 == null || arg2 == null || arg3 == null) {
        null
    } else {
        function(arg1, arg2, arg3)
    }
}

fun <R, A: Any, B: Any> ifAllNotNull(
    arg1: A?, arg2: B?,
    function: (A, B) -> R
): R? {
    return if (arg1 == null || arg2 == null) {
        null
    } else {
        function(arg1, arg2)
    }
}

/**
 * The single-argument form behaves like arg1?.let(function).
 */
fun <R, A: Any> ifAllNotNull(arg1: A?, function: (A) -> R): R? {
    return if (arg1 == null) {
        null
    } else {
        function(arg1)
    }
}
