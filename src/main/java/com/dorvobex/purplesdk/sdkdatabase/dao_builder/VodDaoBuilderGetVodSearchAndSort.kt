/*
 * Stores a VodModel list and forwards it to the callback, without changes, when execute runs.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetVodSearchAndSort(
    private val onDbOperation: (List<VodModel>) -> Unit, private val temp: List<VodModel>,
) {
    fun execute() {
        onDbOperation(temp)
    }
}
