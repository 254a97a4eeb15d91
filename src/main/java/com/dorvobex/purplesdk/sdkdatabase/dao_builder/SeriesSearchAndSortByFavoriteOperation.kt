/*
 * Forwards the given list to onDbOperation unchanged; no ordering by favorite happens here, so the
 * list keeps its incoming order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun seriesSearchAndSortByFavoriteOperation(
    onDbOperation: (List<SeriesModel>) -> Unit,
    item: List<SeriesModel>
) {
    onDbOperation(item)
}
