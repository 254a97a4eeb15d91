/*
 * Passes the stored series list to the listener as it is, the same instance on every call.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal class ParseActorSeriesSuccessCoroutine(
    private val listener: (ArrayList<SeriesModel>) -> Unit,
    private val responseList: ArrayList<SeriesModel>
) {
    operator fun invoke() {
        listener.invoke(responseList)
    }
}
