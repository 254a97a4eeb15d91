/*
 * Turns server answers into stored rows and reports each outcome through a callback. Login answers
 * (Xtream or OneStream, QR, user-id/PIN, code, MAC key, device code, Fisnik, Fusion) become
 * ConnectionInfoModel rows. Stream answers (JSON arrays or M3U playlists) replace or extend a
 * connection's channels, movies or series. Each content path first reads the user's favourite,
 * parental and archive marks through backupDbData, then deletes the old rows, then inserts the new
 * ones in batches, so the marks carry over by matching names. Every path reads the current
 * connection from psData.connectionInfo when its coroutine runs, so that connection must be set
 * first (processStream sets it); parse failures become DownloadingFailureLogModel rows through
 * reportError.
 */
package com.dorvobex.purplesdk.sdkparse

import app.api.CatchupParser
import app.api.optStringOrEmpty
import auth.AuthRepository
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.DownloadingFailureLogModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkparse.m3uparser.M3uParser
import com.dorvobex.purplesdk.sdkutils.AutoDeleteFileInputStream
import com.dorvobex.purplesdk.sdkutils.PSConfig
import com.dorvobex.purplesdk.sdkutils.PSData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.InputStream

/**
 * Parses what the servers send for logins, playlists and content, and writes it to the database.
 * Every public call returns at once: the work runs on an IO scope and each result reaches its
 * callback on the main thread. Result codes differ per path (see each caller).
 */
