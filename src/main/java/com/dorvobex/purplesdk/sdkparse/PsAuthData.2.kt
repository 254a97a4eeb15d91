package com.dorvobex.purplesdk.sdkparse

import app.api.CatchupParser
import api.optStringOrEmpty
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import org.json.JSONObject

class PsAuthData {

    /**
     * onCallback always runs on the main thread. It gets 0 for null or incomplete input, -1 for an
     * expired or disabled device, and otherwise the playlist count.
     */
    private suspend fun parseFusionPlaylistCoroutine(res: String?, onCallback: (Int) -> Unit) {
        try {
            if (res == null) {
                launchOnMain { onCallback(0) }
                return
            }

            val playlist = JSONObject(res)
            val allData = playlist.optJSONObject("data") ?: run {
                launchOnMain { onCallback(0) }
                return
            }

            val deviceCode = allData.optStringOrEmpty("device_code")
            val playlistName =
                allData.optJSONArray("playlist_name") ?: run {
                    launchOnMain { onCallback(0) }
                    return
                }

            val listPlaylistItem: ArrayList<ConnectionInfoModel> =
                CatchupParser.parsePlaylistNames(playlistName, deviceCode)

            if (listPlaylistItem.isNotEmpty()) {
                val code = listPlaylistItem[0].loginCode
                // Replacement is keyed by the first item's login code. An empty parse skips it, so
                // stored connections stay as they are.
                database.connectionInfoDao().replaceConnectionListByCode(listPlaylistItem, code)
            }

            // An expired or disabled device reports -1 instead of the playlist count
            launchOnMain {
                onCallback(
                    if (allData.optInt("is_expired") == 1 || allData.optInt("device_status") == 0)
                        -1
                    else
                        listPlaylistItem.size
                )
            }
        } catch (e: Exception) {
            // Malformed JSON or a failing write also reports 0.
            launchOnMain { onCallback(0) }
        }
    }
}
