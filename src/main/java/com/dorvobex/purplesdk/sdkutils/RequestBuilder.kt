package com.dorvobex.purplesdk.sdkutils

import com.dorvobex.purplesdk.sdkmodels.EditProfileReqModel

/**
 * The field set of one media-management request. profileId is also read as profileId(),
 * getAccountKey() and userId; editProfileReqModel also as editProfileRequest; kidsProfile,
 * selectedCertificate and ageRating also as isKidsProfile(), kidsCertificate() and
 * kidsAgeRating().
 */
class RequestBuilder {
    /** Starts as [defaultBaseUrl], the media-management base URL. */
    var baseUrl: String? = defaultBaseUrl
    var userName: String? = null
    var password: String? = null
    var profileId: String? = null
    var profilePrimaryKey: Long? = null
    var profileName: String? = null
    var playlistId: String? = null
    var pin: String? = null
    var newPin: String? = null
    var newParentalPin: String? = null
    var newImage: String? = null
    var profileImage: String? = null
    var parentalPin: String? = null
    var deviceId: String? = null
    var kidsProfile: Boolean = false
    var selectedCertificate: String? = null
    var ageRating: String? = null
    var editProfileReqModel: EditProfileReqModel? = null

    val userId: String?
        get() = profileId

    val editProfileRequest: EditProfileReqModel?
        get() = editProfileReqModel

    fun profileId(): String? = profileId

    fun getAccountKey(): String? = profileId

    fun deviceId(): String? = deviceId

    fun isKidsProfile(): Boolean = kidsProfile

    fun kidsCertificate(): String? = selectedCertificate

    fun kidsAgeRating(): String? = ageRating

    /** The media account the profile belongs to: the login user name. */
    fun appUserId(): String? = userName

    companion object {
        /**
         * The media-management base URL new builders start with. PurpleSDK.initialize sets it to
         * its userMediaDataBaseUrl.
         */
        var defaultBaseUrl: String = ""
    }
}
