/*
 * Keeps a VodModel list and passes it unchanged to the callback every time execute is invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetVodGenreGroupByPreIds(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>,
) {
    fun execute() {
        onDbOperation(temp)
    }
}
