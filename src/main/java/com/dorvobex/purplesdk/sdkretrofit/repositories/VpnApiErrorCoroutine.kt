/*
 * Sends a failure of the VpnModel response flow straight to onSdkError, unchanged; it leaves the
 * collector untouched and emits no value.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response
import callbacks.SdkCallback

class VpnApiErrorCoroutine(
    private val callback: SdkCallback,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Response<VpnModel>>,
        e: Throwable,
    ) = callback.onSdkError(e)
}
