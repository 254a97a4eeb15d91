/*
 * Reports the result of a profile lookup through the request's listeners, using code 18 on
 * success. An ApiErrorException becomes a PSCloudError with code 27 and its message, and any other
 * throwable becomes code 1. A String response is run through FileNameSanitizer before it is
 * delivered, and a non-String response gives code 0.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import callbacks.SdkCallback
import exceptions.ApiErrorException
import sanitizer.FileNameSanitizer

internal class ProfileByProfileIdSdkCallback(
    private val request: PMediaMCloudLoginRequest
) : SdkCallback {
    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        if (t is ApiErrorException) {
            request.hErrorListener?.invoke(
                com.dorvobex.purplesdk.sdkmodels.PSCloudError(
                    t,
                    27,
                    t.message
                )
            )
        } else {
            request.hErrorListener?.invoke(
                com.dorvobex.purplesdk.sdkmodels.PSCloudError(
                    t,
                    1
                )
            )
        }
    }

    override fun onSdkResponse(response: Any?) {
        super.onSdkResponse(response)
        (response as? String)?.also { json ->
            try {
                // A null from sanitize is not treated as an error: the unsanitized JSON is
                // delivered under the same code 18.
                FileNameSanitizer.sanitize(json)?.let { profileResponse ->
                    request.hSuccessListener?.invoke(18, profileResponse)
                } ?: request.hSuccessListener?.invoke(18, json)
            } catch (ex: Exception) {
                // Because the try also wraps the listener calls, a throw from the success listener
                // is caught as well. Either kind of throw is reported as code 26 with its
                // localized message.
                request.hErrorListener?.invoke(
                    com.dorvobex.purplesdk.sdkmodels.PSCloudError(
                        Throwable(ex.localizedMessage),
                        26, ex.localizedMessage
                    )
                )
            }
        } ?: request.hErrorListener?.invoke(
            com.dorvobex.purplesdk.sdkmodels.PSCloudError(
                Throwable(),
                0
            )
        )
    }

}
