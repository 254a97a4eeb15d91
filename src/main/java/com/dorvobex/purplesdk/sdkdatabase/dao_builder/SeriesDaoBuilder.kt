package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {
    private suspend fun getActivatedUserProfile() = psDatabase.getVodKeywordDao().getActivatedProfile()

    fun deleteAllSeriesByConnectionId() {
        // Fire-and-forget. Series rows are deleted before keywords, and callers get no completion
        // signal.
        scope.launch {
            psDatabase.getXstreamUserInfoDao().deleteSeriesByConnection(connectionModel.uid)
            psDatabase.getXstreamUserInfoDao().deleteKeywordsByConnection(connectionModel.uid)
        }
    }


    fun getAllSeriesContentCount(
        searchQuery: String,
        genreName: String,
        isExcludeHidden: Boolean = false,
        onDbOperation: (count: Long) -> Unit,
    ) {
        scope.launch {
            val userProfileModel = getActivatedUserProfile()
            // Certificates allowed by the active profile, without the "UNKNOWN" entry
            val selectedCertificate = userProfileModel?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // The raw certificate string goes in alongside the parsed list, so it still includes
            // any "UNKNOWN" entry. Without an active profile it is empty, the list is empty and
            // isKid is false.
            val selectedCertificateText = userProfileModel?.selected_certificate ?: ""

            val dbQuery = psDatabase.getXstreamUserInfoDao().countFilteredSeries(
            connectionId = connectionModel.uid,
            isKid = userProfileModel?.is_kids_profile ?: false,
            selectedCertification = selectedCertificate,
            selectedCertificationText = selectedCertificateText,
            category = "%${genreName}%",
            searchQuery = "%${searchQuery}%",
                isExcludeHidden = isExcludeHidden)
            // The count is computed inside scope, but the callback always runs on the main thread.
            launchOnMain {
                onDbOperation(dbQuery)
            }
        }
    }

}
