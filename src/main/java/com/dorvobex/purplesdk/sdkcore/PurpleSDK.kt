package com.dorvobex.purplesdk.sdkcore

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.annotation.Keep
import androidx.core.content.FileProvider

import com.dorvobex.purplesdk.sdkcountly.CountlyFacade
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitlesUrl
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.PSCountryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import com.dorvobex.purplesdk.sdknums.PSLoadPreference
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests.PMediaMCloudLoginRequest
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests.PMediaMCloudPlaylistRequest
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests.PCloudDeviceRequest
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests.PCloudLoginRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSAuthRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSCodeModeConfigurationsRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSConfigRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSDbRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSFetchDataRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSLoginRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSParseDataRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSSwitchProfileRequest
import com.dorvobex.purplesdk.sdkrequest.requests.PSVpnRequest
import com.dorvobex.purplesdk.sdkutils.PSUrlRequest
import com.dorvobex.purplesdk.sdkutils.RequestBuilder

import sanitizer.FileNameSanitizer

import java.io.File
import java.util.Collections
import java.util.WeakHashMap

import app.api.isBlankOrNull

import auth.AuthRepository
import auth.PreferenceKey

import ly.count.android.sdk.Countly

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PurpleSDK is a core singleton class responsible for SDK initialization and
 * centralized access to SDK services.
 * This class initializes required modules such as Countly
 * and the authentication repository.
 */
class PurpleSDK {

