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
 * Entry point for database access. Each accessor builds a new builder on the shared dbScope, bound
 * to the connection that psData holds at the time of the call.
 */
class PSDbRequest() :KoinComponent {
    /**
     * Resolved from Koin on first use, not at construction, so creating this class does not need
     * the database to be registered yet.
     */
    internal val psDatabase by lazy { get<PSDatabase>() }
    internal val psData by lazy { get<PSData>() }
    /**
     * SupervisorJob keeps one failed database coroutine from cancelling its siblings.
     * Dispatchers.IO keeps the queries off the main thread.
     */
    private val dbScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /*-------------------------app_design-------------------------*/
    fun appDesign(): AppDesignDaoBuilder {
        // psData.connectionInfo is read on every call, so a builder obtained before a connection
        // switch still carries the earlier connection.
        val appDesignDaoBuilder = AppDesignDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return appDesignDaoBuilder
    }

    /*-------------------------archived-------------------------*/
    fun archived(): ArchivedDaoBuilder {
        val archivedDaoBuilder = ArchivedDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return archivedDaoBuilder
    }

    /**
     * Reports true when the current connection has any rows at all across live, VOD and series.
     * All three counts are keyed by the same connection uid.
     */
    fun isAllDataAvailable(onDbOperation: (Boolean)-> Unit) {
        dbScope.launch {
            val liveDataCount = psDatabase.liveChannelDao.countConnectionChannels(psData.connectionInfo.uid)
            val vodDataCount = psDatabase.vodDao.countAllVods(psData.connectionInfo.uid)
            val seriesDataCount = psDatabase.seriesDao.countSeriesByConnection(psData.connectionInfo.uid)
            // For example, 0 live + 12 VOD + 0 series gives 12, so the result is true. Only all
            // three being zero gives false.
            val totalDataCount = liveDataCount + vodDataCount + seriesDataCount
            val result = totalDataCount > 0
            // The counting runs on the IO scope. The callback is moved to the main thread so
            // callers can update the UI directly.
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Returns null when no connection has been stored, so callers must handle a missing
     * connection.
     */
    fun getCurrentConnectionModel(): ConnectionInfoModel? {
        return if (AuthRepository.hasConnectionInfo()){
            AuthRepository.getConnectionInfo()
        }else{
            null
        }
    }

    /**
     * Counts only the table for the given stream type. Any other stream type counts as 0, so the
     * callback gets false.
     */
    fun isDataAvailable(streamType: PSStreamType, onDbOperation: (Boolean) -> Unit) {
        dbScope.launch {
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
        val categoryDaoBuilder = CategoryDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return categoryDaoBuilder
    }

    /*-------------------------categoryContent_builder-------------------------*/
    fun categoryContent(): CategoryContentDaoBuilder {
        val categoryContentDaoBuilder = CategoryContentDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return categoryContentDaoBuilder
    }

    fun clearPref(){
        AuthRepository.clear()
    }

    /**
     * Removes a single preference entry. clearPref() drops everything AuthRepository holds.
     */
    fun clearPrefWithKey(key:PreferenceKey){
        AuthRepository.clear(key)
    }

    /**
     * Cancels the Job shared by every builder this class hands out. Coroutines already running get
     * cancelled, and later launches on dbScope never start, so no builder from this instance can
     * run more work afterwards.
     */
    fun cancelPendingOperations() {
        dbScope.coroutineContext.cancel()
    }

    /*----------------------------cloudFavorite-------------------------*/
    fun cloudMediaFavourite(): CloudMediaFavouriteDaoBuilder {
        val cloudMediaFavouriteDaoBuilder = CloudMediaFavouriteDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return cloudMediaFavouriteDaoBuilder
    }

    /*-------------------------cloudPurple-------------------------*/
    fun cloudPurple(): CloudPurpleDaoBuilder {
        val cloudPurpleDaoBuilder = CloudPurpleDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return cloudPurpleDaoBuilder
    }

    /*-------------------------connection_builder-------------------------*/
    fun connection(): ConnectionDaoBuilder {
        val connectionDaoBuilder = ConnectionDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return connectionDaoBuilder
    }

    /*-------------------------contentHistory-------------------------*/
    fun contentHistory(): ContentHistoryDaoBuilder {
        val contentHistoryDaoBuilder = ContentHistoryDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return contentHistoryDaoBuilder
    }

    /*-------------------------customCategory-------------------------*/
    fun customCategory(): CustomCategoryDaoBuilder {
        val customCategoryDaoBuilder = CustomCategoryDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return customCategoryDaoBuilder
    }

    /*-------------------------downloading_failure_entity_builder-------------------------*/
    fun downloadingFailure(): DownloadingFailureDaoBuilder {
        // This builder gets no connection info, unlike the others here.
        val downloadingFailureDaoBuilder = DownloadingFailureDaoBuilder(dbScope, psDatabase)
        return downloadingFailureDaoBuilder
    }

    /*-------------------------epg builder-------------------------*/
    fun epg(): EpgDaoBuilder {
        val epgDaoBuilder = EpgDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return epgDaoBuilder
    }

    /*-------------------------epgDesc_builder-------------------------*/
    fun epgDesc(): EpgDescDaoBuilder {
        val epgDescDaoBuilder = EpgDescDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return epgDescDaoBuilder
    }

    /*-------------------------favorite_builder-------------------------*/
    fun favorite(): FavoriteDaoBuilder {
        val favoriteDaoBuilder = FavoriteDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return favoriteDaoBuilder
    }

    /*-------------------------history_builder-------------------------*/
    @Deprecated(replaceWith = ReplaceWith("contentHistory()"),
        level = DeprecationLevel.WARNING,
        message = "This function is deprecated and must not be used.")
    fun history(): HistoryDaoBuilder {
        val historyDaoBuilder = HistoryDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return historyDaoBuilder
    }

    /*-------------------------kidsProfile_builder-------------------------*/
    fun kidsProfile(): UserProfileRepository {
        val kidsProfileDaoBuilder = UserProfileRepository(dbScope, psDatabase,psData.connectionInfo)
        return kidsProfileDaoBuilder
    }

    /*-------------------------LiveTv_builder-------------------------*/
    fun liveTv(): LiveTvDaoBuilder {
        val liveTvDaoBuilder = LiveTvDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return liveTvDaoBuilder
    }

    /*-------------------------LiveTv_Sc_builder-------------------------*/
    fun liveTvForSc(): LiveTvForScDaoBuilder {
        val liveTvDaoBuilder = LiveTvForScDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return liveTvDaoBuilder
    }

    /*-------------------------myGenre_builder-------------------------*/
    fun myGenre(): MyGenreDaoBuilder {
        val myGenreDaoBuilder = MyGenreDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return myGenreDaoBuilder
    }

    /*-------------------------parental_hidden_control_entity_builder-------------------------*/
    fun parentalHiddenControl(): ParentalHiddenControlDaoBuilder {
        val parentalHiddenControlDaoBuilder = ParentalHiddenControlDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return parentalHiddenControlDaoBuilder
    }

    /*-------------------------parental_lock_entity_builder-------------------------*/
    fun parentalLock(): ParentLockDaoBuilder {
        val parentalLockDaoBuilder = ParentLockDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return parentalLockDaoBuilder
    }

    /*-------------------------ratio builder-------------------------*/
    fun ratio(): RatioInfoDaoBuilder {
        val ratioDaoBuilder = RatioInfoDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return ratioDaoBuilder
    }

    /*-------------------------recording-------------------------*/
    fun recordingSchedule(): RecordingScheduleDaoBuilder {
        val recordingScheduleDaoBuilder = RecordingScheduleDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return recordingScheduleDaoBuilder
    }

    /*-------------------------refresh data builder-------------------------*/
    fun refreshData(): RefreshDataDaoBuilder {
        val refreshDataDaoBuilder = RefreshDataDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return refreshDataDaoBuilder
    }

    /**
     * Wipes the stored connection and every table, then reports true on the main thread once both
     * steps have run.
     */
    fun removePreviousDataInDb(onDbOperation: (Boolean) -> Unit) {
        try {
            dbScope.launch {
                // The stored connection is reset to an empty model before the tables are emptied,
                // so no saved connection points at rows that are gone.
                AuthRepository.saveConnectionInfo(ConnectionInfoModel())
                psDatabase.clearAllTables()
                launchOnMain {
                    onDbOperation(true)
                }
            }
        }catch(e:Exception){
            onDbOperation(false)
        }
    }

    /*-------------------------series_builder-------------------------*/
    fun series(): SeriesDaoBuilder {
        val seriesDaoBuilder = SeriesDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return seriesDaoBuilder
    }

    /*-------------------------subtitle builders-------------------------*/
    fun subtitle(): SubtitleDaoBuilder {
        val subtitleDaoBuilder = SubtitleDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return subtitleDaoBuilder
    }

    /**
     * Changes the domain URL in three places, in this order: the in-memory connection, the
     * connection row for this uid, then the stored connection. The callback runs on the main thread
     * once all three are done.
     */
    fun updateConnectionDns(dnsUrl: String, onDbOperation: () -> Unit){
        dbScope.launch {
            // The in-memory model is changed first, so the save below persists the new URL.
            psData.connectionInfo.domainUrl = dnsUrl
            psDatabase.connectionInfoDao.updateDomainUrl(psData.connectionInfo.uid,dnsUrl)
            AuthRepository.saveConnectionInfo(psData.connectionInfo)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Same sequence as updateConnectionDns, but it also replaces the username and password.
     */
    fun updateConnectionInfo(dnsUrl: String, username: String, password: String,onDbOperation: () -> Unit){
        dbScope.launch {
            psData.connectionInfo.domainUrl = dnsUrl
            psData.connectionInfo.username = username
            psData.connectionInfo.password = password
            // Only the connection row for this uid is rewritten with the new credentials.
            psDatabase.connectionInfoDao.updateConnectionCredentials(psData.connectionInfo.uid,dnsUrl,username,password)
            AuthRepository.saveConnectionInfo(psData.connectionInfo)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /*-------------------------xstreamUserInfo builder-------------------------*/
    fun xstreamUserInfo(): XstreamUserInfoDaoBuilder {
        val xstreamUserInfoDaoBuilder = XstreamUserInfoDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return xstreamUserInfoDaoBuilder
    }

    /*-------------------------user profile builders-------------------------*/
    fun userProfile(): UserProfileDaoBuilder {
        val userProfileDaoBuilder = UserProfileDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return userProfileDaoBuilder
    }

    /*-------------------------update content builders-------------------------*/
    fun updateContent(): UpdateContentDaoBuilder {
        val updateContentDaoBuilder = UpdateContentDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return updateContentDaoBuilder
    }


    /*-------------------------vod builders-------------------------*/
    fun vod(): VodDaoBuilder {
        val vodDaoBuilder = VodDaoBuilder(dbScope, psDatabase,psData.connectionInfo)
        return vodDaoBuilder
    }

}
