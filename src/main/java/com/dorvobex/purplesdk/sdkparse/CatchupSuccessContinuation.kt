/*
 * Hands an already parsed catchup map to the callback; CatchupParseContinuation launches it on the
 * main thread after a successful parse.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.HashMap

internal class CatchupSuccessContinuation(
    private val onCallback: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit,
    private val catchupList: HashMap<String, ArrayList<CatchupShowModel>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onCallback(catchupList)
    }
}
