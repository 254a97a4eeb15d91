/*
 * Holds a VodModel list and hands it, unchanged, to the stored callback each time execute runs.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetMovieListByName(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>,
) {
    fun execute() {
        onDbOperation(temp)
    }
}
