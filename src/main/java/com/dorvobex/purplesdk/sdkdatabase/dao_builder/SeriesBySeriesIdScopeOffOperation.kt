/*
 * Calls onDbOperation once with the SeriesModel it receives, with no filtering and no suspension
 * of its own.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun seriesBySeriesIdScopeOffOperation(
    onDbOperation: (SeriesModel) -> Unit,
    item: SeriesModel
) {
    onDbOperation(item)
}
