package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeriesDaoBuilder(private val scope: CoroutineScope, private val psDatabase: PSDatabase, private val connectionModel: ConnectionInfoModel) {

    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        genre: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            // Comma-separated certificates are trimmed and any "UNKNOWN" entry is dropped,
            // ignoring case, so " PG, unknown,12" gives ["PG", "12"]. With no active profile the
            // list is empty.
            val certificates = profile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()
            val selectedCert = profile?.selected_certificate ?: ""
            // Search text and genre are wrapped in % for a SQL LIKE substring match; an empty
            // query becomes "%%". The raw certificate string goes in alongside the parsed list,
            // the kids flag is false without a profile, and the sort is passed as the enum
            // constant's name.
            val modelList = psDatabase.xstreamUserInfoDao().getCategorySeriesPage(
                connectionModel.uid,
                profile?.is_kids_profile() == true,
                certificates,
                selectedCert,
                categoryId,
                pageSize,
                pageIndex,
                "%$searchQuery%",
                "%$genre%",
                isExcludeHidden,
                sortOption.name
            )
            // The result is handed to the callback through launchOnMain.
            launchOnMain { onDbOperation.invoke(modelList) }
        }
    }

    fun searchAndSortByFavorite(searchQuery: String, sortOption: PSSortOption, isExcludeHidden: Boolean, onDbOperation: (List<SeriesModel>)->Unit) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()
            val selectedCert = profile?.selected_certificate ?: ""
            val modelList = psDatabase.xstreamUserInfoDao().getFavouriteSeriesFiltered(connectionModel.uid, profile?.is_kids_profile() == true, certificates, selectedCert, "%$searchQuery%", isExcludeHidden, sortOption.name)
            launchOnMain { onDbOperation.invoke(modelList) }
        }
    }

    fun searchAndSortCategory(searchQuery: String, sortOption: PSSortOption, isExcludeHidden: Boolean, onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()
            val selectedCert = profile?.selected_certificate ?: ""
            val modelList = psDatabase.xstreamUserInfoDao().getCategoryGroups(connectionModel.uid, profile?.is_kids_profile() == true, certificates, selectedCert, "%$searchQuery%", isExcludeHidden, sortOption.name)
            launchOnMain { onDbOperation.invoke(modelList) }
        }
    }

    fun searchAndSortCount(searchQuery: String, isExcludeHidden: Boolean, onDbOperation: (Long) -> Unit) {
        scope.launch {
            // Unlike the other queries, this count uses no profile, kids flag or certificate
            // filter.
            val result = psDatabase.xstreamUserInfoDao().countSeriesByName(connectionModel.uid, "%$searchQuery%", isExcludeHidden)
            launchOnMain { onDbOperation.invoke(result) }
        }
    }
}