    /**
     * Stores the reference to the application context and provides centralized access to SDK services.
     * The stored context is required for initializing Countly analytics, managing authentication repositories,
     * and other components that depend on application-level lifecycle.
     *
     * Note:- Make sure to call [PurpleSDK.initialize] inside your Application class before using any SDK services.
     */
    companion object {

        /**
         * Context instance used across the SDK.
         * Typically assigned from Application Context during initialization
         * to avoid memory leaks.
         */
        @SuppressLint("StaticFieldLeak")
        internal var sdkContext: Context? = null

        /**
         * Set only by initialize; internal, so other SDK modules can read it directly, and
         * isQueueCachingEnabled exposes it publicly. False until initialize runs.
         */
        internal var queueCachingEnabled = false

        /**
         * Set only by initialize; also decides whether the base URLs below are taken from
         * initialize.
         */
        internal var cloudSyncOn = false

        /**
         * Hosts the SDK asks for title details, title search and the public IP (MAC-key and device
         * activation logins). Settings whose defaults are the public services; a caller or a test
         * may point them elsewhere.
         */
        var tmdbBaseUrl = "https://api.themoviedb.org/3/"

        var omdbBaseUrl = "http://www.omdbapi.com/"

        var ipCheckUrl = "https://checkip.justwatch.com/"

        /**
         * lateinit services are assigned only in initialize. Public methods reach them only after
         * ensureInitialization.
         */
        private lateinit var dbRequest: PSDbRequest

        private lateinit var urlRequest: PSUrlRequest

        /**
         * Handles SDK analytics tracking using Countly.
         */
        private lateinit var countlyRequest: CountlyFacade

        /**
         * Every fetch method below gets its own PSFetchDataRequest and builder, so the listeners
         * and fields of one call never reach another. The requests handed out are remembered
         * (weakly) so cancelPendingAPICall can cancel them.
         */
        private val fetchRequests: MutableSet<PSFetchDataRequest> = Collections.newSetFromMap(WeakHashMap())

        private val fetchDataBuilder: PSFetchDataRequest.FetchRequestBuilder
            get() = PSFetchDataRequest().also { synchronized(fetchRequests) { fetchRequests.add(it) } }
                .FetchRequestBuilder()

        var purpleUserBaseUrl: String = ""
        var userMediaDataBaseUrl: String = ""
        /**
         * Stays PREFER_TIME until initialize supplies a value; performanceType() returns it
         * without an initialization check.
         */
        private var performanceType: PSLoadPreference = PSLoadPreference.PREFER_TIME

        /***
         * This Function is used to initialize data
         * @param application the Application instance
         */

        fun initialize(
            application: Application,
            isCountlyLoggingEnabled: Boolean,
            language: String,
            isApplicationUpdatedSetting: Boolean = true,
            cloudSyncOn: Boolean,
            purpleUserBaseUrlLink: String,
            userMediaDataBaseUrlLink: String,
            queueCachingEnabled: Boolean,
            performanceType: PSLoadPreference,
            isPlayStoreKey: Boolean,
            ) {
            sdkContext = application
            // Calling initialize again replaces the Countly facade, db request and url request
            // with fresh instances. Callers holding references from getDb or getCountly keep the
            // old ones.
            countlyRequest = CountlyFacade()
            // The country, access token and media token methods below call AuthRepository without
            // ensureInitialization, so they depend on this call having run first.
            AuthRepository.initialize(application)
            dbRequest = PSDbRequest()
            urlRequest = PSUrlRequest()
            // The parameter shadows the property, so the assignment must be qualified. In the
            // companion, PurpleSDK.x and this.x name the same property. A bare name would refer to
            // the read-only parameter and would not compile.
            PurpleSDK.cloudSyncOn = cloudSyncOn
            this.queueCachingEnabled = queueCachingEnabled
            this.performanceType = performanceType
            // The base URLs are only overwritten when cloud sync is on. With it off, they keep
            // whatever value they already held, including one set by an earlier initialize call or
            // by a caller, since both are public vars.
            if (cloudSyncOn) {
                this.purpleUserBaseUrl = purpleUserBaseUrlLink
                this.userMediaDataBaseUrl = userMediaDataBaseUrlLink
                RequestBuilder.defaultBaseUrl = userMediaDataBaseUrlLink
            }
            // Countly is told the Application has been created before the facade's own
            // initialize call with the remaining Countly settings.
            Countly.applicationOnCreate()
            countlyRequest.initialize(
                application,
                isCountlyLoggingEnabled,
                language,
                isApplicationUpdatedSetting
            )
        }

        private fun ensureInitialization() {
            // Fails with IllegalStateException unless initialize has set the context and created
            // all three lateinit services. Checking ::isInitialized first gives this message
            // instead of an UninitializedPropertyAccessException from the first lateinit read.
            // fetchDataBuilder is lazy and is not part of this check.
            check(
                !(sdkContext == null || !::dbRequest.isInitialized || !::urlRequest.isInitialized || !::countlyRequest.isInitialized)
            ) { "Make sure to initialize PurpleSDK in Application class" }
        }

        /***
         * This Function is used to cancel all pending fetch operations
         */
        fun cancelPendingAPICall() {
            ensureInitialization()
            // A newly created PSFetchDataRequest cancels the jobs in the shared repository scope
            // (logins included); each fetch request handed out also cancels its own work.
            PSFetchDataRequest().cancelPendingOperations()
            synchronized(fetchRequests) { fetchRequests.toList() }.forEach { it.cancelPendingOperations() }
        }

        /***
         * This Function is used to getDb real time stored data
         * @return PSDbRequest
         */
        fun getDb(): PSDbRequest {
            ensureInitialization()
            return dbRequest
        }

        /** The app's other spelling of getDb(); the JVM name keeps it apart from getDb(). */
        val db: PSDbRequest
            @JvmName("db") get() = getDb()

        /**
         * This overload builds from a live channel model; the one further down builds from an EPG
         * description and a stream id.
         */
        fun getEpgCatchupUrl(
            liveChannelModelForSc: LiveChannelModelForSc?,
            isXstreamServer: Boolean
        ): String? {
            ensureInitialization()
            // Returns null rather than a URL when there is no channel or it has no stream_id.
            if (liveChannelModelForSc == null || liveChannelModelForSc.stream_id == null) return null
            return urlRequest.buildLiveChannelUrl(liveChannelModelForSc, isXstreamServer)
        }

        /***
         * This Function is used to get MacAddress
         * @return MacAddress
         */
        fun getMacAddress(): String {
            ensureInitialization()
            return urlRequest.session.getMacAddress()
        }

        /***
         * This Function is used to get current session connection data
         * @return ConnectionModel
         */
        fun getConnection(): ConnectionInfoModel? {
            ensureInitialization()
            // Null when no current connection is stored.
            return dbRequest.getCurrentConnectionModel()
        }

        /***
         * This Function is used to get current countly session
         * @return CountlyRequest
         */
        fun getCountly(): CountlyFacade {
            ensureInitialization()
            return countlyRequest
        }


        fun getMovieUrl(streamId: String?, extension: String?, mediaInfoModel: MediaInfoModel? = null): String? {
            ensureInitialization()
            // Null or blank ids return null without building anything; the streamId!! below relies
            // on this check.
            if (streamId.isBlankOrNull()) return null
            return urlRequest.buildVodStreamUrl(PSStreamType.VOD, streamId!!, extension, mediaInfoModel)
        }

        /**
         * This overload adds a playingLink and goes through buildStreamUrl instead of
         * buildVodStreamUrl.
         */
        fun getMovieUrl(streamId: String?, extension: String?, playingLink: String?, mediaInfoModel: MediaInfoModel? = null): String? {
            ensureInitialization()
            if (streamId.isBlankOrNull()) return null
            return urlRequest.buildStreamUrl(PSStreamType.VOD, streamId!!, extension, playingLink, mediaInfoModel)
        }

        fun getLiveTvUrl(streamId: String?, extension: String?): String? {
            ensureInitialization()
            // Live URLs need a non-blank extension as well as a stream id. Movie and series URLs
            // accept a null extension. Live streams are built through buildSeriesStreamUrl with
            // the LIVE type.
            if (streamId.isBlankOrNull() || extension.isBlankOrNull()) return null
            return urlRequest.buildSeriesStreamUrl(PSStreamType.LIVE, streamId!!, extension!!)
        }

        fun getSeriesEpisodeUrl(episodeId: String?, extension: String?, episodes: Episodes? = null): String? {
            ensureInitialization()
            // Only the episode id is required; extension and episodes may be null.
            if (episodeId.isBlankOrNull()) return null
            return urlRequest.buildSeriesStreamUrl(
                PSStreamType.SERIES,
                episodeId!!,
                extension,
                episodes
            )
        }


        fun getCatchupUrl(
            catchupShowModel: CatchupShowModel?,
            isXstreamServer: Boolean,
            extension: String?
        ): String? {
            ensureInitialization()
            // A null show returns null; extension may be null and is passed on unchanged.
            if(catchupShowModel == null) return null
            return urlRequest.buildCatchupUrl(catchupShowModel, isXstreamServer, extension)
        }

        fun getEpgCatchupUrl(
            epgModelDescription: EPGModelDescription?,
            streamId: String?,
            isXstreamServer: Boolean
        ): String? {
            ensureInitialization()
            // Both the description and a non-blank stream id are required, otherwise null is
            // returned.
            if (epgModelDescription == null || streamId.isBlankOrNull()) return null
            return urlRequest.buildEpgUrl(epgModelDescription, streamId!!, isXstreamServer)
        }

        /***
         * This Function is used to clear all stored data
         */
        fun clearPref() {
            ensureInitialization()
            dbRequest.clearPref()
        }

        /***
         * This Function is used to clear stored data by key
         * @param key preference key to clear
         */
        fun clearPrefWithKey(key: PreferenceKey) {
            ensureInitialization()
            dbRequest.clearPrefWithKey(key)
        }

        /***
         * This Function is used to store saveCountries data
         * @param countries for stored saveCountries data
         */
        fun saveCountriesData(countries: List<PSCountryModel?>) {
            // Writes straight to AuthRepository with no initialization check, like the token
            // methods below.
            AuthRepository.saveCountries(countries)
        }

        /***
         * This Function is used to store Purple User Access Token data
         * @param accessToken
         */
        fun savePurpleUserAccessToken(accessToken: String) {
            AuthRepository.saveUserAccessToken(accessToken)
        }

        /***
         * This Function is used to get the stored Purple User Access Token
         * @param accessToken not used
         * @return AccessToken User Access Token
         */
        fun getPurpleUserAccessToken(accessToken: String): String {
            // The stored token is returned whatever argument is passed.
            return AuthRepository.getUserAccessToken()
        }

        /***
         * This Function is used to store Purple Media Access Token data
         * @param accessToken
         */
        fun savePurpleMediaAccessToken(accessToken: String) {
            AuthRepository.saveMediaAccessToken(accessToken)
        }

        /***
         * This Function is used to get Purple Media Access Token data
         * @return Purple Media Access Token
         */
        fun getPurpleMediaAccessToken(): String {
            return AuthRepository.getMediaAccessToken()
        }

        /***
         * This Function is used to get the stored config
         * @return ConfigModel, or null if no config is stored
         */
        fun getConfig(): ConfigModel? {
            ensureInitialization()
            // getConfig is only reached when a config is stored, so callers get null instead of a
            // repository read with nothing saved.
            return if (AuthRepository.hasConfig()) AuthRepository.getConfig() else null
        }

        /***
         * This Function is used to get ContentHashInfo
         * @return PSFetchDataRequest.FetchRequestBuilder
         */

        fun getContentHashInfo(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getContentHashInfo()
        }

        /***
         * This Function is used to fetch data
         * @return PSFetchDataRequest.FetchRequestBuilder
         */
        fun fetchM3UData(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.fetchData(PSStreamType.M3U)
        }

        fun fetchEpg(): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.fetchData(PSStreamType.EPG)
        }

