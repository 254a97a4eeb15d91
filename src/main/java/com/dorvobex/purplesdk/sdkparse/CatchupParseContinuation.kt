/*
 * Parses a catchup JSON response into a map of show lists and hands the result to the callback on
 * the main thread. On success, the parsed map goes through CatchupSuccessContinuation. On any
 * exception, the error is reported through psAuthData under the CATCHUP stream type and the
 * callback gets an empty map instead, so it is reached on either path.
 */
package com.dorvobex.purplesdk.sdkparse

import app.api.CatchupParser
import auth.AuthRepository
import auth.PreferenceKey
import com.dorvobex.purplesdk.sdkutils.SdkConstants
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

internal class CatchupParseContinuation(
    private val res: String,
    private val streamId: String,
    private val tvArchiveId: String,
    private val psAuthData: PsAuthData,
    private val onCallback: (HashMap<String, java.util.ArrayList<CatchupShowModel>>) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = JSONObject(res)
            // The time zone is read from stored settings, with SdkConstants.timeZoneId as the
            // default.
            val catchupList =
                CatchupParser.parse(response, streamId, tvArchiveId, AuthRepository.getString(PreferenceKey.PS_KEY_SETTINGS_TIME_ZONE, SdkConstants.timeZoneId))
            launchOnMain {
                CatchupSuccessContinuation(onCallback, catchupList)(this)
            }
            // Returning here skips the empty-map fallback below.
            return
        } catch (e: Exception) {
            psAuthData.reportError(
                PSStreamType.CATCHUP,
                e.localizedMessage,
                "Parsing error while fetching catchup",
                "",
                e
            )
        }
        launchOnMain {
            CatchupEmptyContinuation(onCallback)(this)
        }
    }
}
