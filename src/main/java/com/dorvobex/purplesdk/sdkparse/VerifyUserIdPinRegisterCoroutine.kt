/*
 * Turns a register reply into an Int for onCallback by wrapping each outcome in a callback object
 * and passing it to launchOnMain. A non-String input, a failed parse, a non-object JSON value and
 * an exception all end in 0, so only an object reply yields the code from
 * CatchupParser.parseResponseCode.
 */
package com.dorvobex.purplesdk.sdkparse

import com.google.gson.JsonParser
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import app.api.CatchupParser

class VerifyUserIdPinRegisterCoroutine(
    private val json: Any?,
    private val onCallback: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null json also fails the cast and takes this path.
        val jsonString = json as? String ?: run {
            launchOnMain(RegisterFallbackCallback(onCallback))
            return
        }
        try {
            val jElement = JsonParser().parse(jsonString)
            if (jElement == null) {
                launchOnMain(RegisterFailureCallback(onCallback))
            } else if (jElement.isJsonObject) {
                // The same string is parsed again as an org.json JSONObject, the type
                // parseResponseCode takes.
                val response = CatchupParser.parseResponseCode(JSONObject(jsonString))
                launchOnMain(RegisterResponseCallback(onCallback, response))
            } else {
                // Any other JSON value reports failure.
                launchOnMain(RegisterFailureCallback(onCallback))
            }
        } catch (e: Exception) {
            launchOnMain(RegisterExceptionCallback(onCallback))
        }
    }
}