        fun fetchLiveTv(
            updated: Boolean = false,
            updatedGTTime: String = ""
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            // With updated true, only changes since updatedGTTime are fetched. With updated false,
            // the full list is fetched and updatedGTTime is ignored.
            return if (updated) {
                fetchDataBuilder.fetchUpdatedData(PSStreamType.LIVE, updatedGTTime)
            } else {
                fetchDataBuilder.fetchData(PSStreamType.LIVE)
            }
        }

        fun fetchVod(
            updated: Boolean = false,
            updatedGTTime: String = "",
            withTMDBInfo: Int = 0
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            // withTMDBInfo is forwarded on both the full and the updated path.
            return if (updated) {
                fetchDataBuilder.fetchUpdatedData(PSStreamType.VOD, updatedGTTime, withTMDBInfo)
            } else {
                fetchDataBuilder.fetchData(PSStreamType.VOD, withTMDBInfo)
            }
        }

        fun fetchSeries(
            updated: Boolean = false,
            updatedGTTime: String = ""
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return if (updated) {
                fetchDataBuilder.fetchUpdatedData(PSStreamType.SERIES, updatedGTTime)
            } else {
                fetchDataBuilder.fetchData(PSStreamType.SERIES)
            }
        }

        fun getVodDetails(streamId: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getDetails(PSStreamType.VOD, streamId)
        }

