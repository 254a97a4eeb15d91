/*
 * Sends a create-default-profile request for a playlist and leaves the response to
 * CreateDefaultProfileCallback, which gets the same request, builder and playlist id. The
 * companion is the local path: it launches CreateDefaultProfileLocal on request.dbScope with the
 * given profile, which may be null. The class is itself a (baseUrl, playlistId) function, and
 * invoke only forwards to postDefaultProfile, so an instance can be passed wherever such a
 * callback is expected.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ApiUrls
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import kotlinx.coroutines.launch

/**
 * Callable as (baseUrl, playlistId). Sends the default-profile request and leaves the outcome to
 * CreateDefaultProfileCallback.
 */
class CreateDefaultProfileMediaMUser(

    private var builder: RequestBuilder,
    private var request: PMediaMCloudLoginRequest

) : (String, String) -> Unit {

    companion object {

        /**
         * Public entry that forwards its arguments unchanged; selectedProfile is passed on as
         * given, null included.
         */
        fun saveDefaultProfileLocally(

            request: PMediaMCloudLoginRequest,
            builder: RequestBuilder,
            playlistId: String,
            selectedProfile: UserProfileModel?

        ) {

            launchSaveDefaultProfile(
                request,
                builder,
                playlistId,
                selectedProfile
            )

        }

        private fun launchSaveDefaultProfile(

            request: PMediaMCloudLoginRequest,
            builder: RequestBuilder,
            playlistId: String,
            model: UserProfileModel?

        ) {

            // The launch returns at once, so callers go on before CreateDefaultProfileLocal has
            // run.
            request.dbScope.launch {
                CreateDefaultProfileLocal(model, request, builder, playlistId).run()
            }

        }

    }

    fun postDefaultProfile(baseUrl: String, playlistId: String) {

        // The body holds only strings: playlist_id always, and deviceId when the builder has one.
        val params: MutableMap<String, String> = mutableMapOf()

        params["playlist_id"] = playlistId

        // When deviceId() returns null, the deviceId key is left out of the body instead of being
        // sent empty.
        builder.deviceId()
            .let { it?.let { it1 -> params.put("deviceId", it1) } }

        val defaultProfileUrl = ApiUrls.defaultProfileUrl(baseUrl)

        // Returns without a result; any success or failure reaches the caller only through the
        // callback.
        request.pSMediaManagementCloudApiRepository.createDefaultProfile(
            url = defaultProfileUrl,
            requestBody = params,
            onSdkCallback = CreateDefaultProfileCallback(
                request = request,
                builder = builder,
                playlistId = playlistId
            )
        )

    }

    override fun invoke(baseUrl: String, playlistId: String) {

        postDefaultProfile(baseUrl, playlistId)

    }

}
