/*
 * Hands the received SeriesModel list to onDbOperation as is; no sorting or filtering happens
 * here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun seriesListByNameOperation(
    onDbOperation: (List<SeriesModel>) -> Unit,
    item: List<SeriesModel>
) {
    onDbOperation(item)
}
