/*
 * Gives callers one entry point to the SDK's database, handing out a fresh DAO builder per call
 * for each data area. Every builder receives the same IO coroutine scope and the lazily resolved
 * database, and most also get the connection that psData holds when the builder is made. The
 * remaining methods run counts, clears and connection updates on that scope, then use launchOnMain
 * to report back through a callback on the main thread. Cancelling the scope stops work that is
 * already queued here and in the builders.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkdatabase.UserProfileRepository
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.AppDesignDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ArchivedDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.CategoryContentDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.CategoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.CloudMediaFavouriteDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.CloudPurpleDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ConnectionDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ContentHistoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.CustomCategoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.DownloadingFailureDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.EpgDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.EpgDescDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.FavoriteDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.HistoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvForScDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.MyGenreDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ParentLockDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ParentalHiddenControlDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.RatioInfoDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.RecordingScheduleDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.RefreshDataDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SubtitleDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.UpdateContentDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.UserProfileDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.VodDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.XstreamUserInfoDaoBuilder
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkutils.PSData
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import auth.AuthRepository
import auth.PreferenceKey

/**
 * Extends KoinComponent so the get() calls below can resolve the database and PSData from the Koin
 * container without constructor arguments.
 */
class PSDbRequest() :KoinComponent {
    /**
     * Resolved from Koin on first access, so creating a PSDbRequest touches nothing until a
     * builder or query is first used.
     */
    internal val psDatabase by lazy { get<PSDatabase>() }
    /**
     * Supplies connectionInfo, whose uid scopes every count and update in this class. It is read
     * again on each builder call, so a builder sees the connection that psData holds at that
     * moment.
     */
    internal val psData by lazy { get<PSData>() }
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings, and
     * Dispatchers.IO moves blocking database work off the main thread. This one scope is shared by
     * this class and every builder it creates.
     */
    private val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /*-------------------------app_design-------------------------*/
    fun appDesign(): AppDesignDaoBuilder {
        // Each builder factory follows this shape and returns a new object on every call; nothing
        // is cached here.
        return AppDesignDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------archived-------------------------*/
    fun archived(): ArchivedDaoBuilder {
        return ArchivedDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /**
     * Reports true when the current connection has content of any kind. For example, 0 live
     * channels, 0 VODs and 3 series sum to 3, and 3 > 0 gives true.
     */
    fun isAllDataAvailable(onDbOperation: (Boolean)-> Unit) {
        dbScope.launch {
            val liveDataCount = psDatabase.liveChannelDao.countConnectionChannels(psData.connectionInfo.uid)
            val vodDataCount = psDatabase.vodDao.countAllVods(psData.connectionInfo.uid)
            val seriesDataCount = psDatabase.seriesDao.countSeriesByConnection(psData.connectionInfo.uid)
            val totalDataCount = liveDataCount + vodDataCount + seriesDataCount
            val result = totalDataCount > 0
            // The count runs on IO, but the callback is posted through launchOnMain so callers can
            // update the UI directly.
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Reads the stored connection from AuthRepository, not the in-memory psData.connectionInfo. It
     * returns null when nothing is stored, so callers must handle an absent connection.
     */
    fun getCurrentConnectionModel(): ConnectionInfoModel? {
        return if (AuthRepository.hasConnectionInfo()){
            AuthRepository.getConnectionInfo()
        }else{
            null
        }
    }

    /**
     * Checks a single content type for the current uid, with the callback delivered on the main
     * thread.
     */
    fun isDataAvailable(streamType: PSStreamType, onDbOperation: (Boolean) -> Unit) {
        dbScope.launch {
            // Only LIVE, VOD and SERIES query the database; any other stream type counts as 0L and
            // so reports false.
            val totalDataCount = when (streamType) {
                PSStreamType.LIVE -> psDatabase.liveChannelDao.countConnectionChannels(psData.connectionInfo.uid)
                PSStreamType.VOD -> psDatabase.vodDao.countAllVods(psData.connectionInfo.uid)
                PSStreamType.SERIES -> psDatabase.seriesDao.countSeriesByConnection(psData.connectionInfo.uid)
                else -> 0L
            }
            val result = totalDataCount > 0
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /*-------------------------category_builder-------------------------*/
    fun category(): CategoryDaoBuilder {
        return CategoryDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------categoryContent_builder-------------------------*/
    fun categoryContent(): CategoryContentDaoBuilder {
        return CategoryContentDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /**
     * Clears every stored preference through AuthRepository, while clearPrefWithKey below removes
     * only the one key it is given.
     */
    fun clearPref(){
        AuthRepository.clear()
    }

    fun clearPrefWithKey(key:PreferenceKey){
        AuthRepository.clear(key)
    }

    /**
     * Cancels the scope's job, and that also cancels every coroutine still running on dbScope,
     * including those started by builders. After this, later launches on this instance's scope are
     * cancelled at once, so their callbacks never fire.
     */
    fun cancelPendingOperations() {
        dbScope.coroutineContext.cancel()
    }

    /*----------------------------cloudFavorite-------------------------*/
    fun cloudMediaFavourite(): CloudMediaFavouriteDaoBuilder {
        return CloudMediaFavouriteDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------cloudPurple-------------------------*/
    fun cloudPurple(): CloudPurpleDaoBuilder {
        return CloudPurpleDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------connection_builder-------------------------*/
    fun connection(): ConnectionDaoBuilder {
        return ConnectionDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------contentHistory-------------------------*/
    fun contentHistory(): ContentHistoryDaoBuilder {
        return ContentHistoryDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------customCategory-------------------------*/
    fun customCategory(): CustomCategoryDaoBuilder {
        return CustomCategoryDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------downloading_failure_entity_builder-------------------------*/
    fun downloadingFailure(): DownloadingFailureDaoBuilder {
        // This is the one builder here that gets no connection info, so its operations are not
        // tied to a connection uid by this class.
        return DownloadingFailureDaoBuilder(dbScope, psDatabase)
    }

    /*-------------------------epg builder-------------------------*/
    fun epg(): EpgDaoBuilder {
        return EpgDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------epgDesc_builder-------------------------*/
    fun epgDesc(): EpgDescDaoBuilder {
        return EpgDescDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------favorite_builder-------------------------*/
    fun favorite(): FavoriteDaoBuilder {
        return FavoriteDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------history_builder-------------------------*/
    @Deprecated(replaceWith = ReplaceWith("contentHistory()"),
        level = DeprecationLevel.WARNING,
        message = "This function is deprecated and must not be used.")
    fun history(): HistoryDaoBuilder {
        return HistoryDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------kidsProfile_builder-------------------------*/
    fun kidsProfile(): UserProfileRepository {
        // This returns a UserProfileRepository rather than a DaoBuilder, but it is built from the
        // same scope, database and connection.
        return UserProfileRepository(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------LiveTv_builder-------------------------*/
    fun liveTv(): LiveTvDaoBuilder {
        return LiveTvDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------LiveTv_Sc_builder-------------------------*/
    fun liveTvForSc(): LiveTvForScDaoBuilder {
        return LiveTvForScDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------myGenre_builder-------------------------*/
    fun myGenre(): MyGenreDaoBuilder {
        return MyGenreDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------parental_hidden_control_entity_builder-------------------------*/
    fun parentalHiddenControl(): ParentalHiddenControlDaoBuilder {
        return ParentalHiddenControlDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------parental_lock_entity_builder-------------------------*/
    fun parentalLock(): ParentLockDaoBuilder {
        return ParentLockDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------ratio builder-------------------------*/
    fun ratio(): RatioInfoDaoBuilder {
        return RatioInfoDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------recording-------------------------*/
    fun recordingSchedule(): RecordingScheduleDaoBuilder {
        return RecordingScheduleDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------refresh data builder-------------------------*/
    fun refreshData(): RefreshDataDaoBuilder {
        return RefreshDataDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /**
     * Wipes the local data and reports true on the main thread once the wipe has finished.
     */
    fun removePreviousDataInDb(onDbOperation: (Boolean) -> Unit) {
        try {
            dbScope.launch {
                // The stored connection is replaced with a default ConnectionInfoModel before the
                // tables are cleared. psData.connectionInfo in memory is left as it was.
                AuthRepository.saveConnectionInfo(ConnectionInfoModel())
                psDatabase.clearAllTables()
                launchOnMain {
                    // True is reported only after clearAllTables has returned.
                    onDbOperation(true)
                }
            }
        }catch(e:Exception){
            onDbOperation(false)
        }
    }

    /*-------------------------series_builder-------------------------*/
    fun series(): SeriesDaoBuilder {
        return SeriesDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------subtitle builders-------------------------*/
    fun subtitle(): SubtitleDaoBuilder {
        return SubtitleDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /**
     * Changes the domain URL in three places, in this order: the in-memory connection, the
     * connection row for this uid, then the stored connection. The callback runs on the main thread
     * once all three are done.
     */
    fun updateConnectionDns(dnsUrl: String, onDbOperation: () -> Unit){
        dbScope.launch {
            // Mutates the shared connectionInfo object in place, so the save at the end of this
            // coroutine stores the new URL together with the unchanged uid.
            psData.connectionInfo.domainUrl = dnsUrl
            psDatabase.connectionInfoDao.updateDomainUrl(psData.connectionInfo.uid,dnsUrl)
            AuthRepository.saveConnectionInfo(psData.connectionInfo)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Follows the same order as updateConnectionDns: in-memory fields first, then the database
     * row, then the stored copy. It also updates the username and password, and the callback fires
     * on the main thread only after all three steps.
     */
    fun updateConnectionInfo(dnsUrl: String, username: String, password: String,onDbOperation: () -> Unit){
        dbScope.launch {
            // The uid is not changed, so the row lookup and the later save both refer to the same
            // connection.
            psData.connectionInfo.domainUrl = dnsUrl
            psData.connectionInfo.username = username
            psData.connectionInfo.password = password
            // Only the connection row for this uid is rewritten with the new credentials.
            psDatabase.connectionInfoDao.updateConnectionCredentials(psData.connectionInfo.uid,dnsUrl,username,password)
            // Saving after the row update keeps the stored connection identical to the in-memory
            // object, which now carries the new URL and credentials.
            AuthRepository.saveConnectionInfo(psData.connectionInfo)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /*-------------------------xstreamUserInfo builder-------------------------*/
    fun xstreamUserInfo(): XstreamUserInfoDaoBuilder {
        // Like the other factories, this passes the current connection so the builder's queries
        // use its uid.
        return XstreamUserInfoDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------user profile builders-------------------------*/
    fun userProfile(): UserProfileDaoBuilder {
        // Returns a new UserProfileDaoBuilder on each call. It is a separate type from the
        // UserProfileRepository that kidsProfile returns.
        return UserProfileDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

    /*-------------------------update content builders-------------------------*/
    fun updateContent(): UpdateContentDaoBuilder {
        // Returns a new builder for content-update records on the shared scope.
        return UpdateContentDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }


    /*-------------------------vod builders-------------------------*/
    fun vod(): VodDaoBuilder {
        // Builder for VOD records. Results of its work depend on dbScope not having been cancelled
        // through cancelPendingOperations.
        return VodDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
    }

}
