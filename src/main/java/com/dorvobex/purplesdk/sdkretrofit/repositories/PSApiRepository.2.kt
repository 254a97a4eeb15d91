package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.ApiUrls
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import retrofit2.Response

/** Provides common versions of the sdk api calls */
open class PSApiRepository {

    /**
     * Each entry point that launches work reassigns this to a new MainScope. LoginStreamHandler
     * reads it when invoked, so it must already be initialised when psSdkStreamInfo takes the VOD
     * full-fetch path.
     */
    private lateinit var scope: CoroutineScope

    fun psSdkAccountInfo(
        psConfig: PSConfig,
        callback: SdkCallback
    ) {
        scope = MainScope()
        // The !! operators throw before any request starts if the login type or the fields needed
        // for that login type are null.
        when (psConfig.loginType!!) {
            // Request codes passed to the callback identify the response: 1 account info, 2
            // episodes, 3 OMDB, 4 streams, 6 actor search, 8 TMDB.
            PSLoginType.ONESTREAM -> commonGetAPIScope(
                1,
                ApiUrls.appLoginUrl(psConfig.baseUrl!!, psConfig.token!!, psConfig.clientVersion),
                callback
            )
            // XTREAM and M3U share one login request, built from the player API endpoint, a form
            // body and a full URL.
            PSLoginType.XTREAM, PSLoginType.M3U -> {
                commonPostAPIScope(
                    ApiUrls.playerApiEndpointUrl(psConfig.baseUrl!!),
                    ApiUrls.appLoginBody(psConfig.username!!, psConfig.pwd!!),
                    ApiUrls.appLoginEndpointUrl(
                        psConfig.baseUrl!!,
                        psConfig.username!!,
                        psConfig.pwd!!
                    ), callback
                )
            }
        }
    }

    fun psSdkStreamInfo(
        psConfig: PSConfig,
        streamType: PSStreamType,
        fetchOnlyUpdatedContent: Boolean,
        callback: SdkCallback
    ) {
        // callStreamAPI builds the handler, which is then invoked at once with the unwrapped
        // config values.
        callStreamAPI(psConfig, callback, fetchOnlyUpdatedContent)(
            psConfig.loginType!!,
            psConfig.baseUrl!!,
            streamType,
            psConfig.username!!,
            psConfig.pwd!!
        )
    }

    fun psSdkEpisodesByParentId(
        psConfig: PSConfig,
        callback: SdkCallback
    ) {
        handleLoginResponses(psConfig, callback)
    }


    fun searchInOmdbInfo(
        omdbApiKey: String,
        psConfig: PSConfig,
        callback: SdkCallback,
        streamType: PSStreamType
    ) {
        scope = MainScope()
        scope.launch {
            callOmdbSearchApi(streamType, omdbApiKey, psConfig, {
                // Failures are printed as well as forwarded, so one failure produces both a log
                // entry and an onSdkError call.
                it.printStackTrace()
                callback.onSdkError(it)
            }) {
                // Only the listed fields are copied into a new model before it is delivered with
                // code 3.
                val searchOMDBModel = SearchOMDBModel(
                    poster = it.poster,
                    imdbRating = it.imdbRating,
                    runtime = it.runtime,
                    country = it.country,
                    awards = it.awards,
                    plot = it.plot,
                    language = it.language,
                    year = it.year,
                    rated = it.rated,
                    genre = it.genre,
                    writer = it.writer,
                    actors=it.actors
                )
                callback.onSdkResponse(3, searchOMDBModel)
            }
        }
    }

    fun tmdbMovieSeriesInfo(
        tmdbMovieEndPoint: String,
        tmdbId: String,
        tmdbApiKey: String,
        tmdbSeason: String?,
        language: String?,
        callback: SdkCallback
    ) {
        scope = MainScope()

        scope.launch {
            callTmdbApi(
                tmdbMovieEndPoint,
                tmdbId,
                tmdbApiKey,
                tmdbSeason,
                language,
                {
                    it.printStackTrace()
                    callback.onSdkError(it)
                }
            ) {
                // The TMDB model is passed through unchanged with code 8.
                callback.onSdkResponse(8, it)
            }
        }

    }

