/*
 * Reads JSONObject fields while treating "#", empty text and the text "null" as absent, and
 * decides whether an HTTP response is usable. A response passes only with status 200 or 401 and a
 * body that is a non-empty array, or an object whose user_info.auth is not 0. Three checks apply
 * that rule in different ways: isValidStream walks a JsonReader token by token, validResponseBody
 * reads the whole body and returns its text, and isValidResponseBody builds a Gson tree. Of the
 * three, only isValidStream can accept a bare string, number or boolean.
 */
package app.api

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.InputStream
import java.io.InputStreamReader

/**
 * JSON helpers that treat "#" as a placeholder for a missing string value
 * and sanitise those values so callers never have to repeat the workaround.
 */

// ---------------------------------------------------------------------------
// JSONObject helpers
// ---------------------------------------------------------------------------

/**
 * Like [JSONObject.optString] but returns null when the key is missing,
 * and treats "#" as null.
 */
fun JSONObject.optStringOrNull(key: String): String? {
    // The has check separates a missing key, which gives null, from a present JSON null, which
    // comes back as "" through optStringOrEmpty rather than null.
    if (!has(key)) return null
    val v = optStringOrEmpty(key)
    return if (v == "#") null else v
}

// ---------------------------------------------------------------------------
// JSONObject helpers
// ---------------------------------------------------------------------------

fun JSONObject.optNonEmptyString(key: String): String? {
    if (!has(key)) return null
    val v = optStringOrEmpty(key)
    // Unlike optStringOrNull, an empty or null-valued field also maps to null here, so {"a":""}
    // gives null instead of "".
    return if (v == "#" || v.isEmpty()) null else v
}

// ---------------------------------------------------------------------------
// JSONObject helpers
// ---------------------------------------------------------------------------
fun JSONObject.optBooleanValue(key: String): Boolean? {
    if (!has(key)) return null
    val v = optStringOrEmpty(key)
    // Any present value other than "#" becomes a Boolean. Only "true" in any letter case gives
    // true, so "TRUE" is true while "yes", "1" or "" are false.
    return if (v == "#") null else v.parseBooleanString()
}

// ---------------------------------------------------------------------------
// JSONObject helpers
// ---------------------------------------------------------------------------
/**
 * Like [JSONObject.optString] but returns an empty string when the value is
 * empty or the literal string "null".
 */
fun JSONObject.optStringOrEmpty(key: String): String = optString(key).let { if (it.isBlankOrNull()) "" else it }

// ---------------------------------------------------------------------------
// Boolean parsing helpers
// ---------------------------------------------------------------------------

fun String.parseBooleanString(): Boolean = equals("true", ignoreCase = true)

// ---------------------------------------------------------------------------
// Stream-level JSON validation
// ---------------------------------------------------------------------------

fun skipRemainingFields(reader: JsonReader) {
    // Consumes name/value pairs until the current object ends, so the caller can then call
    // endObject. Any reader failure just stops the loop and leaves the reader where the failure
    // happened.
    while (reader.hasNext()) {
        try {
            reader.nextName(); reader.skipValue()
        } catch (_: Exception) {
            break
        }
    }
}

fun isNonEmptyArray(reader: JsonReader): Boolean {
    reader.beginArray()
    // Every remaining element is skipped because endArray only succeeds once the reader sits at
    // the closing bracket. The answer depends on the first hasNext alone.
    val hasFirst = reader.hasNext(); if (hasFirst) {
        reader.skipValue(); while (reader.hasNext()) reader.skipValue()
    }
    reader.endArray()
    return hasFirst
}

fun hasAuthorizedUser(reader: JsonReader): Boolean {
    reader.beginObject()
    var valid = true
    while (reader.hasNext()) {
        if (reader.nextName() == "user_info") {
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "auth") {
                    val authValue = reader.nextInt()
                    valid = authValue != 0
                    // After auth, the rest of user_info is drained so the endObject below matches.
                    // Fields other than user_info are skipped whole.
                    skipRemainingFields(reader)
                    break
                } else reader.skipValue()
            }
            reader.endObject()
        } else reader.skipValue()
        if (!valid) break
    }
    reader.endObject()
    return valid
}

