package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import sanitizer.getTime

internal class CreateDefaultProfileLocal(
    private val response: UserProfileModel?,
    private val request: PMediaMCloudLoginRequest,
    private val builder: RequestBuilder,
    private val playlistId: String
) {
    /**
     * The profile is written before the success listener is posted to the main thread, so the
     * listener runs only after the write has finished.
     */
    suspend fun run() {
        // Builds a local default profile when the server returned none.
        val userProfileModel = response ?: UserProfileModel(
            createdAt = getTime(),
            playlistId = playlistId,
            profileTitle = "Default",
            appUserId = builder.appUserId(),
            mediaCategoryCount = MediaMCounts(),
            mediaCount = MediaMCounts()
        )

        request.psDatabase.userProfileDao().insertOrReplaceProfile(userProfileModel)
        launchOnMain {
            // The listener gets the same model that was written, either the server's profile or
            // the local default.
            request.hSuccessListener?.invoke(12, userProfileModel)
        }
    }
}
