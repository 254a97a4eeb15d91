/*
 * Routes the outcome of a create-profile request into the local save in CreateProfileMediaMUser.
 * An ApiErrorException is reported to hErrorListener with code 27, and nothing is saved. Any other
 * error still saves the profile, built locally from the fields kept in this callback. A
 * UserProfileModel response is saved as returned.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import exceptions.ApiErrorException
import callbacks.SdkCallback

class CreateProfileMediaMUserCallback(

    private val request: PMediaMCloudLoginRequest,
    private val builder: RequestBuilder,
    private val parentalPin: String,
    private val pin: String,
    private val playlistId: String,
    private val profileImage: String,
    private val profileName: String

) : SdkCallback {

    override fun onSdkError(throwable: Throwable) {

        super.onSdkError(throwable)

        if (throwable is ApiErrorException) {

            request.hErrorListener?.invoke(
                PSCloudError(throwable, 27, throwable.message)
            )

        } else {

            // reqData null makes saveProfileLocally build the model itself with a newly generated
            // key.
            CreateProfileMediaMUser.saveProfileLocally(

                request = request,
                builder = builder,
                parentalPin = parentalPin,
                pin = pin,
                playlistId = playlistId,
                profileImage = profileImage,
                profileName = profileName,
                reqData = null

            )

        }

    }

    override fun onSdkResponse(any: Any?) {

        super.onSdkResponse(any)

        // A response of any other type is dropped: nothing is saved and no listener is called.
        if (any is UserProfileModel) {

            CreateProfileMediaMUser.saveProfileLocally(

                request = request,
                builder = builder,
                parentalPin = parentalPin,
                pin = pin,
                playlistId = playlistId,
                profileImage = profileImage,
                profileName = profileName,
                reqData = any

            )

        }

    }

    /**
     * The token is only passed to the default handling; nothing here uses it.
     */
    override fun onSdkToken(token: String) {

        super.onSdkToken(token)

    }

}
