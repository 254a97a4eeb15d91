/*
 * Gives callers callback-style access to the stored refresh records of one connection. Each method
 * launches a coroutine on the injected scope and makes one refresh-data DAO call keyed by the
 * connection's uid. It then passes the result, or just a completion signal, to its callback
 * through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshDataDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    /**
     * Deletes only this connection's records for the given stream type; the callback gets no
     * argument and just signals that the delete call has returned.
     */
    fun deleteByStreamType(streamType: PSStreamType, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.refreshDataDao.deleteRefreshData(connectionModel.uid, streamType)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * The callback receives the connection's whole record list; its nullable type leaves room for
     * null.
     */
    fun getRefreshModelList(onDbOperation: (List<RefreshDataModel>?) -> Unit) {
        scope.launch {
            val resultList = psDatabase.refreshDataDao.getRefreshDataList(connectionModel.uid)
            launchOnMain {
                onDbOperation(resultList)
            }
        }
    }

    /**
     * Despite the name, the callback receives the matching model itself, or null, rather than a
     * boolean.
     */
    fun isRefreshModelAvailable(
        streamType: PSStreamType,
        onDbOperation: (RefreshDataModel?) -> Unit
    ) {
        scope.launch {
            val resultList = psDatabase.refreshDataDao.getRefreshData(connectionModel.uid, streamType)
            launchOnMain {
                onDbOperation(resultList)
            }
        }
    }
}
