package com.dorvobex.purplesdk.sdkretrofit.repositories

import api.CloudApiService
import callbacks.SdkCallback2
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavouriteRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

// Cloud media-management repository: deletes categories, favourites, history and profiles,
// and runs subtitle, profile access and bulk favourite requests.
@Suppress("unused")
class PSMediaManagementCloudApiRepository(val apiService: CloudApiService,
                                          val database: PSDatabase,
                                          val scope: CoroutineScope) {

    /**
     * Cold flow: nothing is sent until it is collected, and each collection sends a new request.
     */
    fun pMMDeleteCategory(url: String): Flow<Response<ResponseBody>> =
        flow {
            // execute() blocks the collecting thread, so collect off the main thread or add
            // flowOn(Dispatchers.IO). Non-2xx replies are emitted rather than thrown, so check
            // isSuccessful; network failures throw from collect.
            val response = getPsApiInterface(this@PSMediaManagementCloudApiRepository).deleteCategory(url).execute()
            emit(response)
        }

    fun pMMDeleteCategoryContent(url: String, requestBody: RequestBody
    ): Flow<Response<ResponseBody>> =
        flow {
            val response = getPsApiInterface(this@PSMediaManagementCloudApiRepository).deleteCategoryContent(url, requestBody).execute()
            emit(response)
        }

    fun pMMDeleteFavToCloud(url: String
    ): Flow<Response<ResponseBody>> =
        flow {
            val response = getPsApiInterface(this@PSMediaManagementCloudApiRepository).deleteFavToCloud(url).execute()
            emit(response)
        }

    fun callFetchSubtitle(url: String, callback: SdkCallback2) {
        StringBuilder().append("callFetchSubtitle: ").append(url)
        scope.launch {

            // flowOn moves the blocking request onto IO while the collector stays on the scope's
            // dispatcher. catch sits after flowOn so request exceptions reach the callback instead
            // of failing the launched coroutine.
            fetchSubtitleFlow(this@PSMediaManagementCloudApiRepository, url)
                .flowOn(Dispatchers.IO)
                .catch(FetchSubtitleErrorHandler(callback))
                .collect(FetchSubtitleResponseCollector(callback))
        }
    }

    fun pMMDeleteHistoryFromCloud(url: String
    ): Flow<Response<ResponseBody>> =
        flow {
            val response = getPsApiInterface(this@PSMediaManagementCloudApiRepository).deleteHistoryFromCloud(url).execute()
            emit(response)
        }

    fun callMMAccessProfileCloudUser(url: String
                               , params: Map<String, String>, callback: SdkCallback2) {
        scope.launch {

            // Same order as callFetchSubtitle: the request runs on IO, and errors go to the
            // callback.
            accessProfileCloudUserFlow(this@PSMediaManagementCloudApiRepository, url, params)
                .flowOn(Dispatchers.IO)
                .catch(AccessProfileErrorHandler(callback))
                .collect(AccessProfileResponseCollector(callback))
        }
    }

    fun pMMDeleteProfileCloudUser(url: String
    ): Flow<Response<ResponseBody>> =
        flow {
            val response = getPsApiInterface(this@PSMediaManagementCloudApiRepository).deleteProfileCloudUser(url).execute()
            emit(response)
        }

    fun callMMAddBulkFavToCloud(url: String, bulkFavouriteRequest: BulkFavouriteRequest, callback: SdkCallback2) {
        scope.launch {

            // Same order as callFetchSubtitle: the request runs on IO, and errors go to the
            // callback.
            addBulkFavToCloudFlow(this@PSMediaManagementCloudApiRepository, url, bulkFavouriteRequest)
                .flowOn(Dispatchers.IO)
                .catch(BulkFavoriteErrorHandler(callback))
                .collect(BulkFavoriteResponseCollector(callback))
        }
    }

}
