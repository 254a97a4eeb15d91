/*
 * Declares Room access to saved ratios keyed by connection, stream type, stream id and player
 * type.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorvobex.purplesdk.sdkmodels.entity_models.RatioInfoModel

@Dao
interface RatioDao {

    /**
     * userId is matched against the connectionId column.
     */
    @Query("SELECT ratio FROM RatioInfoModel WHERE connectionId = :userId AND streamType = :streamType AND streamId = :streamId AND playerType = :playerType")
    suspend fun getRatio(userId: Long, streamType: String, streamId: String, playerType: String): String

    @Insert
    suspend fun insertRatio(ratioInfoModel: RatioInfoModel)

    @Query("SELECT EXISTS(SELECT 1 FROM RatioInfoModel WHERE connectionId = :userId AND streamType = :streamType AND streamId = :streamId AND playerType = :playerType)")
    suspend fun hasRatio(userId: Long, streamType: String, streamId: String, playerType: String): Boolean

    /**
     * Changes the ratio of every row that matches all four keys; with no match nothing is written,
     * so the row must first exist through insertRatio.
     */
    @Query("UPDATE RatioInfoModel SET ratio = :ratio WHERE connectionId = :userId AND streamType = :streamType AND streamId = :streamId AND playerType = :player")
    suspend fun updateRatio(userId: Long, streamType: String, streamId: String, ratio: String, player: String)
}
