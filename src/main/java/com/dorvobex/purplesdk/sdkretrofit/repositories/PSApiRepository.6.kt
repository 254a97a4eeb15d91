package com.dorvobex.purplesdk.sdkretrofit.repositories

import apiservice.PSApiInterface
import apiutils.loginBody
import apiutils.playerApiEndpointUrl
import apiutils.playerApiUrl
import apiutils.requireCredentials
import apiutils.streamFormBody
import apiutils.streamUrl
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import com.dorvobex.purplesdk.sdkutils.PSData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Requests run in a single IO scope and report back through callbacks. Missing credentials and
 * unsupported login types are reported on the caller's thread before anything is launched.
 */
class PSApiRepository(
    private val psApiInterface: PSApiInterface,
    private val psData: PSData,
    private val psDatabase: PSDatabase
) {
    private val tag = "SDK:ApiRepository"
    /**
     * SupervisorJob keeps one failed request from cancelling the other requests running in this
     * scope. Dispatchers.IO is used because every call below makes a blocking execute().
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    private fun purpleCallGetApi(url: String): Flow<Response<ResponseBody>> {
        // execute() is a synchronous Retrofit call that blocks the collecting thread, so each flow
        // emits exactly one response and must be collected off the main thread.
        return flow { emit(psApiInterface.getApi(url).execute()) }.flowOn(Dispatchers.IO)
    }

    private fun purpleCallLoginWithCodeApi(url: String): Flow<Response<String>> {
        // This flow does not call flowOn itself. Every caller applies flowOn(Dispatchers.IO)
        // before collecting.
        return flow { emit(psApiInterface.loginWithCode(url).execute()) }
    }

    private fun purpleCallM3uLoginApi(url: String): Flow<Response<ResponseBody>> {
        return flow { emit(psApiInterface.m3uLogin(url).execute()) }
    }

    private fun purpleCallOmdbSearchApi(url: String): Flow<Response<SearchOMDBModel>> {
        return flow { emit(psApiInterface.omdbSearch(url).execute()) }
    }

    private fun purpleCallPostApi(
        url: String,
        body: RequestBody
    ): Flow<Response<ResponseBody>> {
        return flow { emit(psApiInterface.postApi(url, body).execute()) }
    }

    private fun purpleCallTmdbActorSearchApi(url: String): Flow<Response<SearchActorTmdbModel>> {
        return flow { emit(psApiInterface.actorSearchTmdb(url).execute()) }
    }

    private fun purpleCallTmdbApi(url: String): Flow<Response<TmdbModel>> {
        return flow { emit(psApiInterface.tmdbApi(url).execute()) }
    }

    private fun purpleCallTmdbSearchApi(url: String): Flow<Response<SearchTmdbModel>> {
        return flow { emit(psApiInterface.tmdbSearch(url).execute()) }
    }

    private fun purpleCallVpnApi(url: String): Flow<Response<VpnModel>> {
        return flow { emit(psApiInterface.vpnApi(url).execute()) }
    }

    /**
     * This is a suspend function rather than a launch, so it runs inside the caller's coroutine
     * and finishes before the caller continues.
     */
    private suspend fun collectGetResponse(url: String, callback: SdkCallback) {
        purpleCallGetApi(url)
            .flowOn(Dispatchers.IO)
            .catch(CommonGetApiCoroutine(callback))
            .collect(CommonGetApiCollector(callback))
    }

    /**
     * Posts the request and hands the response to the callback
     * @param postUrl is your player api url which is updated in psConfig
     * @param postBody is your post request body with credentials
     * @param getUrl is your streaming endpoint with credentials
     * @param callback SdkCallback will return data after success or error communication
     */
    fun commonPostAPI(
        postUrl: String,
        postBody: RequestBody,
        getUrl: String?,
        callback: SdkCallback
    ) {
        scope.launch {
            // catch sits after flowOn, so it handles exceptions from execute(). Exceptions thrown
            // inside the collector are not routed to it.
            purpleCallPostApi(postUrl, postBody)
                .flowOn(Dispatchers.IO)
                .catch(CommonPostApiErrorHandler(getUrl, this@PSApiRepository, callback))
                .collect(CommonPostApiCollector(this, callback, getUrl, this@PSApiRepository))
        }
    }

    /**
     * This makes the same POST as commonPostAPI, but the response and errors go to the stream
     * collector and error handler instead.
     */
    fun commonPostAPIUsingStream(
        postUrl: String,
        postBody: RequestBody,
        getUrl: String?,
        callback: SdkCallback
    ) {
        scope.launch {
            purpleCallPostApi(postUrl, postBody)
                .flowOn(Dispatchers.IO)
                .catch(CommonPostStreamErrorHandler(getUrl, this@PSApiRepository, callback))
                .collect(StreamResponseCollector(this, callback, getUrl, this@PSApiRepository))
        }
    }

    /**
     * This method is used to get content
     */
    fun commonGetAPIScope(desiredTimeOut: Int = 0, getUrl: String, callback: SdkCallback) {
        scope.launch {
            purpleCallGetApi(getUrl)
                .flowOn(Dispatchers.IO)
                .conflate()
                .catch(CommonGetApiScopeErrorCoroutine(callback))
                .collect(CommonGetApiScopeCollector(callback))
        }
    }

    /**
     * This method is used to get content
     */
    private suspend fun commonGetApi(getUrl: String, callback: SdkCallback) {
        purpleCallGetApi(getUrl)
            .flowOn(Dispatchers.IO)
            .catch(CommonGetApiErrorHandler(callback))
            .collect(CommonGetApiResponseCollector(callback))
    }

    private suspend fun getRequiredStreamFieldsAndHit(
        dnsEntry: DnsEntry,
        collectAll: Boolean,
        callback: SdkCallback
    ) {
        // The request goes to the entry's own getUrl, and both the collector and the error handler
        // receive collectAll.
        purpleCallGetApi(dnsEntry.getUrl)
            .flowOn(Dispatchers.IO)
            .catch(DnsGetErrorHandler(collectAll, callback))
            .collect(
                DnsGetApiCollector(
                    this,
                    callback,
                    dnsEntry,
                    collectAll,
                ),
            )
    }

    /**
     * Gets the tmdb detail of the item with the tmdb id in psConfig
     */
    fun searchTmdbDetail(
        psConfig: PSConfig,
        onResponse: (TmdbModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The onError branch runs when requireCredentials yields null, that is when the key, id or
        // stream type is missing. In that case nothing is launched.
        requireCredentials(
            psConfig.tmdbApiKey,
            psConfig.tmdbId,
            psConfig.streamType
        ) { tmdbApiKey, tmdbId, streamType ->
            scope.launch(
                block = TmdbApiCallCoroutine(
                    tmdbApiKey,
                    tmdbId,
                    streamType,
                    this@PSApiRepository,
                    onError,
                    onResponse
                )
            )
        } ?: onError(IllegalStateException("Do not forget to pass required credential"))
    }

    /**
     * Searches tmdb with the search text in psConfig
     */
    fun searchTmdb(
        psConfig: PSConfig,
        onResponse: (SearchTmdbModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The second value passed on is psConfig.searchTmdb, not a tmdb id, and
        // TmdbSearchApiCoroutine receives it in that position.
        requireCredentials(
            psConfig.tmdbApiKey,
            psConfig.searchTmdb,
            psConfig.streamType
        ) { tmdbApiKey, tmdbId, streamType ->
            scope.launch(
                block = TmdbSearchApiCoroutine(
                    tmdbApiKey,
                    tmdbId,
                    streamType,
                    this@PSApiRepository,
                    onError,
                    onResponse
                )
            )
        } ?: onError(IllegalStateException("Do not forget to pass required credential"))
    }

    /**
     * Searches tmdb for the actor name in psConfig
     */
    fun searchActorTmdb(
        psConfig: PSConfig,
        onResponse: (SearchActorTmdbModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        requireCredentials(
            psConfig.tmdbApiKey,
            psConfig.actorSearchName
        ) { tmdbApiKey, actorName ->
            scope.launch(
                block = TmdbActorSearchCoroutine(
                    tmdbApiKey,
                    actorName,
                    this@PSApiRepository,
                    onError,
                    onResponse
                )
            )
        } ?: onError(IllegalStateException("Do not forget to pass required credential"))
    }

    /**
     * Searches omdb with the key and stream type in psConfig
     */
    fun searchOmdb(
        psConfig: PSConfig,
        onResponse: (SearchOMDBModel) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        requireCredentials(
            psConfig.omdbKey,
            psConfig.streamType
        ) { omdbApiKey, streamType ->
            scope.launch(
                block = OmdbSearchCoroutine(
                    streamType,
                    omdbApiKey,
                    psConfig,
                    this@PSApiRepository,
                    onError,
                    onResponse
                )
            )
        } ?: onError(IllegalStateException("Do not forget to pass required credential"))
    }

    fun cancelScope() {
        // This cancels the scope's SupervisorJob itself. Coroutines launched here afterwards start
        // already cancelled, so their bodies do not run and no later request on this repository
        // reaches its callback.
        scope.coroutineContext.cancel(CancellationException("Cancel scope manually when OutOfMemoryException"))
    }

    fun callVpnApi(url: String, callback: SdkCallback) {
        scope.launch {
            purpleCallVpnApi(url)
                .flowOn(Dispatchers.IO)
                .catch(VpnApiErrorCoroutine(callback))
                .collect(VpnApiCollector(this, callback))
        }
    }

    fun callLoginWithCodeApi(url: String, callback: SdkCallback) {
        scope.launch {
            purpleCallLoginWithCodeApi(url)
                .flowOn(Dispatchers.IO)
                .catch(CallLoginWithCodeErrorHandler(callback))
                .collect(CallLoginWithCodeCollector(callback))
        }
    }

    fun codeModeConfigAPI(url: String, callback: SdkCallback) {
        scope.launch {
            purpleCallLoginWithCodeApi(url)
                .flowOn(Dispatchers.IO)
                .catch(CodeModeConfigErrorCoroutine(callback))
                .collect(CodeModeConfigCollector(callback))
        }
    }

    fun callM3ULoginApi(url: String, callback: SdkCallback) {
        scope.launch {
            purpleCallM3uLoginApi(url)
                .flowOn(Dispatchers.IO)
                .catch(CallM3ULoginApiErrorHandler(callback))
                .collect(CallM3ULoginApiCollector(this, callback))
        }
    }

    /**
     * Here you also need to pass credentials as mentioned in PSConfig
     * If there is any missing credential it reports an 'IllegalStateException' to the callback
     */
    fun loginWithUrlCredentials(psConfig: PSConfig, callback: SdkCallback) {
        // Here actorSearchName is required alongside the login fields, and the lambda is passed as
        // an object instead of a trailing block.
        requireCredentials(
            psConfig.loginType,
            psConfig.baseUrl,
            psConfig.streamType,
            psConfig.actorSearchName,
            ActorsMoviesSeriesLambda(psConfig, this, callback),
        ) ?: return callback.onSdkError(
            IllegalStateException("Do not forget to pass required credential")
        )
    }

    /**
     * Here you also need to pass credentials as mentioned in PSConfig
     * If there is any missing credential it reports an 'IllegalStateException' to the callback
     */
    fun loginWithLoginType(psConfig: PSConfig, callback: SdkCallback) {
        requireCredentials(
            psConfig.loginType,
            psConfig.baseUrl,
            psConfig.userName,
            psConfig.password
        ) { loginType, baseUrl, userName, password ->
            if (loginType == PSLoginType.ONESTREAM) {
                scope.launch(
                    block = AuthCoroutine(
                        this@PSApiRepository,
                        baseUrl,
                        userName,
                        password,
                        callback
                    )
                )
            } else commonPostAPI(
                playerApiEndpointUrl(baseUrl),
                loginBody(
                    userName,
                    password
                ),
                playerApiUrl(baseUrl, userName, password),
                callback
            )
        } ?: return callback.onSdkError(
            IllegalStateException("Do not forget to pass required credential")
        )
    }

    /**
     * Here you also need to pass credentials as mentioned in PSConfig
     * If there is any missing credential it reports an 'IllegalStateException' to the callback
     */
    fun loginWithToken(psConfig: PSConfig, callback: SdkCallback) {
        requireCredentials(
            psConfig.loginType,
            psConfig.baseUrl,
            psConfig.token,
        ) { loginType, baseUrl, token ->
            if (loginType == PSLoginType.ONESTREAM) {
                scope.launch(
                    block = ContentHashesInfoCoroutine(
                        this@PSApiRepository,
                        baseUrl,
                        token,
                        callback
                    )
                )
            } else {
                callback.onSdkError(IllegalStateException("Not supported with this login type"))
            }
        } ?: return callback.onSdkError(
            IllegalStateException("Do not forget to pass required credential")
        )
    }

    /**
     * Here you also need to pass credentials as mentioned in PSConfig
     * If there is any missing credential it reports an 'IllegalStateException' to the callback
     */
    fun loginWithStreamDetails(psConfig: PSConfig, callback: SdkCallback) {
        requireCredentials(
            psConfig.loginType,
            psConfig.baseUrl,
            psConfig.streamType,
            psConfig.userName,
            psConfig.password,
            psConfig.itemId
        ) { loginType, baseUrl, streamType, userName, password, itemId ->
            commonPostAPI(
                playerApiEndpointUrl(baseUrl),
                streamFormBody(
                    streamType,
                    itemId,
                    userName,
                    password
                ),
                streamUrl(
                    baseUrl,
                    userName,
                    password,
                    streamType,
                    itemId
                ),
                callback
            )
        } ?: return callback.onSdkError(
            IllegalStateException("Do not forget to pass required credential")
        )
    }

    /**
     * Here you also need to pass credentials as mentioned in PSConfig
     * If there is any missing credential it reports an 'IllegalStateException' to the callback
     */
    fun loginWithFlag(psConfig: PSConfig, collectAll: Boolean, callback: SdkCallback) {
        // When collectAll is true it is forwarded to LoginStreamHandler, and the error callback
        // fires synchronously if any field is missing.
        requireCredentials(
            psConfig.loginType,
            psConfig.baseUrl,
            psConfig.streamType,
            psConfig.userName,
            psConfig.password,
            LoginStreamHandler(psConfig, this, callback, collectAll)
        ) ?: return callback.onSdkError(
            IllegalStateException("Do not forget to pass required credential")
        )
    }

    private fun loginWithFlagBack(
        psConfig: PSConfig,
        collectAll: Boolean,
        callback: SdkCallback
    ) {
        requireCredentials(
            psConfig.loginType,
            psConfig.baseUrl,
            psConfig.streamType,
            psConfig.userName,
            psConfig.password,
            LoginDispatcher(psConfig, this, callback, collectAll)
        ) ?: return callback.onSdkError(
            IllegalStateException("Do not forget to pass required credential")
        )
    }

    /**
     * This method is used to set Dns
     */
    fun setDnsServers(dnsList: List<DnsEntry>, callback: SdkCallback) {
        // The whole DNS list is handled inside one launched coroutine, so the call returns before
        // any server is contacted.
        scope.launch(block = SetDnsServersCoroutine(dnsList, this, callback))
    }

    /**
     * Cancels the previous restart job and starts a new one with this config
     */
    fun restartWithConfig(psConfig: PSConfig, callback: SdkCallback) {
        // Only the restart coroutine is tracked in job. Cancelling the previous one first means at
        // most one restart runs at a time, while the other launches in this class are never
        // cancelled individually.
        job?.cancel()
        job = scope.launch(block = RestartWithConfigCoroutine(psConfig, this, callback))
    }
}
