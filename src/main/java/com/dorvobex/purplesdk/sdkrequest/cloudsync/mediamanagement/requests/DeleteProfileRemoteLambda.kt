/*
 * A single-argument function that deletes a profile on the server: the URL comes from baseUrl and
 * the profile id, and the id is also passed to deleteProfile as getRequest. DeleteProfileCallback
 * keeps profilePrimaryKey, so the local step that follows is keyed by the local key, not by the
 * server id.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ApiUrls
import com.dorvobex.purplesdk.sdkutils.RequestBuilder

class DeleteProfileRemoteLambda(

    private val request: PMediaMCloudLoginRequest,
    private var baseUrl: String,
    private var builder: RequestBuilder,
    private var profilePrimaryKey: Long

) : (String) -> Unit {

    fun deleteProfileRemote(profileId: String) {

        val deleteProfileUrl = ApiUrls.deleteProfileUrl(baseUrl, profileId)

        request.pSMediaManagementCloudApiRepository.deleteProfile(
            url = deleteProfileUrl,
            getRequest = profileId,
            onSdkCallback = DeleteProfileCallback(
                request = request,
                builder = builder,
                profilePrimaryKey
            )
        )

    }

    /**
     * Only forwards to deleteProfileRemote, so an instance can be passed wherever a (String) ->
     * Unit is expected.
     */
    override fun invoke(profileId: String) {

        deleteProfileRemote(profileId)

    }

}