class PsAuthData(
    internal val database: PSDatabase,
    internal val psData: PSData,
    private val backupDbData: PSBackupDbData
) {
    /**
     * With SupervisorJob, one failed launch does not cancel the others, so a crash in one parse
     * leaves concurrent logins and later calls running; Dispatchers.IO fits the database and file
     * work that every launch does.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The current session's data; the QR register step keeps its url and code on its auth. */
    internal val session: PSData get() = psData

    /** Reports -1 when a connection with this playlist name is already stored, else 0. */
    fun checkContentLength(playlistName: String?, callback: (Long) -> Unit) {
        scope.launch {
            // Only the name is compared here, not the url, unlike addM3uPlaylist.
            val found = database.connectionInfoDao.getConnectionByPlaylistName(playlistName)
            launchOnMain(LoginFoundCallback(callback, if (found != null) -1L else 0L))
        }
    }

    /** Reports -1 when a playlist connection with this name and url is already stored, else 0. */
    fun addM3uPlaylist(baseUrl: String, playlistName: String, callback: (Long) -> Unit) {
        // The coroutine object is built and invoked directly inside this IO launch, with this
        // instance so it can reach the database.
        scope.launch { IsM3ULoginFoundCoroutine(playlistName, baseUrl, this@PsAuthData, callback)() }
    }

    /** Saves the M3U login as the current connection, then parses the playlist into it. */
    fun handleInputStream(inputStream: InputStream, builder: PSConfig, onCompletion: () -> Unit) {
        // This stays outside the launch so the copy finishes while the caller still holds the body
        // open.
        val playlist = keepPlaylist(inputStream)
        scope.launch {
            // parsePlaylist is passed as the block of saveM3uLoginInDb, so the playlist is parsed
            // only after the login has been saved as the current connection; parsing first would
            // attach the channels to whatever connection was current before.
            builder.saveM3uLoginInDb(this@PsAuthData) { parsePlaylist(playlist, onCompletion) }
        }
    }

    /**
     * Replaces the current connection's channels with the M3U entries of the stream, or its
     * movies or series when the fetch is for VOD or SERIES.
     */
    fun parseInputStream(inputStream: InputStream, streamType: PSStreamType?, onCompletion: () -> Unit) {
        // Any type other than VOD or SERIES, including null and LIVE, takes the live channel path;
        // parsePlaylist launches its own coroutine, so this return does not wait for the parse.
        if (streamType != PSStreamType.VOD && streamType != PSStreamType.SERIES)
            return parsePlaylist(keepPlaylist(inputStream), onCompletion)
        val playlist = keepPlaylist(inputStream)
        val isMovie = streamType == PSStreamType.VOD
        scope.launch {
            try {
                // uid is read once, so every step below works on the same connection even if
                // psData.connectionInfo changes while this runs.
                val uid = psData.connectionInfo.uid
                // These three reads must come before the delete below, because after it the marked
                // rows are gone.
                val favouriteList = backupDbData.getPreviousFavouriteList(uid, streamType)
                val parentalList = backupDbData.getPreviousParentLockList(uid, streamType)
                val archiveList = backupDbData.getPreviousArchiveList(uid, streamType)
                if (isMovie) database.vodDao.deleteVods(uid) else database.seriesDao.deleteSeriesByConnection(uid)
                // The marks are handed to the parser so the new rows can take their favourite,
                // parental and archive flags back; isMovie picks movies or series.
                M3uParser.parseMovieOrSeries(database, playlist, uid, favouriteList, parentalList, archiveList, isMovie)
            } catch (e: Exception) {
                // By this point the old rows may already be deleted; reportError's defaults put
                // the exception message and its stack trace into the failure row.
                reportError(streamType, e.localizedMessage, if (isMovie) "Parsing error while fetching movies" else "Parsing error while fetching series", exception = e)
            } finally {
                // Closing the stream made by keepPlaylist also removes its cache file, so this
                // runs whether the parse succeeded or threw.
                playlist.close()
            }
            // The completion runs after success and after failure alike; the failure row is the
            // only record of which one happened.
            launchOnMain {
                if (isMovie) ParseM3uVodCompletion(onCompletion)(this) else ParseM3uSeriesCompletion(onCompletion)(this)
            }
        }
    }

    /**
     * The response collector closes the body as soon as its callback returns, so the playlist is
     * copied to a cache file (deleted when the parser closes it) before the parse is launched.
     */
    private fun keepPlaylist(inputStream: InputStream): InputStream {
        // createTempFile gives each call its own file name, so two parses running at once never
        // share a file; the !! throws when no SDK context is set.
        val file = File.createTempFile("playlist_", ".m3u", PurpleSDK.sdkContext!!.cacheDir)
        // use closes the file's output stream but not inputStream, which stays with its owner.
        file.outputStream().use { inputStream.copyTo(it) }
        return AutoDeleteFileInputStream(file)
    }

    /**
     * Live path for M3U: reads the live marks, deletes every channel of the current connection,
     * then lets M3uParser.parseMe247Stream insert the playlist entries. The input is closed in
     * finally, which deletes the cache file made by keepPlaylist, and the completion is posted
     * after that whether or not parsing threw.
     */
    private fun parsePlaylist(inputStream: InputStream, onCompletion: () -> Unit) {
        scope.launch {
            try {
                val uid = psData.connectionInfo.uid
                // The user's marks are read before the old rows go, so they carry over by name.
                val favouriteList = backupDbData.getPreviousFavouriteList(uid, PSStreamType.LIVE)
                val parentalList = backupDbData.getPreviousParentLockList(uid, PSStreamType.LIVE)
                val catchUpList = backupDbData.getPreviousArchiveList(uid, PSStreamType.LIVE)
                val channelCatchUpList = backupDbData.getPreviousChannelArchiveList(uid, PSStreamType.LIVE)
                // No isFirstLoad check here: an M3U refresh always replaces the connection's whole
                // channel list.
                database.liveChannelDao.deleteAllChannels(uid)
                M3uParser.parseMe247Stream(
                    database, inputStream, uid, favouriteList, parentalList, catchUpList, channelCatchUpList
                )
            } catch (e: Exception) {
                reportError(PSStreamType.LIVE, e.localizedMessage, "Parsing error while fetching live channels", exception = e)
            } finally {
                inputStream.close()
            }
            launchOnMain { ParseM3uLiveTvCompletion(onCompletion)(this) }
        }
    }

    /** Makes the stored M3U connection named in config the current one. */
    fun processStream(config: PSConfig, onCompletion: () -> Unit) {
        // The match is on connection type, playlist name and domain together; when nothing
        // matches, psData.connectionInfo and the saved connection stay as they were and
        // onCompletion still runs.
        scope.launch {
            database.connectionInfoDao.findConnectionByTypeNameAndDomain(
                PSConnectionType.PLAYLIST, config.playlistName, config.domainUrl
            )?.let {
                psData.connectionInfo = it
                // Both the in-memory session and the AuthRepository copy are updated, so later
                // calls in this class, which read psData.connectionInfo, use this connection.
                AuthRepository.saveConnectionInfo(it)
            }
            launchOnMain { onCompletion() }
        }
    }

    /** Xtream / OneStream login answer: -1 for a new connection, 3 for a stored one, else an error. */
    fun handleLoginResponse(response: Any?, builder: PSConfig, callBack: (Int) -> Unit) {
        scope.launch { parseAuthenticationDataCoroutine(response, builder, this@PsAuthData, callBack) }
    }

    /**
     * processAuthResponse, processAlternateResponse, handleResponse and this processResponse all
     * forward to handleLoginResponse unchanged, so they give the same result codes.
     */
    fun processAuthResponse(response: Any?, builder: PSConfig, callBack: (Int) -> Unit) =
        handleLoginResponse(response, builder, callBack)

    fun processAlternateResponse(response: Any?, builder: PSConfig, callBack: (Int) -> Unit) =
        handleLoginResponse(response, builder, callBack)

    fun handleResponse(response: Any?, builder: PSConfig, callBack: (Int) -> Unit) =
        handleLoginResponse(response, builder, callBack)

    /**
     * This overload and the two-argument processResponse below differ only by the builder
     * parameter; Kotlin picks between them by the arguments passed.
     */
    fun processResponse(response: Any?, builder: PSConfig, callBack: (Int) -> Unit) =
        handleLoginResponse(response, builder, callBack)

    /** User-id register answer: the response code read by CatchupParser (1 = registered). */
    fun processResponse(response: Any?, callBack: (Int) -> Unit) {
        scope.launch { VerifyUserIdPinRegisterCoroutine(response, callBack)(this) }
    }

    /** Device registration answer: the response code read by CatchupParser (1 = registered). */
    fun authenticate(response: Any?, callBack: (Int) -> Unit) {
        // Runs the same coroutine as processResponse above, so a device registration answer is
        // read exactly like a user-id register answer.
        scope.launch { VerifyUserIdPinRegisterCoroutine(response, callBack)(this) }
    }

    /** QR code and user-id/PIN login answer: 1 when playlists were stored, else 0 or 8. */
    fun processLoginResponse(response: Any?, builder: PSConfig, callBack: (Int) -> Unit) {
        scope.launch { verifyQrAndUserIdPinLogin(response, builder, callBack) }
    }

    /** QR register answer: 1 once url and code are kept, 2 when one is missing, 0 on bad input. */
    fun parseQrRegisterResponse(response: Any?, callBack: (Int) -> Unit) {
        scope.launch { verifyQrCodeRegister(response, callBack) }
    }

    /** Login-with-code answer (a config JSON): 1 parsed, 0 blank, -1 on a parse error. */
    fun loginWithUrlCredentials(response: String, builder: PSConfig, callBack: (Int) -> Unit) {
        // The job is only constructed and the instance is dropped, so whatever work it does
        // happens during construction.
        scope.launch { DnsLoginJob(response, builder, this@PsAuthData, callBack) }
    }

    /** MAC-key playlists ({data:[...]}): reports the number of stored connections. */
    fun loginWith(response: String, loginType: PSLoginType, dnsReseller: String, callback: (Int) -> Unit) {
        // MAC-key and device-code logins share ParsePlaylistCoroutine; dnsReseller here, or code
        // below, becomes the key under which the connection list is stored.
        scope.launch { ParsePlaylistCoroutine(response, loginType, dnsReseller, callback).parse() }
    }

    /** Device-code playlists ({data:[...]}): reports the number of stored connections. */
    fun loginWithActivateDevice(response: String, loginType: PSLoginType, code: String, callback: (Int) -> Unit) {
        scope.launch { ParsePlaylistCoroutine(response, loginType, code, callback).parse() }
    }

    /** The public IP answered by the IP check, or null for a non-text answer. */
    fun parsePublicIp(result: Any?, callBack: (String?) -> Unit) {
        // Runs on the caller's thread without the scope, since no database or parsing work is
        // needed. Trimming removes surrounding whitespace such as a trailing newline; a blank
        // String comes back empty, not null.
        callBack((result as? String)?.trim())
    }

    /** Fisnik playlist JSON: reports the number of stored connections. */
    fun parseFisnikPlaylist(response: String?, callBack: (Int) -> Unit) {
        // Like DnsLoginJob, the job is only constructed, so its work happens during construction.
        scope.launch { FisnikPlaylistJob(response, this@PsAuthData, callBack) }
    }

    /** Fusion playlist JSON: -1 for an expired or disabled device, else the playlist count. */
    fun t(response: String?, callBack: (Int) -> Unit) {
        scope.launch { parseFusionPlaylistCoroutine(response, callBack) }
    }

    /**
     * Loads one connection by uid and posts it to the main thread through ConnectionInfoCallback;
     * the callback takes a nullable model, so a missing row can reach it as null.
     */
    fun fetchConnectionInfo(uid: Long, callBack: (ConnectionInfoModel?) -> Unit) {
        scope.launch {
            val model = database.connectionInfoDao.getConnectionByUid(uid)
            launchOnMain(ConnectionInfoCallback(callBack, model))
        }
    }

    /**
     * There is no callback, so callers cannot tell when the row is gone.
     */
    fun deleteAuth(uid: Long) {
        scope.launch { database.connectionInfoDao.deleteConnectionByUid(uid) }
    }

    /** Replaces the current connection's categories of this stream type. */
    fun saveCategories(streamType: PSStreamType?, categories: ArrayList<CategoryModel>) {
        // Delete and insert run in order in one coroutine, so the new list is never mixed with the
        // old one; the categories are inserted as given, and this method sets no connection id on
        // them.
        scope.launch {
            database.categoryDao.deleteCategories(psData.connectionInfo.uid, streamType)
            database.categoryDao.insertCategories(categories)
        }
    }

    /** After a failed fetch, drops the refresh mark of this stream type so the next fetch is full. */
    fun resetStream(streamType: PSStreamType?) {
        scope.launch { database.refreshDataDao.deleteRefreshData(psData.connectionInfo.uid, streamType) }
    }

    /**
     * Xtream or OneStream live list into channels of the current connection. The marks are read
     * before any delete. isFirstLoad chooses between replacing all channels and adding the new
     * rows next to the existing ones. Each item is matched to its category by category_id, which
     * supplies name, index, hidden and parental lock. A refresh row records the item count, and
     * onCompletion is posted whether parsing succeeded or not.
     */
    fun handleLiveStream(
        loginType: PSLoginType, categories: ArrayList<CategoryModel>, res: Any, isFirstLoad: Boolean,
        onCompletion: () -> Unit
    ) {
        scope.launch {
            try {
                val uid = psData.connectionInfo.uid
                val array = streamArray(res)
                val favouriteList = backupDbData.getPreviousFavouriteList(uid, PSStreamType.LIVE)
                val parentalList = backupDbData.getPreviousParentLockList(uid, PSStreamType.LIVE)
                val catchUpList = backupDbData.getPreviousArchiveList(uid, PSStreamType.LIVE)
                val channelCatchUpList = backupDbData.getPreviousChannelArchiveList(uid, PSStreamType.LIVE)
                if (isFirstLoad) database.liveChannelDao.deleteAllChannels(uid)
                val list = ArrayList<LiveChannelModel>()
                for (i in 0 until array.length()) {
                    // Non-object entries are skipped but still count in array.length(), so the
                    // stored refresh count can be higher than the number of rows inserted.
                    val obj = array.optJSONObject(i) ?: continue
                    // This is a linear search per item, so n items and c categories take up to n×c
                    // comparisons; an unknown category_id gives null, and the category fields
                    // below fall back to null, 0 and false.
                    val category = findCategory(categories, obj.optStringOrEmpty("category_id"))
                    val model = LiveChannelModel()
                    model.connectionId = uid
                    // num falls back to the 1-based position: item 0 without num gets 1, and item
                    // 41 gets 42.
                    model.num = obj.optLong("num", (i + 1).toLong())
                    model.name = obj.optStringOrEmpty("name")
                    model.stream_type = obj.optStringOrEmpty("stream_type")
                    model.stream_id = obj.optStringOrEmpty("stream_id")
                    model.stream_icon = obj.optStringOrEmpty("stream_icon")
                    model.epg_channel_id = obj.optStringOrEmpty("epg_channel_id")
                    model.added = obj.optStringOrEmpty("added")
                    model.custom_sid = obj.optStringOrEmpty("custom_sid")
                    model.direct_source = obj.optStringOrEmpty("direct_source")
                    model.tv_archive = obj.optStringOrEmpty("tv_archive")
                    model.tv_archive_duration = obj.optStringOrEmpty("tv_archive_duration")
                    model.tv_archive_id = obj.optStringOrEmpty("tv_archive_id")
                    model.category_id = obj.optStringOrEmpty("category_id")
                    model.category_name = category?.categoryName
                    model.default_category_index = category?.categoryIndex ?: 0
                    // Only the value "1" marks an item adult; any other value, or a missing key,
                    // gives false.
                    model.is_adult = obj.optStringOrEmpty("is_adult") == "1"
                    model.hidden = category?.hidden ?: false
                    // Marks carry over by name: two channels with the same name both get the mark,
                    // and a renamed channel loses it.
                    model.favourite = favouriteList.contains(model.name)
                    // The lock comes from either the category's lock or the user's earlier lock on
                    // this channel name.
                    model.parental_control = (category?.parental_control ?: false) || parentalList.contains(model.name)
                    // archive is matched on the category name, so it follows the category, while
                    // channel_archive below follows the channel name.
                    model.archive = catchUpList.contains(model.category_name)
                    model.channel_archive = channelCatchUpList.contains(model.name)
                    list.add(model)
                    // Rows are written every 5000 items to bound memory; for example, 12,000 items
                    // give inserts of 5000 and 5000, then 2000 after the loop.
                    if (list.size >= 5000) {
                        database.liveChannelDao.insertAll(list)
                        list.clear()
                    }
                }
                database.liveChannelDao.insertAll(list)
                // This is reached only when every insert succeeded; a throw above skips it and
                // leaves no new refresh row.
                database.refreshDataDao.updateAndInsertRefreshData(
                    RefreshDataModel(connectionId = uid, streamType = PSStreamType.LIVE, count = array.length()))
            } catch (e: Exception) {
                reportError(PSStreamType.LIVE, e.localizedMessage, "Parsing error while fetching live channels", exception = e)
            }
            // This sits outside the try, so it runs after success and failure alike.
            launchOnMain { onCompletion() }
        }
    }

    /**
     * Same flow as handleLiveStream, for movies: toVodModel maps the item fields and the category
     * supplies name, index, hidden and parental lock. isOnlyFavourite is passed only to the
     * favourite lookup, and isFirstLoad decides whether the connection's movies are deleted first.
     * There is no channel archive mark here; archive follows the category name.
     */
    fun handleVodStream(
        loginType: PSLoginType, categories: ArrayList<CategoryModel>, res: Any, isFirstLoad: Boolean,
        isOnlyFavourite: Boolean, onCompletion: () -> Unit
    ) {
        scope.launch {
            try {
                val uid = psData.connectionInfo.uid
                val array = streamArray(res)
                val favouriteList = backupDbData.getPreviousFavouriteList(uid, PSStreamType.VOD, isOnlyFavourite)
                val parentalList = backupDbData.getPreviousParentLockList(uid, PSStreamType.VOD)
                val catchUpList = backupDbData.getPreviousArchiveList(uid, PSStreamType.VOD)
                if (isFirstLoad) database.vodDao.deleteVods(uid)
                val list = ArrayList<VodModel>()
                for (i in 0 until array.length()) {
                    val obj = array.optJSONObject(i) ?: continue
                    val category = findCategory(categories, obj.optStringOrEmpty("category_id"))
                    // toVodModel cannot see the category list, so the category fields are set
                    // below.
                    val model = toVodModel(obj, uid, i)
                    model.category_name = category?.categoryName
                    model.default_category_index = category?.categoryIndex ?: 0
                    model.hidden = category?.hidden ?: false
                    model.favourite = favouriteList.contains(model.name)
                    model.parental_control = (category?.parental_control ?: false) || parentalList.contains(model.name)
                    model.archive = catchUpList.contains(model.category_name)
                    list.add(model)
                    if (list.size >= 5000) {
                        database.vodDao.insertVods(list)
                        list.clear()
                    }
                }
                database.vodDao.insertVods(list)
                database.refreshDataDao.updateAndInsertRefreshData(
                    RefreshDataModel(connectionId = uid, streamType = PSStreamType.VOD, count = array.length()))
            } catch (e: Exception) {
                reportError(PSStreamType.VOD, e.localizedMessage, "Parsing error while fetching movies", exception = e)
            }
            launchOnMain { onCompletion() }
        }
    }

    /**
     * Same flow for series, except that onCompletion is posted from inside the try on success and
     * from the catch on failure, through two wrappers that both just call it.
     */
    fun handleSeriesStream(
        loginType: PSLoginType, categories: ArrayList<CategoryModel>, res: Any, isFirstLoad: Boolean,
        onCompletion: () -> Unit
    ) {
        scope.launch {
            try {
                val uid = psData.connectionInfo.uid
                val array = streamArray(res)
                val favouriteList = backupDbData.getPreviousFavouriteList(uid, PSStreamType.SERIES)
                val parentalList = backupDbData.getPreviousParentLockList(uid, PSStreamType.SERIES)
                val catchUpList = backupDbData.getPreviousArchiveList(uid, PSStreamType.SERIES)
                if (isFirstLoad) database.seriesDao.deleteSeriesByConnection(uid)
                val list = ArrayList<SeriesModel>()
                for (i in 0 until array.length()) {
                    val obj = array.optJSONObject(i) ?: continue
                    val category = findCategory(categories, obj.optStringOrEmpty("category_id"))
                    val model = toSeriesModel(obj, uid, i)
                    model.category_name = category?.categoryName
                    model.default_category_index = category?.categoryIndex ?: 0
                    model.hidden = category?.hidden ?: false
                    model.favourite = favouriteList.contains(model.name)
                    model.parental_control = (category?.parental_control ?: false) || parentalList.contains(model.name)
                    model.archive = catchUpList.contains(model.category_name)
                    list.add(model)
                    if (list.size >= 5000) {
                        database.seriesDao.insertSeriesList(list)
                        list.clear()
                    }
                }
                database.seriesDao.insertSeriesList(list)
                database.refreshDataDao.updateAndInsertRefreshData(
                    RefreshDataModel(connectionId = uid, streamType = PSStreamType.SERIES, count = array.length()))
                // This is posted only after the refresh row is written; if that write throws, the
                // error wrapper runs instead.
                launchOnMain { ParseSeriesDoneListener(onCompletion)(this) }
            } catch (e: Exception) {
                reportError(PSStreamType.SERIES, e.localizedMessage, "Parsing error while fetching series", exception = e)
                launchOnMain { ParseSeriesErrorListener(onCompletion)(this) }
            }
        }
    }

    /** Actor search result (OneStream content list) as movies; an empty list on any failure. */
    fun fetchVodList(loginType: PSLoginType, response: String, listener: (ArrayList<VodModel>) -> Unit) {
        scope.launch {
            try {
                // Accepts an Xtream array or a OneStream {content:[...]} body. An object without
                // content gives an empty list as a success, while text that is neither an array
                // nor an object throws into the catch.
                val array = streamArray(response)
                val list = ArrayList<VodModel>()
                for (i in 0 until array.length()) {
                    // Nothing is written to the database. The rows get no category or mark fields,
                    // and the index only feeds the fallback for num.
                    array.optJSONObject(i)?.let { list.add(toVodModel(it, psData.connectionInfo.uid, i)) }
                }
                launchOnMain { ParseActorVodsSuccessCoroutine(listener, list)() }
            } catch (e: Exception) {
                reportError(PSStreamType.VOD, e.localizedMessage, "Parsing error while fetching actor movies", exception = e)
                launchOnMain { ParseActorVodsEmptyCoroutine(listener)() }
            }
        }
    }

    /** Actor search result (OneStream content list) as series; an empty list on any failure. */
    fun fetchSeriesList(loginType: PSLoginType, response: String, listener: (ArrayList<SeriesModel>) -> Unit) {
        scope.launch {
            try {
                // This mirrors fetchVodList for series: the list is built in memory only, and a
                // failure posts an empty list after logging.
                val array = streamArray(response)
                val list = ArrayList<SeriesModel>()
                for (i in 0 until array.length()) {
                    array.optJSONObject(i)?.let { list.add(toSeriesModel(it, psData.connectionInfo.uid, i)) }
                }
                launchOnMain { ParseActorSeriesSuccessCoroutine(listener, list)() }
            } catch (e: Exception) {
                reportError(PSStreamType.SERIES, e.localizedMessage, "Parsing error while fetching actor series", exception = e)
                launchOnMain { ParseActorSeriesEmptyCoroutine(listener)() }
            }
        }
    }

    /** Writes a failure row for the current connection; a failing write is only printed. */
    internal fun reportError(
        type: PSStreamType?,
        errorMessage: String?,
        userMessage: String?,
        extraData: String? = null,
        exception: Throwable? = null
    ) {
        // The write runs in its own launch, so callers do not wait for it, and their completion
        // may run before the failure row exists.
        scope.launch {
            try {
                // errorMessage falls back to the exception message and then to fixed text;
                // extraData falls back to the full stack trace.
                database.downloadingFailureLogDao.insertFailureLog(
                    DownloadingFailureLogModel(
                        connectionId = psData.connectionInfo.uid,
                        streamType = type?.name,
                        errorMessage = errorMessage ?: exception?.message ?: "Parsing Error",
                        userMessage = userMessage,
                        extraData = extraData ?: exception?.stackTraceToString()
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Xtream answers with a JSON array, OneStream with {content:[...]}. The stream calls hand the
     * body over as an InputStream of its temp file; closing it deletes the file.
     */
    private fun streamArray(res: Any): JSONArray {
        // use closes the stream after reading, which deletes the file of a temp-file stream; any
        // other value is read through toString. Trimming lets the first-character test below see
        // '[' or '{'.
        val text = (if (res is InputStream) res.use { it.bufferedReader().readText() } else res.toString()).trim()
        // A leading '[' means an Xtream array. Anything else must parse as a JSON object or
        // JSONObject throws, and an object without content gives an empty array, so
        // {"user_info":{}} yields zero items.
        return if (text.startsWith("[")) JSONArray(text) else JSONObject(text).optJSONArray("content") ?: JSONArray()
    }

    /**
     * When two categories share an id, the first one wins; null when none matches.
     */
    private fun findCategory(categories: ArrayList<CategoryModel>, categoryId: String): CategoryModel? =
        categories.firstOrNull { it.categoryId == categoryId }

    /** Xtream get_vod_streams item. */
    private fun toVodModel(obj: JSONObject, uid: Long, index: Int): VodModel {
        // Only the keys read below are copied; codecs, duration, cast and the other VodModel
        // fields keep their defaults.
        val model = VodModel()
        model.connectionId = uid
        model.num = obj.optLong("num", (index + 1).toLong())
        model.name = obj.optStringOrEmpty("name")
        model.stream_type = obj.optStringOrEmpty("stream_type")
        model.stream_id = obj.optStringOrEmpty("stream_id")
        model.stream_icon = obj.optStringOrEmpty("stream_icon")
        model.year = obj.optStringOrEmpty("year")
        model.genre = obj.optStringOrEmpty("genre")
        model.plot = obj.optStringOrEmpty("plot")
        model.tmdb_id = obj.optStringOrEmpty("tmdb_id")
        model.rating = obj.optStringOrEmpty("rating")
        model.rating_5based = obj.optStringOrEmpty("rating_5based")
        model.added = obj.optStringOrEmpty("added")
        model.category_id = obj.optStringOrEmpty("category_id")
        model.container_extension = obj.optStringOrEmpty("container_extension")
        model.custom_sid = obj.optStringOrEmpty("custom_sid")
        model.direct_source = obj.optStringOrEmpty("direct_source")
        model.is_adult = obj.optStringOrEmpty("is_adult") == "1"
        return model
    }

    /** Xtream get_series item. */
    private fun toSeriesModel(obj: JSONObject, uid: Long, index: Int): SeriesModel {
        // Only the keys read below are copied; category name, flags and profile fields keep their
        // SeriesModel defaults until the caller sets them.
        val model = SeriesModel()
        model.connectionId = uid
        model.num = obj.optLong("num", (index + 1).toLong())
        model.name = obj.optStringOrEmpty("name")
        model.series_id = obj.optStringOrEmpty("series_id")
        model.cover = obj.optStringOrEmpty("cover")
        model.plot = obj.optStringOrEmpty("plot")
        model.cast = obj.optStringOrEmpty("cast")
        model.director = obj.optStringOrEmpty("director")
        model.genre = obj.optStringOrEmpty("genre")
        model.releaseDate = obj.optStringOrEmpty("releaseDate")
        model.last_modified = obj.optStringOrEmpty("last_modified")
        model.year = obj.optStringOrEmpty("year")
        model.tmdb_id = obj.optStringOrEmpty("tmdb_id")
        model.rating = obj.optStringOrEmpty("rating")
        model.rating_5based = obj.optStringOrEmpty("rating_5based")
        // Only the first backdrop_path entry is kept. A missing array gives "", and org.json's
        // optString(0) on an empty array also gives "".
        model.backdrop = obj.optJSONArray("backdrop_path")?.optString(0) ?: ""
        model.youtube_trailer = obj.optStringOrEmpty("youtube_trailer")
        model.episode_run_time = obj.optStringOrEmpty("episode_run_time")
        model.category_id = obj.optStringOrEmpty("category_id")
        return model
    }

    /**
     * Fusion answer {data:{device_code, playlist_name:[...], is_expired, device_status}}. A null
     * body, a missing data object, a missing playlist_name array or any parse error reports 0. The
     * playlists are read by CatchupParser.parsePlaylistNames with the device code, then stored
     * under the first item's loginCode.
     */
    private suspend fun parseFusionPlaylistCoroutine(res: String?, onCallback: (Int) -> Unit) {
        try {
            if (res == null) {
                launchOnMain { onCallback(0) }
                return
            }

            val playlist = JSONObject(res)
            val allData = playlist.optJSONObject("data") ?: run {
                launchOnMain { onCallback(0) }
                return
            }

            val deviceCode = allData.optStringOrEmpty("device_code")
            val playlistName =
                allData.optJSONArray("playlist_name") ?: run {
                    launchOnMain { onCallback(0) }
                    return
                }

            val listPlaylistItem: ArrayList<ConnectionInfoModel> =
                CatchupParser.parsePlaylistNames(playlistName, deviceCode)

            if (listPlaylistItem.isNotEmpty()) {
                // The first item's loginCode keys the replacement of the whole list.
                val code = listPlaylistItem[0].loginCode
                database.connectionInfoDao.replaceConnectionListByCode(listPlaylistItem, code)
            }

            // An expired or disabled device reports -1 instead of the playlist count
            launchOnMain {
                // For example, is_expired 1 with three playlists still stores three rows but
                // reports -1. optInt reads a missing device_status as 0, so that case reports -1
                // too.
                onCallback(
                    if (allData.optInt("is_expired") == 1 || allData.optInt("device_status") == 0)
                        -1
                    else
                        listPlaylistItem.size
                )
            }
        } catch (e: Exception) {
            launchOnMain { onCallback(0) }
        }
    }

    /**
     * Shared by MAC-key and device-code logins: reads the data array, turns it into connections
     * with the login type and code, and stores them under code. The reported number is the parsed
     * list's size, so an empty array and a missing data array both report 0.
     */
    inner class ParsePlaylistCoroutine(
        private val res: String,
        private val loginType: PSLoginType,
        private val code: String,
        private val onCallback: (Int) -> Unit
    ) {
        suspend fun parse() {
            try {
                val jsonObject = JSONObject(res)
                val dataArray = jsonObject.optJSONArray("data")
                if (dataArray == null) {
                    launchOnMain { onCallback(0) }
                    return
                }

                val list = CatchupParser.parseConnectionList(dataArray, loginType, code)

                // This runs even for an empty list.
                database.connectionInfoDao.saveConnectionListByCode(list, code)

                launchOnMain { onCallback(list.size) }
            } catch (expection: Exception) {
                launchOnMain { onCallback(0) }
            }
        }
    }

    /**
     * Each completion class below wraps a function and calls it when launchOnMain invokes it; the
     * path that posts it chooses the class.
     */
    class ParseM3uLiveTvCompletion(private val onCompletion: () -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            onCompletion()
        }
    }

    class ParseM3uVodCompletion(private val onCompletion: () -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            onCompletion()
        }
    }

    class ParseVodErrorCallback(private val listener: (Int) -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            listener.invoke(115272)
        }
    }

    class ParseSeriesDoneListener(private val listener: () -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            listener.invoke()
        }
    }

    class ParseSeriesErrorListener(private val listener: () -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            listener.invoke()
        }
    }

    class ParseM3uSeriesCompletion(private val onCompletion: () -> Unit) {
        suspend operator fun invoke(scope: CoroutineScope) {
            onCompletion()
        }
    }

    /**
     * Only a String body is parsed; other types and parse errors report 0. The test is for the
     * presence of both keys, and their values are stored as read. Both are written into the
     * session's auth, which is then saved through AuthRepository before 1 is reported.
     */
    private suspend fun verifyQrCodeRegister(userObject: Any?, onCallback: (Int) -> Unit) {
        try {
            if (userObject is String) {
                val jsonObj = JSONObject(userObject)
                if (jsonObj.has("url")&& jsonObj.has("code")) {

                    session.auth().qrUrl = jsonObj.optStringOrEmpty("url")
                    session.auth().qrCode = jsonObj.optStringOrEmpty("code")
                    // Saving after both assignments means the stored auth holds the new url and
                    // code together.
                    AuthRepository.updateAuth(session.auth())

                    launchOnMain {
                        onCallback(1)
                    }
                }else{
                    launchOnMain {
                        onCallback(2)
                    }
                }
            } else {
                launchOnMain {
                    onCallback(0)
                }
            }
        } catch (e: Exception) {
            launchOnMain {
                onCallback(0)
            }
        }
    }
    /**
     * Needs a String body with both xstream and m3u keys, at least one of which must be an array.
     * Missing keys report STATUS_USERID_FAILED and two non-array values report STATUS_PIN_FAILED,
     * both 8. A non-String body or a parse error reports 0.
     */
    private suspend fun verifyQrAndUserIdPinLogin(userObject: Any?, builder: PSConfig, onCallback: (Int) -> Unit) {
        try {
            if (userObject is String) {
                val jsonObj = JSONObject(userObject)

                if (jsonObj.has("xstream") && jsonObj.has("m3u")) {

                    if (jsonObj["xstream"] is JSONArray || jsonObj["m3u"] is JSONArray) {
                        // an array in either field: read the playlists from this json
                        val playlist = CatchupParser.parsePlaylists(jsonObj, builder)
                            // This replaces every stored connection of builder.loginType with the
                            // parsed list, even when that list is empty.
                            database.connectionInfoDao.replaceConnectionListByLoginType(playlist, builder.loginType)
                            launchOnMain {
                                // Callers take 1 as success: a non-empty list reports 1, an empty
                                // one 8.
                                verifyQrPlaylistResult(playlist, onCallback)
                            }
                    }else{
                        launchOnMain {
                            onCallback(STATUS_PIN_FAILED)
                        }
                    }
                }else{
                    launchOnMain {
                        onCallback(STATUS_USERID_FAILED)
                    }
                }
            } else {
                launchOnMain {
                    onCallback(STATUS_FAILED)
                }
            }
        } catch (e: Exception) {
            launchOnMain {
                onCallback(0)
            }
        }
    }


    /**
     * Result codes of verifyQrAndUserIdPinLogin; the PIN and user-id failures share the value 8.
     */
    companion object {
        const val STATUS_FAILED = 0
        const val STATUS_PIN_FAILED = 8
        const val STATUS_USERID_FAILED = 8
    }
}
