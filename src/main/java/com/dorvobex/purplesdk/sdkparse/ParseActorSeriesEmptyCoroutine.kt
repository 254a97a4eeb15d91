/*
 * Reports an empty series list to the listener, with a new list on each call.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

internal class ParseActorSeriesEmptyCoroutine(
    private val listener: (ArrayList<SeriesModel>) -> Unit,
) {
    operator fun invoke() {
        listener.invoke(arrayListOf())
    }
}
