/*
 * Runs after a cloud-sync playlist is added. It copies the server's "data" object into the current
 * connection record and stores that record. It then reads the record back by the signed-in user's
 * uid and passes it to the auth repository. Last, it reports login success with a value chosen by
 * login type.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import auth.AuthRepository
import org.json.JSONObject

internal suspend fun addCloudSyncUserPlaylistCoroutine(
    response: Any?,
    request: PSLoginRequest,
    builder: PSConfig,
) {
    try {
        // The response must be a JSON string; a non-string or malformed reply throws into the
        // catch, so nothing is stored.
        val jsonData = JSONObject(response as String).optJSONObject("data")
        val connectionInfo = request.psData.currentConnection()
        jsonData?.let {
            connectionInfo.userId = it.optString("user_id")
            connectionInfo.playlistName = it.optString("playlist_name")
            connectionInfo.userPlaylistType = it.optString("type")
            connectionInfo.resellerCode = it.optString("reseller_code")
            // A missing id falls back to 0, so playlistId becomes "0".
            connectionInfo.playlistId = it.optInt("id", 0).toString()
        }
        val connectionInfoDao = request.psDatabase.connectionInfoDao
        connectionInfoDao.insertConnection(connectionInfo)

        // If no stored connection matches the uid, the auth repository gets no update.
        connectionInfoDao.getConnectionByUid(AuthRepository.currentUser().uid)?.let {
            AuthRepository.updateConnection(it)
        }
    } catch (e: Exception) {
        e.localizedMessage
    }

    // The login is reported as successful even when saving the synced playlist failed
    when (builder.loginType) {
        // Xstream and DNS logins report 2 and M3U reports 1; any other login type reports nothing.
        PSLoginType.XSTREAM, PSLoginType.DNS_LOGIN -> {
            request.psCountlyEvent.trackLogin(builder.loginType?.name)
            request.hSuccessListener?.invoke(2)
        }

        PSLoginType.M3U -> {
            request.psCountlyEvent.trackLogin(builder.loginType?.name)
            request.hSuccessListener?.invoke(1)
        }

        else -> {}
    }
}
