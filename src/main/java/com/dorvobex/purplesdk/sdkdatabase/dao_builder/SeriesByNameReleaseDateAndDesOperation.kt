/*
 * Passes the given SeriesModel unchanged to onDbOperation, calling it once without ever
 * suspending.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun seriesByNameReleaseDateAndDesOperation(
    onDbOperation: (SeriesModel) -> Unit,
    item: SeriesModel
) {
    onDbOperation(item)
}
