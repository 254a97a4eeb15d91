/*
 * Runs one SDK data request per execute call. FetchRequestBuilder collects the request kind, its
 * parameters and the result listeners; execute builds a PSConfig from them and hands it to init.
 * init fills the config with the stored connection's login type, address and credentials, then
 * passes it to the matching PSApiRepository call, EPG parser or M3U parser, along with a callback
 * that routes the outcome to the listener fields. Failures reach hErrorListener as a PSError with
 * a numeric code, and M3U fetch errors are also written to the database from this object's own
 * coroutine scope. cancelPendingOperations stops the EPG parser, the repository's running jobs and
 * that scope.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.api.ifAllNotNull
import callbacks.SdkCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.ContentHashModel
import com.dorvobex.purplesdk.sdkmodels.ContentHashesModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.DownloadingFailureLogModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdkmodels.mode_code.ServerInfo
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkparse.CompletionListener
import com.dorvobex.purplesdk.sdkparse.PSEpgDownloaderParser
import com.dorvobex.purplesdk.sdkparse.PsAuthData
import com.dorvobex.purplesdk.sdkrequest.PSRequestType
import com.dorvobex.purplesdk.sdkrequest.builders.PSFetchDataRequestBuilder
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSApiRepository
import com.dorvobex.purplesdk.sdkutils.PSConfig
import com.dorvobex.purplesdk.sdkutils.PSData
import java.io.InputStream
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PSFetchDataRequest : KoinComponent {

    /**
     * Result listeners are stored on the request instance, not per call. Each listener stays set
     * for every later execute on this instance until it is replaced. A listener that is still null
     * makes that outcome silent.
     */
    var hSuccessListener: ((Int) -> Unit)? = null
    var hErrorListener: ((PSError) -> Unit)? = null
    var hActorsSeriesListener: ((ArrayList<SeriesModel>) -> Unit)? = null
    var hActorsVodListener: ((ArrayList<VodModel>) -> Unit)? = null
    /**
     * The private listeners can only be set through the FetchRequestBuilder methods. The public
     * and internal ones can also be assigned directly.
     */
    private var hTmdbSearchListener: ((SearchTmdbModel) -> Unit)? = null
    private var hTmdbActorSearchListener: ((SearchActorTmdbModel) -> Unit)? = null
    private var hTmdbListener: ((TmdbModel) -> Unit)? = null
    internal var hCatchupListener: ((HashMap<String, ArrayList<CatchupShowModel>>) -> Unit)? = null
    internal var hDescriptionListener: ((MediaInfoModel) -> Unit)? = null
    private var hOmdbSearchListener: ((SearchOMDBModel) -> Unit)? = null
    private var hContentHashInfoListener: ((ContentHashModel) -> Unit)? = null

    /**
     * Koin lookups are lazy, so each dependency is resolved on first use, during init or logError,
     * rather than when the request is constructed.
     */
    internal val psApiRepository by lazy { get<PSApiRepository>() }
    internal val psAuthData by lazy { get<PsAuthData>() }
    internal val psData by lazy { get<PSData>() }
    private val psDatabase: PSDatabase by lazy { get<PSDatabase>() }
    /**
     * Created on the first EPG fetch and reused afterwards, so a later cancelPendingOperations can
     * reach the same parser.
     */
    private var epg: PSEpgDownloaderParser? = null
    private val TAG = PSFetchDataRequest::class.java.simpleName

    /**
     * The SupervisorJob keeps one failed child, such as a log insert, from cancelling its
     * siblings. Once cancelPendingOperations cancels this scope, coroutines that logError launches
     * afterwards start already cancelled.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Picks the address for a code login from the server section that matches the stream type. If
     * that section's type equals "XSTREAM" in any letter case, its url is used; otherwise its
     * m3url is used. For example, livetv.type "xstream" gives livetv.url, while "M3U" or null
     * gives livetv.m3url. Stream types with no section, such as EPG or CATCHUP, give an empty
     * string.
     */
    private fun getCodeLoginConfiguration(streamType: PSStreamType?, serverInfo: ServerInfo): String {
        return when (streamType) {
            PSStreamType.LIVE ->
                if (isXstreamCodeLogin(serverInfo.livetv.type)) serverInfo.livetv.url
                else serverInfo.livetv.m3url

            PSStreamType.VOD ->
                if (isXstreamCodeLogin(serverInfo.movie.type)) serverInfo.movie.url
                else serverInfo.movie.m3url

            PSStreamType.SERIES ->
                if (isXstreamCodeLogin(serverInfo.show.type)) serverInfo.show.url
                else serverInfo.show.m3url

            PSStreamType._247 ->
                if (isXstreamCodeLogin(serverInfo.jsonMember247.type)) serverInfo.jsonMember247.url
                else serverInfo.jsonMember247.m3url

            else -> ""
        }
    }

    /**
     * Two phases. First it copies the saved connection into the config, then it dispatches on the
     * request type. streamType is read while choosing the code-login address, so it must already
     * be set in the config, as execute does.
     */
    private fun init(builder: PSConfig) {
        with(builder) {
            // loginType has to be assigned before the branch below, because it decides where
            // domainUrl comes from.
            loginType = psData.connectionInfo.loginType
            if (loginType == PSLoginType.CODELOGIN) {
                // The code-login data is stored as JSON text and parsed on every call. Malformed
                // text makes Gson throw JsonSyntaxException out of execute, because nothing here
                // catches it.
                val codeLoginData = Gson().fromJson(psData.connectionInfo.codeLoginData, ModelServerInfo::class.java).serverInfo
                domainUrl = getCodeLoginConfiguration(streamType, codeLoginData)
            } else domainUrl = psData.connectionInfo.domainUrl
            // Credentials and playlist fields are copied for every request type, including the
            // TMDB and OMDB searches that do not log in.
            username = psData.connectionInfo.username
            password = psData.connectionInfo.password
            playlistName = psData.connectionInfo.playlistName
            codeModeToken = psData.connectionInfo.codeModeToken
            playlistType = psData.connectionInfo.playlistType
            epgUrl = psData.connectionInfo.epgUrl
        }

        // A request type with no branch below does nothing and calls no listener. That includes
        // null, which happens when execute runs before any request-choosing builder method.
        when (builder.requestType) {
            PSRequestType.FETCH_DATA -> when (builder.streamType) {
                // Only completion code 3 counts as success, and the success listener receives that
                // same 3. Any other code becomes a PSError with that code and no cause.
                PSStreamType.EPG -> {
                    (epg ?: get<PSEpgDownloaderParser>().also { epg = it })
                        .startEpgService(object : CompletionListener {
                            override fun onComplete(code: Int) {
                                if (code == 3) hSuccessListener?.invoke(
                                    3
                                )
                                else hErrorListener?.invoke(
                                    PSError(
                                        cause = null,
                                        errorCode = code
                                    )
                                )
                            }
                        })
                }

                PSStreamType.M3U -> {
                    // When domainUrl is null, no network call is made and error code 6 is reported
                    // instead.
                    builder.domainUrl?.let { url ->
                        psApiRepository.callM3ULoginApi(url, object : SdkCallback {
                            override fun onSdkError(t: Throwable) {
                                super.onSdkError(t)
                                // The failure row takes the throwable's localized message. If that
                                // is null, logError falls back to the exception's message.
                                logError(builder.streamType, t.localizedMessage, "API error while fetching ${builder.streamType}", exception = t)
                                hErrorListener?.invoke(
                                    PSError(
                                        cause = t,
                                        errorCode = 1
                                    )
                                )
                            }

                            override fun onSdkResponseInInputStream(inputStream: InputStream) {
                                super.onSdkResponseInInputStream(inputStream)
                                // The response stream is parsed with the same stream type, and
                                // SuccessCallback wraps this request to receive the parse outcome.
                                psAuthData.parseInputStream(inputStream, builder.streamType, SuccessCallback(this@PSFetchDataRequest))
                            }
                        })
                    }
                        ?: hErrorListener?.invoke(
                            PSError(
                                cause = IllegalStateException("Do not forget to pass required credential"),
                                errorCode = 6
                            )
                        )
                }

                else -> when {
                    // XSTREAM and ONESTREAM playlists log in through loginWithFlag with a false
                    // flag. Every other playlist type, or a null one, is fetched through the M3U
                    // API at domainUrl.
                    builder.playlistType == PSPlaylistType.XSTREAM ||
                            builder.playlistType == PSPlaylistType.ONESTREAM -> {
                        // A mutable holder whose element can be swapped, shared by reference with
                        // the handler, so the handler and later code see the same category list
                        // even if it is replaced.
                        val list = Ref.ObjectRef<ArrayList<CategoryModel>>().apply { element = ArrayList() }
                        psApiRepository.loginWithFlag(
                            builder,
                            false,
                            CategoryResponseHandler(builder, this, list)
                        )
                    }

                    else -> builder.domainUrl?.let { psAuthData ->
                            psApiRepository.callM3ULoginApi(
                                psAuthData,
                                DomainCredentialCallback(builder, this)
                            )
                        }
                            ?: hErrorListener?.invoke(
                                PSError(
                                    cause = IllegalStateException("Do not forget to pass required credential"),
                                    errorCode = 6
                                )
                            )
                }
            }

            // The actor name is passed as tmdbSearchWord, along with the page and perPage set by
            // getActorsMovieOrSeries.
            PSRequestType.ACTORS_MOVIES_AND_SERIES -> psApiRepository.loginWithUrlCredentials(
                builder,
                SdkResponseHandler(builder, this)
            )

            PSRequestType.GET_DESCRIPTION -> {
                // Catchup details go through loginWithStreamDetails with a CatchupCallback. Every
                // other stream type goes through restartWithConfig with a RestartCallback.
                if (builder.streamType == PSStreamType.CATCHUP) {
                    psApiRepository.loginWithStreamDetails(
                        builder,
                        CatchupCallback(builder, this)
                    )
                } else
                    psApiRepository.restartWithConfig(
                        builder,
                        RestartCallback(builder, this)
                    )
            }

            PSRequestType.CONTENT_HASHES_INFO -> {
                psApiRepository.loginWithToken(builder, object : SdkCallback {

                    override fun onSdkError(t: Throwable) {
                        // This error path neither calls the default onSdkError nor writes a
                        // failure row; it only reports code 1.
                        hErrorListener?.invoke(PSError(cause = t, errorCode = 1))
                    }

                    override fun onSdkResponse(response: Any?) {
                        super.onSdkResponse(response)
                        // A non-string response, or one no listener handled, ends in a generic error
                        (response as? String)?.let {
                            try {
                                val contentHashesModel = Gson().fromJson(
                                    it,
                                    ContentHashesModel::class.java
                                )
                                // Only the content field of the parsed wrapper reaches the
                                // listener.
                                hContentHashInfoListener?.invoke(contentHashesModel.content)
                            } catch (e: JsonSyntaxException) {
                                // A string that is not valid JSON for ContentHashesModel is
                                // reported as code 32 with the parse exception as its cause.
                                hErrorListener?.invoke(PSError(cause = e, errorCode = 32))
                            }
                        }
                            ?: hErrorListener?.invoke(PSError(cause = null, errorCode = 0))
                    }

                })
            }

            PSRequestType.FETCH_UPDATED_DATA -> {
                // Only ONESTREAM playlists support incremental fetching. Any other playlist type
                // gets error code 33 at once, with no network call.
                if (builder.playlistType == PSPlaylistType.ONESTREAM) {
                    // The same holder is given to both CategoryResponseHandler and
                    // StreamTypeHandler. This lets the categories gathered by the delegate reach
                    // the stream handler.
                    val list = Ref.ObjectRef<ArrayList<CategoryModel>>().apply { element = ArrayList() }
                    // Categories and errors are handled as in a full fetch; the streams go to
                    // StreamTypeHandler, which passes false as the first-load flag.
                    psApiRepository.loginWithFlag(
                        builder,
                        true,
                        object : SdkCallback by CategoryResponseHandler(builder, this, list) {
                            // Through Kotlin delegation, every other SdkCallback member forwards
                            // to the CategoryResponseHandler instance; only onSdkResponse is
                            // replaced here. The StreamTypeHandler is built as an argument each
                            // time a response arrives. When ifAllNotNull returns null, code 6 is
                            // reported.
                            override fun onSdkResponse(response: Any?) {
                                if (ifAllNotNull(
                                        response,
                                        builder.loginType,
                                        builder.streamType,
                                        StreamTypeHandler(this@PSFetchDataRequest, list, builder)
                                    ) == null
                                ) hErrorListener?.invoke(
                                    PSError(
                                        cause = IllegalStateException("Do not forget to pass required credential"),
                                        errorCode = 6
                                    )
                                )
                            }
                        }
                    )
                } else hErrorListener?.invoke(
                    PSError(
                        cause = IllegalStateException("Not supported with this login type"),
                        errorCode = 33
                    )
                )
            }

            // Each search below passes two lambdas. The first forwards the parsed model to its own
            // listener, and the second turns any throwable into a PSError with code 1.
            PSRequestType.GET_TMDB_INFO -> psApiRepository.searchTmdbDetail(
                builder,
                { tmdbModel ->
                    hTmdbListener?.invoke(tmdbModel)
                },
                { t ->
                    hErrorListener?.invoke(
                        PSError(
                            cause = t,
                            errorCode = 1
                        )
                    )
                })

            // The OMDB titles may be null, as searchOMDB accepts them, and are passed through in
            // the config unchanged.
            PSRequestType.SEARCH_OMDB -> psApiRepository.searchOmdb(
                builder,
                { searchOmdb ->
                    hOmdbSearchListener?.invoke(searchOmdb)
                },
                { t ->
                    hErrorListener?.invoke(
                        PSError(
                            cause = t,
                            errorCode = 1
                        )
                    )
                })

            // The search text for this branch travels in tmdbTitle, as stored by searchTmdb.
            PSRequestType.SEARCH_TMDB -> psApiRepository.searchTmdb(
                builder,
                { searchTmdb ->
                    hTmdbSearchListener?.invoke(searchTmdb)
                },
                { t ->
                    hErrorListener?.invoke(
                        PSError(
                            cause = t,
                            errorCode = 1
                        )
                    )
                })

            // The actor search text travels in tmdbSearchWord. The stream type is whatever an
            // earlier builder call left, or null.
            PSRequestType.TMDB_ACTOR_SEARCH -> psApiRepository.searchActorTmdb(
                builder,
                { searchTmdb ->
                    hTmdbActorSearchListener?.invoke(searchTmdb)
                },
                { t ->
                    hErrorListener?.invoke(
                        PSError(
                            cause = t,
                            errorCode = 1
                        )
                    )
                })

            else -> {}
        }
    }

    /**
     * Cancellation happens in three places: the cached EPG parser, if one was created, the shared
     * repository's child jobs, and this request's own scope.
     */
    fun cancelPendingOperations() {
        epg?.cancelScope()
        // The repository is a Koin single shared by every request, so only the jobs running in
        // its scope are cancelled; the scope itself stays usable for later logins and fetches.
        psApiRepository.scope.coroutineContext.cancelChildren()
        // Unlike the repository's scope, this one is cancelled as a whole, so it cannot run new
        // coroutines afterwards.
        scope.cancel()
    }

    /**
     * String?.equals is safe on null and returns false here, because "XSTREAM" is not null.
     */
    private fun isXstreamCodeLogin(type: String?): Boolean =
        type.equals("XSTREAM", ignoreCase = true)

    /**
     * Writes one row to the downloading failure log for the current connection uid. errorMessage
     * falls back to the exception message and then to "Parsing Error"; extraData falls back to the
     * exception's stack trace.
     */
    private fun logError(
        type: PSStreamType?,
        errorMessage: String?,
        userMessage: String?,
        extraData: String? = null,
        exception: Throwable? = null,
    ) {
        // Runs off the caller's thread. The caller does not wait for the insert, so the error
        // listener may fire before the row exists.
        scope.launch(Dispatchers.IO) {
            try {
                psDatabase.downloadingFailureLogDao.insertFailureLog(
                    DownloadingFailureLogModel(
                        connectionId = psData.connectionInfo.uid,
                        streamType = type?.name,
                        errorMessage = errorMessage ?: exception?.message ?: "Parsing Error",
                        userMessage = userMessage,
                        extraData = extraData ?: exception?.stackTraceToString()
                    )
                )
            } catch (e: Exception) {
                // A failed insert is only printed, so logging problems never reach the request's
                // listeners.
                e.printStackTrace()
            }
        }
    }

    /**
     * An inner class, so its listener setters write straight into the enclosing request's fields.
     * Every setter returns the builder for chaining. Each request-choosing method overwrites
     * hPsRequestType, so the last one called before execute wins. Parameter fields that a later
     * method does not touch keep their earlier values.
     */
    inner class FetchRequestBuilder : PSFetchDataRequestBuilder {

        private var hPsRequestType: PSRequestType? = null
        private var hPsStreamType: PSStreamType? = null
        private var hStreamId: String? = null
        private var hTmdbApiKey: String? = null
        private var hTmdbId: String? = null
        private var hTmdbSearchWord: String? = null
        private var hTmdbTitle: String? = null
        private var hTvArchiveId: String? = null
        private var hOmdbApiKey: String? = null
        private var hOmdbMovieTitle: String? = null
        private var hOmdbSeasonTitle: String? = null
        private var hOmdbSeriesTitle: String? = null
        private var hOmdbEpisodeTitle: String? = null
        /**
         * Starts at 0, not null. Unless getActorsMovieOrSeries sets it, the config's page is 0 and
         * perPage is 100.
         */
        private var hPage: Int? = 0
        private var hPerPage: Int? = 100
        private var hUpdatedGTTime: String? = null
        /**
         * Passed to the config unchanged. Only fetchData and fetchUpdatedData set it, with 0 as
         * their default.
         */
        private var hWithTMDBInfo = 0

        override fun onResponse(listener: (Int) -> Unit): FetchRequestBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): FetchRequestBuilder {
            hErrorListener = listener
            return this
        }

        fun onActorSeriesListener(listener: (ArrayList<SeriesModel>) -> Unit): FetchRequestBuilder {
            hActorsSeriesListener = listener
            return this
        }

        fun onActorVodListener(listener: (ArrayList<VodModel>) -> Unit): FetchRequestBuilder {
            hActorsVodListener = listener
            return this
        }

        fun onDescriptionResponse(listener: (MediaInfoModel) -> Unit): FetchRequestBuilder {
            hDescriptionListener = listener
            return this
        }

        fun onCatchupResponse(listener: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit): FetchRequestBuilder {
            hCatchupListener = listener
            return this
        }

        fun onOmdbSearchResponse(listener: (SearchOMDBModel) -> Unit): FetchRequestBuilder {
            hOmdbSearchListener = listener
            return this
        }

        fun onContentHashInfoResponse(listener: (ContentHashModel) -> Unit): FetchRequestBuilder {
            hContentHashInfoListener = listener
            return this
        }

        fun onTmdbResponse(listener: (TmdbModel) -> Unit): FetchRequestBuilder {
            hTmdbListener = listener
            return this
        }

        fun onTmdbSearchResponse(listener: (SearchTmdbModel) -> Unit): FetchRequestBuilder {
            hTmdbSearchListener = listener
            return this
        }

        fun onTmdbActorSearchResponse(listener: (SearchActorTmdbModel) -> Unit): FetchRequestBuilder {
            hTmdbActorSearchListener = listener
            return this
        }

        /**
         * Builds a fresh PSConfig from the collected fields on every call and runs init
         * synchronously. Results arrive later through the listeners.
         */
        fun execute() {
            init(
                PSConfig().apply {
                    requestType = hPsRequestType
                    streamType = hPsStreamType
                    streamId = hStreamId
                    tmdbApiKey = hTmdbApiKey
                    tmdbId = hTmdbId
                    tmdbTitle = hTmdbTitle
                    tmdbSearchWord = hTmdbSearchWord
                    tvArchiveId = hTvArchiveId
                    omdbApiKey = hOmdbApiKey
                    omdbMovieTitle = hOmdbMovieTitle
                    omdbSeriesTitle = hOmdbSeriesTitle
                    omdbSeasonTitle = hOmdbSeasonTitle
                    omdbEpisodeTitle = hOmdbEpisodeTitle
                    updatedGTTime = hUpdatedGTTime
                    withTMDBInfo = hWithTMDBInfo
                    // Both values are non-null by default, so these fallbacks apply only if a
                    // field has been set to null.
                    page = hPage ?: 1
                    perPage = hPerPage ?: 100
                }
            )
        }

        /**
         * Stream types that init handles specially are EPG, which runs the EPG parser, and M3U,
         * which parses the M3U response. Any other type is routed by playlist type.
         */
        fun fetchData(
            psStreamType: PSStreamType,
            withTMDBInfo: Int = 0
        ): FetchRequestBuilder {
            hPsRequestType = PSRequestType.FETCH_DATA
            hPsStreamType = psStreamType
            hWithTMDBInfo = withTMDBInfo
            return this
        }

        /**
         * init honours this request only for ONESTREAM playlists and reports code 33 for any other
         * playlist type. updatedGTTime is copied as given.
         */
        fun fetchUpdatedData(
            psStreamType: PSStreamType,
            updatedGTTime: String,
            withTMDBInfo: Int = 0
        ): FetchRequestBuilder {
            hPsRequestType = PSRequestType.FETCH_UPDATED_DATA
            hUpdatedGTTime = updatedGTTime
            hPsStreamType = psStreamType
            hWithTMDBInfo = withTMDBInfo
            return this
        }

        /**
         * Takes no stream type, so the config keeps whatever stream type an earlier call set, or
         * null. This stream type also feeds the code-login address choice in init.
         */
        fun getContentHashInfo(): FetchRequestBuilder {
            hPsRequestType = PSRequestType.CONTENT_HASHES_INFO
            return this
        }

        /**
         * This is the only method that sets hPage and hPerPage, so those values persist into later
         * requests built with this instance.
         */
        fun getActorsMovieOrSeries(
            psStreamType: PSStreamType,
            actorName: String,
            page: Int,
            perPage: Int
        ): FetchRequestBuilder {
            hPsRequestType = PSRequestType.ACTORS_MOVIES_AND_SERIES
            hPsStreamType = psStreamType
            hTmdbSearchWord = actorName
            hPage = page
            hPerPage = perPage
            return this
        }

        /**
         * tvArchiveId defaults to an empty string and is copied into the config unchanged. Passing
         * CATCHUP as the stream type selects the catchup path in init.
         */
        fun getDetails(
            psStreamType: PSStreamType,
            streamId: String,
            tvArchiveId: String = ""
        ): FetchRequestBuilder {
            hPsRequestType = PSRequestType.GET_DESCRIPTION
            hPsStreamType = psStreamType
            hStreamId = streamId
            hTvArchiveId = tvArchiveId
            return this
        }

        /**
         * The key, id and title are copied as given. The TMDB call and its listener are chosen in
         * init's GET_TMDB_INFO branch.
         */
        fun getTmdb(
            psStreamType: PSStreamType,
            tmdbApiKey: String,
            tmdbId: String,
            tmdbTitle: String
        ): FetchRequestBuilder {
            hPsRequestType = PSRequestType.GET_TMDB_INFO
            hPsStreamType = psStreamType
            hTmdbApiKey = tmdbApiKey
            hTmdbId = tmdbId
            hTmdbTitle = tmdbTitle
            return this
        }

        /**
         * Any title may be null. The seriesTile parameter is stored in hOmdbSeriesTitle, and
         * season and episode go to the season and episode title fields.
         */
        fun searchOMDB(
            psStreamType: PSStreamType,
            omdbApiKey: String,
            movieTitle: String?,
            seriesTile: String?,
            season: String?,
            episode: String?,
        ): FetchRequestBuilder {
            hPsRequestType = PSRequestType.SEARCH_OMDB
            hPsStreamType = psStreamType
            hOmdbApiKey = omdbApiKey
            hOmdbMovieTitle = movieTitle
            hOmdbSeriesTitle = seriesTile
            hOmdbSeasonTitle = season
            hOmdbEpisodeTitle = episode
            return this
        }

        /**
         * The search text is stored in hTmdbTitle, not in hTmdbSearchWord as tmdbActorSearch does.
         */
        fun searchTmdb(
            psStreamType: PSStreamType,
            tmdbApiKey: String,
            searchText: String
        ): FetchRequestBuilder {
            hPsRequestType = PSRequestType.SEARCH_TMDB
            hPsStreamType = psStreamType
            hTmdbApiKey = tmdbApiKey
            hTmdbTitle = searchText
            return this
        }

        /**
         * Does not set hPsStreamType, so a stream type left by an earlier call on this builder is
         * still sent.
         */
        fun tmdbActorSearch(tmdbApiKey: String, searchText: String): FetchRequestBuilder {
            hPsRequestType = PSRequestType.TMDB_ACTOR_SEARCH
            hTmdbApiKey = tmdbApiKey
            hTmdbSearchWord = searchText
            return this
        }
    }
}
