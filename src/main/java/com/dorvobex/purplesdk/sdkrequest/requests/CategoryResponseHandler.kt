/*
 * Handles the two callbacks of a category fetch: onSdkCategory stores the received categories both
 * in psAuthData under the configured stream type and in the shared categoryList reference, and
 * onSdkResponse then hands the stream response, with whatever list that reference holds, to the
 * psAuthData handler for the configured stream type. Because onSdkResponse reads
 * categoryList.element, it sees only categories stored earlier, so category delivery has to come
 * before the stream response. Success is reported to hSuccessListener with code 3; errors go to
 * hErrorListener with code 1 for a failed call and code 6 for a missing login or stream type.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.api.ifAllNotNull
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import kotlin.jvm.internal.Ref
import callbacks.SdkCallback

internal class CategoryResponseHandler(
    private val builder: PSConfig,
    private val request: PSFetchDataRequest,
    private val categoryList: Ref.ObjectRef<ArrayList<CategoryModel>>
) : SdkCallback {
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
        super.onSdkCategory(categories)
        request.psAuthData.saveCategories(builder.streamType, categories)
        // Writing into the Ref, not a local copy, lets any code holding the same reference read
        // this list after the callback returns.
        categoryList.element = categories
    }

    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        t.localizedMessage.also { "response:Error  $it" }
        // The error is reported first, then the data stored in psAuthData for the configured
        // stream type is reset.
        request.hErrorListener?.invoke(PSError(t, 1))
        request.psAuthData.resetStream(streamType = builder.streamType)
    }

    override fun onSdkResponse(response: Any?) {
        super.onSdkResponse(response)
        if (ifAllNotNull(
                response,
                builder.loginType,
                builder.streamType
            ) { res: Any, loginType: PSLoginType, streamType: PSStreamType ->
                when (streamType) {
                    PSStreamType.LIVE -> {
                        // The first-load argument is true in all three branches here, whereas
                        // StreamTypeHandler passes false in the same position.
                        request.psAuthData.handleLiveStream(
                            loginType,
                            categoryList.element,
                            res,
                            true
                        ) {
                            request.hSuccessListener?.invoke(3)
                        }
                    }

                    PSStreamType.VOD -> {
                        request.psAuthData.handleVodStream(
                            loginType,
                            categoryList.element,
                            res,
                            isFirstLoad = true,
                            isOnlyFavourite = builder.vodFilter
                        ) {
                            request.hSuccessListener?.invoke(3)
                        }
                    }

                    PSStreamType.SERIES -> {
                        request.psAuthData.handleSeriesStream(
                            loginType,
                            categoryList.element,
                            res,
                            true
                        ) {
                            request.hSuccessListener?.invoke(3)
                        }
                    }

                    else -> {
                        // Stream types other than LIVE, VOD and SERIES count as missing
                        // credentials and are reported with code 6.
                        request.hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
                    }
                }
            } == null
        ) {
            // A null result from ifAllNotNull is reported with code 6, the same as an
            // unsupported stream type.
            request.hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
        }
    }

}
