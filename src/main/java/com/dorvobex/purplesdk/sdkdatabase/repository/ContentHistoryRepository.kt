package com.dorvobex.purplesdk.sdkdatabase.repository

import androidx.room.Transaction
import androidx.room.withTransaction
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ContentHistoryModel

class ContentHistoryRepository(psDataBase: PSDatabase) {
    private val database = psDataBase
     suspend fun updatePlaybackPosition(profileId: Long, contentId: String?, skipTime: Long) {
        // profileId is the profile's uId; every history row of this profile and content, on any
        // connection, gets the new skip time.
        database.contentHistoryDao
            .getAllHistoryDataForIds(listOf(-1L), listOf(contentId), listOf(""), listOf(profileId), true, false, true, false)
            ?.forEach { database.contentHistoryDao.updateHistory(it.copy(skipTime = skipTime.toString())) }
    }



    /**
     * Retrieves all history entries matching the given ids, querying in batches of 200 ids.
     */
    private suspend fun getAllHistoryDataInBatches(
        connectionIds: List<Long>,
        contentIds: List<String>,
        profileIds: List<String?>,
        profileUIds: List<Long>
    ): List<ContentHistoryModel> {
        // The longest list sets the batch count; every list is cut over the same index range.
        val maxSize = maxOf(
            connectionIds.size,
            contentIds.size,
            profileIds.size,
            profileUIds.size
        )

        if (maxSize <= 200) {
            // Single query
            return database.contentHistoryDao.getAllHistoryDataForIds(
                connectionIds = connectionIds,
                contentIds = contentIds,
                profileIds = profileIds,
                profileUIds = profileUIds,
                connectionIdsEmpty = connectionIds.isEmpty(),
                contentIdsEmpty = contentIds.isEmpty(),
                profileIdsEmpty = profileIds.isEmpty(),
                profileUIdsEmpty = profileUIds.isEmpty()
            ) ?: emptyList()
        }

        // Batched fetch
        val allResults = mutableListOf<ContentHistoryModel>()
        val batchSize = 200
        // Rounds up: 450 ids with batches of 200 gives 3 batches covering 0–200, 200–400 and
        // 400–450.
        val numBatches = (maxSize + batchSize - 1) / batchSize

        for (i in 0 until numBatches) {
            val start = i * batchSize
            val end = minOf(start + batchSize, maxSize)

            val connBatch = sliceList(connectionIds, start, end)
            val contentBatch = sliceList(contentIds, start, end)
            val profileBatch = sliceList(profileIds, start, end)
            val uidBatch = sliceList(profileUIds, start, end)

            // A list with no ids in this range is sent as a placeholder element with its *Empty
            // flag set, so the query never gets an empty list and that column goes unfiltered.
            val batchResult = database.contentHistoryDao.getAllHistoryDataForIds(
                connectionIds = connBatch.ifEmpty { listOf(-1L) },
                contentIds = contentBatch.ifEmpty { listOf("") },
                profileIds = profileBatch.ifEmpty { listOf("") },
                profileUIds = uidBatch.ifEmpty { listOf(0L) },
                connectionIdsEmpty = connBatch.isEmpty(),
                contentIdsEmpty = contentBatch.isEmpty(),
                profileIdsEmpty = profileBatch.isEmpty(),
                profileUIdsEmpty = uidBatch.isEmpty()
            )

            batchResult?.let { allResults.addAll(it) }
        }

        // Remove duplicates
        val seen = mutableSetOf<String>()
        val uniqueResults = mutableListOf<ContentHistoryModel>()
        for (item in allResults) {
            // Separate batches can return the same row; rows with all four ids equal count as one,
            // and the first kept keeps result order.
            val key = "${item.connectionId}_${item.contentId}_${item.profileId}_${item.profileUId}"
            if (seen.add(key)) {
                uniqueResults.add(item)
            }
        }
        return uniqueResults
    }

    private fun <T> sliceList(list: List<T>, from: Int, to: Int): List<T> {
        // Shorter lists end before the longest; past their end this returns empty instead of
        // letting subList throw.
        if (from >= list.size) return emptyList()
        return list.subList(from, minOf(to, list.size))
    }
    /**
     * Updates history entries that already exist or inserts new ones with the given playlist id.
     *
     * - Fetches the existing entries up front
     * - Matches each new entry against them in memory
     */
    @Transaction
    suspend fun updateOrInsertHistoryList(
        historyDataList: List<ContentHistoryModel>,
        playlistId: String?,
        profileId: String?,
        profileUId: Long,
    ) = database.withTransaction {
        // An empty input gives one placeholder per list; a null contentId is sent as "" and a null
        // profileId as null (matched through includeNullProfile), so every list stays aligned by
        // index.
        val connectionIds = historyDataList.map { it.connectionId }.ifEmpty { listOf(-1L) }
        val contentIds = historyDataList.map { it.contentId ?: "" }.ifEmpty { listOf("") }
        val profileIds = historyDataList.map { it.profileId }.ifEmpty { listOf("") }
        val profileUIds = historyDataList.map { it.profileUId }.ifEmpty { listOf(0L) }

        val existingData = getAllHistoryDataInBatches(
            connectionIds,
            contentIds,
            profileIds,
            profileUIds
        )

        historyDataList.forEach { newEntry ->
            val pId = newEntry.profileId
            val pUId = newEntry.profileUId
            val cId = newEntry.contentId
            val cpId = newEntry.connectionId

            // Entries without a contentId are neither updated nor inserted.
            if (cId == null) return@forEach

            val existing = existingData.find {
                it.connectionId == cpId &&
                        it.contentId == cId &&
                        it.profileId == pId &&
                        it.profileUId == pUId
            }

            // On a match the stored row is kept and only its progress is set to 0; the new
            // entry's fields and playlistId are not written.
            if (existing != null) {
                database.contentHistoryDao.updateHistory(
                    existing.copy(
                        progress = 0
                    )
                )
            } else {
                // New rows take the playlistId argument, not the entry's own.
                database.contentHistoryDao.insertOrReplaceHistory(
                    newEntry.copy(playlistId = playlistId)
                )
            }
        }
    }
}
