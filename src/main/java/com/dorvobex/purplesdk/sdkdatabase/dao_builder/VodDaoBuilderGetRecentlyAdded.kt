/*
 * Stores a VodModel list and forwards it as-is to the callback on every execute call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetRecentlyAdded(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>,
) {
    fun execute() {
        onDbOperation(temp)
    }
}
