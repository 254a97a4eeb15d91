/*
 * Wraps the ratio DAO so callers can read, check, insert and update a stored ratio string for one
 * stream and player type, tied to the connection's user id. Each method launches a coroutine on
 * the given scope, makes one DAO call, then passes the result, or just completion, to a callback.
 * The methods return at once, and nothing here orders separate calls against each other.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkdatabase.dao.RatioDao
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RatioInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RatioInfoDaoBuilder(
    private val scope: CoroutineScope,
    psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Taken from the database once at construction; every method goes through this DAO.
     */
    private val ratioInfoDao: RatioDao = psDatabase.ratioDao

    fun getSavedRatio(
        streamType: String,
        streamId: String,
        playerType: String,
        onDbOperation: (String) -> Unit
    ) {
        scope.launch {
            // The key is the connection's uid plus stream type, stream id and player type; insert,
            // exists and update use the same four values.
            val ratio = ratioInfoDao.getRatio(
                userId = connectionModel.uid,
                streamType = streamType,
                streamId = streamId,
                playerType = playerType
            )
            onDbOperation(ratio)
        }
    }

    fun insertRatio(
        streamType: String,
        streamId: String,
        ratio: String,
        playerType: String,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val ratioInfoModel = RatioInfoModel(
                userId = connectionModel.uid,
                streamType = streamType,
                streamId = streamId,
                ratio = ratio,
                player = playerType,
            )
            ratioInfoDao.insertRatio(
                ratioInfoModel
            )
            // Runs only after insertRatio returns; if the DAO call throws, the callback is
            // skipped.
            onDbOperation()
        }
    }

    fun isRatioExist(
        streamType: String,
        streamId: String,
        playerType: String,
        onDbOperation: (Boolean) -> Unit
    ) {
        scope.launch {
            val ratio: Boolean = ratioInfoDao.hasRatio(
                userId = connectionModel.uid,
                streamType = streamType,
                streamId = streamId,
                playerType = playerType
            )
            onDbOperation(ratio)
        }
    }

    fun updateRatio(
        streamType: String,
        streamId: String,
        ratio: String,
        playerType: String,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            ratioInfoDao.updateRatio(
                userId = connectionModel.uid,
                streamType = streamType,
                streamId = streamId,
                ratio = ratio,
                player = playerType
            )
            onDbOperation()
        }
    }

}
