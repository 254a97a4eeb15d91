/*
 * Forwards a nullable series id string to the callback without checking it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun searchSeriesIdByTmdbCallback(onDbOperation: ((seriesId: String?) -> Unit), result:  String?){
    onDbOperation.invoke(result)
}
