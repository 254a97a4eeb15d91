/*
 * Changes a profile pin on the server when a profile id is known, then writes the new pin to the
 * local profile table and reports the result through the request's listeners. API-level failures
 * end with an error. All other failures and all successes go to startChangeProfilePin, which
 * writes to the database on dbScope and then calls a listener on the main thread. The
 * RequestBuilder supplies the profile id for the remote call and again for the local update.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import sanitizer.getValidJSONString
import kotlinx.coroutines.launch
import exceptions.ApiErrorException
import app.api.ApiUrls.changePinUrl
import callbacks.SdkCallback

internal class ChangeProfilePinMediaMUser(
    private val builder: RequestBuilder,
    private val request: PMediaMCloudLoginRequest
) {

    fun changeProfilePin(baseUrl: String, uId: Long, newPin: String) {
        // Without a profile id only the local pin is updated.
        builder.profileId()?.let {
            val map = mapOf("new_pin" to newPin)
            request.pSMediaManagementCloudApiRepository.changeProfilePin(changePinUrl(baseUrl, it), it, newPin, map, object : SdkCallback {
                override fun onSdkError(t: Throwable) {
                    super.onSdkError(t)
                    // An API error reports code 27 and skips the local update, while any other
                    // throwable still updates the pin locally with no response body.
                    if (t is ApiErrorException) {
                        request.hErrorListener?.invoke(PSCloudError(t, 27, t.message))
                    } else {
                        startChangeProfilePin(request, newPin, builder, uId, null)
                    }
                }

                override fun onSdkResponse(o: Any?) {
                    super.onSdkResponse(o)
                    // A String body is passed on for sanitizing, and any other response object
                    // counts as having no body.
                    if (o is String) {
                        startChangeProfilePin(request, newPin, builder, uId, o)
                    } else {
                        startChangeProfilePin(request, newPin, builder, uId, null)
                    }
                }

                override fun onSdkToken(s: String) {
                    super.onSdkToken(s)
                }

            })
        } ?: startChangeProfilePin(request, newPin, builder, uId, "")
    }

    companion object {

        internal fun startChangeProfilePin(
            request: PMediaMCloudLoginRequest,
            newPin: String,
            builder: RequestBuilder,
            uId: Long,
            jsonString: String?
        ) {
            // The pin is written first, so the main-thread listener runs only after updatePin
            // returns.
            request.dbScope.launch {
                request.psDatabase.userProfileDao.updatePin(newPin, builder.profileId(), uId)
                launchOnMain {
                    try {
                        // A null jsonString and a null sanitized result both end in an
                        // empty-string success payload.
                        jsonString?.getValidJSONString()?.let {
                            request.hSuccessListener?.invoke(17, it)
                        } ?: request.hSuccessListener?.invoke(17, "")
                    } catch (e: Exception) {
                        request.hErrorListener?.invoke(PSCloudError(Throwable(e.localizedMessage), 26, e.localizedMessage))
                    }
                }
            }
        }
    }
}
