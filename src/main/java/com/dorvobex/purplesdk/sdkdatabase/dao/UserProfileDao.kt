/*
 * Room data access for the UserProfileModel table: plain queries, per-field updates and two
 * transactional methods built on them. syncProfiles reads the local rows once, updates or inserts
 * each incoming cloud profile, deletes local rows whose ids are absent from the cloud list, and
 * then re-reads the table. switchActiveProfile clears every activate_profile flag before setting
 * it on the chosen row. Most single-row queries pick a row by uId plus a profile_id comparison
 * that also matches when both the argument and the column are NULL.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel

@Dao
interface UserProfileDao {

    /**
     * =================================
     * Select All Profiles
     * =================================
     */
    @Query("SELECT * From UserProfileModel")
    suspend fun getAllProfiles(): List<UserProfileModel>

    /**
     * =================================
     * get Active Profile
     * =================================
     */
    @Query("SELECT * From UserProfileModel WHERE activate_profile = 1 LIMIT 1")
    suspend fun getActiveProfile(): UserProfileModel?

    /**
     * =================================
     * Delete All Profiles
     * =================================
     */
    @Query("DELETE FROM UserProfileModel")
    fun deleteAllProfiles()

    @Transaction
    suspend fun syncProfiles(cloudProfiles: List<UserProfileModel>?): List<UserProfileModel> {
        // associateBy keeps the last profile for a repeated _id. A null list becomes an empty map,
        // so nothing is written in step 1 and step 2 deletes every local row whose _id and
        // profile_id are both non-empty.
        val cloudProfilesById = cloudProfiles?.associateBy { it._id } ?: emptyMap()
        // This snapshot is taken before any write, so step 2 filters only the rows that existed
        // before the sync.
        val allLocalProfiles = getAllProfiles()
        // === Step 1: Insert/Update profiles from cloud ===
        cloudProfilesById.values.forEach { cloudProfile ->
            val localProfile = allLocalProfiles.find { it._id == cloudProfile._id }
            // _id is nullable, so a null cloud _id matches a local row whose _id is also null.
            if (localProfile != null) {
                // copy keeps the local uId and any field not named here. @Update then finds the
                // row by the entity's primary key.
                val updated = localProfile.copy(
                    _id = cloudProfile._id,
                    activate_profile = cloudProfile.activate_profile,
                    last_used = cloudProfile.last_used,
                    parental_pin = cloudProfile.parental_pin,
                    pin = cloudProfile.pin,
                    playlist_id = cloudProfile.playlist_id,
                    profile_id = cloudProfile.profile_id,
                    profile_image = cloudProfile.profile_image,
                    profile_name = cloudProfile.profile_name,
                    user_id = cloudProfile.user_id,
                    deviceId = cloudProfile.deviceId,
                    favorite_ = MediaMCounts(
                        live_tv = cloudProfile.favorite_.live_tv,
                        movie = cloudProfile.favorite_.movie,
                        show = cloudProfile.favorite_.show
                    ),
                    history_ = MediaMCounts(
                        live_tv = cloudProfile.history_.live_tv,
                        movie = cloudProfile.history_.movie,
                        show = cloudProfile.history_.show
                    ),
                    is_kids_profile = cloudProfile.is_kids_profile,
                    selected_certificate = cloudProfile.selected_certificate,
                    age_rating = cloudProfile.age_rating
                )
                updateProfileModel(updated)
            } else {
                // Insert new cloud profile with default uId
                val newProfile = UserProfileModel(
                    _id = cloudProfile._id,
                    activate_profile = cloudProfile.activate_profile,
                    last_used = cloudProfile.last_used,
                    parental_pin = cloudProfile.parental_pin,
                    pin = cloudProfile.pin,
                    playlist_id = cloudProfile.playlist_id,
                    profile_id = cloudProfile.profile_id,
                    profile_image = cloudProfile.profile_image,
                    profile_name = cloudProfile.profile_name,
                    user_id = cloudProfile.user_id,
                    deviceId = cloudProfile.deviceId,
                    favorite_ = MediaMCounts(
                        live_tv = cloudProfile.favorite_.live_tv,
                        movie = cloudProfile.favorite_.movie,
                        show = cloudProfile.favorite_.show
                    ),
                    history_ = MediaMCounts(
                        live_tv = cloudProfile.history_.live_tv,
                        movie = cloudProfile.history_.movie,
                        show = cloudProfile.history_.show
                    ),
                    is_kids_profile = cloudProfile.is_kids_profile,
                    selected_certificate = cloudProfile.selected_certificate,
                    age_rating = cloudProfile.age_rating
                )
                // With REPLACE, a clash on a primary or unique key deletes the old row before
                // inserting this one. uId keeps the constructor default.
                insertOrReplaceProfile(newProfile)
            }
        }
        // === Step 2: Delete local profiles that exist in cloud but are missing from incoming cloud list ===
        val cloudIds = cloudProfilesById.keys.toSet()

        // A row survives if either id is null or empty, or if either id is a cloud _id. Example
        // with cloud ids {"a","b"}: local (_id "a", profile_id "p1") stays, (_id "c", profile_id
        // "b") stays because its profile_id matches, (_id "c", profile_id "p2") is deleted, and
        // (_id null) stays.
        val localProfilesToDelete = allLocalProfiles
            .filter { !it._id.isNullOrEmpty() && !it.profile_id.isNullOrEmpty() && !cloudIds.contains(it._id)
                    && !cloudIds.contains(it.profile_id) }

        // The delete matches on profile_id and uId, so it removes only this row even if other rows
        // share the same _id.
        localProfilesToDelete.forEach { local ->
            // Delete only matching local profile with id
            deleteProfile(local.profile_id, local.uId)
        }
        // This re-read returns the table after all writes, and it runs inside the same
        // transaction.
        return getAllProfiles()
    }

    @Update
    suspend fun updateProfiles(profiles: List<UserProfileModel>)

    @Upsert
    suspend fun upsertProfiles(profiles: List<UserProfileModel>)

    @Query("UPDATE UserProfileModel SET activate_profile = 0")
    suspend fun deactivateAllProfiles()

    /**
     * AND binds tighter than OR, so this reads ((both null) OR profile_id equals the argument) AND
     * uId matches. When profileId is NULL, "profile_id = NULL" is never true in SQL, so the first
     * branch is what selects rows with a NULL profile_id.
     */
    @Query("DELETE FROM UserProfileModel WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND uId = :uId")
    fun deleteProfile(profileId: String?, uId: Long)

    @Query("SELECT * From UserProfileModel WHERE uId = :uId")
    suspend fun getProfileByUId(uId: Long): UserProfileModel?

    @Query("UPDATE UserProfileModel SET activate_profile = 1 WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND uId = :id")
    suspend fun activateProfile(profileId: String?, id: Long)

    /**
     * Order matters: if activation ran first, the deactivation would clear the new flag. If no row
     * matches the arguments, every profile ends up inactive.
     */
    @Transaction
    suspend fun switchActiveProfile(profileId: String?, uId: Long) {
        deactivateAllProfiles()
        activateProfile(profileId, uId)
    }

    /**
     * This returns null when no row matches the profile_id and uId pair.
     */
    @Query("SELECT * FROM UserProfileModel WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND uId = :uId")
    suspend fun getProfile(profileId: String?, uId: Long): UserProfileModel?

    @Update
    suspend fun updateProfile(profile: UserProfileModel)

    /**
     * This counts every row, whatever its profile_id or uId.
     */
    @Query("SELECT COUNT(*) FROM UserProfileModel")
    suspend fun getProfileCount(): Int

    /**
     * This uses the same null-safe match as the other queries, with explicit parentheses. A result
     * above 1 means duplicate rows share this pair.
     */
    @Query("SELECT COUNT(*) FROM UserProfileModel WHERE (uId = :uId) AND ((:profileId IS NULL AND profile_id IS NULL) OR profile_id = :profileId)")
    suspend fun countProfilesForUser(profileId: String?, uId: Long): Int

    /**
     * If nothing matches, no row changes and no error is raised. The same holds for the pin, name
     * and parental pin updates below.
     */
    @Query("UPDATE UserProfileModel SET profile_image = :newImage WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND uId = :uId")
    suspend fun updateProfileImage(newImage: String, profileId: String?, uId: Long)

    /**
     * syncProfiles calls this for cloud profiles that have no local row with the same _id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplaceProfile(profile: UserProfileModel)

    @Update
    suspend fun updateProfileModel(profile: UserProfileModel)

    @Query("UPDATE UserProfileModel SET pin = :newPin WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND uId = :uId")
    suspend fun updatePin(newPin: String, profileId: String?, uId: Long)

    @Query("UPDATE UserProfileModel SET profile_name = :newProfileName WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND uId = :uId")
    suspend fun updateProfileName(newProfileName: String, profileId: String?, uId: Long)

    @Query("UPDATE UserProfileModel SET parental_pin = :newParentalPin WHERE (:profileId IS NULL AND profile_id IS NULL OR profile_id = :profileId) AND uId = :uId")
    suspend fun updateParentalPin(newParentalPin: String, profileId: String?, uId: Long)

}
