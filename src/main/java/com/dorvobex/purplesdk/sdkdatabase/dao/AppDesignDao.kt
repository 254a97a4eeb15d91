/*
 * Room data-access interface that stores AppDesignModel rows holding a byte array and urls per
 * type, reads them back and deletes them; insertAppDesignData swaps out a type's rows for a new
 * one in one transaction.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel

@Dao
interface AppDesignDao {
    @Insert
    suspend fun insert(appDesignModel: AppDesignModel?)

    @Query("SELECT byteArray From AppDesignModel WHERE type =:type")
    suspend fun getByteArrayByType(type: String?): ByteArray?

    @Query("DELETE From AppDesignModel WHERE type = :type")
    suspend fun deleteByType(type: String?)

    @Transaction
    suspend fun insertAppDesignData(appDesignModel: AppDesignModel) {
        // Deleting first leaves only the new row for this type.
        deleteByType(appDesignModel.type)
        insert(appDesignModel)
    }

    @Query("DELETE From AppDesignModel")
    suspend fun deleteAll()

    @Query("SELECT urls From AppDesignModel")
    suspend fun getUrls(): Array<String?>?
}
