package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.validResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import callbacks.SdkCallback
import java.util.concurrent.CancellationException

internal class DnsLoopCollector(
    private val scope: CoroutineScope,
    private val callback: SdkCallback,
    private val dns: DnsInfoModel,
    private val repository: PSApiRepository,
    private val index: Int,
    private val dnsList: List<DnsInfoModel>,
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        // use closes the body once it has been read, on every branch.
        value.body()?.use { body ->
            val bodyStr = validResponseBody(body, value.code())
            // A null string is handled the same way as a missing body.
            if (bodyStr != null) {
                callback.onSdkResponseWithDns(bodyStr, dns)
                // The first readable body ends the DNS loop by cancelling every coroutine in
                // repository.scope, including this one; the scope itself stays usable.
                repository.scope.coroutineContext.cancelChildren(CancellationException("cancel scope manually when DNS login via POST"))
            } else {
                if (dns.url.isNotEmpty())
                    repository.tryDnsEntry(dns, index == dnsList.size - 1, callback)
                else if (index == dnsList.size - 1) {
                    // The error is reported only after the last entry, with no message attached.
                    callback.onSdkError(Throwable())
                }
            }
        } ?: run {
            // No response body: try this DNS entry again, or report failure on the last one.
            if (dns.url.isNotEmpty())
                repository.tryDnsEntry(dns, index == dnsList.size - 1, callback)
            else if (index == dnsList.size - 1) {
                callback.onSdkError(Throwable())
            }
        }
    }

}
