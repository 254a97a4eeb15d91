/*
 * Runs a VOD search filtered by the active user profile and hands the rows to a callback through
 * launchOnMain. Both queries get the same kids flag, certificate list, hidden filter and row
 * limit, so only the search term and sort differ between them.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

/**
 * Splits the comma-separated certificate into trimmed entries and drops any equal to UNKNOWN,
 * ignoring case; "PG, unknown,R" gives [PG, R]. A null profile or certificate gives an empty list.
 */
private fun certificateList(model: UserProfileModel?): List<String> {
    val certificate = model?.selected_certificate ?: return emptyList()
    return certificate.split(",")
        .map { it.trim() }
        .filter { !it.equals("UNKNOWN", ignoreCase = true) }
}


internal suspend fun VodDaoBuilder.searchAndSortWithKeyword(
    keyword: String?,
    isExcludeHidden: Boolean,
    limit: Int,
    searchQuery: String,
    sortOption: PSSortOption,
    onDbOperation: (List<VodModel>) -> Unit
) {
    // Falls back to the sorted search when there is no keyword or the keyword search yields null
    val temp = (if (keyword != null){
        val model = getActivatedUserProfile()
        // The term is wrapped in % on both sides, which SQL LIKE treats as a match anywhere in the
        // text.
        psDatabase.vodDao.getVodsByContentKeyword(
            connectionId = connectionModel.uid,
            isKids = model?.is_kids_profile ?: false,
            certificateList = certificateList(model),
            certificate = model?.selected_certificate ?: "",
            searchQuery = "%$keyword%",
            isExcludeHidden = isExcludeHidden,
            limit = limit
        )
    }else{
        null
    }) ?: run {
        val model = getActivatedUserProfile()
        psDatabase.vodDao.searchVodsLimit(
            connectionId = connectionModel.uid,
            isKids = model?.is_kids_profile ?: false,
            certificateList = certificateList(model),
            certificate = model?.selected_certificate ?: "",
            searchQuery = "%$searchQuery%",
            isExcludeHidden = isExcludeHidden,
            sortOption = sortOption.name,
            limit = limit
        )
    }
    // The queries above run in the caller's coroutine; only the callback goes through
    // launchOnMain.
    launchOnMain {
        searchAndSortWithKeywordResult(onDbOperation, temp)
    }
}
