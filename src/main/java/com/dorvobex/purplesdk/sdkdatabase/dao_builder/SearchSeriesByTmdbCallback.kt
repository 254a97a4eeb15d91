/*
 * Hands a nullable series result straight to the callback, passing null through unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal fun searchSeriesByTmdbCallback(onDbOperation: ((model: SeriesModel?) -> Unit), result:  SeriesModel?){
    onDbOperation.invoke(result)
}
