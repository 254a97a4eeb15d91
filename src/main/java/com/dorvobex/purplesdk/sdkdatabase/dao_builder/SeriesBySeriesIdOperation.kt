/*
 * Hands the given SeriesModel straight to onDbOperation once; nothing is read, changed or awaited
 * here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun seriesBySeriesIdOperation(
    onDbOperation: (SeriesModel) -> Unit,
    item: SeriesModel
) {
    onDbOperation(item)
}
