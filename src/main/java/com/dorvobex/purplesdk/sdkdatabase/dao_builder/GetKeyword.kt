/*
 * Passes the given SeriesKeywordFts list unchanged to onDbOperation, invoking the callback exactly
 * once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesKeywordFts

suspend fun getKeyword(onDbOperation: (List<SeriesKeywordFts>) -> Unit, temp: List<SeriesKeywordFts>) {
    onDbOperation.invoke(temp)
}
