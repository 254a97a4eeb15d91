package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkutils.PSConfig
import org.json.JSONArray
import org.json.JSONObject
import app.api.CatchupParser
import parser.getStr
import auth.AuthRepository

internal class PsAuthData {

    /**
     * Reports 1 once the QR url and code are stored, 2 when either key is missing, and 0 for a
     * non-string or unparsable payload. Every result is posted through launchOnMain.
     */
    private suspend fun verifyQrCodeRegister(userObject: Any?, onCallback: (Int) -> Unit) {
        try {
            if (userObject is String) {
                val jsonObj = JSONObject(userObject)
                if (jsonObj.has("url")&& jsonObj.has("code")) {

                    session.auth().setQrUrl(getStr(jsonObj,"url"))
                    session.auth().setQrCode(getStr(jsonObj,"code"))
                    // Both values are set on the auth object before it is persisted, so one update
                    // saves them together.
                    AuthRepository.updateAuth(session.auth())

                    launchOnMain {
                        onCallback(1)
                    }
                }else{
                    launchOnMain {
                        onCallback(2)
                    }
                }
            } else {
                launchOnMain {
                    onCallback(0)
                }
            }
        } catch (e: Exception) {
            launchOnMain {
                onCallback(0)
            }
        }
    }
    private suspend fun verifyQrAndUserIdPinLogin(userObject: Any?, builder: PSConfig, onCallback: (Int) -> Unit) {
        try {
            if (userObject is String) {
                val jsonObj = JSONObject(userObject)

                // Both keys must exist before either is checked for an array. If one is absent,
                // the user id failure is reported instead.
                if (jsonObj.has("xstream") && jsonObj.has("m3u")) {

                    if (jsonObj["xstream"] is JSONArray || jsonObj["m3u"] is JSONArray) {
                        // an array in either field: read the playlists from this json
                        val playlist = CatchupParser.parsePlaylists(jsonObj, builder)
                            database.connectionDao().replaceConnectionListByLoginType(playlist, builder.loginType)
                            launchOnMain {
                                // The playlist count is the result, so an empty array reports 0,
                                // the same value a thrown exception reports.
                                onCallback(playlist.size)
                            }
                    }else{
                        launchOnMain {
                            onCallback(STATUS_PIN_FAILED)
                        }
                    }
                }else{
                    launchOnMain {
                        onCallback(STATUS_USERID_FAILED)
                    }
                }
            } else {
                launchOnMain {
                    onCallback(STATUS_FAILED)
                }
            }
        } catch (e: Exception) {
            launchOnMain {
                onCallback(0)
            }
        }
    }
}
