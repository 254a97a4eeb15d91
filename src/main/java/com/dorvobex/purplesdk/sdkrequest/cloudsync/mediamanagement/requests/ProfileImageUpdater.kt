/*
 * Changes a profile's image, following the same flow as the parental PIN change. invoke hands the
 * account key and a ProfileImageUpdateHandler to withProfileIdOrNull and saves locally at once
 * when that returns null. saveLocally updates the image on the request's dbScope and only then
 * reports code 18 on the main thread. Both paths match the row by the account key and the profile
 * primary key.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ifAllNotNull as withProfileIdOrNull
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import sanitizer.FileNameSanitizer
import kotlinx.coroutines.launch

class ProfileImageUpdater(
    private val builder: RequestBuilder,
    private val request: PMediaMCloudLoginRequest
): (String, Long, String) -> Unit {

    override fun invoke(baseUrl: String, profilePrimaryKey: Long, newImage: String) {
        // Without a profile id only the local database is updated
        withProfileIdOrNull(
            builder.getAccountKey(),
            ProfileImageUpdateHandler(newImage, request, baseUrl, builder, profilePrimaryKey)
        ) ?: saveLocally(request, newImage, builder, profilePrimaryKey, "")
    }

    companion object {
        fun saveLocally(
            request: PMediaMCloudLoginRequest,
            newImage: String,
            builder: RequestBuilder,
            uId: Long,
            jsonString: String?
        ) {
            request.dbScope.launch {
                request.psDatabase.userProfileDao
                    .updateProfileImage(
                        newImage,
                        builder.getAccountKey(),
                        uId
                    )

                launchOnMain {
                    try {
                        // A null body skips sanitizing and is reported as an empty string; the
                        // empty string from invoke is still sanitized.
                        val modJsonString = jsonString?.let { FileNameSanitizer.sanitize(it) }
                        if (modJsonString != null) {
                            request.hSuccessListener?.invoke(
                                18,
                                modJsonString
                            )
                        } else {
                            request.hSuccessListener?.invoke(18, "")
                        }
                    } catch (e: Exception) {
                        // Failures from sanitizing or from the success listener are reported with
                        // code 26.
                        request.hErrorListener?.invoke(PSCloudError(
                            Throwable(e.localizedMessage), 26, e.localizedMessage
                        ))
                    }
                }
            }
        }
    }
}
