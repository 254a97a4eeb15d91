/*
 * Runs cloud user reads and inserts against psDatabase's cloudUserDao as coroutines in the given
 * scope, then passes each result to a callback through launchOnMain. Calls return at once and the
 * callback fires later, so concurrent calls may finish in any order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudPurpleUserModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloudPurpleDaoBuilder(
    private val scope: CoroutineScope, private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * The callback receives the DAO's list as returned, only after the query has completed.
     */
    fun getAllCloudPurpleUser(onDbOperation: (MutableList<CloudPurpleUserModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.cloudUserDao.getAll()
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun insert(cloudPurpleUser: CloudPurpleUserModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.cloudUserDao.insert(cloudPurpleUser)
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
