/*
 * Exposes connection-table operations to callers that pass callbacks. Each read launches in scope,
 * awaits its DAO call and then hands the result to the callback through launchOnMain. Deleting by
 * uid is the exception: it needs no callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Works on the whole ConnectionInfoModel table, not only on connectionModel.
 */
class ConnectionDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * If scope is already cancelled when this is called, neither the count nor the callback runs.
     */
    fun countConnections(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.connectionInfoDao.countConnections()
            launchOnMain {
                onDbOperation(count)
            }
        }
    }

    /**
     * Runs on the caller's thread: the row is gone when this returns.
     */
    fun deleteConnectionOnMainThread(uid: Long) {
        psDatabase.connectionInfoDao.deleteConnectionByUidNow(uid)
    }

    fun getAllConnections(onDbOperation: (List<ConnectionInfoModel>) -> Unit) {
        scope.launch {
            val connections = psDatabase.connectionInfoDao.getAllConnections()
            launchOnMain {
                onDbOperation(connections)
            }
        }
    }
}
