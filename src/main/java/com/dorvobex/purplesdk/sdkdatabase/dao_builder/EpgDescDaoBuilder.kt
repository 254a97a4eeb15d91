/*
 * Reads stored EPG programme descriptions for one channel without blocking the caller. getEPGById
 * runs the DAO lookup in scope and passes the resulting list to the callback through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EpgDescDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * id is the epg_channel_id; every programme description stored for that channel is returned.
     */
    fun getEPGById(id: String, onDbOperation: (List<EPGModelDescription>?) -> Unit) {
        // The list from getByChannel reaches the callback unchanged, null included; no filtering
        // happens here.
        scope.launch {
            val epgList = psDatabase.epgDescriptionDao.getByChannel(id)
            launchOnMain {
                onDbOperation(epgList)
            }
        }
    }
}
