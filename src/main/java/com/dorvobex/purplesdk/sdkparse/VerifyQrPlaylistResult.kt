/*
 * Sends code 1 to the callback when the playlist list has entries, and code 8 when it is empty.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import java.util.ArrayList

internal suspend fun verifyQrPlaylistResult(playlist: ArrayList<ConnectionInfoModel>, onCallback: (Int) -> Unit) {
    if (playlist.isNotEmpty()) onCallback.invoke(1)
    else onCallback.invoke(8)
}