fun isValidStream(inputStream: InputStream, responseCode: Int): Boolean {
    val isValidResponseCode = responseCode.isSuccessStatus()
    if (!isValidResponseCode) return false
    return try {
        JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).apply {
            // Lenient mode lets the reader accept loosely formed JSON, such as unquoted strings,
            // instead of throwing.
            isLenient = true
        }.use { reader ->
            when (reader.peek()) {
                JsonToken.BEGIN_OBJECT -> {
                    hasAuthorizedUser(reader)
                }

                JsonToken.BEGIN_ARRAY -> {
                    isNonEmptyArray(reader)
                }

                JsonToken.STRING -> {
                    reader.nextString().isNotBlank()
                }

                JsonToken.NUMBER -> {
                    reader.nextDouble(); true
                }

                JsonToken.BOOLEAN -> {
                    reader.nextBoolean(); true
                }

                JsonToken.NULL -> {
                    reader.nextNull(); false
                }

                else -> false
            }
        }
    } catch (_: OutOfMemoryError) {
        false
    } catch (_: Exception) {
        false
    }
}
// ---------------------------------------------------------------------------
// JSON validation helpers
// ---------------------------------------------------------------------------

/** Returns true when [jsonString] is not blank and Gson can parse it. */
fun isValidJson(jsonString: String): Boolean {
    if (jsonString.isBlankOrNull()) return false
    return try {
        // The parsed value is discarded; only whether Gson throws matters.
        Gson().fromJson(jsonString, Any::class.java)
        true
    } catch (e: JsonSyntaxException) {
        e.printStackTrace(); false
    } catch (e: JSONException) {
        e.printStackTrace(); false
    } catch (e: Exception) {
        e.printStackTrace(); false
    }
}

// ---------------------------------------------------------------------------
// HTTP status code helpers
// ---------------------------------------------------------------------------

fun Int.isSuccessStatus(): Boolean = this == 200 || this == 401

fun validResponseBody(responseBody: ResponseBody, responseCode: Int): String? {
    return if (responseCode.isSuccessStatus()) {
        // string() reads the whole body, so the text is kept and returned to spare the caller a
        // second read of a body that can only be consumed once.
        val responseStr = responseBody.string()
        val isValidJson = try {
            // Gson only classifies the top-level value; the object branch re-parses the text with
            // org.json to inspect user_info.
            val jsonElement = JsonParser().parse(responseStr)
            when {
                jsonElement.isJsonObject -> {
                    val jsonObject = JSONObject(responseStr)
                    // A missing user_info, or one that is not an object, passes. Otherwise auth
                    // must be absent or non-zero, so {"user_info":{"auth":0}} gives null and
                    // {"user_info":{}} keeps the text.
                    val isValidUserInfo = if (
                        jsonObject.has("user_info") && jsonObject.get("user_info") is JSONObject
                    ) {
                        jsonObject.getJSONObject("user_info").let {
                            !it.has("auth") || (it.has("auth") && it.getInt("auth") != 0)
                        }
                    } else true
                    isValidUserInfo
                }

                jsonElement.isJsonArray -> {
                    // An empty array [] fails, as do top-level strings, numbers and null.
                    JSONArray(responseStr).length() > 0
                }

                else -> false
            }
        } catch (_: Exception) {
            false
        }
        if (isValidJson) responseStr else null
    } else null
}

fun isValidResponseBody(responseBody: ResponseBody, responseCode: Int): Boolean {
    val isValidResponseCode = responseCode.isSuccessStatus()
    if (!isValidResponseCode) return false
    return try {
        responseBody.charStream().use { reader ->
            val jsonElement = com.google.gson.JsonParser.parseReader(reader)
            when {
                jsonElement.isJsonObject -> {
                    val jsonObject = jsonElement.asJsonObject
                    val isValidUserInfo = if (
                        jsonObject.has("user_info")
                    ) {
                        // Unlike validResponseBody, a user_info that is not an object makes
                        // getAsJsonObject throw, so the catch returns false.
                        jsonObject.getAsJsonObject("user_info").let {
                            !it.has("auth") || (it.has("auth") && it.get("auth").asInt != 0)
                        }
                    } else true
                    isValidUserInfo
                }

                jsonElement.isJsonArray -> {
                    jsonElement.asJsonArray.size() > 0
                }

                else -> false
            }
        }
    } catch (_: Exception) {
        false
    }
}

/**
 * Returns what block parses, or default when the parsing throws (e.g. valueOf on an unknown enum
 * name).
 */
inline fun <T> parseOrDefault(default: T, block: () -> T): T {
    // Only Exception is caught, so Errors from block still propagate.
    return try {
        block()
    } catch (_: Exception) {
        default
    }
}
