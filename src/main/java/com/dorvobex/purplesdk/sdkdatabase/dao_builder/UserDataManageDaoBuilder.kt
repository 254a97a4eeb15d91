/*
 * Writes user data models through the database's userDataManageDao inside coroutines launched on
 * the given scope. After each write, it runs the caller's callback through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserDataManageDaoBuilder(
    private val scope: CoroutineScope, private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    /**
     * Returns at once. If the dao call throws, the exception ends the coroutine before the
     * callback line, so onDbOperation is not called.
     */
    fun insert(userDataManageModel: UserDataManageModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.userDataManageDao.insertOrReplace(userDataManageModel)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Runs the list as one dao call, so the callback fires once after the whole list is written.
     */
    fun insertAll(userDataManageModelList: List<UserDataManageModel>, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.userDataManageDao.insertAll(userDataManageModelList)
            launchOnMain { onDbOperation() }
        }
    }
}
