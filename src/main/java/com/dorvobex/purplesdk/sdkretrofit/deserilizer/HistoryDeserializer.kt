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
        // Null or non-object input throws rather than returning null.
        val jObject = json!!.asJsonObject
        var progress = 0
        // progress coerced to Int (accepts number or numeric string)
        val progressEl: JsonElement? = jObject.get("progress")
        if (progressEl != null && !progressEl.isJsonNull && progressEl.isJsonPrimitive) {
            val prim = progressEl.asJsonPrimitive
            when {
                prim.isNumber -> {
                    // Fractions truncate toward zero: 42.9 becomes 42.
                    progress = prim.asNumber.toInt()
                }

                prim.isString -> {
                    val str = prim.asString
                    // Text is parsed as a double first, so "42.9" also gives 42; unparsable text
                    // gives 0.
                    progress = str.toDoubleOrNull()?.toInt() ?: 0
                }

                else -> {
                    // boolean/other -> leave 0
                    progress = 0
                }
            }
        }

        // optional fields; missing -> null
        val id = jObject.get("_id")?.asString
        // Absent keys give null, but an explicit JSON null throws, since JsonNull has no string
        // value.
        val contentId = jObject.get("content_id")?.asString
        val contentImageUrl = jObject.get("content_image_url")?.asString
        val contentType = jObject.get("content_type")?.asString
        val contentUrl = jObject.get("content_url")?.asString
        val episode = jObject.get("episode")?.asString
        val historyId = jObject.get("history_id")?.asString
        // A non-numeric lastwatch_time string throws here.
        val lastWatchedTime = jObject.get("lastwatch_time")?.asLong
        val profileId = jObject.get("profile_id")?.asString
        val season = jObject.get("season")?.asString
        val skipTime = jObject.get("skiptime")?.asString
        val timestamp = jObject.get("timestamp")?.asString

        // Arguments are positional and must follow the constructor order, with image URL and watch
        // time last.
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
