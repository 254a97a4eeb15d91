package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs series search and lookup queries against the database in a coroutine and passes the results
// to a callback on the main thread.
class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            // A null profile means kids mode is off and the certificate inputs are empty.
            val profileModel = getActivatedUserProfile()
            // Splits the profile's comma-separated certificates, trims each entry and drops
            // "UNKNOWN" in any case. For example, "PG, 12 ,unknown" becomes ["PG", "12"]. With no
            // profile or no selection, the list is empty.
            val certificates =
                profileModel?.selected_certificate?.split(",")
                    ?.map { it.trim() }
                    ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                    ?: emptyList()
            // The unsplit certificate string is passed as well and is empty when there is no
            // profile.
            val selectedCertificate = profileModel?.selected_certificate ?: ""
            // Sort is passed as the enum constant's name, so renaming a PSSortOption constant
            // changes the value the DAO receives. The search term is wrapped in % on both sides,
            // so "news" becomes "%news%".
            val list = psDatabase.getXstreamUserInfoDao()
                .getSeriesPageByName(
                    user_id = connectionModel.uid,
                    is_kids_mode = profileModel?.is_kids_profile() ?: false,
                    certificates = certificates,
                    certSearchString = selectedCertificate,
                    name = "%$searchQuery%",
                    limit = pageSize,
                    page = pageIndex,
                    isExcludeHidden = isExcludeHidden,
                    sort = sortOption.name,
                )
            // The query runs on the scope's dispatcher, and only the callback is moved to the main
            // thread.
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun searchAndSortWithKeyword(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        limit: Int,
        keyword: String?,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val profileModel = getActivatedUserProfile()
            val certificates =
                profileModel?.selected_certificate?.split(",")
                    ?.map { it.trim() }
                    ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                    ?: emptyList()
            val selectedCertificate = profileModel?.selected_certificate ?: ""

            val keywordSearch: List<SeriesModel>?

            keywordSearch = if (keyword != null) {
                psDatabase.getXstreamUserInfoDao().searchSeriesByContentKeyword(
                    user_id = connectionModel.uid,
                    is_kids_mode = profileModel?.is_kids_profile() ?: false,
                    certificates = certificates,
                    certSearchString = selectedCertificate,
                    keyword = "%$keyword%",
                    isExcludeHidden = isExcludeHidden,
                    limit = limit
                )
            } else {
                null
            }

            // Fall back to a sorted name search when there is no keyword or no keyword result
            val filter = keywordSearch ?: psDatabase.getXstreamUserInfoDao()
                .getSortedSeriesLimit(
                    user_id = connectionModel.uid,
                    is_kids_mode = profileModel?.is_kids_profile() ?: false,
                    certificates = certificates,
                    certSearchString = selectedCertificate,
                    name = "%$searchQuery%",
                    isExcludeHidden = isExcludeHidden,
                    sort = sortOption.name,
                    limit = limit
                )
            launchOnMain {
                onDbOperation(filter)
            }
        }
    }

    fun searchSeriesByTMDB(
        tmdbId: String,
        onDbOperation: (SeriesModel) -> Unit
    ) {
        // The DAO result is handed to the callback as returned, with no check of its own.
        scope.launch {
            val mediaFiles = psDatabase.getXstreamUserInfoDao()
                .getSeriesByTmdbId(
                    user_id = connectionModel.uid,
                    tmdb_id = tmdbId
                )
            launchOnMain {
                onDbOperation(mediaFiles)
            }
        }
    }

    fun searchSeriesIDByTMDB(
        tmdbId: String,
        onDbOperation: (String) -> Unit
    ) {
        scope.launch {
            val mediaFiles = psDatabase.getXstreamUserInfoDao()
                .getSeriesIdByTmdbId(
                    user_id = connectionModel.uid,
                    tmdb_id = tmdbId
                )
            launchOnMain {
                onDbOperation(mediaFiles)
            }
        }
    }

}
