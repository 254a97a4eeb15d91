/*
 * Reports the end of a profile deletion to hSuccessListener with code 17. The server string is
 * passed after sanitizing, and an empty string when reqData is null. An exception thrown by
 * sanitize or the listener becomes error code 26.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import sanitizer.FileNameSanitizer

suspend fun DeleteProfileLocalCoroutine(

    reqData: String?,
    request: PMediaMCloudLoginRequest

) {

    try {

        // Null reqData skips sanitize entirely and leads to the empty-string report.
        val jsonString = reqData?.let { FileNameSanitizer.sanitize(it) }

        if (jsonString != null) {

            request.hSuccessListener?.invoke(17, jsonString)

        } else {

            request.hSuccessListener?.invoke(17, "")

        }

    } catch (exp: Exception) {

        request.hErrorListener?.invoke(

            PSCloudError(

                Throwable(exp.localizedMessage), 26,
                exp.localizedMessage

            )

        )

    }

}
