/*
 * Passes the SeriesModel list, empty or not, to onDbOperation once and unchanged; any exception
 * from the callback reaches the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun seriesGenreGroupOperation(
    onDbOperation: (List<SeriesModel>) -> Unit,
    item: List<SeriesModel>
) {
    onDbOperation(item)
}
