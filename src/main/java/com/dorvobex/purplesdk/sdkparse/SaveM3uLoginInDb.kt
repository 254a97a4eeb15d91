/*
 * Saves an M3U playlist login built from the config's playlist name, domain and EPG URL. It then
 * reads the row back by type, name and domain, and makes that row the current connection in both
 * the auth repository and the session data. The completion callback is posted to the main thread
 * after all of this database work.
 */
package com.dorvobex.purplesdk.sdkparse

import auth.AuthRepository
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdkutils.PSConfig

internal suspend fun PSConfig.saveM3uLoginInDb(psAuth: PsAuthData, onCompletion: () -> Unit) {
    val accountInfo = ConnectionInfoModel()
    accountInfo.playlistName = playlistName()
    accountInfo.domainUrl = domainUrl()
    accountInfo.epgUrl = epgUrl()
    accountInfo.type = PSConnectionType.PLAYLIST
    accountInfo.loginType = PSLoginType.M3U
    accountInfo.playlistType = PSPlaylistType.M3U
    psAuth.database.connectionInfoDao.insertConnection(accountInfo)

    // Reload the stored row so the saved connection carries its database id
    psAuth.database.connectionInfoDao.findConnectionByTypeNameAndDomain(accountInfo.type,
        accountInfo.playlistName, accountInfo.domainUrl)?.let {
        AuthRepository.setCurrentConnection(it)
        psAuth.psData.connectionInfo = it
    }

    // Runs even when the lookup returns null, leaving the previous current connection in place.
    launchOnMain {
        onCompletion.invoke()
    }
}
