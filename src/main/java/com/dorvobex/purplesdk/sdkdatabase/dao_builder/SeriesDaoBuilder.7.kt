package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every query is limited to the uid of the connection passed in at construction.
 */
class SeriesDaoBuilder {
    private val scope: CoroutineScope
    private val psDatabase: PSDatabase
    private val connectionModel: ConnectionInfoModel

    constructor(
        scope: CoroutineScope,
        psDatabase: PSDatabase,
        connectionModel: ConnectionInfoModel
    ) {
        this.psDatabase = psDatabase
        this.connectionModel = connectionModel
        this.scope = scope
    }

    fun resetFavouriteSeries(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getXstreamUserInfoDao()
                .resetFavouriteSeries(connectionModel.uid)
            // The database call runs in the given scope, and only the callback is posted to the
            // main thread.
            launchOnMain { onDbOperation() }
        }
    }

    fun searchAndSort (
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        limit: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val userProfile = getActivatedUserProfile()
            val rawCert = userProfile?.selected_certificate
            // With no activated profile, the search runs as a non-kids profile.
            val isKidsProfile = userProfile?.is_kids_profile == true
            // Comma-separated certificate becomes trimmed ratings with any "UNKNOWN" entry
            // dropped, ignoring case: "PG, 12 ,unknown" gives ["PG", "12"]. With no profile or no
            // certificate the list is empty.
            val allowedRatings = rawCert?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            
            // The raw certificate is also passed as a whole, with null turned into an empty
            // string.
            val finalCertString = rawCert ?: ""
            // The query is wrapped in % on both sides for a contains match, and the enum
            // constant's name is sent as the sort key.
            val result = psDatabase.getXstreamUserInfoDao().getSortedSeriesLimit(connectionModel.uid, isKidsProfile,
                allowedRatings, finalCertString, "%$searchQuery%", isExcludeHidden, sortOption.name, limit)
            launchOnMain { onDbOperation(result) }
        }
    }

    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String,
        genre: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val userProfile = getActivatedUserProfile()
            val rawCert = userProfile?.selected_certificate
            val isKidsProfile = userProfile?.is_kids_profile == true
            val allowedRatings = rawCert?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            
            val finalCertString = rawCert ?: ""
            val result = psDatabase.getXstreamUserInfoDao().getSortedSeriesByCategory(connectionModel.uid, isKidsProfile,
                allowedRatings, finalCertString, categoryId, "%$searchQuery%", "%$genre%", isExcludeHidden, sortOption.name)
            launchOnMain { onDbOperation(result) }
        }
    }

    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        genre: String,
        isExcludeHidden: Boolean,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val userProfile = getActivatedUserProfile()
            val rawCert = userProfile?.selected_certificate
            val isKidsProfile = userProfile?.is_kids_profile == true
            val allowedRatings = rawCert?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            
            val finalCertString = rawCert ?: ""
            // Uses the same profile filters and wildcards as searchAndSortByCategory, so the count
            // tracks that list.
            val count = psDatabase.getXstreamUserInfoDao().countSeriesByCategoryOrGenre(connectionModel.uid, isKidsProfile,
                allowedRatings, finalCertString, categoryId, "%$searchQuery%", "%$genre%", isExcludeHidden)
            launchOnMain { onDbOperation(count) }
        }
    }

}
