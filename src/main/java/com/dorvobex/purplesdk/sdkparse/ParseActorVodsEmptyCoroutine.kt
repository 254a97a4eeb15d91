/*
 * Reports an empty vod list to the listener, with a new list on each call.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class ParseActorVodsEmptyCoroutine(
    private val listener: (ArrayList<VodModel>) -> Unit,
) {
    operator fun invoke() {
        listener.invoke(arrayListOf())
    }
}
