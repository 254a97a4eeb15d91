/*
 * Declares the Room writes for ParentalHiddenControlModel rows; the update and delete methods
 * match entities by primary key.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorvobex.purplesdk.sdkmodels.entity_models.ParentalHiddenControlModel

@Dao
interface ParentalHiddenControlDao {

    /**
     * REPLACE overwrites an existing row that clashes on a key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertParentalHiddenControl(parentalHiddenControlModel: ParentalHiddenControlModel)

    @Update
    suspend fun updateParentalHiddenControl(parentalHiddenControlModel: ParentalHiddenControlModel)

    @Update
    suspend fun updateParentalHiddenControls(list: List<ParentalHiddenControlModel>)

    @Delete
    suspend fun deleteParentalHiddenControls(list: List<ParentalHiddenControlModel>)

    /**
     * Not a suspend function, so it blocks the calling thread while every row is removed.
     */
    @Query("DELETE FROM ParentalHiddenControlModel")
    fun clearParentalHiddenControls()
}
