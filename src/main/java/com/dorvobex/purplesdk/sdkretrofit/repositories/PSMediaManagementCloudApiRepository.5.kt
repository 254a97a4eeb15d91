package com.dorvobex.purplesdk.sdkretrofit.repositories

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
import callbacks.SdkCallback2
import api.CloudApiService

// Repository for the media management cloud API: profiles, categories, favourites
// and cloud user login and registration.
class PSMediaManagementCloudApiRepository(
    private val apiService: CloudApiService,
    private val database: PSDatabase,
    private val scope: CoroutineScope
) {

    /**
     * Cold flow: the blocking execute() runs on the collector's dispatcher at collection time, so
     * callers must collect off the main thread.
     */
    fun pMMGetParentalControlCategoryToCloud(url: String) = flow {
        emit(apiService.getParentalControlCategory(url).execute())
    }

    /**
     * Also builds a cold flow; nothing runs until collected, and no dispatcher is applied here.
     */
    suspend fun pMMGetProfileByProfileIDCloudUser(url: String): Flow<Response<ResponseBody>> {
        return flow {
            emit(apiService.getProfileByProfileId(url).execute())
        }
    }

    fun pMMLoginCloudUser(url: String, params: Map<String, String>) = flow {
        emit(apiService.loginUser(url, params).execute())
    }

    fun pMMRegisterCloudUser(url: String, params: Map<String, String>) = flow {
        emit(apiService.registerUser(url, params).execute())
    }

    fun callMMCreateCustomCategoryToCloud(url: String, params: HashMap<String, Any>, callback: SdkCallback2) {
        // flowOn moves only the delegate flow onto IO; the collector still runs on this scope's
        // dispatcher. catch sits below flowOn, so it handles upstream failures, but not exceptions
        // thrown inside the collector.
        scope.launch {
            delegateCreateCustomCategory(url, params)
                .flowOn(Dispatchers.IO)
                .catch(CreateCustomCategoryErrorHandler(callback))
                .collect(CreateCustomCategoryCollector(callback))
        }
    }

    fun callMMCreateDefaultProfileCloudUser(url: String, params: Map<String, String>, callback: SdkCallback2) {
        scope.launch {
            // `this` passed to the collector is the launched coroutine's scope, not the
            // repository's.
            delegateCreateDefaultProfile(url, params)
                .flowOn(Dispatchers.IO)
                .catch(
                    CreateDefaultProfileErrorHandler(callback)
                )
                .collect(
                    CreateDefaultProfileCollector(this, callback)
                )
        }
    }

    fun callMMCreateProfileCloudUser(url: String, params: HashMap<String, Any>, callback: SdkCallback2) {
        scope.launch {
            delegateCreateProfile(url, params)
                .flowOn(Dispatchers.IO)
                .catch(
                    CreateProfileErrorHandler(callback)
                )
                .collect(
                    CreateProfileCollector(callback)
                )
        }
    }

    fun callMMDeleteBulkFavToCloud(url: String, requestBody: RequestBody, callback: SdkCallback2) {
        scope.launch {
            delegateDeleteBulkFav(url, requestBody)
                .flowOn(Dispatchers.IO)
                .catch(
                    DeleteBulkFavErrorHandler(callback)
                )
                .collect(
                    SdkResponseCollector(this, callback)
                )
        }
    }

}
