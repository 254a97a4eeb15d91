/*
 * Turns the outcome of a login call into calls on the request's optional listeners, so a missing
 * listener silently drops that outcome. A String response goes to the success listener with code 1
 * as raw JSON, with no parsing or sanitizing. Anything else becomes a PSCloudError with code 0.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import exceptions.ApiErrorException
import exceptions.ApiMessageException

internal class LoginSdkCallback(
    private val request: PMediaMCloudLoginRequest
) : SdkCallback {
    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        // The exception type picks the code: ApiErrorException gives 27 and ApiMessageException
        // gives 30, both keeping the message. Any other throwable gives 1 with no message.
        if (t is ApiErrorException) {
            request.hErrorListener?.invoke(
                com.dorvobex.purplesdk.sdkmodels.PSCloudError(
                    t,
                    27,
                    t.message
                )
            )
        } else if (t is ApiMessageException) {
            request.hErrorListener?.invoke(
                PSCloudError(
                    t,
                    30,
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
            request.hSuccessListener?.invoke(1, json)
        } ?: request.hErrorListener?.invoke(
            com.dorvobex.purplesdk.sdkmodels.PSCloudError(
                Throwable(),
                0
            )
        )
    }
}