        fun getVodTMDBDetails(
            apiKey: String,
            tmdbId: String,
            movieName: String
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getTmdb(PSStreamType.VOD, apiKey, tmdbId, movieName)
        }


        /**
         * Paging defaults to the first page with 100 items per page.
         */
        fun fetchActorsMoviesOrSeries(
            psStreamType: PSStreamType,
            actorName: String,
            page: Int = 1,
            perPage: Int = 100
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getActorsMovieOrSeries(psStreamType, actorName, page, perPage)
        }

        fun tmdbActorSearch(
            apiKey: String,
            searchText: String
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.tmdbActorSearch(apiKey, searchText)
        }

        fun getSeriesDetails(streamId: String): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getDetails(PSStreamType.SERIES, streamId)
        }

        fun getSeriesTMDBDetails(
            apiKey: String,
            tmdbId: String,
            seriesName: String
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.getTmdb(PSStreamType.SERIES, apiKey, tmdbId, seriesName)
        }

        fun searchTMDBDetails(
            streamId: PSStreamType,
            apiKey: String,
            searchText: String
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.searchTmdb(streamId, apiKey, searchText)
        }

        fun searchOMDBDetails(
            context: Activity, psStreamType: PSStreamType,
            omdbApiKey: String = "YOUR_OMDB_API_KEY", movieTitle: String? = null,
            seriesTile: String? = null, season: String? = null, episode: String? = null
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            return fetchDataBuilder.searchOMDB(
                psStreamType,
                omdbApiKey,
                movieTitle,
                seriesTile,
                season,
                episode
            )
        }

        /***
         * This Function is used to fetch SearchSubtitle
         * @param context
         * @param openSubtitlesUrl
         * @param omdbApiKey
         * @param hSuccessListener
         * @param hErrorListener
         */
        fun searchSubtitle(
            context: Activity,
            openSubtitlesUrl: OpenSubtitlesUrl,
            omdbApiKey: String = "YOUR_OMDB_API_KEY",
            hSuccessListener: (Int?, List<OpenSubtitleItem>?) -> Unit,
            hErrorListener: Function1<PSCloudError, Unit>
        ) {
            ensureInitialization()
            // A new playlist request is created per search, and both listeners are passed straight
            // to it.
            PMediaMCloudPlaylistRequest().searchSubtitle(
                context,
                openSubtitlesUrl,
                omdbApiKey,
                hSuccessListener,
                hErrorListener
            )
        }

        @Keep
        fun downloadSubtitle(
            openSubtitleItem: OpenSubtitleItem,
            streamId: String,
            resultSuccess: Function1<String?, Unit>,
            resultFailed: Function1<Throwable, Unit>
        ) {
            ensureInitialization()
            val fileName: String = FileNameSanitizer.sanitize(openSubtitleItem.subFileName)
            // Subtitles are stored under the app's internal files directory in "subtitles". The
            // directory is created on first download.
            val cacheDir = File(sdkContext?.filesDir, "subtitles")
            if (!cacheDir.exists()) cacheDir.mkdirs()
            // The name is sanitized twice, once alone and again after the language prefix is
            // added. For languageName "English" and subFileName "movie.srt", the combined input is
            // "English-movie.srt", so characters coming from languageName are cleaned too.
            val subtitleFile = File(
                cacheDir,
                FileNameSanitizer.sanitize(openSubtitleItem.languageName + "-" + fileName)
            )
            // The authority must equal the host app's package name plus ".fileprovider", and the
            // manifest must declare a FileProvider with that authority and a path covering
            // files/subtitles. Otherwise getUriForFile throws IllegalArgumentException. The !!
            // cannot fail here because ensureInitialization has already required sdkContext to be
            // non-null.
            val subtitleUri = FileProvider.getUriForFile(
                sdkContext!!,
                sdkContext!!.packageName + ".fileprovider",
                subtitleFile
            )
            // The downloader receives the FileProvider content URI, not the File path.
            PMediaMCloudPlaylistRequest().downloadSubtitleInternal(
                sdkContext, openSubtitleItem, streamId, subtitleUri,
                resultSuccess, resultFailed
            )
        }

        /**
         * The Fisnik and Fusion parsers differ only in the mode argument passed to
         * ParseDataBuilder, 0 here and 1 below.
         */
        fun parseFisnikPlaylist(response: String): PSParseDataRequest.ParseDataBuilder {
            ensureInitialization()
            return PSParseDataRequest.ParseDataBuilder(response, 0)
        }

        fun parseFusionPlaylist(response: String): PSParseDataRequest.ParseDataBuilder {
            ensureInitialization()
            return PSParseDataRequest.ParseDataBuilder(response, 1)
        }

        /**
         * Has no initialization check, so it returns the default before initialize.
         */
        fun performanceType(): PSLoadPreference {
            return performanceType
        }

        /***
         * This Function is used to fetch Catchup
         * @return Catchup
         */
        fun getCatchup(
            streamId: String,
            tvArchiveId: String
        ): PSFetchDataRequest.FetchRequestBuilder {
            ensureInitialization()
            // Catchup details need both the stream id and the archive id.
            return fetchDataBuilder.getDetails(PSStreamType.CATCHUP, streamId, tvArchiveId)
        }

        /***
         * This Function is used for qr code registration
         */
        fun qrCodeRegister(): PSLoginRequest.QrCodeLoginBuilder {
            ensureInitialization()
            // Registration uses the same QR builder as login, differing in login type and in not
            // taking a caller-supplied code.
            return PSLoginRequest.QrCodeLoginBuilder("", PSLoginType.QR_CODE_REGISTER)
        }

        /***
         * This Function is used for qr code login
         * @param qrcode for login
         */
        fun qrCodeLogin(qrcode: String): PSLoginRequest.QrCodeLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.QrCodeLoginBuilder(qrcode, PSLoginType.QR_CODE)
        }

        /***
         * This Function is used for login with code
         * @param loginCode for login
         */
        fun loginWithCode(loginCode: String): PSLoginRequest.LoginWithCodeBuilder {
            ensureInitialization()
            return PSLoginRequest.LoginWithCodeBuilder(loginCode, PSLoginType.LOGIN_WITH_CODE)
        }

        /***
         * This Function is used for user id pin registration
         * @param userId for register
         * @param userPin for register
         */
        fun userIdPinRegister(userId: String, userPin: String): PSLoginRequest.UserIdPinBuilder {
            ensureInitialization()
            return PSLoginRequest.UserIdPinBuilder(userId, userPin, PSLoginType.USER_ID_PIN_REGISTER)
        }

        /***
         * This Function is used for user id pin login
         * @param userId for login
         * @param userPin for login
         */
        fun userIdPinLogin(userId: String, userPin: String): PSLoginRequest.UserIdPinBuilder {
            ensureInitialization()
            return PSLoginRequest.UserIdPinBuilder(userId, userPin, PSLoginType.USER_ID_PIN)
        }


        /***
         * This Function is used for activate device login
         * @param deviceCode for login
         */
        fun activateDeviceLogin(deviceCode: String, isLogin: Boolean = false): PSLoginRequest.ActivateDeviceLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.ActivateDeviceLoginBuilder(
                deviceCode,
                PSLoginType.ACTIVATE_DEVICE,
                isLogin
            )
        }

        /***
         * This Function is used for mac key login
         * @param macKey for login
         */
        fun macKeyLogin(macKey: String, isLogin: Boolean = false): PSLoginRequest.MacKeyLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.MacKeyLoginBuilder(macKey, PSLoginType.MAC_KEY, isLogin)
        }

        /***
         * This Function is used for xstream login in api
         * @param url for login
         */
        fun xstreamLogin(url: String): PSLoginRequest.XstreamLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.XstreamLoginBuilder(url, PSLoginType.XSTREAM)
        }

        /***
         * This Function is used for  M3U login in api
         * @param url for login
         */
        fun m3uLogin(url: String): PSLoginRequest.M3ULoginBuilder {
            ensureInitialization()
            return PSLoginRequest.M3ULoginBuilder(url, PSLoginType.M3U)
        }

        /***
         * This Function is used for OneStream login in api
         * @param url for login
         */
        fun oneStreamLogin(url: String): PSLoginRequest.OneStreamLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.OneStreamLoginBuilder(url, PSLoginType.ONESTREAM)
        }

        /***
         * This Function is used for fetching the vpn list
         * @param url for vpn list
         */
        fun getVpnList(url: String): PSVpnRequest.VpnBuilder {
            ensureInitialization()
            return PSVpnRequest.VpnBuilder(url)
        }

        /***
         * This Function is used for changing user
         * @param uid user id for switching profile
         */
        fun switchProfile(uid: Long): PSSwitchProfileRequest.SwitchProfileBuilder {
            // The builder switches to the profile identified by this numeric uid.
            ensureInitialization()
            return PSSwitchProfileRequest.SwitchProfileBuilder(uid)
        }


        /**
         * ConfigRequestBuilder is an inner class, so each call gets its own PSConfigRequest outer
         * instance.
         */
        fun getConfigFromAPI(url: String): PSConfigRequest.ConfigRequestBuilder {
            ensureInitialization()
            return PSConfigRequest().ConfigRequestBuilder(url)
        }

        fun authLogin(): PSAuthRequest.AuthBuilder {
            ensureInitialization()
            return PSAuthRequest.AuthBuilder()
        }

        fun getCodeModeConfigurations(): PSCodeModeConfigurations {
            ensureInitialization()
            // Returns the result of init on a fresh request each call; nothing is cached here.
            return PSCodeModeConfigurationsRequest().init()
        }

        /***
         * This Function is used to suppport codelogin
         * @param loginCode for codelogin
         */
        fun codeLogin(loginCode: String): PSLoginRequest.CodeLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.CodeLoginBuilder(loginCode, PSLoginType.CODELOGIN)
        }

        /***
         * This Function is used to dns login
         * @param username for login
         * @param password for login
         */
        fun dnsLogin(username: String, password: String): PSLoginRequest.DnsLoginBuilder {
            ensureInitialization()
            return PSLoginRequest.DnsLoginBuilder(username, password)
        }

        /**
         * Registers a new cloud user.
         */
        fun registerCloudUser(): PCloudLoginRequest.RegisterCloudUserBuilder {
            ensureInitialization()
            return PCloudLoginRequest.RegisterCloudUserBuilder()
        }

        fun registerMMUser(): PMediaMCloudLoginRequest.RegisterMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.RegisterMediaMUserBuilder()
        }

        fun loginMMUser(): PMediaMCloudLoginRequest.LoginMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.LoginMediaMUserBuilder()
        }

        fun accessProfileMMUser(): PMediaMCloudLoginRequest.AccessProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.AccessProfileMediaMUserBuilder()
        }

        fun createDefaultProfileMMUser(): PMediaMCloudLoginRequest.CreateDefaultProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.CreateDefaultProfileMediaMUserBuilder()
        }

        fun getAllProfilesMMUser(): PMediaMCloudLoginRequest.GetAllProfilesMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.GetAllProfilesMediaMUserBuilder()
        }

        fun createProfileMMUser(): PMediaMCloudLoginRequest.CreateProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.CreateProfileMediaMUserBuilder()
        }

        fun getProfileByProfileIdMMUser(): PMediaMCloudLoginRequest.GetProfileByProfileIdMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.GetProfileByProfileIdMediaMUserBuilder()
        }

        fun renameProfileMMUser(): PMediaMCloudLoginRequest.RenameProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.RenameProfileMediaMUserBuilder()
        }

        fun changeProfilePinMMUser(): PMediaMCloudLoginRequest.ChangeProfilePinMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.ChangeProfilePinMediaMUserBuilder()
        }

        fun changeProfileImageMMUser(): PMediaMCloudLoginRequest.ChangeProfileImageMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.ChangeProfileImageMediaMUserBuilder()
        }

        fun changeProfileParentalPinMMUser(): PMediaMCloudLoginRequest.ChangeProfileParentalPinMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.ChangeProfileParentalPinMediaMUserBuilder()
        }

        fun editProfileMMUser(): PMediaMCloudLoginRequest.EditProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.EditProfileMediaMUserBuilder()
        }

        fun deleteProfileMMUser(): PMediaMCloudLoginRequest.DeleteProfileMediaMUserBuilder {
            ensureInitialization()
            return PMediaMCloudLoginRequest.DeleteProfileMediaMUserBuilder()
        }

        fun createCategoryToCloud(): PMediaMCloudPlaylistRequest.CreateCustomCategoryToCloudBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.CreateCustomCategoryToCloudBuilder()
        }

        fun fetchCategoriesByProfileIdFromCloud(): PMediaMCloudPlaylistRequest.FetchAllCategoryByProfileIdCloudBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.FetchAllCategoryByProfileIdCloudBuilder()
        }

        fun createContentByCategoryToCloud(): PMediaMCloudPlaylistRequest.CreateContentByCategoryCloudBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.CreateContentByCategoryCloudBuilder()
        }

        fun fetchCategoryContentFromCloud(): PMediaMCloudPlaylistRequest.FetchCategoryContentCloudBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.FetchCategoryContentCloudBuilder()
        }

        fun deleteCategoryFromCloud(): PMediaMCloudPlaylistRequest.DeleteCategoryCloudBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.DeleteCategoryCloudBuilder()
        }

        fun deleteCategoryContentFromCloud(): PMediaMCloudPlaylistRequest.DeleteCategoryContentFromCloudBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.DeleteCategoryContentFromCloudBuilder()
        }

        fun addFavToCloudMMUser(): PMediaMCloudPlaylistRequest.AddFavToCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.AddFavToCloudMediaMBuilder()
        }

        fun getAllFavToCloudMMUser(): PMediaMCloudPlaylistRequest.GetAllFavToCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.GetAllFavToCloudMediaMBuilder()
        }

        fun deleteFavToCloudMMUser(): PMediaMCloudPlaylistRequest.DeleteFavToCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.DeleteFavToCloudMediaMBuilder()
        }

        fun addBulkFavToCloudMMUser(): PMediaMCloudPlaylistRequest.AddBulkFavToCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.AddBulkFavToCloudMediaMBuilder()
        }

        fun deleteBulkFavToCloudMMUser(): PMediaMCloudPlaylistRequest.DeleteBulkFavToCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.DeleteBulkFavToCloudMediaMBuilder()
        }

        /**
         * This builder and the two delete-history builders are inner classes and get a fresh
         * PMediaMCloudPlaylistRequest each call. The other cloud builders here are nested and are
         * constructed directly.
         */
        fun updateContentHistory(): PMediaMCloudPlaylistRequest.UpdateHistoryToCloudMediaBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest().UpdateHistoryToCloudMediaBuilder()
        }

        /**
         * Unlike the other cloud builders, history fetches take the profile ids at construction.
         * profileId may be null while profileUId is always required.
         */
        fun fetchContentHistoryFromCloud(profileId: String?, profileUId: Long): PMediaMCloudPlaylistRequest.FetchAllHistoryFromCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.FetchAllHistoryFromCloudMediaMBuilder(profileId, profileUId)
        }

        fun fetchContentHistorySeriesEpisodeFromCloud(profileId: String?, profileUId: Long, seriesId: String?): PMediaMCloudPlaylistRequest.FetchHistorySeriesEpisodeFromCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest.FetchHistorySeriesEpisodeFromCloudMediaMBuilder(profileId, profileUId, seriesId)
        }

        fun deleteContentHistory(): PMediaMCloudPlaylistRequest.DeleteHistoryFromCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest().DeleteHistoryFromCloudMediaMBuilder()
        }

        fun deleteContentBulkHistory(): PMediaMCloudPlaylistRequest.DeleteBulkHistoryFromCloudMediaMBuilder {
            ensureInitialization()
            return PMediaMCloudPlaylistRequest().DeleteBulkHistoryFromCloudMediaMBuilder()
        }

        /**
         * Logs in an existing cloud user.
         */
        fun loginCloudUser(): PCloudLoginRequest.LoginCloudUserBuilder {
            ensureInitialization()
            return PCloudLoginRequest.LoginCloudUserBuilder()
        }

        /**
         * Initiates reset password for a cloud user.
         */
        fun resetPasswordCloudUser(): PCloudLoginRequest.ResetPasswordCloudUserBuilder {
            ensureInitialization()
            return PCloudLoginRequest.ResetPasswordCloudUserBuilder()
        }

        /**
         * Changes password for a cloud user.
         */
        fun changePasswordCloudUser(): PCloudLoginRequest.ChangePasswordCloudUserBuilder {
            ensureInitialization()
            return PCloudLoginRequest.ChangePasswordCloudUserBuilder()
        }

        fun forgetPasswordCloudUser(): PCloudLoginRequest.ForgetPasswordCloudUserBuilder {
            ensureInitialization()
            return PCloudLoginRequest.ForgetPasswordCloudUserBuilder()
        }

        fun getPlanListCloud(): PCloudDeviceRequest.GetPlanListCloudBuilder {
            ensureInitialization()
            return PCloudDeviceRequest.GetPlanListCloudBuilder()
        }

        fun addDeviceCloudUser(): PCloudDeviceRequest.AddDeviceCloudUserBuilder {
            ensureInitialization()
            return PCloudDeviceRequest.AddDeviceCloudUserBuilder()
        }

        fun activateDeviceCloudUser(): PCloudDeviceRequest.ActivateDeviceCloudUserBuilder {
            ensureInitialization()
            return PCloudDeviceRequest.ActivateDeviceCloudUserBuilder()
        }

        fun getDeviceListCloudUser(): PCloudDeviceRequest.GetDevicesListCloudUserBuilder {
            ensureInitialization()
            return PCloudDeviceRequest.GetDevicesListCloudUserBuilder()
        }

        /**
         * Neither accessor checks initialization; both return false before initialize runs.
         */
        fun isCloudSyncOn(): Boolean = cloudSyncOn

        fun isQueueCachingEnabled(): Boolean = queueCachingEnabled

    }
}

/**
 * Suspends the caller until block finishes on the main dispatcher.
 */
suspend fun launchOnMain(block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) { block() }
}
