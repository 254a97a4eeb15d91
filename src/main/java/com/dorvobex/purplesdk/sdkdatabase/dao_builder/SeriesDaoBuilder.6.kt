package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launchers that run series searches and paged series queries on the scope and deliver the results on the main thread.
class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /** ---------------------------
     *  Series Searching / Sorting / Paging
     *  --------------------------- */
    fun getSeriesSearchAndSort(
        searchQuery: String,
        categoryId: String,
        genreName: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        limit: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val userProfileModel = getActivatedUserProfile()
            // Splits the profile's comma-separated certificates, trims each and drops any
            // "UNKNOWN" entry in any case, so "PG, 12,unknown" becomes ["PG", "12"]. With no
            // active profile or no selected certificate, the list is empty.
            val parsedCertificates = userProfileModel?.selected_certificate
                ?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()

            val result = psDatabase.getXstreamUserInfoDao().getSeriesWithLimit(
                userName = connectionModel.uid,
                isKidsModeEnable = userProfileModel?.is_kids_profile == true,
                certificates = parsedCertificates,
                isWildcardEnabled = userProfileModel?.selected_certificate ?: "",
                searchString = "%${searchQuery}%",
                categoryId = categoryId,
                genreName = "%${genreName}%",
                isExcludeHidden = isExcludeHidden,
                orderBy = sortOption.name,
                limit = limit
            )
            // The query runs on the scope, and the callback is delivered on the main thread.
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getSeriesSearchAndSortByFavorite(
        searchQuery: String,
        genreName: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val userProfileModel = getActivatedUserProfile()
            val parsedCertificates = userProfileModel?.selected_certificate
                ?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()

            // The favourites query takes no category filter and no row limit, so every matching
            // favourite is returned.
            val result =
                psDatabase.getXstreamUserInfoDao().getFavouriteSeries(
                    userName = connectionModel.uid,
                    isKidsModeEnable = userProfileModel?.is_kids_profile == true,
                    certificates = parsedCertificates,
                    isWildcardEnabled = userProfileModel?.selected_certificate ?: "",
                    searchString = "%${searchQuery}%",
                    genreName = "%${genreName}%",
                    isExcludeHidden = isExcludeHidden,
                    orderBy = sortOption.name,
                )
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getSeriesSearchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        categoryId: String,
        genreName: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val userProfileModel = getActivatedUserProfile()
            val parsedCertificates = userProfileModel?.selected_certificate
                ?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()

            val result = psDatabase.getXstreamUserInfoDao().getSeriesPage(
                userName = connectionModel.uid,
                isKidsModeEnable = userProfileModel?.is_kids_profile == true,
                certificates = parsedCertificates,
                isWildcardEnabled = userProfileModel?.selected_certificate ?: "",
                searchString = "%${searchQuery}%",
                categoryId = categoryId,
                genreName = "%${genreName}%",
                limit = pageSize,
                offset = pageIndex,
                isExcludeHidden = isExcludeHidden,
                orderBy = sortOption.name,
            )
            launchOnMain { onDbOperation(result) }
        }
    }
}
