/*
 * Syncs stored connections with a server JSON response, then refreshes the cached current
 * connection from the database. With a "data" array, the stored list for the first entry's
 * loginCode is replaced and the parsed count is reported. Without that array, one exact error
 * message marks all stored connections deleted. Null input, a missing array and any exception all
 * report 0.
 */
package com.dorvobex.purplesdk.sdkparse

import app.api.CatchupParser
import app.api.optStringOrEmpty
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import auth.AuthRepository

suspend fun CoroutineScope.FisnikPlaylistJob(
    res: String?, authData: PsAuthData, onCallback: (Int) -> Unit
) {
    try {
        if (res == null) {
            launchOnMain { onCallback(0) }
            return
        }
        val mainObject = JSONObject(res)
        val connectionObjectArray = mainObject.optJSONArray("data")
        if (connectionObjectArray != null) {
            val connectionList: ArrayList<ConnectionInfoModel> =
                CatchupParser.parseConnectionList(connectionObjectArray)

            // Only update DB if the server returned connections
            if (connectionList.isNotEmpty()) {
                // The first entry's loginCode keys the whole replacement: entries with codes A and
                // B are stored under A.
                val loginCode = connectionList[0].loginCode
                authData.database.connectionInfoDao
                    .replaceConnectionListByCode(connectionList, loginCode)
            }
            // Always refresh the cached current connection from the database,
            // whether the server list was empty or not.
            if (AuthRepository.hasCurrentConnection()) {
                val freshDefault = authData.database.connectionInfoDao
                    .getConnectionByUid(AuthRepository.getCurrentConnection().uid)
                // If the current uid is no longer in the database, the cached connection stays
                // unchanged.
                if (freshDefault != null) {
                    AuthRepository.setCurrentConnection(freshDefault)
                }
            }
            // An empty array reports 0, the same code as the failure paths.
            launchOnMain { onCallback(connectionList.size) }
        } else {
            // Check if server returned "Playlist not found"
            val serverError = mainObject.optStringOrEmpty("error")
            // Case is ignored, but the whole message must match. Any other error only reports 0.
            if (serverError.equals("Playlist not found for this Mac Address", ignoreCase = true)) {
                authData.database.connectionInfoDao.markAllDeletedFromServer()
            }
            launchOnMain { onCallback(0) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        launchOnMain { onCallback(0) }
    }
}
