/*
 * Routes a stream response to the psAuthData handler for its stream type. It is a function object
 * with the same (response, login type, stream type) shape as the lambda given to ifAllNotNull in
 * CategoryResponseHandler. Each handler gets the categories currently held in the categoryList
 * reference and reports success code 3 when it finishes. It passes false in the argument that
 * CategoryResponseHandler sets to true (isFirstLoad for VOD), and VOD also takes
 * builder.vodFilter.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import kotlin.jvm.internal.Ref

internal class StreamTypeHandler(
    private val request: PSFetchDataRequest,
    private val categoryList: Ref.ObjectRef<ArrayList<CategoryModel>>,
    private val builder: PSConfig
) : (Any, PSLoginType, PSStreamType) -> Unit? {
    override fun invoke(res: Any, loginType: PSLoginType, streamType: PSStreamType): Unit? {
        return when (streamType) {
            PSStreamType.LIVE -> {
                request.psAuthData.handleLiveStream(
                    loginType,
                    categoryList.element,
                    res,
                    false
                ) { request.hSuccessListener?.invoke(3) }
            }

            PSStreamType.VOD -> {
                StringBuilder().append("response: ").append(res)
                request.psAuthData.handleVodStream(
                    loginType,
                    categoryList.element,
                    res,
                    false,
                    builder.vodFilter
                ) {
                    request.hSuccessListener?.invoke(
                        3
                    )
                }
            }

            PSStreamType.SERIES -> {
                request.psAuthData.handleSeriesStream(
                    loginType,
                    categoryList.element,
                    res,
                    false
                ) { request.hSuccessListener?.invoke(3) }
            }

            else -> {
                // For an unknown stream type, the result is the error listener's return value,
                // which is null when no listener is set; the call reports code 6.
                request.hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
            }
        }

    }


}
