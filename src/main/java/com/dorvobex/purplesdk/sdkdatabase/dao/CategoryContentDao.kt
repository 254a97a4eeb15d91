/*
 * Room data access for cached category-content rows, each scoped by connection, category and
 * profile. insertCategoryContentList is the main write path: for each server item it calls
 * findCategoryContent to find the stored row, builds a CategoryContentModel, and then updates or
 * inserts it. deleteCategoryContentList removes rows in the same way. Both run inside one
 * transaction. Most queries use the same rule to pick a profile: a non-null string id wins, and
 * otherwise the numeric uid is used.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.dorvobex.purplesdk.sdkmodels.CategoryContentResponse
import com.dorvobex.purplesdk.sdkmodels.DeleteCategoryContent
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryContentModel

/**
 * Profile filter example: profileId "p1" matches only rows with profile_id 'p1', whatever their
 * profileUId; profileId null with profileUId 7 matches only rows whose profileUId is 7.
 */
@Dao
interface CategoryContentDao {
    /**
     * The category filter works like the profile filter: a non-null categoryId matches
     * category_id, and otherwise categoryUId is used; the rows must also belong to connectionId.
     */
    @Query("SELECT * FROM CategoryContentModel WHERE ((:categoryId IS NOT NULL AND category_id = :categoryId) OR (:categoryId IS NULL AND categoryUId = :categoryUId)) AND ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) AND connectionId = :connectionId")
    fun getCategoryContentList(categoryId: String?, profileId: String?, profileUId: Long, connectionId: Long, categoryUId: Long): List<CategoryContentModel>
    /**
     * REPLACE means a conflicting row is deleted and rewritten rather than raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryContent(item: CategoryContentModel)
    /**
     * This delete has no connectionId condition, so matching rows from every connection are
     * removed.
     */
    @Query("DELETE FROM CategoryContentModel WHERE content_id = :contentId AND ((:categoryId IS NOT NULL AND category_id = :categoryId) OR (:categoryId IS NULL AND categoryUId = :categoryUId)) AND ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))")
    suspend fun deleteCategoryContent(contentId: String, categoryId: String?, profileId: String?, profileUId: Long,categoryUId: Long)
    /**
     * There are two exclusive match modes: one where categoryId and id are both set, and one where
     * both are null. If only one of them is null, neither branch can match and the query returns
     * null. Null contentUrl or contentType acts as a wildcard; the first branch applies no profile
     * filter.
     */
    @Query("""
    SELECT * FROM CategoryContentModel 
    WHERE connectionId = :connectionId 
    AND (
        ((:categoryId IS NOT NULL AND :id IS NOT NULL) 
         AND category_id = :categoryId AND _id = :id)
        OR
        ((:categoryId IS NULL AND :id IS NULL) 
         AND content_id = :contentId 
         AND (:contentUrl IS NULL OR content_url = :contentUrl)
         AND (:contentType IS NULL OR content_type = :contentType)
         AND ((:profileId IS NOT NULL AND profile_id = :profileId) 
              OR (:profileId IS NULL AND profileUId = :profileUId)))
    ) 
    LIMIT 1
""")
    suspend fun findCategoryContent(categoryId: String?,id: String?,connectionId: Long,contentId: String?,contentUrl: String?,contentType: String?,profileId: String?,profileUId: Long): CategoryContentModel?

    @Update
    suspend fun updateCategoryContent(item: CategoryContentModel)

    // Updates rows that already exist (keeping their uid) and inserts the rest.
    @Transaction
    suspend fun insertCategoryContentList(items: List<CategoryContentResponse>,connectionId: Long,profileId: String?,profileUId: Long,categoryUId: Long) {
        // The lookup uses the profileId parameter, but the row that is written takes profile_id
        // from the item itself.
        items.forEach { item ->
            val existingItem =findCategoryContent(item.category_id,item._id,connectionId,item.content_id,item.content_url,item.content_type, profileId, profileUId)

            // uid is copied from the existing row so that @Update targets it; otherwise it is 0.
            // The item's profileUId and category_uid win, and the parameters are used only when
            // those are null.
            val contentModel = CategoryContentModel(
                uid = existingItem?.uid ?: 0,
                connectionId = connectionId,
                _id = item._id,
                category_id = item.category_id,
                content_id = item.content_id,
                content_type = item.content_type,
                content_url = item.content_url,
                episode = item.episode,
                season = item.season,
                profile_id = item.profile_id,
                imdb = item.imdb,
                tmdb = item.tmdb,
                profileUId = item.profileUId ?: profileUId,
                categoryUId = item.category_uid ?: categoryUId
            )

            if (existingItem != null) {
                updateCategoryContent(contentModel)
            } else {
                insertCategoryContent(contentModel)
            }
        }
    }
    /**
     * All deletes share one transaction, so an exception partway through rolls back the earlier
     * deletes.
     */
    @Transaction
    suspend fun deleteCategoryContentList(items: List<DeleteCategoryContent>,profileId: String?,profileUId: Long) {
        items.forEach { item ->
            deleteCategoryContent(item.content_id, item.category_id, profileId, profileUId,item.category_uId)
        }
    }

    /**
     * Only rows with a non-null _id are removed, and this happens across every connection.
     */
    @Query("DELETE FROM CategoryContentModel WHERE _id IS NOT NULL AND category_id = :categoryId AND ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))")
    suspend fun deleteCategoryContentByCategory(categoryId: String, profileId: String?, profileUId: Long)

    /**
     * This check has no profile filter, so it is true if any profile on the connection has the
     * content.
     */
    @Query("SELECT EXISTS(SELECT * FROM CategoryContentModel WHERE connectionId = :connectionId AND content_id =:contentId)")
    fun hasCategoryContent(connectionId: Long,contentId: String): Boolean

    /**
     * LIMIT 1 returns an arbitrary matching row when several categories hold the same content.
     */
    @Query("SELECT * FROM CategoryContentModel WHERE connectionId = :connectionId AND content_id = :contentId AND ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) LIMIT 1")
    fun getCategoryContent(connectionId: Long,contentId: String, profileId: String?, profileUId: Long): CategoryContentModel?

    @Query("SELECT category_id FROM CategoryContentModel WHERE connectionId = :connectionId AND content_id = :contentId AND ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId)) LIMIT 1")
    fun getCategoryIdForContent(connectionId: Long, contentId: String, profileId: String?, profileUId: Long): String?

}