    fun tmdbSearchActor(
        tmdbApiKey: String,
        actorName: String,
        callback: SdkCallback
    ) {
        scope = MainScope()

        scope.launch {
            callTmdbActorSearchApi(tmdbApiKey, actorName, {
                it.printStackTrace()
                callback.onSdkError(it)
            }) {
                // Actor search results are passed through unchanged with code 6.
                callback.onSdkResponse(6, it)
            }
        }
    }

    private fun handleLoginResponses(psConfig: PSConfig, callback: SdkCallback) {
        scope = MainScope()
        when (psConfig.loginType!!) {
            PSLoginType.ONESTREAM -> commonGetAPIScope(
                2,
                ApiUrls.streamEpisodesUrl(
                    psConfig.baseUrl!!,
                    psConfig.seriesId!!,
                    psConfig.token!!,
                    psConfig.clientVersion
                ), callback
            )
            PSLoginType.XTREAM -> {
                commonPostAPIScope(
                    ApiUrls.playerApiEndpointUrl(psConfig.baseUrl!!),
                    ApiUrls.seriesEpisodesBody(psConfig.username!!, psConfig.pwd!!, psConfig.seriesId!!),
                    ApiUrls.seriesEpisodesActionUrl(
                        psConfig.baseUrl!!,
                        psConfig.username!!,
                        psConfig.pwd!!,
                        psConfig.seriesId!!
                    ), callback
                )
            }
            // This branch throws NotImplementedError.
            PSLoginType.M3U -> TODO()
        }
    }

    private fun callStreamAPI(
        psConfig: PSConfig,
        callback: SdkCallback,
        fetchOnlyUpdatedContent: Boolean
    ): (PSLoginType, String, PSStreamType, String, String) -> Unit {
        return LoginStreamHandler(psConfig, callback, fetchOnlyUpdatedContent)
    }

    /**
     * Implemented as a function object so callStreamAPI can return it. It is inner so it can reach
     * scope and commonGetAPIScope.
     */
    private inner class LoginStreamHandler(
        private val psConfig: PSConfig,
        private val callback: SdkCallback,
        private val fetchOnlyUpdatedContent: Boolean
    ) : (PSLoginType, String, PSStreamType, String, String) -> Unit {
        override fun invoke(loginType: PSLoginType, baseUrl: String, streamType: PSStreamType, un: String, pwd: String) {
            when (loginType) {
                PSLoginType.ONESTREAM -> {
                    val token = psConfig.token
                    if (token != null) {
                        // A full VOD fetch launches streamApi directly in the scope. Every other
                        // ONESTREAM stream request goes through commonGetAPIScope with request
                        // code 4.
                        if (streamType == PSStreamType.VOD && !fetchOnlyUpdatedContent) {
                            scope.launch {
                                val url = ApiUrls.streamInfoUrl(baseUrl, token, streamType.osName, psConfig.clientVersion)
                                streamApi(url, callback)
                            }
                        } else {
                            val apiUrl = if (fetchOnlyUpdatedContent) {
                                // A null lastUpdatedTime is passed on as an empty string rather
                                // than failing.
                                ApiUrls.updatedStreamsUrl(baseUrl, psConfig.lastUpdatedTime ?: "", token, streamType.osName, psConfig.clientVersion)
                            } else {
                                ApiUrls.streamInfoUrl(baseUrl, token, streamType.osName, psConfig.clientVersion)
                            }
                            commonGetAPIScope(4, apiUrl, callback)
                        }
                    } else {
                        // Without a token no request is made, and the caller only hears about it
                        // through onSdkError.
                        callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                    }
                }
                PSLoginType.XTREAM, PSLoginType.M3U -> {
                    commonPostAPIScope(
                        ApiUrls.playerApiEndpointUrl(baseUrl),
                        ApiUrls.actionBody(un, pwd, streamType.stream),
                        ApiUrls.actionUrl(baseUrl, un, pwd, streamType.stream),
                        callback
                    )
                }
            }
        }
    }

