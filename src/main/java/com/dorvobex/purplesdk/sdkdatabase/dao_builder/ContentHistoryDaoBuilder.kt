/*
 * Reads and writes watch-history rows for one saved connection and returns each result through a
 * callback instead of a return value. Every method takes the caller's profile pair (profileId,
 * profileUId) and passes it straight to contentHistoryDao. The async methods do their DAO work
 * inside a coroutine on the injected scope, so each one returns before its callback runs.
 * isEpisodeWatched and isSeasonWatched are the exceptions: they call the DAO and then the callback
 * on the caller's own thread. No state is kept beyond the three constructor values, and nothing
 * here orders the callbacks of separate calls.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ContentHistoryModel
import com.dorvobex.purplesdk.sdknums.PSContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps contentHistoryDao history queries for one connection, passing connectionModel.uid to nearly
 * every query. Most methods run the DAO call on scope and hand the callback to launchOnMain.
 */
class ContentHistoryDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getAllHistory(
        profileId: String?,
        profileUId: Long,
        onDbOperation: (List<ContentHistoryModel>?) -> Unit
    ) {
        scope.launch {
            // The DAO result goes to the callback without any filtering or null handling here.
            val list = psDatabase.contentHistoryDao.getAllHistory(
                connectionModel.uid,
                profileId,
                profileUId
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    fun getHistoryBySeriesId(sid: String, profileId: String?, profileUId: Long, onDbOperation: (ContentHistoryModel?) -> Unit) {

        scope.launch {
            // The type is fixed to SERIES, so sid is only looked up together with that content
            // type.
            val type = PSContentType.SERIES.type
            val historyModel = psDatabase.contentHistoryDao.getHistoryByContentIdAndType(
                connectionModel.uid,
                profileId,
                profileUId,
                type,
                sid
            )
            launchOnMain { onDbOperation.invoke(historyModel) }
        }
    }

    fun getHistoryBySeriesIdAndLastWatched(sid: String, profileId: String?, profileUId: Long, onDbOperation: (ContentHistoryModel?) -> Unit) {
        scope.launch {
            val type = PSContentType.SERIES.type
            // The arguments match getHistoryBySeriesId exactly. The only difference is the DAO
            // query, getLatestHistoryForContent, that is called.
            val historyModel = psDatabase.contentHistoryDao.getLatestHistoryForContent(
                connectionModel.uid,
                profileId,
                profileUId,
                type,
                sid
            )

            launchOnMain { onDbOperation.invoke(historyModel) }
        }
    }

    fun getHistoryByStreamId(
        sid: String,
        psContentType: PSContentType,
        profileId: String?,
        profileUId: Long,
        onDbOperation: (ContentHistoryModel?) -> Unit
    ) {
        scope.launch {
            // Only MOVIE looks up sid as a content id. Every other type, including SERIES and
            // LIVE_TV, falls into the else branch, which treats sid as an episode id. For example,
            // LIVE_TV with sid "42" calls getHistoryByEpisode(uid, profileId, profileUId, "42").
            val historyModel = if (psContentType == PSContentType.MOVIE) {
                psDatabase.contentHistoryDao.getHistoryByContentId(
                    connectionModel.uid,
                    profileId,
                    profileUId,
                    sid
                )
            } else {
                psDatabase.contentHistoryDao.getHistoryByEpisode(
                    connectionModel.uid,
                    profileId,
                    profileUId,
                    sid
                )
            }

            launchOnMain { onDbOperation.invoke(historyModel) }
        }
    }

    fun getHistoryIds(
        profileId: String?,
        profileUId: Long,
        psContentType: PSContentType,
        onDbOperation: (List<String>?) -> Unit
    ) {
        scope.launch {
            // This is the only query here that does not pass connectionModel.uid. Its argument
            // order is type, profileUId, profileId, not the profile-first order used elsewhere.
            val list = psDatabase.contentHistoryDao.getHistoryIds(
                psContentType.type,
                profileUId,
                profileId
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    fun getLastPlayedLiveTv(profileId: String?, profileUId: Long, onDbOperation: (ContentHistoryModel?) -> Unit) {
        scope.launch {
            val type = PSContentType.LIVE_TV.type
            // This takes the single latest LIVE_TV row for this connection and profile, not a
            // list.
            val historyModel = psDatabase.contentHistoryDao.getLatestHistoryByType(
                connectionModel.uid,
                profileId,
                profileUId,
                type
            )
            launchOnMain { onDbOperation.invoke(historyModel) }
        }
    }

    fun getRecentlyWatchLiveTv(profileId: String?, profileUId: Long, onDbOperation: (List<ContentHistoryModel>?) -> Unit) {
        scope.launch {
            val type = PSContentType.LIVE_TV.type
            // getRecentlyWatchLiveTv, getRecentlyWatchMovies and getRecentlyWatchSeries share this
            // body and differ only in the type constant. A change to one usually belongs in all
            // three.
            val list = psDatabase.contentHistoryDao.getHistoryByContentType(
                connectionModel.uid,
                profileId,
                profileUId,
                type
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    fun getRecentlyWatchMovies(profileId: String?, profileUId: Long, onDbOperation: (List<ContentHistoryModel>?) -> Unit) {
        scope.launch {
            val type = PSContentType.MOVIE.type
            val list = psDatabase.contentHistoryDao.getHistoryByContentType(
                connectionModel.uid,
                profileId,
                profileUId,
                type
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    fun getRecentlyWatchSeries(profileId: String?, profileUId: Long, onDbOperation: (List<ContentHistoryModel>?) -> Unit) {
        scope.launch {
            val type = PSContentType.SERIES.type
            val list = psDatabase.contentHistoryDao.getHistoryByContentType(
                connectionModel.uid,
                profileId,
                profileUId,
                type
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    fun getSeriesHistoryList(seriesId: String, profileId: String, profileUId: Long, onDbOperation: (List<ContentHistoryModel>?) -> Unit) {
        scope.launch {
            // Here profileId is non-null, seriesId comes before profileUId in the DAO call, and no
            // content type is passed.
            val list = psDatabase.contentHistoryDao.getHistoriesForContent(
                connectionModel.uid,
                profileId,
                seriesId,
                profileUId
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    fun insert(historyModel: ContentHistoryModel, onDbOperation: () -> Unit) {
        scope.launch {
            // The callback is scheduled only after this call finishes without throwing. If the
            // insert throws, the coroutine stops and onDbOperation never runs.
            psDatabase.contentHistoryDao.insertOrReplaceHistory(historyModel)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    fun isEpisodeWatched(seriesId: String, profileId: String?, profileUId: Long, season: String?, id: String?, onDbOperation: (Boolean) -> Unit) {
        // This does not go through scope or launchOnMain. The DAO query and the callback both run
        // on the calling thread before the method returns. The nullable season and id are passed
        // on unchanged.
        onDbOperation.invoke(psDatabase.contentHistoryDao.hasHistoryForContent(connectionModel.uid, profileId, profileUId, seriesId, PSContentType.SERIES.type, season, id))
    }

    fun isSeasonWatched(profileId: String?, profileUId: Long, seriesId: String, season: String?, onDbOperation: (Boolean) -> Unit) {
        // This parameter list puts profileId before seriesId, unlike isEpisodeWatched. The query
        // runs on the calling thread, just like in isEpisodeWatched.
        onDbOperation.invoke(psDatabase.contentHistoryDao.hasHistoryForSeason(connectionModel.uid, profileId, profileUId, seriesId, PSContentType.SERIES.type, season))
    }

}
