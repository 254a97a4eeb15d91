/*
 * Forwards the given SeriesModel list as-is to onDbOperation, so an empty list reaches it too.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun getRecentlyAdded(onDbOperation: (List<SeriesModel>) -> Unit, temp: List<SeriesModel>) {
    onDbOperation.invoke(temp)
}
