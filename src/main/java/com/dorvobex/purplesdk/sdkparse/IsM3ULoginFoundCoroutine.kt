/*
 * Checks the database for a stored playlist connection with this name and url. It reports -1 to
 * the callback if one is found and 0 otherwise, calling the callback inside launchOnMain. Because
 * invoke is suspend, it must be called from a coroutine.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType

internal class IsM3ULoginFoundCoroutine(
    private val playlistName: String,
    private val url: String,
    private val psAuthData: PsAuthData,
    private val onCallback: (Long) -> Unit
) {
    suspend operator fun invoke() {
        val connectionModel = ConnectionInfoModel()
        connectionModel.playlistName = playlistName
        connectionModel.domainUrl = url
        connectionModel.type = PSConnectionType.PLAYLIST


        // A match needs the type, name and url to all agree; a null result means there is no
        // match.
        val checkForURL = psAuthData.database.connectionInfoDao
            .getConnectionByTypeNameAndDomain(
                PSConnectionType.PLAYLIST,
                playlistName,
                url
            )

        // -1 when a playlist connection with this name and url is already stored
        val result = if (checkForURL != null) -1L else 0L

        launchOnMain {
            onCallback(result)
        }
    }
}
