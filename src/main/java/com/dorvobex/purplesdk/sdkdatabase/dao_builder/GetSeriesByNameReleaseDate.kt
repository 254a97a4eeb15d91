/*
 * Forwards the given SeriesModel as-is to onDbOperation; any exception it throws reaches the
 * caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun getSeriesByNameReleaseDate(onDbOperation: (SeriesModel) -> Unit, temp: SeriesModel) {
    onDbOperation.invoke(temp)
}
