package com.dorvobex.purplesdk.sdkretrofit.repositories

import api.CloudApiService
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Each call launches its own coroutine in the injected scope and reports only through the
 * callback, so the scope's owner controls how long the requests live.
 */
class PSMediaManagementCloudApiRepository(
    private val apiService: CloudApiService,
    private val database: PSDatabase,
    private val scope: CoroutineScope
) {

    fun callMMGetContentWithCategoryFromCloud(
        url: String,
        callback: SdkCallback
    ) {
        scope.launch {
            fetchContentWithCategoryFromCloud(url)
                .flowOn(Dispatchers.IO)
                .catch(CategoryContentErrorHandler(callback))
                .collect(CategoryContentResponseCollector(this, callback))
        }
    }

    fun callMMGetHistorySeriesEpisodeFromCloud(
        url: String,
        callback: SdkCallback
    ) {
        scope.launch {
            fetchHistorySeriesEpisodeFromCloud(url)
                .flowOn(Dispatchers.IO)
                .catch(HistorySeriesErrorHandler(callback))
                .collect(HistorySeriesResponseCollector(callback))
        }
    }

    fun callMMGetParentalControlCategoryToCloud(
        url: String,
        callback: SdkCallback
    ) {
        scope.launch {
            fetchParentalControlCategoryToCloud(url)
                .flowOn(Dispatchers.IO)
                .catch(ParentalCategoryErrorHandler(callback))
                .collect(ParentalHiddenControlCollector(callback))
        }
    }

    fun callMMGetProfileByProfileIdCloudUser(
        url: String,
        callback: SdkCallback
    ) {
        scope.launch {
            fetchProfileByProfileIdCloudUser(
                url
            ).flowOn(Dispatchers.IO)
                .catch(
                    ProfileByIdErrorHandler(callback)
                ).collect(
                    ProfileByIdCollector(this, callback)
                )
        }
    }

    fun callMMLoginCloudUser(
        url: String,
        params: Map<String, String?>,
        callback: SdkCallback
    ) {
        scope.launch {
            fetchLoginCloudUser(
                url, params
            )
                .flowOn(Dispatchers.IO)
                .catch(
                    LoginErrorHandler(callback)
                )
                .collect(
                    LoginTokenCollector(callback)
                )
        }
    }

    fun callMMRegisterCloudUser(
        url: String,
        params: Map<String, String?>,
        callback: SdkCallback
    ) {
        scope.launch {
            fetchRegisterCloudUser(
                url, params
            )
                .flowOn(Dispatchers.IO)
                .catch(
                    RegisterCloudUserErrorHandler(callback)
                ).collect(
                    RegisterCloudUserCollector(callback)
                )
        }
    }

    fun callMMRenameProfileCloudUser(
        url: String,
        params: Map<String, String?>,
        callback: SdkCallback
    ) {
        scope.launch {
            fetchRenameProfileCloudUser(
                url, params
            )
                .flowOn(Dispatchers.IO)
                .catch(
                    RenameProfileErrorHandler(callback)
                )
                .collect(
                    RenameProfileCollector(callback)
                )
        }
    }
    fun callMMUpdateCategoryFromCloud(
        url: String,
        params: HashMap<String, Any>,
        callback: SdkCallback
    ) {
        scope.launch {
            fetchUpdateCategoryFromCloud(
                url, params
            )
                .flowOn(Dispatchers.IO)
                .catch(
                    UpdateCategoryErrorHandler(callback)
                )
                .collect(
                    UpdateCategoryCollector(this, callback)
                )
        }
    }

    /**
     * Cancelling the context's Job stops every in-flight request, and the scope cannot run work
     * afterwards, so later calls start already cancelled. A scope without a Job is left untouched.
     */
    fun cancelScope() {
        scope.coroutineContext.cancel(CancellationException("Cancel scope manually when OutOfMemoryException"))
    }
}
