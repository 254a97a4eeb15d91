/*
 * Wraps the history DAO for callers that pass callbacks. Every method launches a coroutine in
 * scope, awaits one DAO call and then invokes onDbOperation through launchOnMain, passing the
 * result for reads and nothing for writes. The two stream lookups take the connection from
 * connectionModel, while getLastPlayedLiveTv and both update methods use the uid that the caller
 * passes in.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Legacy watch history. Lookups by stream id and type are keyed by connectionModel.uid.
 */
class HistoryDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * The result arrives later through the callback, so code that runs after this call returns
     * cannot rely on the history having been read yet.
     */
    fun getHistoryByStreamId(streamId: String, onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            val history = psDatabase.historyDao.findByStreamId(connectionModel.uid, streamId)
            launchOnMain {
                onDbOperation(history)
            }
        }
    }

    /**
     * Newest watch first; -1 leaves the list unlimited.
     */
    fun getLastPlayedList(streamType: PSStreamType, onDbOperation: (List<HistoryModel>?) -> Unit) {
        scope.launch {
            val historyList = psDatabase.historyDao.findRecentByStreamType(connectionModel.uid, streamType, -1)
            launchOnMain {
                onDbOperation(historyList)
            }
        }
    }

    fun getLastPlayedLiveTv(uid: Long, onDbOperation: (HistoryModel?) -> Unit) {
        scope.launch {
            val history = psDatabase.historyDao.findLastLiveHistory(uid)
            launchOnMain {
                onDbOperation(history)
            }
        }
    }

    /**
     * The callback fires only after insertHistory returns. If that call throws, the coroutine
     * fails and onDbOperation is never called.
     */
    fun insert(historyModel: HistoryModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.historyDao.insertHistory(historyModel)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateLiveTvHistory(uid: Long, lastWatchAt: String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.historyDao.updateLastWatchAt(uid, lastWatchAt)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * uid, currentLength, lastWatchAt and streamId go to updateProgress unchanged and in this same
     * order. Because the strings are positional, swapping two of them here would store each value
     * in the wrong field.
     */
    fun updateMovieSeriesHistory(
        uid: Long,
        currentLength: String,
        lastWatchAt: String,
        streamId: String,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.historyDao.updateProgress(uid, currentLength, lastWatchAt, streamId)
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
