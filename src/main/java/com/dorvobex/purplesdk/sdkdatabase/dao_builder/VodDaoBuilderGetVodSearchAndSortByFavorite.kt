/*
 * Holds a VodModel list and passes it, as stored, to the callback on each execute call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetVodSearchAndSortByFavorite(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>,
) {
    fun execute() {
        onDbOperation(temp)
    }
}
