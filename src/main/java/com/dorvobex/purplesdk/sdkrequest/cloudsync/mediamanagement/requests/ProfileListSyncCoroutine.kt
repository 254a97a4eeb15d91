package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel

/**
 * Replaces the stored profiles with [userList] when [updateList] is set, otherwise reads all stored profiles,
 * then delivers the resulting list to the success listener on the main thread with code 12.
 */
class ProfileListSyncCoroutine(
    private val userList: List<UserProfileModel>,
    private val updateList: Boolean,
    private val request: PMediaMCloudLoginRequest
) {

    suspend fun run() {
        // Both branches yield the list handed to the listener; in update mode it is whatever
        // syncProfiles returns for the new list.
        val response = if (!updateList) {
            request.psDatabase.userProfileDao.getAllProfiles()
        } else {
            request.psDatabase.userProfileDao.syncProfiles(userList)
        }
        // Code 12 is reported for both reads and replacements and always on the main thread.
        launchOnMain { request.hSuccessListener?.invoke(12, response) }
    }

}
