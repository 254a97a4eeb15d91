package sanitizer

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * One name, two callers' jobs: server responses (JSON object or array text) come back unchanged,
 * and any other text is taken as a file name, with the characters a file name cannot hold
 * replaced by '_'. A null input gives "".
 */
object FileNameSanitizer {
    private val illegalFileNameChars = Regex("[\\\\/:*?\"<>|\\p{Cntrl}]")

    fun sanitize(text: String?): String {
        if (text == null) return ""
        if (text.getValidJSONString() != null) return text
        return text.replace(illegalFileNameChars, "_")
    }

    fun generateUniqueKey(): String = UUID.randomUUID().toString()
}

/** This text if it is a JSON object or array, else null. */
fun String.getValidJSONString(): String? {
    val trimmed = trim()
    return try {
        when {
            trimmed.startsWith("{") -> JSONObject(trimmed)
            trimmed.startsWith("[") -> JSONArray(trimmed)
            else -> return null
        }
        this
    } catch (e: JSONException) {
        null
    }
}

/** The server-response form: this text if it is valid JSON, else null. */
fun String.sanitize(): String? = getValidJSONString()

/** The current time, in milliseconds since the epoch, as text. */
fun getTime(): String = System.currentTimeMillis().toString()
