package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback2
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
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
import api.CloudApiService

class PSMediaManagementCloudApiRepository(
    private val apiService: CloudApiService,
    private val database: PSDatabase,
    private val scope: CoroutineScope
) {

    fun callMMDeleteBulkHistoryFromCloud(url: String, requestBody: RequestBody, callback: SdkCallback2) {
        scope.launch {
            // flowOn moves only the upstream call onto IO, so the catch and collect blocks, and
            // therefore every callback, run on the scope's own dispatcher.
            delegateDeleteBulkHistory(url, requestBody)
                .flowOn(Dispatchers.IO)
                .catch {
                    // Only upstream failures land here, reported as -1 because no HTTP status
                    // exists; an exception thrown by a callback inside collect is not caught.
                    callback.onErrorMessage(-1, it.message ?: "Something went wrong")
                }
                .collect { value ->
                    if (value.code() == 200) {
                        // Only an exact 200 counts as success, so other 2xx codes such as 204 go
                        // to onErrorMessage. The body may still be null.
                        callback.onSuccessMessage(value.body())
                    } else {
                        callback.onErrorMessage(value.code(), value.message())
                    }
                }
        }
    }

    /**
     * A cold flow: execute() blocks and runs anew on every collection, in the collector's context
     * unless the caller applies flowOn. Network exceptions reach the collector.
     */
    fun pMMRenameProfileCloudUser(url: String, params: Map<String, String>): Flow<Response<ResponseBody>> = flow {
        emit(apiService.renameProfileCloudUser(url, params).execute())
    }

    /**
     * Same launch, IO and 200-only pattern as the bulk history delete.
     */
    fun callMMDeleteCategory(url: String, callback: SdkCallback2) {
        scope.launch {
            delegateDeleteCategory(url)
                .flowOn(Dispatchers.IO)
                .catch {
                    callback.onErrorMessage(-1, it.message ?: "Something went wrong")
                }
                .collect { value ->
                    if (value.code() == 200) {
                        callback.onSuccessMessage(value.body())
                    } else {
                        callback.onErrorMessage(value.code(), value.message())
                    }
                }
        }
    }

    fun pMMUpdateCategory(url: String, params: HashMap<String, Any>): Flow<Response<ResponseBody>> = flow {
        emit(apiService.updateCategory(url, params).execute())
    }

    fun callMMDeleteCategoryContentFromCloud(url: String, requestBody: RequestBody, callback: SdkCallback2) {
        scope.launch {
            delegateDeleteCategoryContent(url, requestBody)
                .flowOn(Dispatchers.IO)
                .catch {
                    callback.onErrorMessage(-1, it.message ?: "Something went wrong")
                }
                .collect { value ->
                    if (value.code() == 200) {
                        callback.onSuccessMessage(value.body())
                    } else {
                        callback.onErrorMessage(value.code(), value.message())
                    }
                }
        }
    }

    fun pMMUpdateParentalControlCategoryToCloud(url: String, params: HashMap<String, Any>): Flow<Response<ResponseBody>> = flow {
        emit(apiService.updateParentalControlCategory(url, params).execute())
    }

    fun callMMDeleteFavToCloud(url: String, callback: SdkCallback2) {
        scope.launch {
            delegateDeleteFav(url)
                .flowOn(Dispatchers.IO)
                .catch {
                    callback.onErrorMessage(-1, it.message ?: "Something went wrong")
                }
                .collect { value ->
                    if (value.code() == 200) {
                        callback.onSuccessMessage(value.body())
                    } else {
                        callback.onErrorMessage(value.code(), value.message())
                    }
                }
        }
    }

    fun pMediaMAddHistoryToCloud(url: String, params: HashMap<String, Any>): Flow<Response<ResponseBody>> = flow {
        emit(apiService.addHistoryToCloud(url, params).execute())
    }
}
