/*
 * Decides what follows the parsed initial login result. On success it either reports success with
 * 2 or, for an Xstream login with cloud sync on, first adds the current connection as a cloud
 * playlist. Any failure passes the result on as the error code.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.AddPlaylistType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdkutils.PSConfig

internal class InitLoginCallback(
    private val builder: PSConfig,
    private val request: PSLoginRequest,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        handleInitLoginResult(p1)
    }

    private fun handleInitLoginResult(result: Int) {
        // -1 means the login succeeded; any other value is the error code
        if (result == -1) {
            if (PurpleSDK.isCloudSyncOn()) {
                if (builder.loginType == PSLoginType.XSTREAM) {
                    // The map holds the playlist type plus the current connection's username,
                    // playlist name, password and DNS URL; a null field would become the text
                    // "null".
                    val map = mutableMapOf(
                        "type" to AddPlaylistType.XSTREAM.type
                    )
                    map["username"] = request.psData.currentConnection().username.toString()
                    map["playlist_name"] = request.psData.currentConnection().playlistName.toString()
                    map["password"] = request.psData.currentConnection().password.toString()
                    map["dns"] = request.psData.currentConnection().domainUrl.toString()

                    // No success callback fires on this branch; the outcome comes from
                    // addCloudSyncUserPlaylist.
                    request.addCloudSyncUserPlaylist(
                        map = map,
                        builder = builder,
                    )
                } else {
                    request.psCountlyEvent.trackLogin(builder.loginType?.name)
                    request.hSuccessListener?.invoke(2)
                }
            } else {
                request.psCountlyEvent.trackLogin(builder.loginType?.name)
                request.hSuccessListener?.invoke(2)
            }
        } else {
            // Any value other than -1, such as 0 or a positive code, goes on unchanged as the
            // error code.
            request.hErrorListener?.invoke(PSError(null, result))
        }
    }
}
