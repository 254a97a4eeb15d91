package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkutils.AutoDeleteFileInputStream
import com.dorvobex.purplesdk.sdkutils.PSUtils
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import validation.isValidStream

class PSApiRepository {
    private suspend fun commonPostStreamErrorHandler(
        getUrl: String?,
        callback: SdkCallback,
        error: Throwable
    ) {
        getUrl?.let {
            callGetStreamApi(getUrl, callback)
        } ?: callback.onSdkError(error)
    }

    private suspend fun dnsGetErrorHandler(isReturnError: Boolean, callback: SdkCallback, error: Throwable) {
        // When isReturnError is false the error is dropped without notifying the callback.
        if (isReturnError)
            launchOnMain {
                callback.onSdkError(error)
            }
    }

    private fun dnsLoginResponseAction(callback: SdkCallback, url: String, dns: DnsInfoModel, repository: PSApiRepository) {
        callback.onSdkResponseWithDns(url, dns)
        // The whole scope is cancelled right after the DNS response is delivered, so no other work
        // in it continues.
        repository.scope.coroutineContext.cancel(CancellationException("cancel scope manually when DNS login via GET"))
    }

    private fun dnsNullResponseError(callback: SdkCallback) {
        callback.onSdkError(Throwable())
    }

    private fun dnsFailureError(callback: SdkCallback) {
        callback.onSdkError(Throwable())
    }

    private class StreamResponseCollector(
        private val scope: CoroutineScope,
        private val callback: SdkCallback,
        private val getUrl: String?,
        private val repository: PSApiRepository
    ) : FlowCollector<Response<ResponseBody>> {
        override suspend fun emit(value: Response<ResponseBody>) {
            when (val body = value.body()) {
                null -> {
                    // A missing body is retried with getUrl when one was given; otherwise an error
                    // is reported.
                    getUrl?.let {
                        repository.callPostStreamApi(it, callback)
                    } ?: callback.onSdkError(Throwable())
                    return
                }

                else -> body.use {
                    // Throws if the SDK context has not been set, since the temp file is created
                    // in its cache.
                    val context = PurpleSDK.sdkContext!!
                    // Buffer the body into a temp file so it can be validated before use
                    val yourTempFile = PSUtils.createCacheFile(context)

                    body.byteStream().use { input ->
                        FileOutputStream(yourTempFile).use { output ->
                            input.copyTo(output)
                        }
                    }
                    // The callback gets its own stream over the temp file; fis is closed when this
                    // block ends.
                    FileInputStream(yourTempFile).use { fis ->
                        val isValid = fis.isValidStream(value.code())
                        when (isValid) {
                            true -> {
                                callback.onSdkResponse(AutoDeleteFileInputStream(yourTempFile))
                            }

                            else -> {
                                getUrl?.let {
                                    repository.callPostStreamApi(it, callback)
                                } ?: callback.onSdkError(Throwable())
                                // The temp file is deleted only on the invalid path; on success it
                                // is left to the stream handed to the callback.
                                yourTempFile.delete()
                            }
                        }
                    }
                }
            }
        }
    }
}
