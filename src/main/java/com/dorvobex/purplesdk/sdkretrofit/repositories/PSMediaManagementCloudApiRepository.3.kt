package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback2
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.EditProfileReqModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.AllProfilesModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import retrofit2.Response
import api.CloudApiService
import java.util.HashMap

// Cloud calls that edit, fetch and add media favourites, history, parental categories and profiles.
internal class PSMediaManagementCloudApiRepository(
    private val apiService: CloudApiService,
    private val database: PSDatabase,
    private val scope: CoroutineScope
) {
    /**
     * The flow is cold, so the blocking execute() runs once per collection, on the collector's
     * dispatcher, because no flowOn is applied here. Exceptions reach the collector.
     */
    fun editProfileCloudUser(
        mUrl: String,
        editProfileReqModel: EditProfileReqModel
    ): Flow<Response<ResponseBody>> = flow {
        emit(apiService.editProfile(mUrl, editProfileReqModel)
            .execute())
    }
    fun addFavouriteToCloud(url: String, params: Map<String, String>, callback: SdkCallback2) {
        // Returns at once and the result reaches the callback only. flowOn moves just the upstream
        // request to IO, while catch and collect run in the scope's context. catch sees only
        // upstream failures, not ones thrown by the collector.
        scope.launch {
            addFavouriteFlow(this@PSMediaManagementCloudApiRepository, url, params)
                .flowOn(Dispatchers.IO)
                .catch(AddFavToCloudErrorHandler(callback))
                .collect(CloudMediaFavouriteCollector(callback))
        }
    }


    fun fetchHistoryFromCloud(url: String): Flow<Response<ResponseBody>> = flow {
        emit(apiService.fetchHistory(url).execute())
    }


    fun addHistoryToCloud(url: String, params: HashMap<String, Any>, callback: SdkCallback2) {
        // Inside launch, `this` is the launched coroutine's CoroutineScope, not this repository.
        // That scope is what the collector receives.
        scope.launch {
            addHistoryFlow(this@PSMediaManagementCloudApiRepository, url, params)
                .flowOn(Dispatchers.IO)
                .catch(AddHistoryErrorHandler(callback))
                .collect(HistoryResponseCollector(this,callback))
        }
    }

    fun getAllFavouriteFromCloud(url: String): Flow<Response<ResponseBody>> = flow {
        val mUrl = url
        emit(apiService.getAllFavourite(mUrl))
    }
    fun addParentalControlCategoryToCloud(url: String, params: HashMap<String, Any>, callback: SdkCallback2) {
        scope.launch {
            addParentalControlCategoryFlow(this@PSMediaManagementCloudApiRepository, url, params)
                .flowOn(Dispatchers.IO)
                .catch(AddParentalCategoryErrorHandler(callback))
                .collect(ParentalHiddenControlCollector(callback))
        }
    }
    fun getAllProfilesCloudUser(
        mUrl: String
    ): Flow<Response<Map<String, List<AllProfilesModel>>>> = flow {
        emit(apiService.getAllProfiles(mUrl)
            .execute())
    }
    fun changeProfileImageCloudUser(
        url: String,
        profileId: String,
        newImage: String,
        params: MutableMap<String, String>,
        callback: SdkCallback2
    ) {
        // Only url and params reach the request flow.
        scope.launch {
            changeProfileImageFlow(this@PSMediaManagementCloudApiRepository, url, params)
                .flowOn(Dispatchers.IO)
                .catch(ChangeProfileImageErrorHandler(callback))
                .collect(ChangeProfileImageCollector(this,callback))
        }
    }
}
