/*
 * Runs user-profile database work in coroutines on the supplied scope and reports each outcome
 * through a callback posted with launchOnMain. Every public method follows one path: launch on the
 * scope, make one or two DAO calls, then hand either the query result or a plain completion signal
 * to the callback. Each method returns before its database work finishes, so callers should act
 * only inside the callbacks.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call starts its own coroutine, and this class does not order separate calls against one
 * another.
 */
class UserProfileDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    /**
     * The callback runs only after deleteAllProfiles returns; if that call throws, the coroutine
     * ends and the callback never runs.
     */
    fun deleteProfiles(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.userProfileDao.deleteAllProfiles()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * The callback's parameter is nullable, so the caller must handle the case where no active
     * profile comes back.
     */
    fun getActivateProfile(onDbOperation: (data: UserProfileModel?) -> Unit) {
        scope.launch {
            val categoryModelList =
                psDatabase.userProfileDao.getActiveProfile()
            launchOnMain {
                onDbOperation(categoryModelList)
            }
        }
    }

    /**
     * Both the list and its elements are nullable, so the caller checks each.
     */
    fun getProfiles(onDbOperation: (data: List<UserProfileModel?>?) -> Unit) {
        scope.launch {
            val userProfileModels = psDatabase.userProfileDao.getAllProfiles()
            launchOnMain {
                onDbOperation(userProfileModels)
            }
        }
    }

    fun insert(userProfileModel: UserProfileModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.userProfileDao.insertOrReplaceProfile(userProfileModel)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * All three arguments go to updateProfileName unchanged and in this order.
     */
    fun renameProfile(
        profileName: String, profileId: String?, id: Long,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.userProfileDao.updateProfileName(profileName, profileId, id)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun setActivateProfile(
        profileId: String?, uid: Long,
        onDbOperation: () -> Unit, noProfileFound: () -> Unit
    )
    {
        scope.launch {
            val profileCount =
                psDatabase.userProfileDao.countProfilesForUser(profileId, uid)
            // When the count for profileId and uid is zero, only noProfileFound runs.
            // onDbOperation is never called and switchActiveProfile is skipped.
            if (profileCount == 0) {
                launchOnMain { noProfileFound() }
                // This leaves only the coroutine; the outer method has already returned.
                return@launch
            }
            // Reached for any nonzero count, such as 1 or 2, and the count itself is not passed
            // on.
            psDatabase.userProfileDao.switchActiveProfile(profileId, uid)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun update(userProfileModel: UserProfileModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.userProfileDao.updateProfile(userProfileModel)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * The whole list goes to the DAO in one call, followed by a single callback.
     */
    fun updateList(
        userProfileModelList: List<UserProfileModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.userProfileDao.updateProfiles(userProfileModelList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun upsertList(
        userProfileModelList: List<UserProfileModel>,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.userProfileDao.upsertProfiles(userProfileModelList)
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
