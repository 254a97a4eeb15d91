/*
 * Room converters that store the SDK's enum columns as their constant names and keyword lists as
 * Gson JSON. Each reader wraps valueOf in parseOrDefault and passes that enum's DEFAULT constant;
 * keyword null passes through both ways.
 */
package com.dorvobex.purplesdk.sdkdatabase

import androidx.room.TypeConverter
import app.api.parseOrDefault
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvobex.purplesdk.sdkmodels.Keyword
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType

class PSTypeConverters {
    @TypeConverter
    fun streamTypeToString(value: PSStreamType) = value.name
    @TypeConverter
    fun stringToStreamType(value: String) = parseOrDefault(PSStreamType.DEFAULT){PSStreamType.valueOf(value)}
    @TypeConverter
    fun connectionTypeToString(value: PSConnectionType) = value.name
    @TypeConverter
    fun stringToConnectionType(value: String) = parseOrDefault(PSConnectionType.DEFAULT){PSConnectionType.valueOf(value)}
    @TypeConverter
    fun playlistTypeToString(value: PSPlaylistType) = value.name
    @TypeConverter
    fun stringToPlaylistType(value: String) = parseOrDefault(PSPlaylistType.DEFAULT){PSPlaylistType.valueOf(value)}
    @TypeConverter
    fun loginTypeToString(value: PSLoginType) = value.name
    @TypeConverter
    fun stringToLoginType(value: String) = parseOrDefault(PSLoginType.DEFAULT){ PSLoginType.valueOf(value) }
    @TypeConverter
    fun reminderStatusToString(value: PSReminderStatus) = value.name
    @TypeConverter
    fun stringToReminderStatus(value: String) = parseOrDefault(PSReminderStatus.DEFAULT){ PSReminderStatus.valueOf(value) }
    @TypeConverter
    fun keywordsToJson(list: List<Keyword>?): String? {
        // A null list stays a null column, and an empty list is written as [].
        return list?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun jsonToKeywords(json: String?): List<Keyword>? {
        return json?.let {
            // Malformed JSON yields null
            try {
                // The anonymous TypeToken keeps List<Keyword> so Gson builds Keyword elements
                // rather than maps.
                val listType = object : TypeToken<List<Keyword>>() {}.type
                Gson().fromJson<List<Keyword>>(it,listType)
            } catch (e: Exception) {
                null
            }
        }
    }
}
