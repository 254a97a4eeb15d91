/*
 * Holds a VodModel list; execute hands the same list, unmodified, to the stored callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetVodGenreGroup(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>,
) {
    fun execute() {
        onDbOperation(temp)
    }
}
