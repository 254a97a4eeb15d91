/*
 * Handles the server's reply to a default-profile creation and passes the outcome to
 * CreateDefaultProfileMediaMUser.saveDefaultProfileLocally.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import exceptions.ApiErrorException
import callbacks.SdkCallback

internal class CreateDefaultProfileCallback(
    private val request: PMediaMCloudLoginRequest,
    private val builder: RequestBuilder,
    private val playlistId: String
) : SdkCallback {

    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        // API errors are reported with code 27 and nothing is saved, while other failures still
        // save locally with a null model.
        if (t is ApiErrorException) {
            request.hErrorListener?.invoke(PSCloudError(t, 27, t.message))
        } else {
            CreateDefaultProfileMediaMUser.saveDefaultProfileLocally(request, builder, playlistId, null)
        }
    }

    override fun onSdkResponse(o: Any?) {
        super.onSdkResponse(o)
        // Only a UserProfileModel response is saved, and any other object, including null, leads
        // to no save and no listener call.
        if (o is UserProfileModel) {
            CreateDefaultProfileMediaMUser.saveDefaultProfileLocally(request, builder, playlistId, o)
        }
    }

    override fun onSdkToken(s: String) {
        super.onSdkToken(s)
    }

}
