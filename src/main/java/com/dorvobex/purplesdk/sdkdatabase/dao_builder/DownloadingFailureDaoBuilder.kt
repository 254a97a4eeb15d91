/*
 * Wraps the downloading-failure log queries of PSDatabase in coroutines launched on the injected
 * scope, returning the Job at once. Each method runs its DAO call inside scope.launch, then hands
 * the result or a completion signal to a callback through launchOnMain. Callers must therefore
 * read results in the callbacks rather than from the return value.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.DownloadingFailureLogModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DownloadingFailureDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase
) {

    fun insertLog(
        log: DownloadingFailureLogModel,
        onDbOperation: (() -> Unit)? = null
    ) = scope.launch {
        // Any exception from the insert is swallowed, so the callback below still runs even when
        // nothing was stored.
        try {
            psDatabase.downloadingFailureLogDao.insertFailureLog(log)
        } catch (e: Exception) {
            e.localizedMessage
        }

        launchOnMain {
            onDbOperation?.invoke()
        }

    }

    fun getFailureByStreamType(
        streamType: String,
        connectionId: Long,
        onDbOperation: ((DownloadingFailureLogModel?) -> Unit),
    ) = scope.launch {
        // A nullable result is passed unchanged to the callback.
        val logDetailModel = psDatabase.downloadingFailureLogDao
            .getLatestFailureLog(streamType, connectionId)

        launchOnMain {
            onDbOperation.invoke(logDetailModel)
        }
    }

    fun getAllFailureLogs(
        connectionId: Long,
        onDbOperation: ((List<DownloadingFailureLogModel>?) -> Unit)
    ) = scope.launch {
        val logList = psDatabase.downloadingFailureLogDao.getFailureLogsByConnection(connectionId)
        launchOnMain {
            onDbOperation.invoke(logList)
        }
    }

    fun deleteAllFailureLogs(connectionId: Long? = null, onDbOperation: (() -> Unit)? = null) =
        scope.launch {
            // Without a connection id every failure log is removed
            if (connectionId != null) {
                psDatabase.downloadingFailureLogDao.deleteFailureLogsByConnection(connectionId)
            } else {
                psDatabase.downloadingFailureLogDao.deleteAllFailureLogs()
            }
            // The callback runs only after the delete returns; an exception thrown by the delete
            // skips it.
            launchOnMain {
                onDbOperation?.invoke()
            }
        }

}