    private suspend fun CoroutineScope.callOmdbSearchApi(
        streamType: PSStreamType,
        omdbApiKey: String,
        psConfig: PSConfig,
        onError: (Throwable) -> Unit,
        onResponse: (SearchOMDBModel) -> Unit
    ) {
        // Placeholders are replaced in order with the raw values. A null searchId, season or
        // episode becomes the text "null" in the URL.
        val url = if (streamType == PSStreamType.SERIES) {
            "http://www.omdbapi.com/?apikey=omdb_api_key&t=omdb_search&season=omdb_season&episode=omdb_episode".replace(
                "omdb_api_key",
                omdbApiKey
            ).replace(
                "omdb_search",
                "${psConfig.searchId}"
            ).replace(
                "omdb_season",
                "${psConfig.season}"
            ).replace(
                "omdb_episode",
                "${psConfig.episode}"
            )
        } else {
            "http://www.omdbapi.com/?apikey=omdb_api_key&t=omdb_search&type=MOVIE".replace(
                "omdb_api_key",
                omdbApiKey
            ).replace(
                "omdb_search",
                "${psConfig.searchId}"
            )
        }
        // flowOn moves only the upstream request onto Dispatchers.IO. The collector, and so the
        // callbacks, run on the launching scope's dispatcher. catch sees upstream failures only,
        // not exceptions thrown inside the collector.
        omdbFlow(url)
            .flowOn(Dispatchers.IO)
            .catch { onError.invoke(it) }
            .collect(OmdbResponseCollector(onResponse, this, onError))
    }

    private suspend fun CoroutineScope.callTmdbApi(
        tmdbMovieEndPoint: String,
        tmdbId: String,
        tmdbApiKey: String,
        tmdbSeason: String?,
        language: String?,
        onError: (Throwable) -> Unit,
        onResponse: (TmdbModel) -> Unit
    ) {
        tmdbFlow(tmdbMovieEndPoint, tmdbId, tmdbApiKey, tmdbSeason, language)
            .flowOn(Dispatchers.IO)
            .catch { onError.invoke(it) }
            .collect(TmdbResponseCollector(onResponse, this, onError))
    }

    private suspend fun CoroutineScope.callTmdbActorSearchApi(
        tmdbApiKey: String,
        actorName: String,
        onError: (Throwable) -> Unit,
        onResponse: (SearchActorTmdbModel) -> Unit
    ) {
        // actorName is inserted into the query exactly as given.
        val url = "https://api.themoviedb.org/3/search/person?api_key=tmdb_api_key&query=tmdb_search".replace(
            "tmdb_api_key",
            tmdbApiKey
        ).replace("tmdb_search", actorName)
        getTmdbActorResponse(url)
            .flowOn(Dispatchers.IO)
            .catch { onError.invoke(it) }
            .collect(TmdbActorResponseCollector(onResponse, this, onError))
    }

    private class OmdbResponseCollector(
        private val onResponse: (SearchOMDBModel) -> Unit,
        private val scope: CoroutineScope,
        private val onError: (Throwable) -> Unit
    ) : FlowCollector<Response<SearchOMDBModel>> {

        override suspend fun emit(value: Response<SearchOMDBModel>) {
            scope.handleResponse(value)
        }

        /**
         * Retrofit returns a null body for unsuccessful responses, and an empty body can also
         * yield null. Both are reported as a Throwable with no message, so the HTTP status is not
         * passed on.
         */
        private fun CoroutineScope.handleResponse(z: Response<SearchOMDBModel>) {
            z.body()?.let {
                onResponse.invoke(it)
            } ?: onError.invoke(Throwable())
        }
    }

    private class TmdbResponseCollector(
        private val onResponse: (TmdbModel) -> Unit,
        private val scope: CoroutineScope,
        private val onError: (Throwable) -> Unit
    ) : FlowCollector<Response<TmdbModel>> {

        override suspend fun emit(value: Response<TmdbModel>) = scope.handleResponse(value)

        private fun CoroutineScope.handleResponse(z: Response<TmdbModel>) {
            z.body()?.let {
                onResponse.invoke(it)
            } ?: onError.invoke(Throwable())
        }
    }

    private class TmdbActorResponseCollector(
        private val onResponse: (SearchActorTmdbModel) -> Unit,
        private val scope: CoroutineScope,
        private val onError: (Throwable) -> Unit
    ) : FlowCollector<Response<SearchActorTmdbModel>> {

        override suspend fun emit(value: Response<SearchActorTmdbModel>) = scope.handleResponse(value)

        private fun CoroutineScope.handleResponse(z: Response<SearchActorTmdbModel>) {
            z.body()?.let {
                onResponse.invoke(it)
            } ?: onError.invoke(Throwable())
        }
    }

}
