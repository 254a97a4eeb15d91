package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesKeywordFts
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Series, favourite count and keyword lookups, which run queries in the scope
// and hand the results back through a callback.
class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getExistingSeriesFromDbBySeriesId(
        seriesIds: List<String>,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            // Splits the certificate list on commas, trims each entry and drops "UNKNOWN" in any
            // case, so "PG, unknown ,R" gives [PG, R]. With no profile or no certificate the list
            // is empty.
            val certs = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filterNot { it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // Kids filtering applies only when a profile exists and is flagged. The raw
            // certificate string is passed too, as "" when absent, and the sort option goes in as
            // its enum name.
            val series = psDatabase.xstreamUserInfoDao().getSeriesByIds(
                connectionModel.uid,
                profile?.is_kids_profile == true, certs,
                profile?.selected_certificate ?: "", isExcludeHidden,
                seriesIds
                , sortOption.name
            )
            // Delivered on the database scope, not on the main thread
            onDbOperation(series)
        }
    }

    fun getFavoriteCount(isExcludeHidden: Boolean, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val favoriteCount = psDatabase.xstreamUserInfoDao().countFavouriteSeries(connectionModel.uid, isExcludeHidden)
            // Unlike getExistingSeriesFromDbBySeriesId, the result goes through launchOnMain
            // instead of being delivered on this scope.
            launchOnMain {
                onDbOperation(favoriteCount)
            }
        }
    }

    fun getFavoriteSeriesCount(searchQuery: String, genreName: String, isExcludeHidden: Boolean, onDbOperation: (Long) -> Unit) {
        scope.launch {
            // Both filters are wrapped in % for substring matching, so an empty genre or query
            // matches every favourite.
            val favoriteSeriesCount = psDatabase.xstreamUserInfoDao().countFavouriteSeriesByNameAndGenre(
                connectionModel.uid, "%$genreName%", "%$searchQuery%", isExcludeHidden
            )
            launchOnMain {
                onDbOperation(favoriteSeriesCount)
            }
        }
    }

    fun getKeyword(
        searchQuery: String,
        limit: Int,
        onDbOperation: (List<SeriesKeywordFts>) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            // An empty query becomes "%%" and matches every keyword, up to the limit.
            val keywords = psDatabase.xstreamUserInfoDao()
                .searchKeywords(uid, "%$searchQuery%", limit)

            launchOnMain {
                onDbOperation(keywords)
            }
        }
    }

    fun getKeywordPaged(
        pagingNo: Int,
        itemGetPerPage: Int,
        searchQuery: String,
        onDbOperation: (List<SeriesKeywordFts>) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            // Pages are zero-based: page 0 starts at row 0, and page 2 with 20 per page skips 40
            // rows.
            val offset = pagingNo * itemGetPerPage
            val keywords = psDatabase.xstreamUserInfoDao()
                .searchKeywordsPage(uid, "%$searchQuery%", itemGetPerPage, offset)

            launchOnMain {
                onDbOperation(keywords)
            }
        }
    }

    fun getRandomKeyword(limit: Int, onDbOperation: (List<SeriesKeywordFts>) -> Unit) {
        scope.launch {
            val uid = connectionModel.uid
            val keywords = psDatabase.xstreamUserInfoDao()
                .getRandomKeywords(uid, limit)

            launchOnMain {
                onDbOperation(keywords)
            }
        }
    }

}
