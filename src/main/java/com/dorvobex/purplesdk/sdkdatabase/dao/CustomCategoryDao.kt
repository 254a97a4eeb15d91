/*
 * Stores and reads custom categories in Room, scoped either by server connection or by profile.
 * Profile queries match the string profile_id when one is given and fall back to the numeric
 * profileUId only when it is null. upsertCustomCategories merges a server response into the table
 * by looking up each row through getCategoryById, then calling updateCategory or insertCategory.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.CustomCategoryResponseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CustomCategoryModel

@Dao
interface CustomCategoryDao {

    /**
     * REPLACE means an insert whose primary key clashes overwrites the existing row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategory(category: CustomCategoryModel)

    @Update
    suspend fun updateCategory(category: CustomCategoryModel)

    /**
     * Rows are matched on the server _id within one connection, so the same _id under another
     * connection is a separate row.
     */
    @Query("SELECT * FROM CustomCategoryModel WHERE _id = :id AND connectionId = :connectionId LIMIT 1")
    suspend fun getCategoryById(id: String, connectionId: Long): CustomCategoryModel?

    @Query("SELECT * FROM CustomCategoryModel WHERE ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND content_type = :type")
    suspend fun getCategoriesByType(profileId: String?, profileUId: Long, type: String): List<CustomCategoryModel>

    /**
     * A non-null profileId takes precedence, and profileUId is then ignored; a null profileId
     * matches only rows with that profileUId.
     */
    @Query("SELECT * FROM CustomCategoryModel WHERE ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))")
    suspend fun getCustomCategories(profileId: String?, profileUId: Long): List<CustomCategoryModel>

    @Query("SELECT * FROM CustomCategoryModel WHERE ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))")
    suspend fun getCustomCategoriesByProfile(profileId: String?, profileUId: Long): List<CustomCategoryModel>

    /**
     * Deletes by the string category_id when given, otherwise by the local uid, and returns how
     * many rows were removed.
     */
    @Query("DELETE FROM CustomCategoryModel WHERE ((:categoryId IS NOT NULL AND category_id = :categoryId) OR (:categoryId IS NULL AND uid = :categoryUId))")
    suspend fun deleteCategory(categoryId: String?, categoryUId: Long): Int

    @Query("DELETE FROM CustomCategoryModel WHERE uid IN (:ids)")
    suspend fun deleteCategoriesByIds(ids: List<Long>)

    /**
     * Rows without a server _id are excluded, so only categories that came from the server for
     * this connection and profile are returned.
     */
    @Query("SELECT * FROM CustomCategoryModel WHERE _id IS NOT NULL AND connectionId = :connectionId AND profileUId = :profileUId")
    suspend fun getCategoriesByConnection(connectionId: Long, profileUId: Long): List<CustomCategoryModel>

    /**
     * The whole loop runs in one transaction, so a failure partway through leaves none of the
     * response applied.
     */
    @Transaction
    suspend fun upsertCustomCategories(response: List<CustomCategoryResponseModel>, connectionId: Long, profileUId: Long) {
        response.forEach { model ->
            val categoryModel = model._id?.let { getCategoryById(it, connectionId) }
            val customCategoryModel = CustomCategoryModel(
                uid = categoryModel?.uid ?: 0,
                connectionId = connectionId,
                _id = model._id,
                category_id = model.category_id,
                category_name = model.category_name,
                content_type = model.content_type,
                position = model.position,
                profile_id = model.profile_id,
                profileUId = profileUId
            )
            if (categoryModel != null) {
                updateCategory(customCategoryModel)
            } else {
                insertCategory(customCategoryModel)
            }
        }
    }

}
