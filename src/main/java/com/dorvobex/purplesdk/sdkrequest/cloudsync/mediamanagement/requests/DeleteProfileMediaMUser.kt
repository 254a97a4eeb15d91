/*
 * Deletes a user profile: invoking the object passes the base URL and profile key on to
 * withBaseUrl, together with builder.userId and a DeleteProfileRemoteLambda. When that call
 * returns null, the profile is deleted only from the local database. The local path runs the DAO
 * delete on the request's dbScope. It then hands the JSON string and the request to
 * DeleteProfileLocalCoroutine on the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ifAllNotNull as withBaseUrl
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import kotlinx.coroutines.launch

/**
 * Callers can pass an instance anywhere a plain (String, Long) -> Unit function is expected.
 */
class DeleteProfileMediaMUser(private val builder: RequestBuilder, private val request: PMediaMCloudLoginRequest) : (String, Long) -> Unit {
    override fun invoke(p1: String, p2: Long) {
        deleteProfileForBaseUrl(p1, p2)
    }

    fun deleteProfileForBaseUrl(baseUrl: String, hProfilePrimaryKey: Long) {

        val result = withBaseUrl(
            builder.userId,
            DeleteProfileRemoteLambda(request, baseUrl, builder, hProfilePrimaryKey)
        )
        // A null result falls back to the local delete, passing an empty JSON string.
        if (result == null) {
            launchDeleteProfileInLocal(request, builder, hProfilePrimaryKey, "")
        }
    }

    companion object {
        /**
         * Forwards its arguments unchanged to launchDeleteProfileInLocal, so jsonString may be
         * null.
         */
        fun startDeleteProfileInLocal(
            request: PMediaMCloudLoginRequest,
            builder: RequestBuilder,
            hProfilePrimaryKey: Long,
            jsonString: String?
        ) {
            launchDeleteProfileInLocal(request, builder, hProfilePrimaryKey, jsonString)
        }

        fun launchDeleteProfileInLocal(
            request: PMediaMCloudLoginRequest,
            builder: RequestBuilder,
            hProfilePrimaryKey: Long,
            jsonString: String?
        ) {
            request.dbScope.launch {
                request.psDatabase.userProfileDao
                    .deleteProfile(builder.userId, hProfilePrimaryKey)
                // This runs only after deleteProfile returns, because the launched block runs its
                // steps in order.
                launchOnMain { DeleteProfileLocalCoroutine(jsonString, request) }
            }
        }

    }

}
