/*
 * Changes a profile's parental PIN. invoke passes the account key and a
 * ChangeParentalPinRemoteRequest to withProfileIdOrNull. If that returns null, saveLocally runs at
 * once; otherwise the remote callback calls saveLocally once the server replies. saveLocally
 * updates the row on the request's dbScope and only then switches to the main thread to report
 * code 19, so the listener is called after the DAO update call has returned.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ifAllNotNull as withProfileIdOrNull
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import sanitizer.FileNameSanitizer
import kotlinx.coroutines.launch

class ChangeParentalPinUpdater(
    private val builder: RequestBuilder,
    private val request: PMediaMCloudLoginRequest
): (String, Long, String) -> Unit {

    override fun invoke(baseUrl: String, profilePrimaryKey: Long, newParentalPin: String) {
        // Without a profile id only the local database is updated
        withProfileIdOrNull(
            builder.getAccountKey(),
            ChangeParentalPinRemoteRequest(newParentalPin, request, baseUrl, builder,
                profilePrimaryKey
            )
        ) ?: saveLocally(request, newParentalPin, builder, profilePrimaryKey, "")
    }

    companion object {
        fun saveLocally(
            request: PMediaMCloudLoginRequest,
            newParentalPin: String,
            builder: RequestBuilder,
            profilePrimaryKey: Long,
            jsonString: String?
        ) {
            request.dbScope.launch {
                request.psDatabase.userProfileDao
                    .updateParentalPin(
                        newParentalPin,
                        builder.getAccountKey(),
                        profilePrimaryKey
                    )

                launchOnMain {
                    try {
                        // A reply body is sanitized before it reaches the listener; a null body
                        // skips sanitizing and is reported as an empty string.
                        val modJsonString = jsonString?.let { FileNameSanitizer.sanitize(it) }
                        if (modJsonString != null) {
                            request.hSuccessListener?.invoke(19,
                                modJsonString)
                        } else request.hSuccessListener?.invoke(19,
                            "")
                    } catch (e: Exception) {
                        // Exceptions from sanitizing or from the success listener itself end up
                        // here and are reported with code 26.
                        request.hErrorListener?.invoke(
                            PSCloudError(Throwable(e.localizedMessage), 26, e.localizedMessage)
                        )
                    }
                }
            }
        }
    }
}
