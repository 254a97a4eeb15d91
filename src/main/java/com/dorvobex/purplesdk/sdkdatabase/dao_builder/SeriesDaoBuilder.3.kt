package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Series queries run on the given scope; most of them hand their results back on the main thread.
class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getRandomSeries(limit: Int, onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val currentUserProfile = getActivatedUserProfile()
            // Certificates of the active profile, trimmed and without the UNKNOWN entry
            val myCertificateList = currentUserProfile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()

            // The raw selected_certificate string is also passed, untrimmed and still holding any
            // UNKNOWN entry. With no active profile it is empty, the list above is empty and the
            // kids flag below is false.
            val subString = currentUserProfile?.selected_certificate ?: ""
            val seriesData = psDatabase.getXstreamUserInfoDao()
                .getRandomSeries(
                    connectionModel.uid,
                    currentUserProfile?.is_kids_profile == true,
                    myCertificateList,
                    subString, limit = limit
                )
            // The query runs on the scope, but the callback runs on the main thread.
            launchOnMain {
                onDbOperation(seriesData)
            }
        }
    }

    fun getRecentlyAdded(
        limit: Int,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val currentUserProfile = getActivatedUserProfile()
            // Certificates of the active profile, trimmed and without the UNKNOWN entry
            val myCertificateList = currentUserProfile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()

            // Same raw string as in getRandomSeries: untrimmed, UNKNOWN kept, empty with no active
            // profile.
            val subString = currentUserProfile?.selected_certificate ?: ""

            val recentlySeries = psDatabase.getXstreamUserInfoDao().getRecentSeriesExcludingAdult(
                connectionModel.uid,
                currentUserProfile?.is_kids_profile == true,
                myCertificateList,
                subString,
                isExcludeHidden,
                limit
            )
            launchOnMain {
                onDbOperation(recentlySeries)
            }
        }
    }

    fun getRecentlyAddedScopeOff(
        limit: Int,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val currentUserProfile = getActivatedUserProfile()
            // Certificates of the active profile, trimmed and without the UNKNOWN entry
            val myCertificateList = currentUserProfile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()

            val subString = currentUserProfile?.selected_certificate ?: ""

            val recentlySeries = psDatabase.getXstreamUserInfoDao().getRecentSeriesExcludingAdult(
                connectionModel.uid,
                currentUserProfile?.is_kids_profile == true,
                myCertificateList,
                subString,
                isExcludeHidden,
                limit
            )
            // Unlike the other queries, the callback runs on the scope's dispatcher, not the main
            // thread, so callers must switch threads themselves before touching UI.
            onDbOperation(recentlySeries)
        }
    }

    fun getSeriesByName(name: String, onDbOperation: (SeriesModel?) -> Unit) {
        scope.launch {
            val categoryData = psDatabase.getXstreamUserInfoDao().getSeriesByName(
                connectionModel.uid,
                name
            )
            launchOnMain {
                // A null result from the DAO is passed to the callback unchanged.
                onDbOperation(categoryData)
            }
        }
    }

    fun getSeriesByNameReleaseDate(
        name: String,
        releaseDate: String,
        onDbOperation: (SeriesModel?) -> Unit
    ) {
        scope.launch {
            // The DAO takes the release date before the name, the reverse of this method's
            // parameter order.
            val seriesData = psDatabase.getXstreamUserInfoDao().findSeriesByReleaseAndName(
                connectionModel.uid,
                releaseDate,
                name
            )
            launchOnMain {
                onDbOperation(seriesData)
            }
        }
    }

}
