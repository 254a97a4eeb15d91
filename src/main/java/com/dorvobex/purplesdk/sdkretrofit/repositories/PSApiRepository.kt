package com.dorvobex.purplesdk.sdkretrofit.repositories

import android.util.Base64
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import helpers.dispatchLoginRequest
import helpers.isJSONValid
import helpers.playerApiEndpointUrl
import helpers.streamByIdUrl
import helpers.streamFormBody
import helpers.streamUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import java.nio.charset.StandardCharsets

internal class PSApiRepository(private val performRepo:PerformBackgroundRepository){
    private suspend fun descriptionApiCoroutine(
        psConfig: PSConfig,
        callback: SdkCallback
    ) {
        val result = dispatchLoginRequest(
            loginType = psConfig.loginType,
            baseUrl = psConfig.url,
            streamType = psConfig.streamType,
            username = psConfig.username,
            password = psConfig.password,
            contentId = psConfig.streamId
        ) { loginType, url, streamType, unm, pwd, streamId ->
            if (loginType == PSLoginType.ONESTREAM) {
                // ONESTREAM needs psConfig.credential. Without it the GET is never issued and the
                // caller gets an error instead.
                psConfig.credential?.let {
                    commonGetAPIScope(
                        2,
                        streamByIdUrl(
                            baseUrl = url,
                            credentials = it,
                            streamType = streamType.osName,
                            streamId = streamId),
                        callback)
                }?:kotlin.run {
                    callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                }
            } else {
                commonPostAPI(playerApiEndpointUrl(url), streamFormBody(streamType, streamId, unm, pwd), streamUrl(url, unm, pwd, streamType, streamId), callback)
            }
        }
        // A null result from dispatchLoginRequest is reported with the same message as a missing
        // credential.
        result ?: run { callback.onSdkError(IllegalStateException("Do not forget to pass required credential")) }
    }

    // Tries each DNS in turn, waiting for one attempt to finish before starting the next.
    private suspend fun dnsListCoroutine(scopeInVar: CoroutineScope,
                                         dnsList: List<DnsInfoModel>,
                                         callback: SdkCallback) {
        try {
            dnsList.forEachIndexed { i, dns ->
                val jobs = ArrayList<Job>()
                jobs.add(scopeInVar.launch { dnsLoopCoroutine(this, dns, i, dnsList, callback) })
                jobs.joinAll()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun dnsLoopCoroutine(scopeInVar: CoroutineScope, dns: DnsInfoModel,
                                         i: Int,
                                         dnsList:List<DnsInfoModel>,
                                         callback: SdkCallback) {
        // The request runs on IO, and catch sees only upstream errors. An exception thrown inside
        // the collector is not routed to the retry handler.
        dnsRequestFlow(url = dns.postUrl, body = dns.postBody)
            .flowOn(context = Dispatchers.IO)
            .catch { cause -> DnsLoopErrorCoroutine(dns, this@PSApiRepository, i, dnsList, callback).emit(cause) }
            .collect(DnsLoopCollector(scopeInVar, callback, dns, this, i, dnsList))
    }

    class DnsLoopErrorCoroutine(private val dns: DnsInfoModel,
                                private val scopeInVar: PSApiRepository,
                                private val zeroLoop: Int,
                                private val dnsList: List<DnsInfoModel>,
                                private val sdkCallback: SdkCallback) :
        FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            // Only the first failure on a retry DNS restarts the loop at the next index. The
            // counter is set to 1 before the call, so later failures on this entry are ignored.
            if (dns.isRetryDns) {
                when (dns.retryCounter) {
                    0 -> {
                        dns.retryCounter = 1
                        scopeInVar.callDNSLoopingApi(
                            scopeInVar = CoroutineScope(getJob()),
                            loopRetryCount = zeroLoop+1,
                            dnsModel = dnsList,
                            sdkCallback =sdkCallback
                        )
                    }
                    else -> {}
                }
            }
        }
    }


     class DnsLoopCollector(private val scopeInVar: CoroutineScope,
                            private val sdkCallback: SdkCallback,
                            private val dns: DnsInfoModel,
                            private val psApiRepository: PSApiRepository,
                            private val zeroLoop: Int,
                            private val dnsList: List<DnsInfoModel>) :
        FlowCollector<Response<String>> {
        override suspend fun emit(it: Response<String>) {
            if (it.body() != null) {
                var s = it.body().toString()
                // Decodes Base64 four times, as in the login handler. A body that is not valid
                // Base64 at any layer throws out of emit.
                for (i in 1 until 5) {
                    s = String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8)
                }
                dns.statusStream?.let{ statusStream ->
                    if (dns.autoCall){
                        // A cancelled heartbeat is cancelled again before the stream job restarts,
                        // so the new job starts without the old check.
                        if(statusStream.isJobCancelled){
                            statusStream.cancelHeartBeatChecking()
                        }
                        scopeInVar.launch { statusStream.internalStartStreamJob(sdkCallback = sdkCallback) }
                    }
                }

                // Reported for every non-null body, whether or not a status stream was started.
                sdkCallback.onDnsSuccess(dns.url)
            } else {
                // A null body counts as a failure for this entry, so looping restarts at the next
                // index.
                psApiRepository.callDNSLoopingApi(scopeInVar = CoroutineScope(getJob()),
                    loopRetryCount = zeroLoop+1, dnsModel = dnsList,
                    sdkCallback = sdkCallback)
            }
        }
    }


    private suspend fun loginCodeErrorHandler(sdkCallback: SdkCallback,ex:Throwable){
        sdkCallback.onSdkError(ex)
    }

    private suspend fun m3uErrorHandler(sdkCallback: SdkCallback,ex:Throwable){
        sdkCallback.onSdkError(ex)
    }

    private suspend fun omdbErrorHandler(onError: (Throwable) -> Unit,ex:Throwable){
        onError(ex)
    }
     class LoginResponseCollector(private val sdkCallback: SdkCallback){
         suspend fun handleLoginResponse(result: Response<String>) {
             // A 401 body is decoded and handed on like a 200, so the caller sees the server's
             // error payload. Any other code, or a null body, ends in the generic error.
             if (result.body() != null && (result.code() == 200 || result.code() == 401)) {
                 var s = result.body().toString()
                 // The body is Base64-encoded four times over.
                 for (i in 1 until 5) {
                     s = String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8)
                 }
                 // An empty decoded string and a non-JSON string both give the same error message.
                 if (s.isEmpty()) {
                     sdkCallback.onSdkError(Throwable("Null response from API"))
                 } else {
                     if (s.isJSONValid()) {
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
     class M3UResponseCollector(private val scopeInVar: CoroutineScope,
                                private val sdkCallback: SdkCallback){
         suspend fun handleM3UResponse(result: Response<ResponseBody>) {
             if (result.body() != null) {
                 // use closes the stream once the callback returns, so the callback must read it
                 // fully before returning.
                 result.body()?.byteStream()?.use {
                     sdkCallback.onSdkResponseInInputStream(it)
                 }
             } else {
                 sdkCallback.onSdkError(Throwable("Null response from API"))
             }
         }
     }
     class OmdbResponseCollector(private val onSuccess: (SearchOMDBModel) -> Unit,
                                 private val scopeInVar: CoroutineScope,
                                 private val onError: (Throwable) -> Unit
     ){
         suspend fun handleOmdbResponse(result: Response<SearchOMDBModel>) {
             if (result.body() != null) {
                 onSuccess(result.body()!!)
             } else {
                 // A null body is reported as a Throwable with no message.
                 onError(Throwable())
             }
         }
     }

}
