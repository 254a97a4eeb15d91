/*
 * Suspend block that passes a stored, possibly null ConnectionInfoModel to onCallback as is; the
 * given scope plays no part.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope

class ConnectionInfoCallback(
    private val onCallback: (ConnectionInfoModel?) -> Unit,
    private val model: ConnectionInfoModel?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(model)
    }
}
