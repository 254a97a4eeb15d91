/*
 * Passes the stored vod list to the listener as it is, the same instance on every call.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

internal class ParseActorVodsSuccessCoroutine(
    private val listener: (ArrayList<VodModel>) -> Unit,
    private val responseList: ArrayList<VodModel>
) {
    operator fun invoke() {
        listener.invoke(responseList)
    }
}
