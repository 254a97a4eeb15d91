/*
 * Room DAO for per-profile user data rows, each identified by connectionId, contentId and
 * profileId. Both update-or-insert methods run in a transaction: they look the key up, call
 * setFavourite for rows already present and insert the rest, so for existing rows only the
 * favourite flag changes.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel

@Dao
interface UserDataManageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrReplace(userDataManageModel: UserDataManageModel)

    @Query("SELECT * FROM UserDataManageModel WHERE connectionId = :connectionId AND contentId = :contentId AND profileId = :profileId")
    suspend fun getUserData(connectionId: Long, contentId: String, profileId: String): UserDataManageModel?

    @Insert
    suspend fun insertAll(userDataList: List<UserDataManageModel>)

    /**
     * Each id list is matched on its own, so rows that mix values from different inputs also
     * return: keys (1,a,x) and (2,b,y) also match a row (1,b,y). Callers check the exact triple
     * afterwards.
     */
    @Query("SELECT * FROM UserDataManageModel WHERE (connectionId, contentId, profileId) IN (SELECT connectionId, contentId, profileId FROM UserDataManageModel WHERE connectionId IN (:connectionIds) AND contentId IN (:contentIds) AND profileId IN (:profileIds))")
    suspend fun getUserDataByKeys(connectionIds: List<Long>, contentIds: List<String>, profileIds: List<String>): List<UserDataManageModel>

    @Transaction
    suspend fun updateOrInsertList(userDataList: List<UserDataManageModel>) {
        // Null parts become 0L or an empty string in the lookup lists; the loop below skips those
        // entries anyway.
        val connectionIds = userDataList.map { it.connectionId ?: 0L }
        val contentIds = userDataList.map { it.contentId ?: "" }
        val profileIds = userDataList.map { it.profileId ?: "" }

        val existingUserData = getUserDataByKeys(connectionIds, contentIds, profileIds)

        // Separate updates and inserts
        val updates = mutableListOf<Triple<Long, String, String>>()
        val inserts = mutableListOf<UserDataManageModel>()

        for (userData in userDataList) {
            // An entry missing any key part is neither updated nor inserted.
            val profileId = userData.profileId ?: continue
            val contentId = userData.contentId ?: continue
            val connectionId = userData.connectionId ?: continue

            // The exact triple match filters out the loose query results.
            val exists = existingUserData.any {
                it.connectionId == connectionId &&
                        it.contentId == contentId &&
                        it.profileId == profileId
            }

            if (exists) {
                updates.add(Triple(connectionId, contentId, profileId))
            } else {
                inserts.add(userData)
            }
        }

        // Perform updates
        for ((connectionId, contentId, profileId) in updates) {
            setFavourite(connectionId, contentId, profileId)
        }

        // Perform bulk insert
        if (inserts.isNotEmpty()) {
            // insertAll uses Room's default ABORT strategy, so a conflicting row throws and rolls
            // back the whole transaction, including the updates above.
            insertAll(inserts)
        }
    }



    @Transaction
    suspend fun updateOrInsert(userData: UserDataManageModel) {
        // If any key part is null, the method returns without writing anything.
        val profileId = userData.profileId ?: return
        val contentId = userData.contentId ?: return
        val connectionId = userData.connectionId ?: return

        // Look up the record first: mark it as favourite if present, otherwise insert it
        val existing = getUserData(connectionId,contentId,profileId)

        if (existing != null) {
            setFavourite(connectionId,contentId,profileId)
        } else {
            insertOrReplace(userData)
        }
    }

    /**
     * When no row has the key, this matches nothing and changes nothing.
     */
    @Query("UPDATE UserDataManageModel SET favourite = 1 WHERE connectionId = :connectionId AND contentId = :contentId AND profileId = :profileId")
    suspend fun setFavourite(connectionId: Long, contentId: String, profileId:String)

}
