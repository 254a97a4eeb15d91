package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Queries series from the database inside a coroutine scope and passes the results to a callback
// on the main thread.
class SeriesDaoBuilder(private val scope: CoroutineScope, private val psDatabase: PSDatabase, private val connectionModel: ConnectionInfoModel) {

    fun getSeriesByNameReleaseDateAndDes(name: String, releaseDate: String, plot: String, onDbOperation: (SeriesModel?) -> Unit){
        scope.launch{
            // The name goes last here, after the release date and plot, to match the DAO's
            // parameter order.
            val seriesModel = psDatabase.xstreamUserInfoDao().findSeriesByReleaseAndPlot(
                connectionModel.uid!!, releaseDate,plot,name)
            launchOnMain {
                onDbOperation(seriesModel)
            }
        }
    }

    fun getSeriesBySeriesId(seriesId:String, isExcludeHidden: Boolean, onDbOperation: (SeriesModel?)-> Unit) {
        scope.launch {
            val userProfileModel = getActivatedUserProfile()
            // Comma-separated certificates are trimmed and "UNKNOWN" is dropped in any case, so
            // "PG, 12,unknown" gives ["PG", "12"]. Without an active profile the list is empty,
            // the raw certificate is "" and kids filtering is off.
            val allowedCertificates = userProfileModel?.selected_certificate?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: listOf()
            val certificate = userProfileModel?.selected_certificate ?: ""
            // If uid is null, !! throws inside the coroutine and the callback is never invoked.
            val seriesModel = psDatabase.xstreamUserInfoDao().getSeriesById(
                connectionModel.uid!!,seriesId,userProfileModel?.is_kids_profile ?: false,
                allowedCertificates, certificate, isExcludeHidden
            )
            launchOnMain {
                onDbOperation(seriesModel)
            }
        }
    }

    fun getSeriesBySeriesIdScopeOff(seriesId:String, isExcludeHidden: Boolean, onDbOperation: (SeriesModel?)-> Unit) {
        // Blocks the calling thread until the lookup finishes; the result still goes through
        // launchOnMain rather than straight to the callback.
        runBlocking {
            val userProfileModel = getActivatedUserProfile()
            val allowedCertificates = userProfileModel?.selected_certificate?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: listOf()
            val certificate = userProfileModel?.selected_certificate ?: ""
            val seriesModel = psDatabase.xstreamUserInfoDao().getSeriesById(
                connectionModel.uid!!,seriesId,userProfileModel?.is_kids_profile ?: false,
                allowedCertificates, certificate, isExcludeHidden
            )
            launchOnMain {
                onDbOperation(seriesModel)
            }
        }

    }

    fun getSeriesContentCount(
        categoryId: String,
        searchQuery: String,
        genreName: String,
        isExcludeHidden: Boolean,
        onDbOperation: (Long?) -> Unit
    ){
        scope.launch{
            val userProfileModel = getActivatedUserProfile()
            val allowedCertificates = userProfileModel?.selected_certificate?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: listOf()
            val certificate = userProfileModel?.selected_certificate ?: ""
            // Wraps the query in % wildcards for a LIKE-style substring match, so "abc" becomes
            // "%abc%".
            val trimmedSearchKey = "%$searchQuery%"
            val trimmedGenreKey = "%$genreName%"
            val seriesContentCount = psDatabase.xstreamUserInfoDao().countSeriesByCategoryAndName(
                connectionModel.uid!!,
                userProfileModel?.is_kids_profile ?: false,
                allowedCertificates,
                certificate,
                categoryId,
                trimmedSearchKey,
                trimmedGenreKey,
                isExcludeHidden
            )
            launchOnMain {
                onDbOperation(seriesContentCount)
            }
        }
    }

}
