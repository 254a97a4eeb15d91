/*
 * Turns a login server's JSON reply into a stored user record and a saved connection profile, then
 * reports the outcome through the completion callback on the main thread. The checks run in a
 * fixed order: the reply must be a String, must hold a user_info object with a status, and that
 * status must be Active. Only then is a ConnectionInfoModel built from the PSConfig settings,
 * which code-based login types may override. It is saved to AuthRepository, inserted into the
 * connection DAO, and the user record replaces all earlier ones. Every exit, including parse
 * failures, hands completion to a distinct continuation or coroutine object.
 */
package com.dorvobex.purplesdk.sdkparse

import app.api.optStringOrEmpty
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import com.dorvobex.purplesdk.sdkutils.PSData
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import auth.AuthRepository
import auth.PreferenceKey

/**
 * Each path ends in exactly one launchOnMain call, so completion is reached once per call from one
 * of the handler objects below.
 */
suspend fun CoroutineScope.parseAuthenticationDataCoroutine(
    response: Any?,
    builderModel: PSConfig,
    authData: PsAuthData,
    completion: (status: Int) -> Unit
) {
    if (response !is String) {//if response is not string then there is an error
        launchOnMain { AuthenticationFailureContinuation(completion)(this) }
        return
    }
    try {
        val jsonObj = JSONObject(response)
        // A missing user_info is reported by Completion9 and a missing status by Completion8, so
        // callers can tell the two apart.
        if (!jsonObj.has("user_info")) {
            launchOnMain { AuthenticationCompletion9Continuation(completion)(this) }
            return
        }
        val userInfoJsonObj = jsonObj.getJSONObject("user_info")
        if (!userInfoJsonObj.has("status")) {
            launchOnMain { AuthenticationCompletion8Continuation(completion)(this) }
            return
        }
        val userInfo = XstreamUserInfoModel()
        userInfo.username = userInfoJsonObj.optStringOrEmpty("username")
        userInfo.password = userInfoJsonObj.optStringOrEmpty("password")
        userInfo.account_status = userInfoJsonObj.optStringOrEmpty("status")
        userInfo.expiry_date = userInfoJsonObj.optStringOrEmpty("exp_date")
        userInfo.active_connection = userInfoJsonObj.optStringOrEmpty("active_cons")
        userInfo.created_at = userInfoJsonObj.optStringOrEmpty("created_at")
        userInfo.max_connection = userInfoJsonObj.optStringOrEmpty("max_connections")
        // Gives "No" for "0", "Yes" for any other non-empty value such as "1", and null when
        // is_trial is absent or the literal text "null".
        userInfo.set_is_trial = when {
            userInfoJsonObj.optString("is_trial").isNotEmpty() && !userInfoJsonObj.optString("is_trial").equals("null", ignoreCase = true) -> {
                if (userInfoJsonObj.optString("is_trial").equals("0", ignoreCase = true)) "No" else "Yes"
            }
            else -> null
        }

        // An empty or missing exp_date becomes -1L. A value like "12345" becomes 12345L.
        // Non-numeric text makes toLong throw, which ends in the generic catch and code 24.
        val expireDate = when {
            userInfo.expiry_date.isNullOrEmpty() -> -1L
            else -> userInfo.expiry_date?.toLong() ?: 0L
        }

        val accountStatus = userInfo.account_status
        var allowedOutputFormats: MutableList<String>? = null

        if (userInfoJsonObj.has("allowed_output_formats")) {
            val outputFormat = userInfoJsonObj["allowed_output_formats"]
            if (outputFormat is JSONArray) {
                allowedOutputFormats = ArrayList()
                val jsonArray = userInfoJsonObj.getJSONArray("allowed_output_formats")
                val size = jsonArray.length()
                for (i in 0 until size) {
                    val allowedFormat = jsonArray.get(i).toString()
                    if (allowedFormat.equals("rtmp", ignoreCase = true))
                        continue
                    allowedOutputFormats.add(allowedFormat)
                }
            }
        }


        // The server fields and the stored timezone preference are written only when server_info
        // is a JSON object. Otherwise they keep the model's defaults.
        val mServerInfo: JSONObject? = jsonObj.optJSONObject("server_info")
        if (null != mServerInfo) {
            userInfo.timezone = mServerInfo.optStringOrEmpty("timezone")
            userInfo.url = mServerInfo.optStringOrEmpty("url")
            userInfo.port = mServerInfo.optStringOrEmpty("port")
            userInfo.https_port = mServerInfo.optStringOrEmpty("https_port")
            userInfo.server_protocol = mServerInfo.optStringOrEmpty("server_protocol")
            userInfo.rtmp_port = mServerInfo.optStringOrEmpty("rtmp_port")
            userInfo.timestamp_now = mServerInfo.optStringOrEmpty("timestamp_now")
            userInfo.time_now = mServerInfo.optStringOrEmpty("time_now")
            AuthRepository.putString(PreferenceKey.PS_KEY_TIMEZONE, userInfo.timezone ?: "")
        }

        userInfo.dnsId = builderModel.dnsId ?: -1

        val cModel: ConnectionInfoModel
        val psData: PSData
        // Only an Active status, in any letter case, goes on to build a profile. Expired or
        // disabled accounts exit through result code 4 before anything is saved.
        if (accountStatus.equals("Active", ignoreCase = true)) {
            psData = authData.psData
            cModel = ConnectionInfoModel()
            cModel.playlistName = builderModel.playlistName ?: "PlayList"
            cModel.online = false
            cModel.lastLoginDate = System.currentTimeMillis()
            cModel.domainUrl = builderModel.domainUrl
            cModel.username = builderModel.username
            cModel.password = builderModel.password
            cModel.codeModeToken = builderModel.codeModeToken
            cModel.epgMode = "Normal"
            cModel.expireDate = expireDate
            cModel.epgOffset = "0"
            cModel.groupChannelNumbering = "Yes"
            cModel.lastLogin = false
            cModel.isDefaultLoginProfile = true
            cModel.isMainProfile = true
            cModel.isSubProfile = false
            cModel.parentProfileId = 1L
            cModel.isDefaultSubLoginProfile = false
            cModel.lastSubProfileLogin = false

        }
        else {
            launchOnMain { AuthResultCode4Coroutine(completion)() }

            return
        }
        cModel.loginType = builderModel.loginType ?: PSLoginType.DEFAULT

        // A null loginType is not ONESTREAM, so it falls into the XSTREAM/PORTAL branch, matching
        // the DEFAULT written just above.
        if (builderModel.loginType != PSLoginType.ONESTREAM) {
            cModel.playlistType = PSPlaylistType.XSTREAM
            cModel.type = PSConnectionType.PORTAL
        } else {
            cModel.playlistType = PSPlaylistType.ONESTREAM
            cModel.type = PSConnectionType.ONESTREAM
        }

        cModel.playlistId = builderModel.playlistId

        // code-based login types carry a login code and DNS id
        if (builderModel.loginType == PSLoginType.LOGIN_WITH_CODE ||
            builderModel.loginType == PSLoginType.MAC_KEY ||
            builderModel.loginType == PSLoginType.ACTIVATE_DEVICE ||
            builderModel.loginType == PSLoginType.CODELOGIN
        ) {
            var loginCode = builderModel.loginCode
            // Both an empty code and the literal text "null" fall back to the code held in
            // psData's config model.
            if (loginCode.isNullOrEmpty() || loginCode.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                loginCode = psData.configModel.loginCode
            }
            cModel.loginCode = loginCode
            cModel.dnsId = builderModel.dnsId ?: -1
        }

        //set for code login mode
        if (builderModel.loginType == PSLoginType.CODELOGIN) {
            // For CODELOGIN the whole reply is stored, and the credentials and token from its
            // parsed form replace the ones copied from builderModel. A livetv type other than
            // XSTREAM or M3U keeps the PORTAL/XSTREAM values set earlier.
            cModel.codeLoginData = jsonObj.toString()

            val loginData =
                Gson().fromJson(jsonObj.toString(), ModelServerInfo::class.java)
            cModel.username = loginData.userInfo.username
            cModel.password = loginData.userInfo.password
            cModel.codeModeToken = loginData.userInfo.token

            if (loginData.serverInfo.livetv.type.equals("XSTREAM", ignoreCase = true)) {
                cModel.type = PSConnectionType.PORTAL
                cModel.playlistType = PSPlaylistType.XSTREAM
            } else if (loginData.serverInfo.livetv.type.equals("M3U", ignoreCase = true)) {
                cModel.type = PSConnectionType.PLAYLIST
                cModel.playlistType = PSPlaylistType.M3U
            }

            cModel.playlistName = builderModel.serverPlaylistName ?: "PlayList"
        }

        // This first save happens before the row exists, so the stored copy has no database uid
        // yet. The save after the duplicate lookup writes it again with the uid.
        psData.connectionInfo = cModel
        AuthRepository.saveConnectionInfo(psData.connectionInfo)

        val dbHelper = authData.database

        // isNewConnection selects insertConnectionCopy instead of insertConnection. Either
        // returned id is later passed to AuthDbRecordCheckCoroutine.
        val uid = if (builderModel.isNewConnection)
            dbHelper.connectionInfoDao.insertConnectionCopy(psData.connectionInfo)
        else
            dbHelper.connectionInfoDao.insertConnection(psData.connectionInfo)
        // The lookup matches on type, playlist name, domain, password and username. A hit copies
        // its uid into both the user record and the connection, tying the two together.
        val duplicateConn = dbHelper.connectionInfoDao.getConnectionByDetails(
            psData.connectionInfo.type,
            psData.connectionInfo.playlistName,
            psData.connectionInfo.domainUrl,
            psData.connectionInfo.password,
            psData.connectionInfo.username
        )
        if (duplicateConn != null) {
            userInfo.connectionId = duplicateConn.uid
            psData.connectionInfo.uid = duplicateConn.uid
        }

        AuthRepository.saveConnectionInfo(psData.connectionInfo)

        // Clearing first leaves only this login's user record in the table.
        dbHelper.xstreamUserInfoDao.deleteAll()
        dbHelper.xstreamUserInfoDao.insertAll(arrayOf(userInfo))

        // A null insert result is passed on as 0L.
        launchOnMain { AuthDbRecordCheckCoroutine(uid ?: 0L, completion)() }
    } catch (e: JSONException) {
        launchOnMain { AuthResultCode25Coroutine(completion)() }
        e.printStackTrace()
    } catch (e: Exception) {
        launchOnMain { AuthResultCode24Coroutine(completion)() }
        e.printStackTrace()
    }
}
