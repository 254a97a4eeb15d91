/*
 * Room data access for cloud media favourites, scoped by profile. saveFavourite adds a favourite
 * only when findCloudMediaFavourite finds no row whose nine content and profile fields all equal
 * the new one's. The lookup and the insert share one transaction. Bulk inserts and the remaining
 * queries and deletes skip that check.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudMediaFavouriteModel

@Dao
interface CloudMediaFavouriteDao {
    /**
     * In SQLite, IS compares with null-safe equality, so a null parameter matches only a null
     * column. Each OR clause repeats that case.
     */
    @Query("""
            SELECT * FROM CloudMediaFavouriteModel 
            WHERE (content_type IS :contentType OR (content_type IS NULL AND :contentType IS NULL))
            AND (content_id IS :contentId OR (content_id IS NULL AND :contentId IS NULL))
            AND (content_url IS :contentUrl OR (content_url IS NULL AND :contentUrl IS NULL))
            AND (episode IS :episode OR (episode IS NULL AND :episode IS NULL))
            AND (imdb IS :imdb OR (imdb IS NULL AND :imdb IS NULL))
            AND (profile_id IS :profileId OR (profile_id IS NULL AND :profileId IS NULL))
            AND (profileUId IS :profileUId OR (profileUId IS NULL AND :profileUId IS NULL))
            AND (season IS :season OR (season IS NULL AND :season IS NULL))
            AND (tmdb IS :tmdb OR (tmdb IS NULL AND :tmdb IS NULL))
            LIMIT 1
        """)
    /**
     * Because profileUId is a non-null Long, a row whose profileUId is NULL can never match.
     */
    suspend fun findCloudMediaFavourite(
        contentType: String?,
        contentId: String?,
        contentUrl: String?,
        episode: String?,
        imdb: String?,
        profileId: String?,
        profileUId: Long,
        season: String?,
        tmdb: String?
    ): CloudMediaFavouriteModel?
    @Transaction
    suspend fun saveFavourite(cloudMediaFavouriteModel: CloudMediaFavouriteModel) {
        val existing = findCloudMediaFavourite(
            cloudMediaFavouriteModel.content_type,
            cloudMediaFavouriteModel.content_id,
            cloudMediaFavouriteModel.content_url,
            cloudMediaFavouriteModel.episode,
            cloudMediaFavouriteModel.imdb,
            cloudMediaFavouriteModel.profile_id,
            cloudMediaFavouriteModel.profileUId,
            cloudMediaFavouriteModel.season,
            cloudMediaFavouriteModel.tmdb
        )
        // When a duplicate is found, the stored row is left as it is and the call does nothing.
        if (existing == null) {
            insertOrReplaceFavourite(cloudMediaFavouriteModel)
        }
    }
    /**
     * On a key conflict, REPLACE deletes the old row before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceFavourite(favourite: CloudMediaFavouriteModel)

    /**
     * This skips the field-by-field duplicate lookup, so the rows are written as given.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCloudMediaFavouriteList(items: List<CloudMediaFavouriteModel>)
    /**
     * There is no LIMIT, so if several rows match, Room returns the favorite_id from the first row
     * of the result.
     */
    @Query("SELECT favorite_id FROM CloudMediaFavouriteModel WHERE content_id =:contentOrSeriesId AND ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))")
    fun getFavouriteId(contentOrSeriesId: String, profileId: String?, profileUId: Long): String?
    @Query("SELECT * FROM CloudMediaFavouriteModel WHERE profileUId = :profileUId")
     suspend fun getFavouritesByProfileUId(profileUId: Long): List<CloudMediaFavouriteModel>?


    @Query("DELETE FROM CloudMediaFavouriteModel WHERE favorite_id = :favouriteId AND ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))")
     fun deleteFavourite(favouriteId: String,profileId: String?, profileUId: Long)

    /**
     * This clears a single profile's favourites using the shared profile rule: profile_id when
     * profileId is non-null, and otherwise profileUId.
     */
    @Query("DELETE FROM CloudMediaFavouriteModel WHERE ((:profileId IS NOT NULL AND profile_id = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))")
    suspend fun deleteFavouritesByProfile(profileId: String?, profileUId: Long)

    /**
     * This removes favourites for every profile.
     */
    @Query("DELETE FROM CloudMediaFavouriteModel")
    suspend fun deleteAllFavourites()
}
