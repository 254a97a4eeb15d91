/*
 * Calls onDbOperation once with the received list; this function itself performs no search or
 * sort.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

suspend fun seriesSearchAndSortOperation(
    onDbOperation: (List<SeriesModel>) -> Unit,
    item: List<SeriesModel>
) {
    onDbOperation(item)
}
