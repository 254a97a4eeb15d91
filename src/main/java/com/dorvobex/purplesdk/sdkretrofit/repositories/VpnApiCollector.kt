package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import callbacks.SdkCallback

class VpnApiCollector(
    private val scope: CoroutineScope,
    private val callback: SdkCallback,
) : FlowCollector<Response<VpnModel>> {

    /**
     * A missing body (an unsuccessful answer, or an empty one) is reported as a Throwable with no
     * message.
     */
    override suspend fun emit(value: Response<VpnModel>) {
        value.body()?.let {
            callback.onSdkVpnResponse(it)
        } ?: callback.onSdkError(Throwable())
    }
}
