/*
 * Passes an already-built series list unchanged to the given callback, on the caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal fun searchAndSortWithKeywordCallback(
    onDbOperation: (temp: List<SeriesModel>) -> Unit,
    temp: List<SeriesModel>
) {
    onDbOperation.invoke(temp)
}
