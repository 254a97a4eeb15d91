/*
 * Passes the given SeriesModel list unchanged to onDbOperation, invoking the callback exactly
 * once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun getRandomSeries(onDbOperation: (List<SeriesModel>) -> Unit, temp: List<SeriesModel>) {
    onDbOperation.invoke(temp)
}
