/*
 * Invokes onDbOperation once with the given list; its order and contents stay exactly as passed
 * in.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun seriesRecentlyAddedOperation(
    onDbOperation: (List<SeriesModel>) -> Unit,
    item: List<SeriesModel>
) {
    onDbOperation(item)
}
