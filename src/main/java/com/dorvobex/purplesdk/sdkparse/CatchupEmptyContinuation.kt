/*
 * Delivers an empty catchup map to the callback; CatchupParseContinuation uses it after a parsing
 * exception.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.HashMap

internal class CatchupEmptyContinuation(
    private val onCallback: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each call builds a new mutable map, so the receiver's map is never shared.
        onCallback(hashMapOf())
    }
}
