/*
 * Passes a stored, nullable VodModel list to the callback on execute.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class VodDaoBuilderGetRandomMovies(
    private val onDbOperation: (List<VodModel>) -> Unit,
    private val temp: List<VodModel>?,
) {
    fun execute() {
        // Null becomes an empty list.
        onDbOperation(temp ?: listOf())
    }
}
