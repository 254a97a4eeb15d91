/*
 * Keeps a refresh record per connection and stream type, holding a count and created and updated
 * timestamps. updateAndInsertRefreshData reads the matching record and then either inserts or
 * updates. It does this inside one transaction, so the check and the write stay together.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

@Dao
interface RefreshDataDao {

    @Insert
    suspend fun insertRefreshData(model: RefreshDataModel): Long

    /**
     * Changes only updated_at and count. A null connectionId or streamType matches no row, because
     * SQL equality with NULL is never true.
     */
    @Query("UPDATE RefreshDataModel set updated_at = :updatedTime, count = :count WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun updateRefreshData(
        connectionId: Long?,
        streamType: PSStreamType?,
        count: Int?,
        updatedTime: Long?
    )

    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun getRefreshData(
        connectionId: Long?,
        streamType: PSStreamType?
    ): RefreshDataModel?

    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId")
    suspend fun getRefreshDataList(
        connectionId: Long?
    ): List<RefreshDataModel>?

    @Query("DELETE FROM RefreshDataModel WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun deleteRefreshData(
        connectionId: Long?,
        streamType: PSStreamType?
    )

    @Transaction
    suspend fun updateAndInsertRefreshData(model: RefreshDataModel) {
        when (getRefreshData(model.connectionId, model.streamType)) {
            null -> {
                val currentTime = System.currentTimeMillis()
                // Both stamps come from one clock reading, so a new record starts with created_at
                // equal to updated_at.
                model.created_at = currentTime
                model.updated_at = currentTime
                insertRefreshData(model)
            }
            else -> {
                // An existing record keeps its created_at and all other stored fields. Only count
                // and a fresh updated_at are taken from this call.
                updateRefreshData(
                    model.connectionId,
                    model.streamType,
                    model.count,
                    System.currentTimeMillis()
                )
            }
        }


    }

}
