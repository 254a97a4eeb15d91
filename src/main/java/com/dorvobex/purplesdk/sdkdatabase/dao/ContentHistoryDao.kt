/*
 * Room DAO that stores per-profile playback history rows (progress, skip time, timestamps, season
 * and episode) in the ContentHistoryModel table. Nearly every query scopes rows to one profile
 * with the same predicate: when profileId is non-null it matches profileId, otherwise it falls
 * back to matching profileUId. Single saves run through updateOrInsertHistory, which looks a row
 * up by connection, content, type, season and episode and then updates it or inserts a new one.
 * Batch saves run through updateOrInsertHistoryList, which fetches candidate rows in one query via
 * getAllHistoryDataForIds and pairs them with the input in memory.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.dorvobex.purplesdk.sdkmodels.entity_models.ContentHistoryModel

@Dao
interface ContentHistoryDao {
    
    /**
     * Room matches the row by the entity's primary key and returns how many rows changed, so a
     * model whose key is absent from the table yields 0 and writes nothing.
     */
    @Update
    suspend fun updateHistory(history: ContentHistoryModel): Int

    /**
     * On a key or unique-constraint conflict SQLite deletes the old row and inserts this one; the
     * returned value is the new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceHistory(history: ContentHistoryModel): Long

    // Updates the matching entry with the new playback state, or inserts it when none exists.
    @Transaction
    suspend fun updateOrInsertHistory(historyModel: ContentHistoryModel): Long {
        // The lookup matches season and episode exactly, and a null season or episode only matches
        // rows where that column is also NULL (see getHistoryForEpisode).
        val existingHistory = getHistoryForEpisode(
            historyModel.connectionId,
            historyModel.profileId,
            historyModel.profileUId,
            historyModel.contentId,
            historyModel.contentType,
            historyModel.season,
            historyModel.episode
        )
        if (existingHistory == null) {
            // This branch returns the rowId of the inserted row.
            return insertOrReplaceHistory(historyModel)
        }
        // The copy keeps the stored row's primary key and its connection, content and type
        // columns, but overwrites the playback fields, historyId included, from the incoming
        // model. This branch returns the updated-row count widened to Long (normally 1), not a
        // rowId.
        return updateHistory(
            existingHistory.copy(
                profileId = historyModel.profileId,
                skipTime = historyModel.skipTime,
                progress = historyModel.progress,
                timeStampAt = historyModel.timeStampAt,
                historyId = historyModel.historyId,
                season = historyModel.season,
                episode = historyModel.episode,
                lastWatchTime = historyModel.lastWatchTime,
                profileUId = historyModel.profileUId
            )
        ).toLong()
    }

    /**
     * Unlike most queries here, this one is not filtered by connectionId. It is also not suspend,
     * so with Room's default settings it must be called off the main thread.
     */
    @Query(
        """
    SELECT historyId 
    FROM ContentHistoryModel 
    WHERE contentType = :contentType AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))
"""
    )
    fun getHistoryIds(contentType: String?, profileUId:Long, profileId: String?): List<String>?
    
    @Query("DELETE FROM ContentHistoryModel WHERE connectionId=:connectionId AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))")
    suspend fun deleteHistoryByProfileId(connectionId: Long, profileId: String?, profileUId: Long)

    /**
     * Wraps the single delete in a Room transaction.
     */
    @Transaction
    suspend fun deleteHistoryForProfile(connectionId: Long, profileId: String?, profileUId: Long) {
        deleteHistoryByProfileId(connectionId, profileId, profileUId)
    }

    /**
     * LIMIT 1 has no ORDER BY, so when several rows share the contentId, which one is returned is
     * up to SQLite.
     */
    @Query("SELECT * FROM ContentHistoryModel WHERE connectionId=:connectionId AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND contentId=:sid LIMIT 1")
    suspend fun getHistoryByContentId(connectionId: Long, profileId:String?, profileUId: Long, sid: String): ContentHistoryModel?

    @Query("SELECT * FROM ContentHistoryModel WHERE connectionId=:connectionId AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND episode=:episodeId LIMIT 1")
    suspend fun getHistoryByEpisode(connectionId: Long, profileId:String?, profileUId: Long, episodeId: String): ContentHistoryModel?

    @Query("SELECT * FROM ContentHistoryModel WHERE connectionId=:connectionId AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND contentId=:sid AND contentType=:contentType LIMIT 1")
    suspend fun getHistoryByContentIdAndType(connectionId: Long, profileId:String?, profileUId: Long, contentType: String?, sid: String): ContentHistoryModel?

    @Query("""SELECT EXISTS(SELECT * FROM ContentHistoryModel WHERE connectionId = :connectionId AND contentId = :contentId AND contentType = :contentType AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND (:seasons IS NULL AND season IS NULL OR season = :seasons) AND (:episodeId IS NULL AND episode IS NULL OR episode = :episodeId))""")
     fun hasHistoryForContent(connectionId: Long?, profileId: String?, profileUId: Long,contentId: String?, contentType: String?, seasons: String?,episodeId :String?): Boolean

    /**
     * In SQL, AND binds tighter than OR, so the season clause reads (both null) OR (season
     * equals). With seasons = "2" only season "2" rows match. With seasons = null only NULL-season
     * rows match, because season = NULL is never true. Episode works the same way.
     */
    @Query("""SELECT * FROM ContentHistoryModel WHERE connectionId = :connectionId AND contentId = :contentId AND contentType = :contentType AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND (:seasons IS NULL AND season IS NULL OR season = :seasons) AND (:episodeId IS NULL AND episode IS NULL OR episode = :episodeId)""")
    suspend fun getHistoryForEpisode(connectionId: Long?, profileId: String?, profileUId: Long, contentId: String?, contentType: String?, seasons: String?,episodeId :String?): ContentHistoryModel?

    @Query("""SELECT * FROM ContentHistoryModel WHERE connectionId = :connectionId AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND contentType = :contentType ORDER BY lastWatchTime DESC""")
    suspend fun getHistoryByContentType(connectionId: Long,profileId:String?, profileUId: Long,contentType: String?): List<ContentHistoryModel>?

    @Query("""SELECT * FROM ContentHistoryModel WHERE connectionId=:connectionId AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND contentType=:contentType ORDER BY timeStampAt DESC LIMIT 1""")
    suspend fun getLatestHistoryByType(connectionId: Long, profileId:String?, profileUId: Long,contentType: String?): ContentHistoryModel?

    @Query("""SELECT * FROM ContentHistoryModel WHERE connectionId=:connectionId AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND contentId=:sid AND contentType=:contentType ORDER BY timeStampAt DESC LIMIT 1""")
    suspend fun getLatestHistoryForContent(connectionId: Long, profileId:String?, profileUId: Long, contentType: String?, sid: String): ContentHistoryModel?

    @Query("SELECT * FROM ContentHistoryModel WHERE connectionId=:connectionId AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND contentId=:sid")
    suspend fun getHistoriesForContent(connectionId: Long, profileId:String?, sid: String, profileUId: Long?): List<ContentHistoryModel>?

    @Query("SELECT * FROM ContentHistoryModel WHERE connectionId=:connectionId AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))")
    suspend fun getAllHistory(connectionId: Long,profileId:String?, profileUId: Long): List<ContentHistoryModel>?


    @Query("DELETE FROM ContentHistoryModel WHERE historyId IN (:historyIds) AND connectionId = :connectionId AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))")
    suspend fun deleteHistoryByIds(connectionId: Long, profileId: String?, profileUId: Long, historyIds: List<String>)

    /**
     * Not suspend, so the same main-thread rule as getHistoryIds applies; it returns null when no
     * row has that uid.
     */
    @Query("SELECT historyId FROM ContentHistoryModel WHERE connectionId = :connectionId AND uid =:uid")
    fun getHistoryIdByUid(connectionId: Long, uid: Long): String?

    @Query("DELETE FROM ContentHistoryModel WHERE connectionId = :connectionId AND uid = :uid")
    suspend fun deleteHistoryByUid(connectionId: Long, uid: Long)

    /**
     * Same filter as hasHistoryForContent minus the episode clause, so it reports whether any row
     * exists for the season regardless of episode.
     */
    @Query("SELECT EXISTS(SELECT * FROM ContentHistoryModel WHERE connectionId = :connectionId AND contentId = :contentId AND contentType = :contentType AND ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND (:seasonsNumber IS NULL AND season IS NULL OR season = :seasonsNumber))")
    fun hasHistoryForSeason(
        connectionId: Long?, profileId: String?,  profileUId: Long, contentId: String?, contentType: String?, seasonsNumber: String?
    ): Boolean

    // Existing entries get their progress reset; new ones are inserted under the given playlist.
    @Transaction
    suspend fun updateOrInsertHistoryList(historyDataList: List<ContentHistoryModel>, playlistId: String?, profileId: String?, profileUId: Long) {
        // ifEmpty swaps an empty list for a one-element placeholder list, so every IN list handed
        // to the query has at least one element. As a result, the isEmpty flags passed below are
        // always false.
        val connectionIds = historyDataList.map { it.connectionId }.ifEmpty { listOf(-1L) }
        // mapNotNull drops null contentIds, so contentIds can hold fewer entries than
        // historyDataList.
        val contentIds = historyDataList.mapNotNull { it.contentId }.ifEmpty { listOf("") }
        // Null profileIds are kept, and their presence makes getAllHistoryDataForIds default
        // includeNullProfile to true, which also fetches rows whose profileId is NULL.
        val existingProfileIds = historyDataList.map { it.profileId }.ifEmpty { listOf("") }
        val existingProfileUids = historyDataList.map { it.profileUId }.ifEmpty { listOf(0L) }

        // The query filters each column independently, so it returns a superset. For example,
        // inputs (conn 1, content A) and (conn 2, content B) also fetch a stored (conn 1, content
        // B) row. Exact pairing is done per record in the loop below.
        val existingHistory = getAllHistoryDataForIds(
            connectionIds,
            contentIds,
            existingProfileIds,
            existingProfileUids,
            connectionIds.isEmpty(),
            contentIds.isEmpty(),
            existingProfileIds.isEmpty(),
            profileUIdsEmpty = existingProfileUids.isEmpty()
        )

        // Records with a null contentId are skipped entirely: they are neither updated nor
        // inserted.
        for (newRecord in historyDataList) {
            val contentId = newRecord.contentId
            val connectionId = newRecord.connectionId

            if (contentId != null) {
                // Linear search over the fetched rows for each input record. A match needs all
                // four keys equal, and a null profileId in Kotlin matches only a null profileId.
                val existingRecord = existingHistory?.find { it.connectionId == connectionId && it.contentId == contentId  && it.profileId == newRecord.profileId && it.profileUId == newRecord.profileUId }

                if (existingRecord != null) {
                    // Every column except progress is copied from the stored row, so the incoming
                    // record's values are discarded and the row only has its progress reset to 0.
                    updateHistory(
                        existingRecord.copy(
                            connectionId = existingRecord.connectionId,
                            profileId = existingRecord.profileId,
                            playlistId = existingRecord.playlistId,
                            contentId = existingRecord.contentId,
                            contentType = existingRecord.contentType,
                            contentUrl = existingRecord.contentUrl,
                            skipTime = existingRecord.skipTime,
                            progress = 0,
                            timeStampAt = existingRecord.timeStampAt,
                            historyId = existingRecord.historyId,
                            season = existingRecord.season,
                            episode = existingRecord.episode,
                        )
                    )
                } else {
                    // This writes playlistId onto the caller's own model object before inserting
                    // it.
                    newRecord.playlistId = playlistId
                    insertOrReplaceHistory(newRecord)
                }
            }
        }
    }

    /**
     * Each of the four column groups is ignored when its Empty flag is 1. Otherwise the column
     * must be in the list, or, for the three nullable-aware groups, NULL when the matching include
     * flag is set.
     */
    @Query(
        """
    SELECT * FROM ContentHistoryModel 
    WHERE 
        (:connectionIdsEmpty = 1 OR connectionId IN (:connectionIds)) 
        AND (
            :contentIdsEmpty = 1 
            OR contentId IN (:contentIds) 
            OR (contentId IS NULL AND :includeNullContent)
        ) 
        AND (
            :profileIdsEmpty = 1 
            OR profileId IN (:profileIds) 
            OR (profileId IS NULL AND :includeNullProfile)
        )
        AND (
            :profileUIdsEmpty = 1 
            OR profileUId IN (:profileUIds) 
            OR (profileUId IS NULL AND :includeNullProfileUId)
        )
    """
    )
    /**
     * The include flags default from the lists themselves: a null inside contentIds or profileIds
     * turns on NULL matching for that column, while NULL profileUId matching stays off unless the
     * caller passes true.
     */
    suspend fun getAllHistoryDataForIds(
        connectionIds: List<Long?>,
        contentIds: List<String?>,
        profileIds: List<String?>,
        profileUIds: List<Long?>,
        connectionIdsEmpty: Boolean,
        contentIdsEmpty: Boolean,
        profileIdsEmpty: Boolean,
        profileUIdsEmpty: Boolean,
        includeNullContent: Boolean = contentIds.contains(null),
        includeNullProfile: Boolean = profileIds.contains(null),
        includeNullProfileUId: Boolean = false,
    ): List<ContentHistoryModel>?

}
