/*
 * Turns a raw category response into a CategoryModel list and hands it to the wrapped callback,
 * then lets the repository carry on via onCategoriesStored. Errors go straight to the wrapped
 * callback. The parsing runs in a coroutine on repository.scope, so onSdkResponse returns before
 * the wrapped callback hears anything.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkparse.parseCategories
import com.dorvobex.purplesdk.sdkutils.PSConfig
import kotlinx.coroutines.launch
import callbacks.SdkCallback

internal class CategoryResponseCallback(
    private val repository: PSApiRepository,
    private val streamType: PSStreamType,
    private val callback: SdkCallback,
    private val psConfig: PSConfig,
    private val fetchOnlyUpdatedContent: Boolean,
) :
    SdkCallback {
    override fun onSdkError(throwable: Throwable) {
        super.onSdkError(throwable)
        callback.onSdkError(throwable)
    }

    override fun onSdkResponse(t: Any?) {
        super.onSdkResponse(t)
        // Cancelling the children of repository.scope before this coroutine finishes means the
        // wrapped callback gets neither categories nor an error.
        repository.scope.launch {
            val uid = repository.psData.getProfile().uid
            // Both pin-protected name lists are read for the current profile uid and stream type
            // and passed to parseCategories.
            val pinProtected =
                repository.psDatabase.contentCategoryDao
                    .getCategoryNamesByStreamType(uid, true, streamType)
            val categoriesPinProtected =
                repository.psDatabase.streamDao().getCategoryNames(uid, true, streamType).orEmpty()

            val listOfCategories: ArrayList<CategoryModel>? =
                parseCategories(
                    t,
                    streamType,
                    repository.psData.getProfile().uid,
                    pinProtected,
                    categoriesPinProtected
                )
            // The wrapped callback gets the categories before onCategoriesStored runs. A null
            // parse result is reported as a NullPointerException instead.
            listOfCategories?.let {
                callback.onSdkCategory(it)
                repository.onCategoriesStored(psConfig, fetchOnlyUpdatedContent, callback)
            } ?: run {
                callback.onSdkError(NullPointerException("Data parsing Exception"))
            }
        }
    }

}
