/*
 * Hands a finished list of VOD rows to the caller's callback, unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal suspend fun searchAndSortCategoryResult(
    onDbOperation: (List<VodModel>) -> Unit,
    temp:List<VodModel>
) {
    onDbOperation.invoke(temp)
}
