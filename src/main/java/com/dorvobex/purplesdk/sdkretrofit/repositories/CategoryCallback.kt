/*
 * Wraps another SdkCallback so that a raw category response is turned into a category list before
 * it is forwarded. On a response, it reads two sets of category names for the current user and
 * stream type from the database. It parses the response with them, delivers the list, and then
 * asks the repository to fetch category details. Errors are passed straight through.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkparse.parseCategories
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkutils.PSConfig
import kotlinx.coroutines.launch
import callbacks.SdkCallback

class CategoryCallback(
    private val psApiRepository: PSApiRepository,
    private val streamType: PSStreamType,
    private val callback: SdkCallback,
    private val psConfig: PSConfig,
    private val fetchOnlyUpdatedContent: Boolean
) : SdkCallback {
    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        callback.onSdkError(t)
    }

    override fun onSdkResponse(response: Any?) {
        super.onSdkResponse(response)
        // onSdkResponse returns at once, and the reads, parsing and delivery happen later in the
        // repository's coroutine scope.
        psApiRepository.scope.launch {
            val lockCategory = psApiRepository.psDatabase.contentCategoryDao.getCategoryNamesByStreamType(
                psApiRepository.psData.currentUser().uid,
                true,
                streamType
            )
            val customCates = psApiRepository.psDatabase.streamDao()
                .getCategoryNames(psApiRepository.psData.currentUser().uid, true, streamType).orEmpty()
            val categoryList = parseCategories(
                response,
                streamType,
                psApiRepository.psData.currentUser().uid,
                lockCategory,
                customCates
            )
            // A null parse result is reported as a NullPointerException, and the detail fetch is
            // skipped.
            categoryList?.let {
                callback.onSdkCategory(it)
                psApiRepository.fetchCategoryDetails(psConfig, fetchOnlyUpdatedContent, callback)
            } ?: callback.onSdkError(NullPointerException("Data parsing Exception"))
        }
    }
}
