package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Query
import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel

@Dao
interface SubtitleDao {

    @Query("SELECT * FROM SubtitleModel WHERE connectionId = :connectionId AND contentId = :streamId AND imdbId IS :imdbId AND subtitleId IS :subtitleId AND languageName IS :languageName AND subFileName IS :subFileName")
    fun findByFilters(
        connectionId: Long,
        streamId: String,
        imdbId: String?,
        subtitleId: String?,
        languageName: String?,
        subFileName: String?
    ): List<SubtitleModel>?

    @Query("SELECT * FROM SubtitleModel WHERE connectionId = :connectionId AND contentId = :streamId")
    suspend fun getByConnectionAndStream(connectionId: Long, streamId: String): MutableList<SubtitleModel>

    @Query("SELECT EXISTS(SELECT 1 FROM SubtitleModel WHERE connectionId = :connectionId AND contentId = :streamId AND imdbId IS :imdbId AND subtitleId IS :subtitleId AND languageName IS :languageName AND subFileName IS :subFileName)")
    fun exists(
        connectionId: Long,
        streamId: String,
        imdbId: String?,
        subtitleId: String?,
        languageName: String?,
        subFileName: String?
    ): Boolean
}
