/*
 * Keeps a VodKeywordFts list and passes that same list to the stored callback whenever execute is
 * called.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodKeywordFts

internal class VodDaoBuilderGetRandomKeyword(
    private val onDbOperation: (List<VodKeywordFts>) -> Unit,
    private val temp: List<VodKeywordFts>,
) {
    fun execute() {
        onDbOperation(temp)
    }
}
