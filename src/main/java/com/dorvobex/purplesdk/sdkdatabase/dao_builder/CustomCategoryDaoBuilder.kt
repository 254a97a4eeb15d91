/*
 * Loads a profile's custom categories from psDatabase's customCategoryDao inside the given scope
 * and passes the list to a callback through launchOnMain, narrowing by content type when one is
 * supplied.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CustomCategoryModel
import com.dorvobex.purplesdk.sdknums.PSContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CustomCategoryDaoBuilder(
    private val scope: CoroutineScope, private val psDatabase: PSDatabase,
    private val connectionInfoModel: ConnectionInfoModel
) {

    /**
     * Returns the Job from scope.launch, so callers can cancel or join the lookup.
     */
    fun getMyCategoriesByProfileId(
        profileId: String?,
        profileUId: Long,
        type: PSContentType?,
        onDbOperation: (List<CustomCategoryModel>) -> Unit
    ) = scope.launch {
        // Falls back to all of the profile's categories when no type is given or the typed query yields null
        val list = (if (type != null) {
            psDatabase.customCategoryDao
                .getCategoriesByType(profileId, profileUId, type.getType())
        } else {
            null
        }) ?: psDatabase.customCategoryDao.getCustomCategoriesByProfile(profileId, profileUId)
        // The callback gets whichever list was chosen, only after the typed query and any fallback
        // query have both finished.
        launchOnMain { onDbOperation(list) }
    }
}
