package com.dorvobex.purplesdk.sdkdatabase

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import kotlinx.coroutines.CoroutineScope

class UserProfileRepository(private val scope: CoroutineScope,
                            private val psDatabase: PSDatabase,
                            private val connectionModel : ConnectionInfoModel) {

    /**
     * The profile is read through the user profile DAO, and a null result goes straight back to the
     * caller.
     */
    suspend fun fetchUserProfile(): UserProfileModel? {
        return psDatabase.userProfileDao.getActiveProfile()
    }
}
