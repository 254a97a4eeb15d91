/*
 * Sends a profile edit to the server, then writes the edited profile into the local database.
 * invoke forwards to editProfileForBaseUrl, which builds the profile URL from the base URL and the
 * id supplied through withBaseUrl. It then calls the repository with a callback. An
 * ApiErrorException is reported to hErrorListener with code 27. Any other error, and every
 * response, goes on to launchUpdateProfile. That method merges the server's model, or the
 * builder's edit request, with the stored profile. It saves the result on dbScope and reports 200
 * and the model to hSuccessListener on the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.api.ApiUrls
import app.api.ifAllNotNull as withBaseUrl
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.EditProfileReqModel
import com.dorvobex.purplesdk.sdkmodels.PSCloudError
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkutils.RequestBuilder
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import exceptions.ApiErrorException
import callbacks.SdkCallback

/**
 * Callers can pass an instance anywhere a (String, EditProfileReqModel) -> Unit function is
 * expected.
 */
class EditProfileMediaUser(private val builder: RequestBuilder, private val request: PMediaMCloudLoginRequest) : (String, EditProfileReqModel) -> Unit {

    override fun invoke(baseurl: String, editProfileRequest: EditProfileReqModel) {
        editProfileForBaseUrl(baseurl, editProfileRequest)
    }

    fun editProfileForBaseUrl(baseurl: String, editProfileRequest: EditProfileReqModel) {
        // The profile id in the URL is the argument that withBaseUrl passes to this lambda.
        val result = withBaseUrl(builder.userId) { profileId ->
            val url = ApiUrls.profileUrl(baseurl, profileId)
            request.pSMediaManagementCloudApiRepository.editProfile(
                url,
                editProfileRequest,
                object : SdkCallback {
                    override fun onSdkError(t: Throwable) {
                        super.onSdkError(t)
                        // Only API errors stop the flow here. Any other throwable still updates
                        // the local profile from the stored row and the edit request.
                        if (t is ApiErrorException) {
                            request.hErrorListener?.invoke(PSCloudError(t, 27, t.message))
                        } else {
                            startUpdateProfile(request, builder, null)
                        }
                    }

                    override fun onSdkResponse(o: Any?) {
                        super.onSdkResponse(o)
                        // A response that is not a UserProfileModel, including null, is handled
                        // like a missing model and rebuilt locally.
                        if (o is UserProfileModel) {
                            startUpdateProfile(request, builder, o)
                        } else {
                            startUpdateProfile(request, builder, null)
                        }
                    }

                    override fun onSdkToken(token: String) {
                        super.onSdkToken(token)
                    }
                })
        }
        // A null result skips the network call and updates the local profile directly.
        if (result == null) launchUpdateProfile(request, builder, null)
    }

    companion object {
        fun startUpdateProfile(request: PMediaMCloudLoginRequest, builder: RequestBuilder, model: UserProfileModel?) {
            launchUpdateProfile(request, builder, model)
        }

        fun launchUpdateProfile(request: PMediaMCloudLoginRequest, builder: RequestBuilder, profileModel: UserProfileModel?) {
            request.dbScope.launch {
                // profilePrimaryKey must be set, because a null value throws inside the coroutine.
                // If a server model is given, it keeps all its fields except uId and
                // activate_profile, which come from the stored row (0 when no row is stored).
                // Otherwise ids, counts and timestamps come from the stored row, and name, image,
                // pins and ratings come from builder.editProfileRequest. is_kids_profile is false
                // unless that request holds true.
                val savedProfile = request.psDatabase.userProfileDao.getProfile(builder.userId, builder.profilePrimaryKey!!)
                // Without a returned profile, rebuild it from the stored one and the edit request
                val model = profileModel?.copy(uId = savedProfile?.uId ?: 0, activate_profile = savedProfile?.activate_profile ?: 0) ?: UserProfileModel(
                    savedProfile?.uId ?: 0,
                    savedProfile?._id,
                    savedProfile?.activate_profile ?: 0,
                    savedProfile?.last_used,
                    builder.editProfileRequest?.parental_pin,
                    builder.editProfileRequest?.pin,
                    savedProfile?.playlist_id,
                    savedProfile?.profile_id,
                    builder.editProfileRequest?.profile_image,
                    builder.editProfileRequest?.profile_name,
                    savedProfile?.user_id,
                    savedProfile?.deviceId,
                    savedProfile?.favorite_ ?: MediaMCounts(),
                    savedProfile?.history_ ?: MediaMCounts(),
                    builder.editProfileRequest?.is_kids_profile == true,
                    builder.editProfileRequest?.selected_certificate,
                    builder.editProfileRequest?.age_rating
                )
                // Awaiting straight away means the database update finishes before the success
                // listener is called.
                val updateResult = async { request.psDatabase.userProfileDao.updateProfile(model) }
                updateResult.await()
                launchOnMain {
                    // 200 is passed as the status code, along with the same model that was written
                    // to the database.
                    request.hSuccessListener?.invoke(200, model)
                }
            }
        }
    }
}
