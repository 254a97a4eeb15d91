/*
 * Turns one JSON object into a HistoryAPIResponseModel for Gson. progress is coerced to an Int
 * from a number or a numeric string and falls back to 0. Every other field is read as an optional
 * string, except lastwatch_time, which is read as a Long. A key that is absent or holds JSON null
 * gives null. The values are passed by position straight into the model's constructor.
 */
package com.dorvobex.purplesdk.sdkretrofit.deserilizer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import java.lang.reflect.Type

class HistoryDeserializer : JsonDeserializer<HistoryAPIResponseModel?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): HistoryAPIResponseModel {
        // The !! throws on a null element, and asJsonObject throws when the JSON is not an object,
        // so no fallback model is returned.
        val jObject = json!!.asJsonObject
        var progress = 0
        // progress coerced to Int (accepts number or numeric string)
        val progressEl: JsonElement? = jObject.get("progress")
        if (progressEl != null && !progressEl.isJsonNull && progressEl.isJsonPrimitive) {
            val prim = progressEl.asJsonPrimitive
            when {
                prim.isNumber -> {
                    // toInt truncates a fractional number, so 42.9 gives 42.
                    progress = prim.asNumber.toInt()
                }

                prim.isString -> {
                    val str = prim.asString
                    // A string such as "37.5" parses to 37.5 and truncates to 37, while a
                    // non-numeric string such as "abc" gives 0.
                    progress = str.toDoubleOrNull()?.toInt() ?: 0
                }

                else -> {
                    // boolean/other -> leave 0
                    progress = 0
                }
            }
        }

        // optional fields; missing -> null
        val id = jObject.get("_id")?.takeUnless { it.isJsonNull }?.asString
        // Absent keys and explicit JSON nulls both give null.
        val contentId = jObject.get("content_id")?.takeUnless { it.isJsonNull }?.asString
        val contentImageUrl = jObject.get("content_image_url")?.takeUnless { it.isJsonNull }?.asString
        val contentType = jObject.get("content_type")?.takeUnless { it.isJsonNull }?.asString
        val contentUrl = jObject.get("content_url")?.takeUnless { it.isJsonNull }?.asString
        val episode = jObject.get("episode")?.takeUnless { it.isJsonNull }?.asString
        val historyId = jObject.get("history_id")?.takeUnless { it.isJsonNull }?.asString
        // asLong throws if lastwatch_time is present but cannot be read as a number.
        val lastWatchedTime = jObject.get("lastwatch_time")?.takeUnless { it.isJsonNull }?.asLong
        val profileId = jObject.get("profile_id")?.takeUnless { it.isJsonNull }?.asString
        val season = jObject.get("season")?.takeUnless { it.isJsonNull }?.asString
        val skipTime = jObject.get("skiptime")?.takeUnless { it.isJsonNull }?.asString
        val timestamp = jObject.get("timestamp")?.takeUnless { it.isJsonNull }?.asString

        // The arguments are positional, with contentImageUrl and lastWatchedTime last, so their
        // order must match the constructor's parameter order.
        return HistoryAPIResponseModel(
            id,
            contentId,
            contentType,
            contentUrl,
            episode,
            historyId,
            profileId,
            progress,
            season,
            skipTime,
            timestamp,
            contentImageUrl,
            lastWatchedTime
        )
    }
}
