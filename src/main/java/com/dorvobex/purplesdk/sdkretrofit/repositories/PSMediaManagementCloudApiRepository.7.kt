package com.dorvobex.purplesdk.sdkretrofit.repositories

import api.CloudApiService
import callbacks.SdkCallback2
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.EditProfileReqModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

// Cloud calls that start a coroutine, run a request flow on the IO dispatcher and hand the
// results to callback-based handlers.
class PSMediaManagementCloudApiRepository(
    private val apiService: CloudApiService,
    private val database: PSDatabase,
    private val scope: CoroutineScope
) {

    /**
     * Every call here follows one pattern: it returns at once and reports through the callback
     * from a coroutine launched in the injected scope.
     */
    fun callMMDeleteHistoryFromCloud(url: String, callback: SdkCallback2) {
        scope.launch {
            // flowOn moves only the upstream request onto IO; the collector below still runs on
            // the scope's own dispatcher.
            deleteHistoryFromCloudFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    PSRetrofitCollectors.DeleteHistoryErrorHandler(callback)
                )
                .collect(
                    PSRetrofitCollectors.DeleteHistoryResponseCollector(callback)
                )
        }
    }

    fun callMMGetAllFavouriteToCloud(url: String, callback: SdkCallback2) {
        scope.launch {
            getAllFavouriteToCloudFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    PSRetrofitCollectors.GetAllFavouriteErrorHandler(callback)
                )
                .collect(
                    PSRetrofitCollectors.GetAllFavouriteCollector(callback)
                )
        }
    }

    fun callMMGetAllProfilesCloudUser(url: String, callback: SdkCallback2) {
        scope.launch {
            // Inside launch, this is the launched coroutine's own scope, so the collector gets
            // that scope rather than the repository's scope field.
            getAllProfilesCloudUserFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    PSRetrofitCollectors.GetAllProfilesErrorHandler(callback)
                )
                .collect(
                    PSRetrofitCollectors.GetAllProfilesCollector(
                        this,
                        callback
                    )
                )
        }
    }

    fun callMMFetchHistoryFromCloud(url: String, callback: SdkCallback2) {
        scope.launch {
            val cloudHistoryResponse = fetchHistoryFromCloudFlow(url)
            cloudHistoryResponse.flowOn(Dispatchers.IO).catch(
                PSRetrofitCollectors.FetchHistoryErrorHandler(callback)

            ).collect(
                PSRetrofitCollectors.FetchHistoryCollector(callback)
            )
        }
    }

    fun callMMEditProfileCloudUser(url: String, editProfileReqModel: EditProfileReqModel, callback: SdkCallback2) {
        scope.launch {
            // Passes the launched coroutine's scope to the collector as well, for the same reason
            // as the profile list call.
            editProfileCloudUserFlow(url, editProfileReqModel)
                .flowOn(Dispatchers.IO).catch(
                    PSRetrofitCollectors.EditProfileErrorHandler(callback)
                )
                .collect(
                    PSRetrofitCollectors.EditProfileCollector(
                        this, callback
                    )
                )
        }
    }

    fun callMMDeleteProfileCloudUser(url: String, profileId: String, callback: SdkCallback2) {
        scope.launch {
            deleteProfileCloudUserFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    PSRetrofitCollectors.DeleteProfileErrorHandler(callback)
                )
                .collect(
                    PSRetrofitCollectors.DeleteProfileCollector(
                        callback
                    )
                )
        }
    }

    fun callMMGetCategoriesByProfileIdFromCloud(url: String, callback: SdkCallback2) {
        scope.launch {
            getCategoriesByProfileIdFromCloudFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    PSCategoriesByProfileIdRetrofitCollectors.MMCategoriesByProfileErrorHandler(
                        callback
                    )
                )
                .collect(
                    PSCategoriesByProfileIdRetrofitCollectors.MMCategoriesByProfileResponseHandler(
                        callback
                    )
                )
        }
    }

    fun callMMGetCategoryContentFromCloud(url: String, callback: SdkCallback2) {
        scope.launch {
            // Also passes the launched coroutine's scope, so work the handler does with it belongs
            // to this call's coroutine.
            getCategoryContentFromCloudFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    PSCategoryContentCollectors.CategoryContentErrorHandler(callback)
                )
                .collect(
                    PSCategoryContentCollectors.CategoryContentResponseHandler(
                        this,
                        callback
                    )
                )
        }
    }
}
