/*
 * Two independent, stateless conversions: one copies an AllProfilesModel field by field into a
 * UserProfileModel, the other wraps a UserProfileModel in an AccessProfileModel.
 */
package mappers

import com.dorvobex.purplesdk.sdkmodels.AccessProfileModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.AllProfilesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel

/**
 * Converts the media-management API profile models into the SDK's profile model and back.
 */
object ModelMapper {
    /**
     * A null is_kids_profile becomes false, so the result always has a definite kids flag; every
     * other field is copied as it is, nulls included.
     */
    fun map(profile: AllProfilesModel): UserProfileModel = UserProfileModel(
        _id = profile._id,
        last_used = profile.last_used,
        parental_pin = profile.parental_pin,
        pin = profile.pin,
        playlist_id = profile.playlist_id,
        profile_id = profile.profile_id,
        profile_image = profile.profile_image,
        profile_name = profile.profile_name,
        user_id = profile.user_id,
        is_kids_profile = profile.is_kids_profile ?: false,
        selected_certificate = profile.selected_certificate,
        age_rating = profile.age_rating
    )

    /**
     * A null profile is not rejected; it is placed in the wrapper as null.
     */
    fun toAccessProfileModel(profile: UserProfileModel?): AccessProfileModel =
        AccessProfileModel(profile = profile)
}
