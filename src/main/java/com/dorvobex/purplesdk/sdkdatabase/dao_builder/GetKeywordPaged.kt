/*
 * Forwards the given SeriesKeywordFts list as-is to onDbOperation, so an empty list reaches it
 * too.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesKeywordFts

suspend fun getKeywordPaged(onDbOperation: (List<SeriesKeywordFts>) -> Unit, temp: List<SeriesKeywordFts>) {
    onDbOperation.invoke(temp)
}
