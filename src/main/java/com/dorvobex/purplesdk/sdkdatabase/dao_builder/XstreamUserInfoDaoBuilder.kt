/*
 * Reads the stored Xstream user info for one connection on the given scope and hands it, or null,
 * to the callback through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class XstreamUserInfoDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * The account info stored for connectionModel; null when none is stored.
     */
    fun getXstreamUserInfo(onDbOperation: (XstreamUserInfoModel?) -> Unit) {
        scope.launch {
            // Keyed by connectionModel.uid. The read finishes before the switch, so the callback
            // receives a ready value and does no database work.
            val userInfo = psDatabase.xstreamUserInfoDao.getByConnectionId(connectionModel.uid)
            launchOnMain {
                onDbOperation(userInfo)
            }
        }
    }
}
