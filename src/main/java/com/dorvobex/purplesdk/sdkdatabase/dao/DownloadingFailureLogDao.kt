/*
 * Declares the Room queries that store, read and delete download failure log rows, which are
 * grouped by connection id and, for single lookups, also by stream type.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvobex.purplesdk.sdkmodels.entity_models.DownloadingFailureLogModel

@Dao
interface DownloadingFailureLogDao {

    /**
     * A row that clashes on a key is deleted and the new one is written in its place, so repeat
     * inserts do not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFailureLog(downloadingFailureLogModel: DownloadingFailureLogModel)

    /**
     * There is no ordering, so Room returns the first matching row SQLite yields, or null when
     * none match. A null streamType matches no row.
     */
    @Query("SELECT * FROM DownloadingFailureLogModel WHERE streamType = :streamType AND connectionId = :connectionId")
    suspend fun getLatestFailureLog(streamType: String?, connectionId: Long): DownloadingFailureLogModel?

    @Query("SELECT * FROM DownloadingFailureLogModel WHERE connectionId = :connectionId ORDER BY timestamp DESC")
    suspend fun getFailureLogsByConnection(connectionId: Long): List<DownloadingFailureLogModel>

    @Query("DELETE FROM DownloadingFailureLogModel WHERE connectionId = :connectionId")
    suspend fun deleteFailureLogsByConnection(connectionId: Long)

    @Query("DELETE FROM DownloadingFailureLogModel")
    suspend fun deleteAllFailureLogs()
}
