/*
 * Issues the network requests behind logins of each PSLoginType, account, stream and series
 * content, DNS failover, and tmdb, OMDb, VPN and config lookups, and reports results through
 * SdkCallback or onResponse/onError lambdas. Each request is a cold flow whose block runs a
 * blocking Retrofit execute(), usually moved to Dispatchers.IO with flowOn; a catch operator
 * handles thrown errors and a collector object handles the Response. Public methods first check
 * the PSConfig values they need with requireCredentials, report a null result as
 * IllegalStateException, then launch on the shared scope or on a fresh MainScope kept in
 * mainScope. A POST that fails or gives no usable body can fall back to a GET of getUrl, and DNS
 * entries are tried in order until one answers, after which the children of scope are cancelled.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import android.util.Base64
import api.ApiInterface
import app.api.ApiUrls
import app.api.ApiUrls.loginBody
import app.api.ApiUrls.playerApiEndpointUrl
import app.api.ApiUrls.playerApiUrl
import app.api.ApiUrls.streamByIdUrl
import app.api.ApiUrls.streamFormBody
import app.api.ApiUrls.streamUrl
import app.api.ifAllNotNull
import app.api.ifAllNotNull as requireCredentials
import app.api.isValidJson
import app.api.isValidStream
import app.api.validResponseBody
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkutils.AutoDeleteFileInputStream
import com.dorvobex.purplesdk.sdkutils.PSConfig
import com.dorvobex.purplesdk.sdkutils.PSData
import com.dorvobex.purplesdk.sdkutils.PSUtils
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * psData and psDatabase are internal, so other classes in the module reach them through the
 * repository; psData supplies the VPN and main config URLs read by vpnFlow and codeModeConfigFlow.
 */
