package app.api

/**
 * Runs [block] and returns its value, or [default] when it throws (an unknown enum name read back
 * from the database, for example).
 */
inline fun <T> parseOrDefault(default: T, block: () -> T): T =
    try {
        block()
    } catch (e: Exception) {
        default
    }
