/*
 * Holds the inputs for cloud account, device, playlist and plan requests in one mutable object.
 * Every field is a nullable var, and baseUrl's default is read from PurpleSDK.purpleUserBaseUrl
 * each time the constructor omits it.
 */
package com.dorvobex.purplesdk.sdkutils

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddPlaylistModel

data class CloudConfig(
    var baseUrl: String? = PurpleSDK.purpleUserBaseUrl,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var password: String? = null,
    var newPassword: String? = null,
    var confirmPassword: String? = null,
    var currentPassword: String? = null,
    var addDeviceModel: AddDeviceModel? = null,
    var addPlaylistModel: AddPlaylistModel? = null,
    var deviceId: String? = null,
    var planId: String? = null,
) {
    /**
     * Replaces the generated toString with its own label and h-prefixed names, while equals,
     * hashCode and copy still come from the data class.
     */
    override fun toString(): String =
        "PCloudClodConfiguration(hBaseUrl=" + baseUrl + ", hFirstName=" + firstName + ", hLastName=" + lastName +
            ", hEmail=" + email + ", hPassword=" + password + ", hNewPassword=" + newPassword +
            ", hConfirmPassword=" + confirmPassword + ", hCurrentPassword=" + currentPassword +
            ", addDeviceModel=" + addDeviceModel + ", addPlaylistModel=" + addPlaylistModel +
            ", hDeviceId=" + deviceId + ", hPlanId=" + planId + ")"
}
