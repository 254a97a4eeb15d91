/*
 * Renames a user profile: the new name is sent to the server when the builder has a profile id,
 * then written to the local userProfileDao and reported to the success listener with code 16. The
 * local write also runs without a profile id, and after any server failure other than
 * ApiErrorException. The write runs on request.dbScope, and the listener is called on the main
 * thread only after the update call returns.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ApiUrls
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import exceptions.ApiErrorException
import kotlinx.coroutines.launch
import sanitizer.FileNameSanitizer

internal class RenameProfileMediaMUser(
    private val builder: RequestBuilder,
    private val request: PMediaMCloudLoginRequest
) {
    fun renameProfile(
        baseUrl: String,
        profileName: String,
        hProfilePrimaryKey: Long
    ) {
        // The server is contacted only when profileId() is non-null. The body sends the id and the
        // new name under the keys profile_id and profile_name.
        builder.profileId()?.let { profileId ->
            val map = hashMapOf(
                "profile_id" to profileId,
                "profile_name" to profileName
            )
            request.pSMediaManagementCloudApiRepository.renameProfile(
                ApiUrls.renameProfilesUrl(baseUrl),
                map,
                object : SdkCallback {
                    override fun onSdkError(t: Throwable) {
                        super.onSdkError(t)
                        // An ApiErrorException reports code 27 and skips the local update. Other
                        // errors still rename locally with a null body, which ends as code 16 with
                        // an empty string.
                        if (t is ApiErrorException) {
                            request.hErrorListener?.invoke(
                                com.dorvobex.purplesdk.sdkmodels.PSCloudError(
                                    t,
                                    27,
                                    t.message
                                )
                            )
                        } else {
                            renameInLocal(
                                request,
                                profileName,
                                builder,
                                hProfilePrimaryKey,
                                null
                            )
                        }
                    }

                    override fun onSdkResponse(response: Any?) {
                        super.onSdkResponse(response)
                        renameInLocal(
                            request, profileName, builder,
                            hProfilePrimaryKey, response as? String
                        )
                    }
                })
        } ?: run {
            // Without a profile id the rename is local only, and an empty string is passed as the
            // body through the same sanitize step.
            launchRenameInLocal(
                request, profileName, builder,
                hProfilePrimaryKey, ""
            )
        }
    }

    private companion object{
        fun renameInLocal(
            request: PMediaMCloudLoginRequest,
            profileName: String,
            builder: RequestBuilder,
            hProfilePrimaryKey: Long,
            it: String?
        ) {
            launchRenameInLocal(
                request,
                profileName,
                builder,
                hProfilePrimaryKey,
                it
            )
        }

        // Stores the new profile name locally, then reports the result on the main thread.
        fun launchRenameInLocal(
            request: PMediaMCloudLoginRequest,
            profileName: String,
            builder: RequestBuilder,
            hProfilePrimaryKey: Long,
            it: String?
        ) {
            request.dbScope.launch {
                // builder.profileId() is read again here, so the row is matched by the current id
                // together with hProfilePrimaryKey. On the local-only path, profileId() had
                // returned null just before.
                request.psDatabase.userProfileDao.updateProfileName(
                    profileName,
                    builder.profileId(),
                    hProfilePrimaryKey
                )
                launchOnMain {
                    try {
                        // A null body, or a null from sanitize, is reported as success with an
                        // empty string. Only a throw from sanitize or from the success listener
                        // becomes error code 26.
                        it?.let { json -> FileNameSanitizer.sanitize(json) }?.let { result ->
                            request.hSuccessListener?.invoke(
                                16,
                                result
                            )
                        }
                            ?: request.hSuccessListener?.invoke(
                                16,
                                ""
                            )
                    } catch (ex: Exception) {
                        request.hErrorListener?.invoke(
                            com.dorvobex.purplesdk.sdkmodels.PSCloudError(
                                Throwable(ex.localizedMessage),
                                26, ex.localizedMessage
                            )
                        )
                    }
                }
            }
        }
    }
}
