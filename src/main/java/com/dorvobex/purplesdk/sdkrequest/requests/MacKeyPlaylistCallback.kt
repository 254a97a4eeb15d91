/*
 * Fetches the MAC key playlist through the login request when the status is 1, and otherwise
 * reports error code 7.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig

internal class MacKeyPlaylistCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSConfig
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        when (result) {
            1 -> {
                loginRequest.fetchMacKeyPlaylist(builder)
            }
            else -> loginRequest.hErrorListener?.invoke(PSError(null, 7))
        }
    }
}
