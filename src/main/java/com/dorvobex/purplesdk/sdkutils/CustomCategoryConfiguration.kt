/*
 * Holds the inputs for custom category requests on a profile: ids, name, content type, position,
 * and lists of contents to add or delete. All fields are nullable vars, and baseUrl's default is
 * read from PurpleSDK.userMediaDataBaseUrl whenever the constructor omits it.
 */
package com.dorvobex.purplesdk.sdkutils

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CategoryContentRequest
import com.dorvobex.purplesdk.sdkmodels.DeleteCategoryContent

data class CustomCategoryConfiguration(
    var baseUrl: String? = PurpleSDK.userMediaDataBaseUrl,
    var profileId: String? = null,
    var profilePrimaryKey: Long? = null,
    var categoryId: String? = null,
    var categoryUId: Long? = null,
    var categoryName: String? = null,
    var contentType: String? = null,
    var position: Int? = null,
    var contentReqList: List<CategoryContentRequest>? = null,
    var deleteContentReqList: List<DeleteCategoryContent>? = null,
) {
    /**
     * Only the text form is customised, with its own label and h-prefixed names; equality and copy
     * still use every constructor property.
     */
    override fun toString(): String =
        "PMediaMCustomCategoryConfiguration(hBaseUrl=" + baseUrl + ", hProfileId=" + profileId +
            ", hProfilePrimaryKey=" + profilePrimaryKey + ", hCategoryId=" + categoryId +
            ", hCategoryUId=" + categoryUId + ", hCategoryName=" + categoryName + ", hContentType=" + contentType +
            ", hPosition=" + position + ", contentReqList=" + contentReqList +
            ", deleteContentReqList=" + deleteContentReqList + ")"
}
