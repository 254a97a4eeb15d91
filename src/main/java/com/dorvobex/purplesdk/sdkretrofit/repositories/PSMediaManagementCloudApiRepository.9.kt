package com.dorvobex.purplesdk.sdkretrofit.repositories

import api.CloudApiService
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavouriteRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response

// Each call runs the Retrofit request when the returned flow is collected and emits its response.
class PSMediaManagementCloudApiRepository(
    private val apiService: CloudApiService,
    private val database: PSDatabase, private val scope: CoroutineScope
) {


    /**
     * The Call is built inside the flow block, so each collection creates and executes a new one.
     * A Retrofit Call may be executed only once, so re-collecting the same flow still works.
     */
    fun getSubtitles(url: String): Flow<Response<ResponseBody>> = flow {
        val downloadSubtitles =
            apiService.downloadSubtitles(url)
        // execute() blocks the collecting thread until the response arrives, so collect on a
        // background dispatcher or use flowOn. Network failures throw IOException out of collect.
        // HTTP error statuses are emitted as a Response and not thrown.
        val downloadSubtitlesCall = downloadSubtitles.execute()
        emit(downloadSubtitlesCall)

    }

    fun pMMAccessProfileCloudUser(
        url: String,
        params: Map<String, String>
    ): Flow<Response<ResponseBody>> = flow {
        val getProfileCall =
            apiService.accessProfileCloudUser(url, params)
        val accessProfileCall = getProfileCall.execute()
        emit(accessProfileCall)
    }

    fun pMMAddBulkFavToCloud(url: String, bulkFavouriteRequest: BulkFavouriteRequest): Flow<Response<ResponseBody>> =
        flow {
            val addFavCloud = apiService
                .addBulkFavToCloud(url, bulkFavouriteRequest)
            val addFavCloudCall = addFavCloud.execute()
            emit(addFavCloudCall)
        }

    fun pMMAddFavToCloud(url: String, params: Map<String, String>): Flow<Response<ResponseBody>> =
        flow {
            val addFavCloud =
                apiService.addFavToCloud(url, params)
            val addFavCloudCall = addFavCloud.execute()
            emit(addFavCloudCall)
        }

    fun pMMAddParentalControlCategoryToCloud(
        url: String,
        params: HashMap<String, Any>
    ): Flow<Response<ResponseBody>> = flow {
        val updateParentalCategory =
            apiService.addParentalControlCategoryToCloud(url, params)
        val updateParentalCategoryCall = updateParentalCategory.execute()
        emit(updateParentalCategoryCall)
    }


    /**
     * Marking this suspend does not start the request. It only builds the flow, and the call still
     * runs when the flow is collected.
     */
    suspend fun pMMChangeProfileImageCloudUser(
        url: String,
        params: Map<String, String>
    ): Flow<Response<ResponseBody>> = flow {
        val editProfxyResponse =
            apiService.changeProfileImageCloudUser(url, params)
        val editProfxyResponseCall = editProfxyResponse.execute()
        emit(editProfxyResponseCall)
    }

    suspend fun pMMChangeProfileParentalPinCloudUser(
        url: String,
        params: Map<String, String>
    ): Flow<Response<ResponseBody>> = flow {
        val editProfxyResponse =
            apiService.changeProfileParentalPinCloudUser(url, params)
        val editProfxyResponseCall = editProfxyResponse.execute()
        emit(editProfxyResponseCall)
    }

    suspend fun pMMChangeProfilePinCloudUser(
        url: String,
        params: Map<String, String>
    ): Flow<Response<ResponseBody>> = flow {
        val editProfxyResponse =
            apiService.changeProfilePinCloudUser(url, params)
        val editProfxyResponseCall = editProfxyResponse.execute()
        emit(editProfxyResponseCall)
    }

}
