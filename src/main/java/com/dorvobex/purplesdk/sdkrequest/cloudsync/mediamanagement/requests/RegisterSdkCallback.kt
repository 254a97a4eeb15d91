/*
 * Reports the result of a register call through the request's listeners. A String body is run
 * through FileNameSanitizer and passed to the success listener with code 4. Failures become a
 * PSCloudError with one of these codes: 27 for ApiErrorException, 1 for other throwables, 28 when
 * sanitizing yields null, 26 when sanitizing or the listener throws, and 0 for a non-String body.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import callbacks.SdkCallback
import exceptions.ApiErrorException
import sanitizer.FileNameSanitizer

internal class RegisterSdkCallback(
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
                // Unlike the profile lookup, a null from sanitize fails the registration. Because
                // also returns the sanitized value, the elvis branch runs only when sanitize
                // returns null.
                FileNameSanitizer.sanitize(json)?.also {
                    request.hSuccessListener?.invoke(4, it)
                } ?: request.hErrorListener?.invoke(
                    com.dorvobex.purplesdk.sdkmodels.PSCloudError(
                        Throwable(),
                        28
                    )
                )
            } catch (ex: Exception) {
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
