package com.dorvobex.purplesdk.sdkretrofit.repositories

import app.api.readBodyString
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class PSApiRepository {

    inner class DnsGetApiCollector constructor(
        private val callback: SdkCallback,
        private val dnsInfo: DnsInfoModel,
        private val showError: Boolean
    ) : FlowCollector<Response<ResponseBody>> {

        override suspend fun emit(response: Response<ResponseBody>) {
            // The body is closed once it has been read
            val handled = response.body()?.use { body ->
                val result = body.readBodyString(response.headers())
                if (result != null) {
                    launchOnMain(DnsLoginResponseAction(callback, result, dnsInfo, this@PSApiRepository))
                } else if (showError) {
                    launchOnMain(DnsNullResponseError(callback))
                }
            }
            // handled is null only when the response had no body, which happens for error
            // responses. A body that reads to null is covered above and does not get here.
            if (handled == null && showError) {
                launchOnMain(DnsFailureError(callback))
            }
        }
    }
}
