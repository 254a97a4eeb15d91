/*
 * Takes a content length for a URL and, unless it is -1, downloads that URL and passes the stream
 * to psAuthData.handleInputStream. When that handling completes, the flow either adds the current
 * playlist to cloud sync or tracks the login and reports success 1. A -1 length reaches the error
 * listener as code 3, and a fetch failure as code 1.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.AddPlaylistType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import java.io.InputStream
import callbacks.SdkCallback

internal class ContentLengthHandler(
    private val request: PSLoginRequest,
    private val url: String,
    private val builder: PSConfig
) : (Long) -> Unit {
    override fun invoke(contentLength: Long) {
        // Only -1L is rejected; a zero or any other length still triggers the fetch.
        if (contentLength == -1L)
            request.hErrorListener?.invoke(PSError(null, 3))
        else {
            request.psApiRepository.fetchUrl(url, object : SdkCallback {
                override fun onSdkError(throwable: Throwable) {
                    super.onSdkError(throwable)
                    request.hErrorListener?.invoke(PSError(throwable, 1))
                }

                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                    super.onSdkResponseInInputStream(inputStream)
                    request.psAuthData.handleInputStream(inputStream, builder) {
                        if (PurpleSDK.isCloudSyncOn()) {
                            // The playlist name and URL come from psData.currentPlaylist as it
                            // stands when the stream handling completes.
                            val params = mutableMapOf<String, String>()
                            params["type"] = AddPlaylistType.M3U.type
                            params["playlist_name"] =
                                request.psData.currentPlaylist.playlistName.toString()
                            params["m3u_url"] = request.psData.currentPlaylist.domainUrl.toString()
                            // No success listener is invoked in this branch; the outcome is left
                            // to addCloudSyncUserPlaylist.
                            request.addCloudSyncUserPlaylist(params, builder)
                        } else {
                            request.psCountlyEvent.trackLogin(builder.loginType?.name)
                            request.hSuccessListener?.invoke(1)
                        }
                    }
                }

            })
        }
    }
}
