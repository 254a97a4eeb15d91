package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkparse.CatchupParseContinuation
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback
import kotlinx.coroutines.launch

/**
 * Catch-up listing: the String answer is parsed off the caller's thread and the map of shows per
 * date goes to the request's catch-up listener. A non-String answer is code 0, a failed call code 1.
 */
internal class CatchupCallback(
    private val builder: PSConfig,
    private val request: PSFetchDataRequest
) : SdkCallback {
    override fun onSdkResponse(response: Any?) {
        super.onSdkResponse(response)
        (response as? String)?.let { res ->
            request.scope.launch {
                CatchupParseContinuation(
                    res,
                    builder.streamId ?: "",
                    builder.tvArchiveId ?: "",
                    request.psAuthData
                ) { request.hCatchupListener?.invoke(it) }(this)
            }
        } ?: request.hErrorListener?.invoke(PSError(null, 0))
    }

    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        request.hErrorListener?.invoke(PSError(t, 1))
    }
}
