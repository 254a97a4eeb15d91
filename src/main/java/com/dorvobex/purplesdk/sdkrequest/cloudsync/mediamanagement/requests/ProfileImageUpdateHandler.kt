/*
 * Uploads a new image for one profile id and then has ProfileImageUpdater.saveLocally record the
 * change. The class is itself a (String) -> Unit, so an instance can be handed on wherever a
 * callback taking a profile id is expected, and calling it just starts the upload. Image, builder
 * and uId are fixed at construction, and only the profile id arrives per call.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ApiUrls
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import exceptions.ApiErrorException

/**
 * Uploads the new profile image to the cloud and passes the result to [ProfileImageUpdater.saveLocally].
 * API errors go to the error listener.
 */
class ProfileImageUpdateHandler(
    private val newImage: String,
    private val request: PMediaMCloudLoginRequest,
    private val baseUrl: String,
    private val builder: RequestBuilder,
    private val uId: Long
) : (String) -> Unit {
    override operator fun invoke(profileId: String) {
        uploadProfileImage(profileId)
    }

    fun uploadProfileImage(profileId: String) {
        val mapOfBody = mapOf("new_profile_image" to newImage)
        // newImage is sent twice: as its own argument and inside the body map under
        // new_profile_image. profileId is both part of the URL and a separate argument.
        request.pSMediaManagementCloudApiRepository.changeProfileImageCloudUser(
            ApiUrls.changeProfileImageUrl(baseUrl, profileId),
            profileId,
            newImage,
            mapOfBody,
            object : SdkCallback {
                override fun onSdkError(throwable: Throwable) {
                    super.onSdkError(throwable)
                    // API errors stop here with code 27, and saveLocally is never called for
                    // them.
                    if (throwable is ApiErrorException) {
                        request.hErrorListener?.invoke(
                            PSCloudError(
                                throwable,
                                27,
                                throwable.message
                            )
                        )
                    } else {
                        // A failure that is not an ApiErrorException still saves the new image
                        // locally, with null in place of a server response.
                        ProfileImageUpdater.saveLocally(
                            request,
                            newImage,
                            builder,
                            uId,
                            null
                        )
                    }
                }

                override fun onSdkResponse(cloudProfileImageResponse: Any?) {
                    super.onSdkResponse(cloudProfileImageResponse)
                    // The safe cast turns a non-String response into null, so the local save
                    // happens on every successful response.
                    ProfileImageUpdater.saveLocally(
                        request,
                        newImage,
                        builder,
                        uId,
                        cloudProfileImageResponse as? String
                    )
                }

            }
        )
    }
}
