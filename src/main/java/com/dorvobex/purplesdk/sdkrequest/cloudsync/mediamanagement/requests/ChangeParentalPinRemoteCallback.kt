/*
 * Handles the server's reply to a parental PIN change. An ApiErrorException goes to the request's
 * error listener with code 27, and the PIN is not stored locally. Any other failure, and every
 * response, is passed to ChangeParentalPinUpdater.saveLocally, which writes the PIN to the profile
 * row and then calls the success listener.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import exceptions.ApiErrorException

class ChangeParentalPinRemoteCallback(
    private val request: PMediaMCloudLoginRequest,
    private val newParentalPin: String,
    private val builder: RequestBuilder,
    private val profilePrimaryKey: Long
): SdkCallback {
    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        // Only API errors stop the local save; network or parsing throwables still take the
        // success path.
        if (t is ApiErrorException) {
            request.hErrorListener?.invoke(
                PSCloudError(t, 27, t.message)
            )
        } else {
            // Other failures still apply the change locally
            ChangeParentalPinUpdater.saveLocally(request, newParentalPin, builder,
                profilePrimaryKey, null)
        }
    }

    override fun onSdkResponse(result: Any?) {
        super.onSdkResponse(result)
        // A result that is not a String, including null, is treated like a missing body, so
        // saveLocally reports an empty string.
        val jsonString = result as? String
        if (jsonString != null) {
            ChangeParentalPinUpdater.saveLocally(request, newParentalPin, builder,
                profilePrimaryKey, jsonString)
        } else {
            ChangeParentalPinUpdater.saveLocally(request, newParentalPin, builder,
                profilePrimaryKey, null)
        }
    }
}