class PSApiRepository(
    private val psApiInterface: ApiInterface,
    internal val psData: PSData,
    internal val psDatabase: PSDatabase
) {
    private val tag = "SDK:ApiRepository"
    /**
     * SupervisorJob keeps one failed launch from cancelling the others. The Dispatchers.IO context
     * means collectors and callbacks launched here run on a background thread. cancelScope ends
     * this scope for good, while dnsLoginResponseAction only cancels its children and leaves it
     * usable.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Holds only the latest restartWithConfig launch, so the next call can cancel it; it stays
     * null until the first restart.
     */
    private var job: Job? = null

    /**
     * Each collection builds a new call and runs the blocking execute(); network failures throw
     * and reach the caller's catch, while an HTTP error status arrives as a Response whose body()
     * is null. Only this wrapper applies flowOn itself.
     */
    private fun purpleCallGetApi(url: String): Flow<Response<ResponseBody>> {
        return flow { emit(psApiInterface.getApi(url).execute()) }.flowOn(Dispatchers.IO)
    }

    /**
     * No flowOn here or in the wrappers below: execute() blocks whichever context collects the
     * flow, so the collector has to add flowOn(Dispatchers.IO), as most methods in this class do.
     */
    private fun purpleCallLoginWithCodeApi(url: String): Flow<Response<String>> {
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
     * Runs inside the caller's coroutine and returns once the single response or error has been
     * handled, so collectPostResponse can use it as a sequential fallback step.
     */
    private suspend fun collectGetResponse(url: String, callback: SdkCallback) {
        purpleCallGetApi(url)
            .flowOn(Dispatchers.IO)
            .catch { CommonGetApiCoroutine(callback)(this, it) }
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
        // Returns at once; every result reaches callback later from an IO thread. getUrl is handed
        // to both the error handler and the collector.
        scope.launch {
            purpleCallPostApi(postUrl, postBody)
                .flowOn(Dispatchers.IO)
                .catch { CommonPostApiErrorHandler(getUrl, this@PSApiRepository, callback)(this, it) }
                .collect(CommonPostApiCollector(this, callback, getUrl, this@PSApiRepository))
        }
    }

    fun commonPostAPIUsingStream(
        postUrl: String,
        postBody: RequestBody,
        getUrl: String?,
        callback: SdkCallback
    ) {
        // Same POST as commonPostAPI, but the body is treated as a stream: a thrown error, a
        // missing body or an invalid body leads to a GET stream of getUrl, and with getUrl null
        // the failure goes straight to callback.
        scope.launch {
            purpleCallPostApi(postUrl, postBody)
                .flowOn(Dispatchers.IO)
                .catch { commonPostStreamErrorHandler(getUrl, callback, it) }
                .collect(StreamResponseCollector(this, callback, getUrl, this@PSApiRepository))
        }
    }

    /**
     * This method is used to get content
     */
    fun commonGetAPIScope(desiredTimeOut: Int = 0, getUrl: String, callback: SdkCallback) {
        // The flow emits exactly one response, so conflate drops nothing. The method returns at
        // once and the result arrives on an IO thread.
        scope.launch {
            purpleCallGetApi(getUrl)
                .flowOn(Dispatchers.IO)
                .conflate()
                .catch { CommonGetApiScopeErrorCoroutine(callback)(this, it) }
                .collect(CommonGetApiScopeCollector(callback))
        }
    }

    /**
     * This method is used to get content
     */
    private suspend fun commonGetApi(getUrl: String, callback: SdkCallback) {
        // Suspends until the response has been handled, unlike commonGetAPIScope, which launches;
        // collectContentHashes calls it inside the caller's coroutine.
        purpleCallGetApi(getUrl)
            .flowOn(Dispatchers.IO)
            .catch { CommonGetApiErrorHandler(callback)(this, it) }
            .collect(CommonGetApiResponseCollector(callback))
    }

    private suspend fun getRequiredStreamFieldsAndHit(
        dnsEntry: DnsInfoModel,
        collectAll: Boolean,
        callback: SdkCallback
    ) {
        // Errors and rejected bodies reach the callback only when collectAll is true; with false
        // this entry fails without any callback.
        purpleCallGetApi(dnsEntry.getUrl)
            .flowOn(Dispatchers.IO)
            .catch { dnsGetErrorHandler(collectAll, callback, it) }
            .collect(
                DnsGetApiCollector(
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
        // Missing values are reported synchronously on the caller's thread; otherwise the request
        // is launched on scope, and onResponse or onError runs later on an IO thread.
        requireCredentials(
            psConfig.tmdbApiKey,
            psConfig.tmdbId,
            psConfig.streamType
        ) { tmdbApiKey, tmdbId, streamType ->
            scope.launch {
                // Resolves to the public five-argument callTmdbApi that fills the URL template,
                // not to the private CoroutineScope extension, which takes seven arguments
                // including an endpoint.
                callTmdbApi(
                    tmdbApiKey,
                    tmdbId,
                    streamType,
                    onError,
                    onResponse
                )
            }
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
        // callTmdbSearchApi receives it in that position.
        requireCredentials(
            psConfig.tmdbApiKey,
            psConfig.searchTmdb,
            psConfig.streamType
        ) { tmdbApiKey, tmdbId, streamType ->
            scope.launch {
                callTmdbSearchApi(
                    tmdbApiKey,
                    tmdbId,
                    streamType,
                    onError,
                    onResponse
                )
            }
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
        // Only the key and the actor name are required; a person search carries no stream type.
        requireCredentials(
            psConfig.tmdbApiKey,
            psConfig.actorSearchName
        ) { tmdbApiKey, actorName ->
            scope.launch {
                callTmdbActorSearchApi(
                    tmdbApiKey,
                    actorName,
                    onError,
                    onResponse
                )
            }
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
            scope.launch {
                // The argument order is streamType then key, the reverse of the order in
                // requireCredentials.
                callOmdbSearchApi(
                    streamType,
                    omdbApiKey,
                    psConfig,
                    onError,
                    onResponse
                )
            }
        } ?: onError(IllegalStateException("Do not forget to pass required credential"))
    }

    fun cancelScope() {
        // Cancelling the scope's Job is permanent: any later scope.launch in this repository
        // starts an already cancelled coroutine, so no request made afterwards runs. Work in
        // mainScope or in the DNS retry scopes built with getJob() is not reached.
        scope.coroutineContext.cancel(CancellationException("Cancel scope manually when OutOfMemoryException"))
    }

    /**
     * Asynchronous counterpart of the suspend callVpnApi(callback): the URL comes from the caller
     * instead of psData, and the request runs under flowOn(Dispatchers.IO).
     */
    fun callVpnApi(url: String, callback: SdkCallback) {
        scope.launch {
            purpleCallVpnApi(url)
                .flowOn(Dispatchers.IO)
                .catch { VpnApiErrorCoroutine(callback)(this, it) }
                .collect(VpnApiCollector(this, callback))
        }
    }

    /**
     * A new LoginResponseCollector per response decodes the body; thrown errors reach onSdkError
     * unchanged, with no retry.
     */
    fun callLoginWithCodeApi(url: String, callback: SdkCallback) {
        scope.launch {
            purpleCallLoginWithCodeApi(url)
                .flowOn(Dispatchers.IO)
                .catch { loginCodeErrorHandler(callback, it) }
                .collect { LoginResponseCollector(callback).handleLoginResponse(it) }
        }
    }

    fun codeModeConfigAPI(url: String, callback: SdkCallback) {
        scope.launch {
            purpleCallLoginWithCodeApi(url)
                .flowOn(Dispatchers.IO)
                .catch { CodeModeConfigErrorCoroutine(callback)(this, it) }
                .collect(CodeModeConfigCollector(callback))
        }
    }

    /**
     * The body reaches the callback as an InputStream that is closed when
     * onSdkResponseInInputStream returns (see M3UResponseCollector); fetchUrl takes this same
     * path.
     */
    fun callM3ULoginApi(url: String, callback: SdkCallback) {
        scope.launch {
            purpleCallM3uLoginApi(url)
                .flowOn(Dispatchers.IO)
                .catch { m3uErrorHandler(callback, it) }
                .collect { M3UResponseCollector(this, callback).handleM3UResponse(it) }
        }
    }

    /**
     * Here you also need to pass credentials as mentioned in PSConfig
     * If there is any missing credential it reports an 'IllegalStateException' to the callback
     */
    fun loginWithUrlCredentials(psConfig: PSConfig, callback: SdkCallback) {
        // Four values are required, including actorSearchName; the fifth argument is an
        // ActorsMoviesSeriesLambda object acting as the block, so the requests it makes are
        // defined there. A null result ends in onSdkError and nothing is launched.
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
                scope.launch {
                    AuthCoroutine(
                        this@PSApiRepository,
                        callback,
                        baseUrl,
                        userName,
                        password
                    )()
                }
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
                scope.launch {
                    ContentHashesInfoCoroutine(
                        this@PSApiRepository,
                        baseUrl,
                        token,
                        callback
                    ).run()
                }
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
        // loginType has to be present, yet the request is the same for every login type: a
        // stream-form POST for itemId, with streamUrl of the same item as the fallback URL.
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
        // LoginDispatcher, built from psConfig, this repository, callback and collectAll, is
        // passed as the block and does the work once all five values are present.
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
    fun setDnsServers(dnsList: List<DnsInfoModel>, callback: SdkCallback) {
        // dnsListCoroutine gets the launched coroutine's own scope, so each entry's job is its
        // child, and cancelling the children of scope stops the whole list.
        scope.launch { dnsListCoroutine(this, dnsList, callback) }
    }

    /**
     * Cancels the previous restart job and starts a new one with this config
     */
    fun restartWithConfig(psConfig: PSConfig, callback: SdkCallback) {
        // Cancelling first leaves at most one restart coroutine alive. The requests it starts
        // through commonGetAPIScope or commonPostAPI are separate launches on scope, so cancelling
        // job does not stop a request already sent.
        job?.cancel()
        job = scope.launch { descriptionApiCoroutine(psConfig, callback) }
    }

    private suspend fun descriptionApiCoroutine(
        psConfig: PSConfig,
        callback: SdkCallback
    ) {
        // ifAllNotNull is the same function as requireCredentials, imported under both names. This
        // path reads url, username, streamId and credential, not the baseUrl, userName, itemId and
        // token the login methods use.
        val result = ifAllNotNull(
            psConfig.loginType,
            psConfig.url,
            psConfig.streamType,
            psConfig.username,
            psConfig.password,
            psConfig.streamId
        ) { loginType, url, streamType, unm, pwd, streamId ->
            if (loginType == PSLoginType.ONESTREAM) {
                // ONESTREAM needs psConfig.credential as the token; without it the error is
                // reported and nothing is requested. Other login types do not read credential.
                psConfig.credential?.let {
                    commonGetAPIScope(
                        2,
                        streamByIdUrl(
                            baseUrl = url,
                            token = it,
                            apiType = streamType.osName,
                            streamId = streamId),
                        callback)
                }?:kotlin.run {
                    callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                }
            } else {
                // Same stream-form POST as loginWithStreamDetails, with streamId as the item id
                // and streamUrl as the GET fallback.
                commonPostAPI(playerApiEndpointUrl(url), streamFormBody(streamType, streamId, unm, pwd), streamUrl(url, unm, pwd, streamType, streamId), callback)
            }
        }
        // A null result from ifAllNotNull is reported with the same message as a missing
        // credential.
        result ?: run { callback.onSdkError(IllegalStateException("Do not forget to pass required credential")) }
    }

    // Tries each DNS in turn, waiting for one attempt to finish before starting the next.
    private suspend fun dnsListCoroutine(scopeInVar: CoroutineScope,
                                         dnsList: List<DnsInfoModel>,
                                         callback: SdkCallback) {
        try {
            // Each pass builds a list holding one job and joins it, so entry 1 starts only after
            // entry 0's job and its children finish. CancellationException is an Exception, so if
            // this coroutine is cancelled while joinAll waits, the throw lands in the catch below
            // and ends the loop.
            dnsList.forEachIndexed { i, dns ->
                val jobs = ArrayList<Job>()
                jobs.add(scopeInVar.launch { dnsLoopCoroutine(this, dns, i, dnsList, callback) })
                jobs.joinAll()
            }
        } catch (e: Exception) {
            // Any exception caught here, including that cancellation, is printed and ends the
            // remaining entries without a callback.
            e.printStackTrace()
        }
    }

    private suspend fun dnsLoopCoroutine(scopeInVar: CoroutineScope, dns: DnsInfoModel,
                                         i: Int,
                                         dnsList:List<DnsInfoModel>,
                                         callback: SdkCallback) {
        // The entry is tried first by a POST of dns.postBody to dns.postUrl; DnsLoopErrorCoroutine
        // gets a thrown error and DnsLoopCollector the response, both with the index and the full
        // list. The this passed to DnsLoopCollector is the repository, not a scope.
        dnsRequestFlow(url = dns.postUrl, body = dns.postBody)
            .flowOn(context = Dispatchers.IO)
            .catch { cause -> DnsLoopErrorCoroutine(dns, this@PSApiRepository, i, dnsList, callback).run(cause) }
            .collect(DnsLoopCollector(scopeInVar, callback, dns, this, i, dnsList))
    }

    /**
     * Error step of the looping DNS search run by callDNSLoopingApi. retryCounter lives on the
     * shared DnsInfoModel, so its value carries over to any later search over the same list.
     */
    class DnsLoopingErrorCoroutine(private val dns: DnsInfoModel,
                                private val scopeInVar: PSApiRepository,
                                private val zeroLoop: Int,
                                private val dnsList: List<DnsInfoModel>,
                                private val sdkCallback: SdkCallback) :
        FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            // Only the first failure on a retry DNS restarts the loop at the next index. The
            // counter is set to 1 before the call, so a later failure on this entry is reported.
            // A failure on any other entry moves on to the next index.
            if (dns.isRetryDns) {
                when (dns.retryCounter) {
                    0 -> {
                        dns.retryCounter = 1
                        // Each continuation runs in a new CoroutineScope with its own
                        // SupervisorJob from getJob(), outside scope, so cancelScope does not stop
                        // it.
                        scopeInVar.callDNSLoopingApi(
                            scopeInVar = CoroutineScope(getJob()),
                            loopRetryCount = zeroLoop+1,
                            dnsModel = dnsList,
                            sdkCallback =sdkCallback
                        )
                    }
                    else -> sdkCallback.onSdkError(value)
                }
            } else {
                scopeInVar.callDNSLoopingApi(
                    scopeInVar = CoroutineScope(getJob()),
                    loopRetryCount = zeroLoop+1,
                    dnsModel = dnsList,
                    sdkCallback =sdkCallback
                )
            }
        }
    }


     /**
      * Response step of the looping DNS search: the Base64 check decides success, and a success
      * reports dns.url through onDnsSuccess rather than onSdkResponse.
      */
     class DnsLoopingCollector(private val scopeInVar: CoroutineScope,
                            private val sdkCallback: SdkCallback,
                            private val dns: DnsInfoModel,
                            private val psApiRepository: PSApiRepository,
                            private val zeroLoop: Int,
                            private val dnsList: List<DnsInfoModel>) :
        FlowCollector<Response<String>> {
        override suspend fun emit(it: Response<String>) {
            // Retrofit gives a null body for a non-2xx reply, so an error status also moves on to
            // the next entry through the else branch.
            if (it.body() != null) {
                var s = it.body().toString()
                // Decodes Base64 four times, as in the login handler. A body that is not valid
                // Base64 at any layer counts as a failure for this entry.
                try {
                    for (i in 1 until 5) {
                        s = String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8)
                    }
                } catch (e: IllegalArgumentException) {
                    psApiRepository.callDNSLoopingApi(scopeInVar = CoroutineScope(getJob()),
                        loopRetryCount = zeroLoop+1, dnsModel = dnsList,
                        sdkCallback = sdkCallback)
                    return
                }
                // With a statusStream and autoCall set, cancelHeartBeatChecking is called first
                // when isJobCancelled is true, then the stream job is launched in scopeInVar, a
                // child of the coroutine that made this request. onDnsSuccess follows at once
                // without waiting for that job.
                dns.statusStream?.let{ statusStream ->
                    if (dns.autoCall){
                        if(statusStream.isJobCancelled){
                            statusStream.cancelHeartBeatChecking()
                        }
                        scopeInVar.launch { statusStream.internalStartStreamJob(sdkCallback = sdkCallback) }
                    }
                }

                // Also reached when statusStream is null or autoCall is false.
                sdkCallback.onDnsSuccess(dns.url)
            } else {
                psApiRepository.callDNSLoopingApi(scopeInVar = CoroutineScope(getJob()),
                    loopRetryCount = zeroLoop+1, dnsModel = dnsList,
                    sdkCallback = sdkCallback)
            }
        }
    }


    /**
     * Thrown errors from the login-code request reach the callback unchanged.
     */
    private suspend fun loginCodeErrorHandler(sdkCallback: SdkCallback,ex:Throwable){
        sdkCallback.onSdkError(ex)
    }

    private suspend fun m3uErrorHandler(sdkCallback: SdkCallback,ex:Throwable){
        sdkCallback.onSdkError(ex)
    }

    private suspend fun omdbErrorHandler(onError: (Throwable) -> Unit,ex:Throwable){
        onError(ex)
    }
     /**
      * Turns the login-code reply into JSON text for onSdkResponse. A 401 is read from errorBody
      * because Retrofit leaves body() null for it; any other code except 200 is rejected.
      */
     class LoginResponseCollector(private val sdkCallback: SdkCallback){
         suspend fun handleLoginResponse(result: Response<String>) {
             // string() consumes the error body, so it can be read once. Example: a 401 with error
             // body text gives that text as payload; a 500 leaves body null, the error body
             // unread, and payload null, which ends in onSdkError.
             val payload = result.body() ?: if (result.code() == 401) result.errorBody()?.string() else null
             if (payload != null && (result.code() == 200 || result.code() == 401)) {
                 var s = payload.toString()
                 // The body is Base64-encoded four times over.
                 try {
                     for (i in 1 until 5) {
                         s = String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8)
                     }
                 } catch (e: IllegalArgumentException) {
                     sdkCallback.onSdkError(e)
                     return
                 }
                 // Empty decoded text, text that is not JSON and a missing payload all report
                 // "Null response from API", so the message alone does not tell them apart.
                 if (s.isEmpty()) {
                     sdkCallback.onSdkError(Throwable("Null response from API"))
                 } else {
                     if (isValidJson(s)) {
                         sdkCallback.onSdkResponse(s)
                     } else {
                         sdkCallback.onSdkError(Throwable("Null response from API"))
                     }
                 }
             } else {
                 sdkCallback.onSdkError(Throwable("Null response from API"))
             }
         }
     }
     /**
      * use closes the InputStream as soon as onSdkResponseInInputStream returns, so the callback
      * has to finish reading it before returning.
      */
     class M3UResponseCollector(private val scopeInVar: CoroutineScope,
                                private val sdkCallback: SdkCallback){
         suspend fun handleM3UResponse(result: Response<ResponseBody>) {
             // A non-2xx reply has a null body and ends in onSdkError.
             if (result.body() != null) {
                 result.body()?.byteStream()?.use {
                     sdkCallback.onSdkResponseInInputStream(it)
                 }
             } else {
                 sdkCallback.onSdkError(Throwable("Null response from API"))
             }
         }
     }
     /**
      * Hands a non-null body to onSuccess; a missing body becomes onError with a Throwable that
      * has no message.
      */
     class OmdbSearchResponseCollector(private val onSuccess: (SearchOMDBModel) -> Unit,
                                 private val scopeInVar: CoroutineScope,
                                 private val onError: (Throwable) -> Unit
     ){
         suspend fun handleOmdbResponse(result: Response<SearchOMDBModel>) {
             if (result.body() != null) {
                 onSuccess(result.body()!!)
             } else {
                 onError(Throwable())
             }
         }
     }

    /**
     * The replace calls apply to the literal only, because a call binds tighter than +, so
     * tmdbBaseUrl is never altered and tmdbId is inserted without URL encoding. Example: tmdbId
     * 550 and key k give the base, then streamType.getTmdbName(), then
     * /550?api_key=k&append_to_response=videos,images,credits.
     */
    suspend fun callTmdbApi(
        tmdbApiKey: String,
        tmdbId: String,
        streamType: PSStreamType,
        onError: (Throwable) -> Unit,
        onResponse: (TmdbModel) -> Unit
    ) {
        tmdbFlow(PurpleSDK.tmdbBaseUrl + "stream_type/tmdb_id?api_key=tmdb_api_key&append_to_response=videos,images,credits".replace("tmdb_api_key", tmdbApiKey).replace("tmdb_id", tmdbId).replace("stream_type", streamType.getTmdbName()) )
            .flowOn(Dispatchers.IO)
            .catch {
                onError(it)
            }.collect { response ->
                response.body()?.let {
                    onResponse(it)
                } ?: onError(Throwable())
            }
    }

    /**
     * tmdbId carries search text here and is URL-encoded; "star wars" becomes star+wars after
     * query=. The key and the type name are inserted as they are.
     */
    suspend fun callTmdbSearchApi(
        tmdbApiKey: String,
        tmdbId: String,
        streamType: PSStreamType,
        onError: (Throwable) -> Unit,
        onResponse: (SearchTmdbModel) -> Unit
    ) {
        tmdbSearchFlow(PurpleSDK.tmdbBaseUrl + "search/stream_type?api_key=tmdb_api_key&query=tmdb_search".replace("tmdb_api_key", tmdbApiKey).replace("tmdb_search", URLEncoder.encode(tmdbId, "UTF-8")).replace("stream_type", streamType.getTmdbName()))
            .flowOn(Dispatchers.IO)
            .catch {
                onError(it)
            }.collect { response ->
                response.body()?.let {
                    onResponse(it)
                } ?: onError(Throwable())
            }
    }


    /**
     * No flowOn: the blocking request runs on the dispatcher of the calling coroutine, so it must
     * be called from a background context. The URL is read from psData.configModel.vpn_url each
     * time.
     */
    suspend fun callVpnApi(callback: SdkCallback) {
        vpnFlow()
            .catch {
                callback.onSdkError(it)
            }.collect { response ->
                response.body()?.let {
                    callback.onSdkVpnResponse(
                        it
                    )
                } ?: callback.onSdkError(Throwable())
            }
    }

    /**
     * Also without flowOn; the body, possibly null, goes to onSdkResponse unchecked, and the URL
     * is psData.configModel.main_config_url.
     */
    suspend fun codeModeConfigAPI(
        callback: SdkCallback
    ) {
        codeModeConfigFlow()
            .catch {
                callback.onSdkError(it)
            }.collect { response ->
                callback.onSdkResponse(
                    response.body()
                )
            }
    }

    /**
     * Used by commonPostAPIUsingStream: a thrown POST error becomes a GET stream of getUrl when
     * there is one, and only without getUrl does the original error reach the callback.
     */
    private suspend fun commonPostStreamErrorHandler(
        getUrl: String?,
        callback: SdkCallback,
        error: Throwable
    ) {
        getUrl?.let {
            callGetStreamApi(getUrl, callback)
        } ?: callback.onSdkError(error)
    }

    /**
     * A failure of an entry whose isReturnError is false is dropped with no callback.
     */
    private suspend fun dnsGetErrorHandler(isReturnError: Boolean, callback: SdkCallback, error: Throwable) {
        if (isReturnError)
            launchOnMain {
                callback.onSdkError(error)
            }
    }

    private fun dnsLoginResponseAction(callback: SdkCallback, url: String, dns: DnsInfoModel, repository: PSApiRepository) {
        callback.onSdkResponseWithDns(url, dns)
        // Every job in the scope is cancelled right after the DNS response is delivered, so no other
        // work in it continues; the scope itself stays usable.
        repository.scope.coroutineContext.cancelChildren(CancellationException("cancel scope manually when DNS login via GET"))
    }

    /**
     * dnsNullResponseError and dnsFailureError both send a Throwable with no message;
     * DnsGetApiCollector picks one for a rejected body or a missing body, but the callback sees
     * the same value.
     */
    private fun dnsNullResponseError(callback: SdkCallback) {
        callback.onSdkError(Throwable())
    }

    private fun dnsFailureError(callback: SdkCallback) {
        callback.onSdkError(Throwable())
    }

    /**
     * Buffers the POST body to a cache file and checks it from its start before any of it reaches
     * the callback.
     */
    private class StreamResponseCollector(
        private val scope: CoroutineScope,
        private val callback: SdkCallback,
        private val getUrl: String?,
        private val repository: PSApiRepository
    ) : FlowCollector<Response<ResponseBody>> {
        override suspend fun emit(value: Response<ResponseBody>) {
            when (val body = value.body()) {
                // No body, which includes any non-2xx reply: GET fallback of getUrl, or a
                // message-less error when getUrl is null.
                null -> {
                    getUrl?.let {
                        repository.callPostStreamApi(it, callback)
                    } ?: callback.onSdkError(Throwable())
                    return
                }

                else -> body.use {
                    // PurpleSDK.sdkContext has to be set before a stream request, or !! throws
                    // NullPointerException here.
                    val context = PurpleSDK.sdkContext!!
                    // Buffer the body into a temp file so it can be validated before use
                    val yourTempFile = PSUtils.createCacheFile(context)

                    body.byteStream().use { input ->
                        FileOutputStream(yourTempFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                    // Validation reads through its own FileInputStream, closed afterwards, so the
                    // stream handed to the callback starts at the first byte of the file. On
                    // success the file goes out wrapped in AutoDeleteFileInputStream and is not
                    // deleted here.
                    FileInputStream(yourTempFile).use { fis ->
                        val isValid = isValidStream(fis, value.code())
                        when (isValid) {
                            true -> {
                                callback.onSdkResponse(AutoDeleteFileInputStream(yourTempFile))
                            }

                            else -> {
                                // On an invalid body the fallback request runs first and the temp
                                // file is deleted after it returns.
                                getUrl?.let {
                                    repository.callPostStreamApi(it, callback)
                                } ?: callback.onSdkError(Throwable())
                                yourTempFile.delete()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner class so it can reach dnsLoginResponseAction and this@PSApiRepository. showError is
     * the isLast flag from tryDnsEntry, so only the last entry reports failures.
     */
    inner class DnsGetApiCollector constructor(
        private val callback: SdkCallback,
        private val dnsInfo: DnsInfoModel,
        private val showError: Boolean
    ) : FlowCollector<Response<ResponseBody>> {

        override suspend fun emit(response: Response<ResponseBody>) {
            // The body is closed once it has been read
            val handled = response.body()?.use { body ->
                val result = validResponseBody(body, response.code())
                if (result != null) {
                    launchOnMain { dnsLoginResponseAction(callback, result, dnsInfo, this@PSApiRepository) }
                } else if (showError) {
                    launchOnMain { dnsNullResponseError(callback) }
                }
            }
            // handled is Unit whenever a body existed, since the use block ends in an if without a
            // final else; it is null only when body() was null, so dnsFailureError covers a
            // missing body and dnsNullResponseError a rejected one.
            if (handled == null && showError) {
                launchOnMain { dnsFailureError(callback) }
            }
        }
    }

    /**
     * Replaced with a new MainScope by each method below that uses it. LoginStreamHandler reads
     * it, so it must be set before that handler runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainScope: CoroutineScope

    fun psSdkAccountInfo(
        psConfig: PSConfig,
        callback: SdkCallback
    ) {
        mainScope = MainScope()
        // loginType, baseUrl and either token or username and pwd must be non-null for the chosen
        // type, or !! throws NullPointerException. A login type outside these three sends no
        // request and gets no callback.
        when (psConfig.loginType!!) {
            PSLoginType.ONESTREAM -> commonGetAPIScope(
                1,
                ApiUrls.userInfoUrl(psConfig.baseUrl!!, psConfig.token!!),
                callback
            )
            PSLoginType.XTREAM, PSLoginType.M3U -> {
                commonPostAPIScope(
                    ApiUrls.playerApiEndpointUrl(psConfig.baseUrl!!),
                    ApiUrls.loginBody(psConfig.username!!, psConfig.pwd!!),
                    ApiUrls.playerApiUrl(
                        psConfig.baseUrl!!,
                        psConfig.username!!,
                        psConfig.pwd!!
                    ), callback
                )
            }
            else -> {}
        }
    }

    fun psSdkStreamInfo(
        psConfig: PSConfig,
        streamType: PSStreamType,
        fetchOnlyUpdatedContent: Boolean,
        callback: SdkCallback
    ) {
        mainScope = MainScope()
        // callStreamAPI returns a LoginStreamHandler that is invoked at once; mainScope is set
        // just before because the handler launches the full VOD fetch in it. All five values must
        // be non-null.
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
        // Works from psConfig.seriesId; see handleLoginResponses.
        handleLoginResponses(psConfig, callback)
    }


    fun searchInOmdbInfo(
        omdbApiKey: String,
        psConfig: PSConfig,
        callback: SdkCallback,
        streamType: PSStreamType
    ) {
        mainScope = MainScope()
        // The request runs on IO through flowOn, while the callbacks run on the main thread of the
        // MainScope. Only the fields listed below are copied into the new SearchOMDBModel.
        mainScope.launch {
            callOmdbSearchApi(streamType, omdbApiKey, psConfig, {
                it.printStackTrace()
                callback.onSdkError(it)
            }) {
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
        mainScope = MainScope()

        mainScope.launch {
            // Resolves to the private CoroutineScope extension, since it takes seven arguments;
            // the URL is built in the five-argument tmdbFlow and no part of it is URL-encoded.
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
                callback.onSdkResponse(8, it)
            }
        }

    }

    fun tmdbSearchActor(
        tmdbApiKey: String,
        actorName: String,
        callback: SdkCallback
    ) {
        mainScope = MainScope()

        mainScope.launch {
            // actorName is URL-encoded by callTmdbActorSearchApi; results and errors arrive on the
            // main thread.
            callTmdbActorSearchApi(tmdbApiKey, actorName, {
                it.printStackTrace()
                callback.onSdkError(it)
            }) {
                callback.onSdkResponse(6, it)
            }
        }
    }

    private fun handleLoginResponses(psConfig: PSConfig, callback: SdkCallback) {
        mainScope = MainScope()
        // ONESTREAM asks for the series by seriesId with the token; XTREAM posts the series stream
        // form with streamUrl as the fallback. Each value used must be non-null or !! throws, and
        // a login type that reaches else gets no request and no callback.
        when (psConfig.loginType!!) {
            PSLoginType.ONESTREAM -> commonGetAPIScope(
                2,
                ApiUrls.streamByIdUrl(
                    psConfig.baseUrl!!,
                    psConfig.token!!,
                    PSStreamType.SERIES.osName,
                    psConfig.seriesId!!
                ), callback
            )
            PSLoginType.XTREAM -> {
                commonPostAPIScope(
                    ApiUrls.playerApiEndpointUrl(psConfig.baseUrl!!),
                    ApiUrls.streamFormBody(PSStreamType.SERIES, psConfig.seriesId!!, psConfig.username!!, psConfig.pwd!!),
                    ApiUrls.streamUrl(
                        psConfig.baseUrl!!,
                        psConfig.username!!,
                        psConfig.pwd!!,
                        PSStreamType.SERIES,
                        psConfig.seriesId!!
                    ), callback
                )
            }
            PSLoginType.M3U -> TODO()
            else -> {}
        }
    }

    private fun callStreamAPI(
        psConfig: PSConfig,
        callback: SdkCallback,
        fetchOnlyUpdatedContent: Boolean
    ): (PSLoginType, String, PSStreamType, String, String) -> Unit {
        // The handler takes login type, base URL, stream type and credentials as arguments; only
        // the token, lastUpdatedTime and withTMDBInfo are read from psConfig.
        return LoginStreamHandler(psConfig, callback, fetchOnlyUpdatedContent)
    }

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
                        // The full VOD list goes through streamApi, the temp-file stream path,
                        // launched in mainScope; every other ONESTREAM fetch uses
                        // commonGetAPIScope on scope. Example: VOD with fetchOnlyUpdatedContent
                        // false uses streamApi; VOD with true, or SERIES either way, uses
                        // commonGetAPIScope.
                        if (streamType == PSStreamType.VOD && !fetchOnlyUpdatedContent) {
                            mainScope.launch {
                                val url = ApiUrls.streamInfoUrl(baseUrl, token, streamType.osName, psConfig.withTMDBInfo)
                                streamApi(url, callback)
                            }
                        } else {
                            val apiUrl = if (fetchOnlyUpdatedContent) {
                                // A null lastUpdatedTime is passed as an empty string.
                                ApiUrls.updatedStreamsUrl(baseUrl, psConfig.lastUpdatedTime ?: "", token, streamType.osName, psConfig.withTMDBInfo)
                            } else {
                                ApiUrls.streamInfoUrl(baseUrl, token, streamType.osName, psConfig.withTMDBInfo)
                            }
                            commonGetAPIScope(4, apiUrl, callback)
                        }
                    } else {
                        callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                    }
                }
                // XTREAM and M3U post the action body for the stream type with actionUrl as the
                // fallback; no token is needed.
                PSLoginType.XTREAM, PSLoginType.M3U -> {
                    commonPostAPIScope(
                        ApiUrls.playerApiEndpointUrl(baseUrl),
                        ApiUrls.actionBody(un, pwd, streamType.stream),
                        ApiUrls.actionUrl(baseUrl, un, pwd, streamType.stream),
                        callback
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * The receiver scope is passed to OmdbResponseCollector. The replace calls apply to the
     * literal only, so omdbBaseUrl is left as it is. Example: SERIES with searchId The Office,
     * season 2 and episode 3 and key k gives ?apikey=k&t=The+Office&season=2&episode=3 after the
     * base URL.
     */
    private suspend fun CoroutineScope.callOmdbSearchApi(
        streamType: PSStreamType,
        omdbApiKey: String,
        psConfig: PSConfig,
        onError: (Throwable) -> Unit,
        onResponse: (SearchOMDBModel) -> Unit
    ) {
        // Placeholders are replaced in order; the search text is URL-encoded. A null searchId,
        // season or episode becomes the text "null" in the URL.
        val url = if (streamType == PSStreamType.SERIES) {
            PurpleSDK.omdbBaseUrl + "?apikey=omdb_api_key&t=omdb_search&season=omdb_season&episode=omdb_episode".replace(
                "omdb_api_key",
                omdbApiKey
            ).replace(
                "omdb_search",
                URLEncoder.encode("${psConfig.searchId}", "UTF-8")
            ).replace(
                "omdb_season",
                "${psConfig.season}"
            ).replace(
                "omdb_episode",
                "${psConfig.episode}"
            )
        } else {
            // Every stream type other than SERIES asks with type=MOVIE.
            PurpleSDK.omdbBaseUrl + "?apikey=omdb_api_key&t=omdb_search&type=MOVIE".replace(
                "omdb_api_key",
                omdbApiKey
            ).replace(
                "omdb_search",
                URLEncoder.encode("${psConfig.searchId}", "UTF-8")
            )
        }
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
        // The URL is assembled in tmdbFlow by string templates, so unlike the public callTmdbApi
        // none of its parts pass through replace.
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
        // actorName is URL-encoded into the query.
        val url = PurpleSDK.tmdbBaseUrl + "search/person?api_key=tmdb_api_key&query=tmdb_search".replace(
            "tmdb_api_key",
            tmdbApiKey
        ).replace("tmdb_search", URLEncoder.encode(actorName, "UTF-8"))
        getTmdbActorResponse(url)
            .flowOn(Dispatchers.IO)
            .catch { onError.invoke(it) }
            .collect(TmdbActorResponseCollector(onResponse, this, onError))
    }

    /**
     * A non-null body goes to onResponse; a missing body, which includes any non-2xx reply, goes
     * to onError with a Throwable that has no message.
     */
    private class OmdbResponseCollector(
        private val onResponse: (SearchOMDBModel) -> Unit,
        private val scope: CoroutineScope,
        private val onError: (Throwable) -> Unit
    ) : FlowCollector<Response<SearchOMDBModel>> {

        override suspend fun emit(value: Response<SearchOMDBModel>) {
            scope.handleResponse(value)
        }

        private fun CoroutineScope.handleResponse(response: Response<SearchOMDBModel>) {
            response.body()?.let {
                onResponse.invoke(it)
            } ?: onError.invoke(Throwable())
        }
    }

    /**
     * Same rule as OmdbResponseCollector, for TmdbModel.
     */
    private class TmdbResponseCollector(
        private val onResponse: (TmdbModel) -> Unit,
        private val scope: CoroutineScope,
        private val onError: (Throwable) -> Unit
    ) : FlowCollector<Response<TmdbModel>> {

        override suspend fun emit(value: Response<TmdbModel>) = scope.handleResponse(value)

        private fun CoroutineScope.handleResponse(response: Response<TmdbModel>) {
            response.body()?.let {
                onResponse.invoke(it)
            } ?: onError.invoke(Throwable())
        }
    }

    /**
     * Same rule as OmdbResponseCollector, for SearchActorTmdbModel.
     */
    private class TmdbActorResponseCollector(
        private val onResponse: (SearchActorTmdbModel) -> Unit,
        private val scope: CoroutineScope,
        private val onError: (Throwable) -> Unit
    ) : FlowCollector<Response<SearchActorTmdbModel>> {

        override suspend fun emit(value: Response<SearchActorTmdbModel>) = scope.handleResponse(value)

        private fun CoroutineScope.handleResponse(response: Response<SearchActorTmdbModel>) {
            response.body()?.let {
                onResponse.invoke(it)
            } ?: onError.invoke(Throwable())
        }
    }

    /**
     * Logs in on the DNS the caller picked: the same POST to player_api.php, with the GET fallback,
     * as an Xtream login.
     */
    fun loginWithDns(psConfig: PSConfig, callback: SdkCallback) {
        // Unlike the other logins no loginType is required; baseUrl, userName and password are
        // enough.
        requireCredentials(
            psConfig.baseUrl,
            psConfig.userName,
            psConfig.password
        ) { baseUrl, userName, password ->
            commonPostAPI(
                playerApiEndpointUrl(baseUrl),
                loginBody(userName, password),
                playerApiUrl(baseUrl, userName, password),
                callback
            )
        } ?: return callback.onSdkError(
            IllegalStateException("Do not forget to pass required credential")
        )
    }

    /**
     * Tries the DNS entries one after the other. The first valid answer goes to
     * onSdkResponseWithDns together with its entry.
     */
    fun loginWithDnsList(dnsList: List<DnsInfoModel>, callback: SdkCallback) {
        // The entries are tried in list order by dnsListCoroutine, each waiting for the previous
        // one to finish.
        setDnsServers(dnsList, callback)
    }

    /**
     * Streams the body of url to onSdkResponseInInputStream.
     */
    fun fetchUrl(url: String, callback: SdkCallback) {
        // The same unparsed request as the M3U login, so the InputStream is closed when the
        // callback returns.
        callM3ULoginApi(url, callback)
    }

    /**
     * The GET fallback of a POST that failed or gave no valid body.
     */
    internal suspend fun collectPostResponse(fullURL: String, callback: SdkCallback) {
        collectGetResponse(fullURL, callback)
    }

    /**
     * The GET fallback of one DNS entry. Only the last entry reports a failure.
     */
    internal suspend fun tryDnsEntry(dns: DnsInfoModel, isLast: Boolean, callback: SdkCallback) {
        getRequiredStreamFieldsAndHit(dns, isLast, callback)
    }

    /**
     * Cold flow: nothing is posted until it is collected, and each collection posts again. No
     * flowOn is applied, so the collector chooses the dispatcher.
     */
    internal fun authRequestFlow(url: String, body: RequestBody): Flow<Response<ResponseBody>> {
        return purpleCallPostApi(url, body)
    }

    /**
     * Suspends until the response has been handled.
     */
    internal suspend fun collectContentHashes(url: String, callback: SdkCallback) {
        commonGetApi(url, callback)
    }

    internal fun fetchCategoryDetails(
        psConfig: PSConfig,
        fetchOnlyUpdatedContent: Boolean,
        callback: SdkCallback
    ) {
        onCategoriesStored(psConfig, fetchOnlyUpdatedContent, callback)
    }

    /**
     * The step after the categories: fetches the streams of psConfig.streamType. OneStream reads
     * its content list with the token (only what changed since lastUpdatedTime when
     * fetchOnlyUpdatedContent is set); the other login types post the stream action, with the GET
     * fallback, and get the body as a stream.
     */
    internal fun onCategoriesStored(
        psConfig: PSConfig,
        fetchOnlyUpdatedContent: Boolean,
        callback: SdkCallback
    ) {
        // userName and password are required even for ONESTREAM, which uses the token from
        // getOneStreamCredential instead.
        requireCredentials(
            psConfig.loginType,
            psConfig.baseUrl,
            psConfig.streamType,
            psConfig.userName,
            psConfig.password
        ) { loginType, baseUrl, streamType, userName, password ->
            if (loginType == PSLoginType.ONESTREAM) {
                val token = psConfig.getOneStreamCredential()
                if (token == null) {
                    callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                } else if (streamType == PSStreamType.VOD && !fetchOnlyUpdatedContent) {
                    // Launched on scope, whereas LoginStreamHandler uses mainScope for the same
                    // VOD fetch; callGetStreamApi writes the body to a temp file before the
                    // callback sees it.
                    scope.launch {
                        streamApi(
                            ApiUrls.streamInfoUrl(baseUrl, token, streamType.osName, psConfig.withTMDBInfo),
                            callback
                        )
                    }
                } else {
                    val url = if (fetchOnlyUpdatedContent) {
                        ApiUrls.updatedStreamsUrl(
                            baseUrl,
                            psConfig.lastUpdatedTime ?: "",
                            token,
                            streamType.osName,
                            psConfig.withTMDBInfo
                        )
                    } else {
                        ApiUrls.streamInfoUrl(baseUrl, token, streamType.osName, psConfig.withTMDBInfo)
                    }
                    commonGetAPIScope(4, url, callback)
                }
            } else commonPostAPIUsingStream(
                playerApiEndpointUrl(baseUrl),
                ApiUrls.actionBody(userName, password, streamType.stream),
                ApiUrls.actionUrl(baseUrl, userName, password, streamType.stream),
                callback
            )
        } ?: return callback.onSdkError(
            IllegalStateException("Do not forget to pass required credential")
        )
    }

    /**
     * The fallback of a stream POST whose body was missing or invalid: the same content by GET.
     */
    internal suspend fun callPostStreamApi(url: String, callback: SdkCallback) {
        callGetStreamApi(url, callback)
    }

    /**
     * GETs url and hands the body on as a stream over a validated temp file.
     */
    internal suspend fun callGetStreamApi(url: String, callback: SdkCallback) {
        // Thrown errors and the response each go to their own handler; the call suspends until one
        // of them is done.
        purpleCallGetApi(url)
            .flowOn(Dispatchers.IO)
            .catch { CommonGetApiStreamErrorHandler(callback)(this, it) }
            .collect(CommonGetApiStreamCollector(callback))
    }

    private suspend fun streamApi(url: String, callback: SdkCallback) {
        callGetStreamApi(url, callback)
    }

    private fun commonPostAPIScope(
        postUrl: String,
        postBody: RequestBody,
        getUrl: String?,
        callback: SdkCallback
    ) {
        commonPostAPI(postUrl, postBody, getUrl, callback)
    }

    /**
     * Asks the DNS entry at loopRetryCount; a failure moves on to the next entry. Past the last
     * entry the error is reported.
     */
    internal fun callDNSLoopingApi(
        scopeInVar: CoroutineScope,
        loopRetryCount: Int,
        dnsModel: List<DnsInfoModel>,
        sdkCallback: SdkCallback
    ) {
        // Example: with three entries, index 3 is past the end, so the search stops with a
        // message-less Throwable; an empty list stops at once at index 0.
        if (loopRetryCount >= dnsModel.size) {
            sdkCallback.onSdkError(Throwable())
            return
        }
        val dns = dnsModel[loopRetryCount]
        // Each attempt requests dns.url through loginWithCode in scopeInVar; both handlers get the
        // index so they can continue at index + 1.
        scopeInVar.launch {
            purpleCallLoginWithCodeApi(dns.url)
                .flowOn(Dispatchers.IO)
                .catch { DnsLoopingErrorCoroutine(dns, this@PSApiRepository, loopRetryCount, dnsModel, sdkCallback).emit(it) }
                .collect(DnsLoopingCollector(this, sdkCallback, dns, this@PSApiRepository, loopRetryCount, dnsModel))
        }
    }

    private fun dnsRequestFlow(url: String, body: RequestBody): Flow<Response<ResponseBody>> {
        return purpleCallPostApi(url, body)
    }

    private fun tmdbFlow(url: String): Flow<Response<TmdbModel>> {
        return purpleCallTmdbApi(url)
    }

    private fun tmdbFlow(
        tmdbMovieEndPoint: String,
        tmdbId: String,
        tmdbApiKey: String,
        tmdbSeason: String?,
        language: String?
    ): Flow<Response<TmdbModel>> {
        // Example: endpoint tv, id 42, season 1, language en and key k give the base, then
        // tv/42/season/1?api_key=k&append_to_response=videos,images,credits&language=en; a null
        // season or language adds nothing.
        val season = tmdbSeason?.let { "/season/$it" } ?: ""
        val lang = language?.let { "&language=$it" } ?: ""
        return purpleCallTmdbApi(
            "${PurpleSDK.tmdbBaseUrl}$tmdbMovieEndPoint/$tmdbId$season?api_key=$tmdbApiKey&append_to_response=videos,images,credits$lang"
        )
    }

    private fun tmdbSearchFlow(url: String): Flow<Response<SearchTmdbModel>> {
        return purpleCallTmdbSearchApi(url)
    }

    private fun omdbFlow(url: String): Flow<Response<SearchOMDBModel>> {
        return purpleCallOmdbSearchApi(url)
    }

    private fun getTmdbActorResponse(url: String): Flow<Response<SearchActorTmdbModel>> {
        return purpleCallTmdbActorSearchApi(url)
    }

    private fun vpnFlow(): Flow<Response<VpnModel>> {
        // Read from psData each time the flow is built, so a changed config applies to the next
        // call.
        return purpleCallVpnApi(psData.configModel.vpn_url)
    }

    private fun codeModeConfigFlow(): Flow<Response<String>> {
        return purpleCallLoginWithCodeApi(psData.configModel.main_config_url)
    }

    companion object {
        /** A fresh job for a scope of its own. */
        fun getJob(): Job = SupervisorJob()

        /**
         * An M3U chunk split at #EXTINF: can be parsed when its info line has the comma before the
         * title and a URL line follows it.
         */
        fun isValidEntry(item: String): Boolean {
            // Example: "a,Name\nstream" gives base 6, "a,Name" has the comma and "stream" is not
            // blank, so true; "a Name\nstream" lacks the comma and "a,Name" without a line break
            // gives base -1, both false. Only the first line break splits.
            val base = item.indexOf("\n")
            return base != -1 && item.substring(0, base).contains(",") &&
                    item.substring(base + 1).isNotBlank()
        }
    }
}
