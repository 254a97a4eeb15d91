/*
 * Gives callers one read and three writes on cloud media favourites in the database. The read runs
 * at once on the calling thread and returns its result. Each write is launched on the supplied
 * scope, and its callback is then posted with launchOnMain only after the DAO call returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudMediaFavouriteModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CloudMediaFavouriteDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Unlike the writes below, this read is not launched on scope, so it blocks whichever thread
     * calls it.
     */
    fun getFavouriteIdFromContentId(contentOrSeriesId: String, profileId: String?, profileUId: Long): String? {
        return psDatabase.cloudMediaFavouriteDao.getFavouriteId(contentOrSeriesId, profileId, profileUId)
    }

    fun insertFavourite(cloudPurpleUser: CloudMediaFavouriteModel, onDbOperation: (() -> Unit)) {
        // If the DAO call throws, the coroutine ends early and onDbOperation is never invoked.
        scope.launch {
            psDatabase.cloudMediaFavouriteDao.insertOrReplaceFavourite(cloudPurpleUser)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun insertIfNotExistsFavourite(cloudPurpleUser: CloudMediaFavouriteModel, onDbOperation: (() -> Unit)) {
        scope.launch {
            // Calls saveFavourite, not insertOrReplaceFavourite as insertFavourite does.
            psDatabase.cloudMediaFavouriteDao.saveFavourite(cloudPurpleUser)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * The same profileId and profileUId pair used for lookup scopes the delete.
     */
    fun deleteCloudMediaFavourite(favouriteId: String, profileId: String?, profileUId: Long, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.cloudMediaFavouriteDao.deleteFavourite(favouriteId, profileId, profileUId)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }
}
