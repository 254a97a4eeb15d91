/*
 * Sends a PIN-based profile access request to the cloud when the builder holds a profile id. On
 * success it merges the returned profile into the matching local row and reports it with code 200.
 * If there is no profile id, or the call fails with an error that is not an ApiErrorException,
 * accessProfileLocal reads the row by primary key and reports the mapped model. An
 * ApiErrorException goes only to the error listener. Database work and success callbacks run
 * inside coroutines launched on request.dbScope.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ApiUrls
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.AccessProfileModel
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import exceptions.ApiErrorException
import kotlinx.coroutines.launch
import mappers.ModelMapper

/**
 * Accesses a profile through the cloud API and stores the returned profile locally.
 * Falls back to the locally stored profile when the request is not made or fails with a non-API error.
 */
class AccessProfileHandler(
    private val builder: RequestBuilder,
    private val request: PMediaMCloudLoginRequest
) {
    /**
     * baseUrl is used only to build the access URL. profilePrimaryKey selects the local row, both
     * for the merge lookup and for the offline fallback.
     */
    operator fun invoke(baseUrl: String, profilePrimaryKey: Long) {
        // Without a profile id no cloud call is made; the profile id goes into the access URL.
        val streamingIdentification = builder.profileId
        streamingIdentification?.let {
            val mapOfBody = mapOf("pin" to builder.pin.toString())
            request.pSMediaManagementCloudApiRepository.accessProfileCloudUser(
                ApiUrls.profileAccessUrl(baseUrl, it),
                mapOfBody,
                object : SdkCallback {
                    override fun onSdkError(throwable: Throwable) {
                        super.onSdkError(throwable)
                        // Only an ApiErrorException reaches the error listener. Any other
                        // throwable is answered from the local profile, so the caller still gets a
                        // code 200 success.
                        if (throwable is ApiErrorException) {
                            request.hErrorListener?.invoke(
                                PSCloudError(
                                    throwable,
                                    27,
                                    throwable.message
                                )
                            )
                        } else {
                            accessProfileLocal(request, profilePrimaryKey)
                        }
                    }

                    override fun onSdkResponse(cloudAccessProfileResponse: Any?) {
                        super.onSdkResponse(cloudAccessProfileResponse)
                        request.dbScope.launch {
                            // A response of any other type is passed through unchanged with code
                            // 200, and nothing is written to the database.
                            if (cloudAccessProfileResponse is AccessProfileModel) {
                                val accessData = cloudAccessProfileResponse.profile
                                val userProfileDao =
                                    request.psDatabase.userProfileDao
                                // The local row is looked up with the profile id plus the
                                // primary key. If no row is found, uId becomes 0 and
                                // activate_profile becomes 0.
                                val localProfile =
                                    userProfileDao.getProfile(it, profilePrimaryKey)
                                // Server values win where present. _id, is_kids_profile,
                                // selected_certificate and age_rating fall back to the local row.
                                // last_used, the pins, playlist_id, profile_id, name, image and
                                // user_id take the server value even when it is null. For example,
                                // if the server omits age_rating but the local row has one, the
                                // stored rating is kept.
                                val userProfile = UserProfileModel(
                                    uId = localProfile?.uId ?: 0L,
                                    _id = accessData?._id ?: localProfile?._id,
                                    activate_profile = localProfile?.activate_profile
                                        ?: 0,
                                    last_used = accessData?.last_used,
                                    parental_pin = accessData?.parental_pin,
                                    pin = accessData?.pin,
                                    playlist_id = accessData?.playlist_id,
                                    profile_id = accessData?.profile_id,
                                    profile_image = accessData?.profile_image,
                                    profile_name = accessData?.profile_name,
                                    user_id = accessData?.user_id,
                                    is_kids_profile = accessData?.is_kids_profile
                                        ?: localProfile?.is_kids_profile
                                        ?: false,
                                    selected_certificate = accessData?.selected_certificate
                                        ?: localProfile?.selected_certificate,
                                    age_rating = accessData?.age_rating
                                        ?: localProfile?.age_rating
                                )
                                // The update finishes before the listener fires, so a listener
                                // that reads the database sees the merged row.
                                request.psDatabase.userProfileDao.updateProfile(userProfile)
                                request.hSuccessListener?.invoke(
                                    200,
                                    cloudAccessProfileResponse
                                )
                            } else {
                                request.hSuccessListener?.invoke(
                                    200,
                                    cloudAccessProfileResponse
                                )
                            }
                        }
                    }

                }
            )
        } ?: run {
            // This runs only when there is no profile id, so the request completes offline from
            // the stored profile.
            accessProfileLocal(request, profilePrimaryKey)
        }
    }

    companion object {
        // Loads the locally stored profile and reports it to the success listener
        private fun accessProfileLocal(request: PMediaMCloudLoginRequest, profilePrimaryKey: Long) {
            // Launched on dbScope like the online path, so the read and the listener call happen
            // inside that coroutine, not in the caller's frame.
            request.dbScope.launch {
                val localProfile =
                    request.psDatabase.userProfileDao.getProfileByUId(profilePrimaryKey)
                // The row is looked up by primary key alone, unlike the online path, which also
                // matches the profile id. The mapper gets whatever getProfileByUId returns.
                val accessProfile = ModelMapper.toAccessProfileModel(localProfile)
                request.hSuccessListener?.invoke(200, accessProfile)
            }
        }
    }
}
