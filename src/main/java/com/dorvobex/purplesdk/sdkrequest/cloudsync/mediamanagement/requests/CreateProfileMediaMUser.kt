/*
 * Creates a user profile in two stages: invoke checks the kids-profile settings, posts the profile
 * fields to the profiles URL and hands the outcome to CreateProfileMediaMUserCallback. That
 * callback calls back into saveProfileLocally, which runs on request.dbScope. There, the server's
 * model is stored, or one built from the inputs and builder settings when none came back. It then
 * reports success code 12 on the main thread. When the kids check fails, nothing is sent and error
 * code 34 goes to hErrorListener instead. The Unit? return type lets invoke hand back that
 * listener's result.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ApiUrls
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import sanitizer.FileNameSanitizer
import kotlinx.coroutines.launch

class CreateProfileMediaMUser(

    private var builder: RequestBuilder,
    private var request: PMediaMCloudLoginRequest

) : (String, String, String, String, String, String) -> Unit? {

    companion object {

        /**
         * Public entry used by CreateProfileMediaMUserCallback; reqData is the server's model, or
         * null when the request failed without an API error.
         */
        fun saveProfileLocally(

            request: PMediaMCloudLoginRequest,
            builder: RequestBuilder,
            parentalPin: String,
            pin: String,
            playlistId: String,
            profileImage: String,
            profileName: String,
            reqData: UserProfileModel?

        ) {

            launchSaveProfile(
                request,
                builder,
                parentalPin,
                pin,
                playlistId,
                profileImage,
                profileName,
                reqData
            )

        }

        private fun launchSaveProfile(

            request: PMediaMCloudLoginRequest,
            builder: RequestBuilder,
            parentalPin: String,
            pin: String,
            playlistId: String,
            profileImage: String,
            profileName: String,
            reqData: UserProfileModel?

        ) {

            // The database write runs in dbScope, off the caller's thread, so saveProfileLocally
            // returns before the profile is stored.
            request.dbScope.launch {

                // Without a server response the profile is built from the local data
                val userProfileModel = reqData ?: run {

                    // A fresh key is generated as _id because no server id exists on this path.
                    val uniqueKey = FileNameSanitizer.generateUniqueKey()
                    // History and favourites each get their own empty MediaMCounts instance.
                    val mediaMCounts = MediaMCounts()
                    val favouriteMovies = MediaMCounts()
                    // Device id and the kids settings are read from the builder at save time, not
                    // from the values sent in the request.
                    val currentDeviceId = builder.deviceId()
                    val isKidsProfile = builder.isKidsProfile()
                    val kidsSelectedCertificate = builder.kidsCertificate()
                    val kidsSelectedAgeRating = builder.kidsAgeRating()

                    UserProfileModel(
                        _id = uniqueKey,
                        parental_pin = parentalPin,
                        pin = pin,
                        playlist_id = playlistId,
                        profile_image = profileImage,
                        profile_name = profileName,
                        history_ = mediaMCounts,
                        favorite_ = favouriteMovies,
                        deviceId = currentDeviceId,
                        is_kids_profile = isKidsProfile,
                        selected_certificate = kidsSelectedCertificate,
                        age_rating = kidsSelectedAgeRating
                    )

                }

                // Insert-or-replace means a profile with the same key overwrites the stored row.
                request.psDatabase.userProfileDao.insertOrReplaceProfile(userProfileModel)

                // Success is reported only after the insert, and on the main thread for UI
                // listeners.
                launchOnMain {

                    request.hSuccessListener?.invoke(12, userProfileModel)

                }

            }

        }

    }

    override fun invoke(

        baseUrl: String,
        playlistId: String,
        profileName: String,
        pin: String,
        profileImage: String,
        parentalPin: String

    ): Unit? {

        // A kids profile needs both a selected certificate and an age rating
        if (builder.isKidsProfile() && builder.kidsAgeRating() != null && builder.kidsCertificate() != null || !builder.isKidsProfile()) {

            // Values are typed Any because is_kids_profile is a Boolean while the other fields are
            // strings; the guard passes for any non-kids profile, or for a kids profile with both
            // values non-null, since && binds before ||.
            val params: MutableMap<String, Any> = HashMap()

            params["playlist_id"] = playlistId
            params["profile_name"] = profileName
            params["pin"] = pin
            params["profile_image"] = profileImage
            params["parental_pin"] = parentalPin

            // deviceId is added only when the builder has one.
            builder.deviceId()
                .let { it?.let { it1 -> params.put("deviceId", it1) } }

            // Certificate and age rating are sent only for kids profiles; orEmpty sends an empty
            // string if either reads as null here.
            if (builder.isKidsProfile()) {
                params["is_kids_profile"] = true
                params["selected_certificate"] =
                    builder.kidsCertificate().orEmpty()
                params["age_rating"] =
                    builder.kidsAgeRating().orEmpty()

            } else {
                // A non-kids profile sends an explicit false and no kids fields.
                params["is_kids_profile"] = false
            }

            val profileUrl = ApiUrls.profilesUrl(baseUrl)

            request.pSMediaManagementCloudApiRepository.createProfile(
                url = profileUrl,
                requestBody = params,
                onSdkCallback = CreateProfileMediaMUserCallback(

                    request = request,
                    builder = builder,
                    profileName = profileName,
                    pin = pin,
                    profileImage = profileImage,
                    parentalPin = parentalPin,
                    playlistId = playlistId

                )
            )

            // Returning Unit marks that the request was sent, unlike the error branch, which can
            // return null.
            return Unit

        } else {

            // Returns whatever the error listener returns, or null when no listener is set.
            return request.hErrorListener?.invoke(

                PSCloudError(

                    exception = IllegalStateException("Do not forget to pass required kids selected content"),
                    errorCode = 34,
                    errorMessage = "Do not forget to pass required kids selected content"

                )

            )

        }

    }

}
