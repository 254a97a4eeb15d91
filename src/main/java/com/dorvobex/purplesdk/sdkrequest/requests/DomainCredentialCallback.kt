package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback
import java.io.InputStream

/**
 * Playlist fetch by URL: the streamed body is parsed into the database and success is reported
 * with code 3 through SuccessCallback. A failed call is code 1.
 */
internal class DomainCredentialCallback(
    private val builder: PSConfig,
    private val request: PSFetchDataRequest
) : SdkCallback {
    override fun onSdkResponseInInputStream(inputStream: InputStream) {
        super.onSdkResponseInInputStream(inputStream)
        request.psAuthData.parseInputStream(inputStream, builder.streamType, SuccessCallback(request))
    }

    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        request.hErrorListener?.invoke(PSError(t, 1))
    }
}
