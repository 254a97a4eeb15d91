/*
 * Room data-access interface for MediaMUserProfileModel rows: inserts, upserts, updates, reads and
 * deletes profiles. The active profile is a flag column; setActivateProfile clears it on every row
 * and then sets it on one, in one transaction. Field updates, activation and single deletes match
 * _id together with profile_id, and a null profileId matches only rows whose profile_id is null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMUserProfileModel

@Dao
interface MediaMUserProfileDao {
    /**
     * An insert whose primary key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfile(userProfile: MediaMUserProfileModel)

    // Get all profiles
    @Query("SELECT * From MediaMUserProfileModel")
    suspend fun getAllProfiles(): List<MediaMUserProfileModel?>?

    // Get the active profile
    @Query("SELECT * From MediaMUserProfileModel WHERE activate_profile = 1 LIMIT 1")
    suspend fun getActiveProfile(): MediaMUserProfileModel?

    // Deactivate all profiles
    @Query("UPDATE MediaMUserProfileModel SET activate_profile = 0")
    suspend fun deactivateAllProfiles()

    // Activate a specific profile
    @Query("UPDATE MediaMUserProfileModel SET activate_profile = 1 WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND _id = :id")
    suspend fun activateProfile(profileId: String?, id: String)

    /**
     * This is not suspend, so it blocks the calling thread, and Room refuses it on the main thread
     * unless main-thread queries are allowed.
     */
    @Query("DELETE FROM MediaMUserProfileModel")
    fun deleteAll()

    @Transaction
    suspend fun setActivateProfile(profileId: String?, uId: String) {
        // Clearing must come first, because the reverse order would undo the new flag. If
        // activateProfile then matches no row, no profile stays active.
        deactivateAllProfiles()
        activateProfile(profileId, uId)
    }

    @Query("SELECT * From MediaMUserProfileModel WHERE _id = :id")
    suspend fun getProfileById(id: String): MediaMUserProfileModel?

    @Update
    suspend fun updateProfile(userProfile: MediaMUserProfileModel)

    /**
     * SQL AND binds tighter than OR. With profileId null, only rows with a null profile_id match;
     * with "p1", only rows with profile_id 'p1' match. Both cases also need the given _id.
     */
    @Query("UPDATE MediaMUserProfileModel SET pin = :newPin WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND _id = :id")
    suspend fun updatePin(newPin: String, profileId: String?, id: String)

    @Query("UPDATE MediaMUserProfileModel SET profile_image = :newImage WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND _id = :id")
    suspend fun updateProfileImage(newImage: String, profileId: String?, id: String)

    @Query("UPDATE MediaMUserProfileModel SET profile_name = :newProfileName WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND _id = :id")
    suspend fun updateProfileName(newProfileName: String, profileId: String?, id: String)

    @Query("UPDATE MediaMUserProfileModel SET parental_pin = :newParentalPin WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND _id = :id")
    suspend fun updateParentalPin(newParentalPin: String, profileId: String?, id: String)

    @Query("DELETE FROM MediaMUserProfileModel WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND _id = :id")
    fun deleteProfileById(profileId: String?, id: String)

    @Update
    suspend fun updateProfiles(profiles: MutableList<MediaMUserProfileModel>)

    @Upsert
    suspend fun upsertProfiles(list: MutableList<MediaMUserProfileModel>)
}
