/*
 * Passes the given SeriesModel unchanged to onDbOperation, invoking the callback exactly once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun getSeriesByName(onDbOperation: (SeriesModel) -> Unit, temp: SeriesModel) {
    onDbOperation.invoke(temp)
}
