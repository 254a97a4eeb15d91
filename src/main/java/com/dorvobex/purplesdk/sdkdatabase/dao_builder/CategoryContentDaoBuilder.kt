/*
 * Scopes category-content queries to one connection by passing connectionInfoModel.uid as
 * connectionId on every DAO call. The list query runs in a coroutine on the given scope and hands
 * its result to a callback through launchOnMain. The single-item lookups and the existence check
 * call the DAO directly on the caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryContentModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CategoryContentDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionInfoModel: ConnectionInfoModel
) {

    /**
     * Returns the launched Job so the caller can cancel or join the lookup.
     */
    fun getCategoryContentListIds(
        categoryId: String?, categoryUId: Long,
        profileId: String?, profileUId: Long,
        onDbOperation: (List<CategoryContentModel>) -> Unit
    ): Job {
        return scope.launch {

            val result = psDatabase.categoryContentDao.getCategoryContentList(
                categoryId = categoryId,
                profileId = profileId,
                profileUId = profileUId,
                connectionId = connectionInfoModel.uid,
                categoryUId = categoryUId
            )
            // The callback is passed to launchOnMain rather than run on the scope's own
            // dispatcher.
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Returns null when the DAO finds no category id for this content, profile and connection.
     */
    fun getCategoryIdIfExists(
        contentId: String, profileId: String?, profileUId: Long
    ): String? {
        return psDatabase.categoryContentDao.getCategoryIdForContent(
            connectionId = connectionInfoModel.uid,
            contentId = contentId,
            profileId = profileId,
            profileUId = profileUId
        )
    }

    fun getCategoryIfExists(
        contentId: String,
        profileId: String?,
        profileUId: Long
    ): CategoryContentModel? {
        return psDatabase.categoryContentDao.getCategoryContent(
            connectionId = connectionInfoModel.uid,
            contentId = contentId,
            profileId = profileId,
            profileUId = profileUId
        )
    }

    /**
     * Unlike the other lookups, this check takes no profile and matches only on connection and
     * content id.
     */
    fun isContentExistInDB(contentId: String): Boolean {
        return psDatabase.categoryContentDao.hasCategoryContent(
            connectionId = connectionInfoModel.uid,
            contentId = contentId
        )
    }
}
