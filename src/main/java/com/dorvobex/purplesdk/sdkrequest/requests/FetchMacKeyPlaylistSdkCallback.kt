/*
 * Receives the network reply to a MAC-key playlist request. A string reply goes to the auth data
 * for a MAC-key login, and FetchMacKeyPlaylistCallback handles that login's result. A null or
 * non-string reply reports error code 2, and a request error reports code 1 with its throwable.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback

internal class FetchMacKeyPlaylistSdkCallback(
    private val request: PSLoginRequest,
    private val builder: PSConfig,
) : SdkCallback {
    override fun onSdkResponse(response: Any?) {
        super.onSdkResponse(response)
        val playlistsResponse = response as? String
        if (playlistsResponse != null)
            request.psAuthData.loginWith(
                response = playlistsResponse,
                loginType = PSLoginType.MAC_KEY,
                dnsReseller = "",
                callback =
                    FetchMacKeyPlaylistCallback(
                        builder = builder,
                        request = request,
                    ),
            )
        else
            request.hErrorListener?.invoke(PSError(null, 2))
    }

    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        request.hErrorListener?.invoke(PSError(t, 1))
    }
}
