package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Series query methods that run on the coroutine scope, read the active profile's
 * certificates and kids flag, and hand the results back to a callback on the main thread.
 */
class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    fun getSeriesListByName(
        name: String,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        // Returns at once; the query runs on the scope and the result arrives later through the
        // callback.
        scope.launch {
            val profile = getActivatedUserProfile()
            // Certificates of the profile, without the "UNKNOWN" entry
            val allowedRatings =
                profile?.selected_certificate
                    ?.split(",")
                    ?.map { it.trim() }
                    ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                    ?: emptyList()
            // The raw, unsplit certificate string is passed alongside the parsed list.
            val selectedCertificate = profile?.selected_certificate.orEmpty()
            // A missing profile or a null flag counts as not a kids profile.
            val isKidsProfile = profile?.is_kids_profile == true
            val seriesModelList = psDatabase.getXstreamUserInfoDao().getSeriesByExactName(
                connectionModel.uid,
                isKidsProfile,
                allowedRatings,
                selectedCertificate,
                name
            )
            // The callback always runs on the main thread, even when the list is empty.
            launchOnMain { onDbOperation(seriesModelList) }
        }
    }

    fun getSeriesGenreGroup(
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            // Certificates of the profile, without the "UNKNOWN" entry
            val allowedRatings =
                profile?.selected_certificate
                    ?.split(",")
                    ?.map { it.trim() }
                    ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                    ?: emptyList()
            val selectedCertificate = profile?.selected_certificate.orEmpty()
            val isKidsProfile = profile?.is_kids_profile == true
            val seriesModelList = psDatabase.getXstreamUserInfoDao().getGenreSeries(
                connectionModel.uid,
                isKidsProfile,
                allowedRatings,
                selectedCertificate,
                isExcludeHidden
            )
            launchOnMain { onDbOperation(seriesModelList) }
        }
    }

    /**
     * Gets recently added series for a specific genre, filtered by the active user profile.
     *
     * @param genreName The genre to filter by
     * @param isExcludeHidden Whether to exclude hidden entries
     * @param limit Maximum number of series to return
     * @param onDbOperation Callback with the list of recently added series
     */
    fun getSeriesRecentlyAdded(
        genreName: String,
        isExcludeHidden: Boolean,
        limit: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            // Certificates of the profile, without the "UNKNOWN" entry
            val allowedRatings =
                profile?.selected_certificate
                    ?.split(",")
                    ?.map { it.trim() }
                    ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                    ?: emptyList()
            val selectedCertificate = profile?.selected_certificate.orEmpty()
            val isKidsProfile = profile?.is_kids_profile == true

            val seriesList = psDatabase.getXstreamUserInfoDao().getAdultFilteredSeries(
                uid = connectionModel.uid,
                isKidsProfile = isKidsProfile,
                allowedRatings = allowedRatings,
                selectedCertificate = selectedCertificate,
                genreName = "%$genreName%",
                isExcludeHidden = isExcludeHidden,
                limit = limit
            )
            launchOnMain { onDbOperation(seriesList) }
        }
    }
}
