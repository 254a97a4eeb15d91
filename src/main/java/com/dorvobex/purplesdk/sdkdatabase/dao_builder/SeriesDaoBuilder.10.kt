package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every write is scoped to connectionModel.uid and launched on scope, so each method returns
 * before the database changes.
 */
class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {
    fun updateFavourite(seriesId: String, isFavourite: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.xstreamUserInfoDao.updateFavouriteSeries(
                connectionModel.uid,
                seriesId,
                isFavourite
            )
            // If the write throws, onDbOperation never runs.
            launchOnMain { onDbOperation() }
        }
    }

    fun updateHidden(categoryId: String, isHidden: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.cloudUserDao.updateHidden(
                connectionModel.uid,
                categoryId,
                isHidden,
                PSStreamType.SERIES
            )
            // Runs only after the category write returns, with no shared transaction. If the first
            // write throws, this write and the callback are both skipped.
            psDatabase.xstreamUserInfoDao.updateHiddenByCategory(
                connectionModel.uid,
                categoryId,
                isHidden
            )
            launchOnMain { onDbOperation() }
        }
    }

    fun updateParentalControl(
        categoryId: String,
        isParentalControlOn: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.cloudUserDao.updateParentalControl(
                connectionModel.uid,
                categoryId,
                isParentalControlOn,
                PSStreamType.SERIES
            )
            // Same order as updateHidden: the category row first, then the rows in that category.
            psDatabase.xstreamUserInfoDao.updateParentalControlByCategory(
                connectionModel.uid,
                categoryId,
                isParentalControlOn
            )
            launchOnMain { onDbOperation() }
        }
    }

    fun updateTmdbLogo(uid: Long, tmdbLogo: String, onDbOperation: () -> Unit) {
        scope.launch {
            // userId is the connection's uid, while uid is the caller's row id, so the two ids are
            // distinct.
            psDatabase.xstreamUserInfoDao.updateTmdbLogo(
                userId = connectionModel.uid,
                uid = uid,
                tmdbLogo = tmdbLogo
            )
            launchOnMain { onDbOperation() }
        }
    }
}
