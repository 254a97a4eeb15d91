/*
 * Passes the given SeriesKeywordFts list unchanged to onDbOperation; any exception it throws
 * reaches the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesKeywordFts

suspend fun getRandomKeyword(onDbOperation: (List<SeriesKeywordFts>) -> Unit, temp: List<SeriesKeywordFts>) {
    onDbOperation.invoke(temp)
}
