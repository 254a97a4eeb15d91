package com.dorvobex.purplesdk.sdkretrofit.repositories

import api.CloudApiService
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.CategoryContentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Each method wraps one synchronous Retrofit call in a cold flow that emits a single Response.
 * Nothing is sent until the flow is collected, and every new collection sends the request again.
 */
class PSMediaManagementCloudApiRepository(
    private val psApiInterface: CloudApiService,
    private val psDataBase: PSDatabase
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun pMMCreateCustomCategoryToCloud(url:String, params: HashMap<String, Any>): Flow<Response<ResponseBody>>{
        return flow {
            // execute() blocks the collecting thread and throws IOException on network failure, so
            // collect off the main thread.
            val createCustomCategoryResponse = psApiInterface.createCustomCategory(url,params).execute()
            // HTTP error statuses are still emitted here, not thrown, so callers must check
            // isSuccessful.
            emit(createCustomCategoryResponse)
        }
    }
fun pMMCreateContentOfCustomCatToCloud(url:String, body: List<CategoryContentRequest>): Flow<Response<ResponseBody>>{
    return flow {
        val categoryContentResponse = psApiInterface.createContentOfCustomCat(url,body).execute()
        emit(categoryContentResponse)
    }
}

    suspend fun pMMCreateDefaultProfileCloudUser(url:String,params: Map<String, String>): Flow<Response<ResponseBody>> {
       return flow{
           val loginResponse = psApiInterface.createDefaultProfile(url,params).execute()
           emit(loginResponse)
       }
    }

    fun pMMCreateProfileCloudUser(url:String,params: HashMap<String, Any>) : Flow<Response<ResponseBody>> {
        return flow {
            val createProfileResponse = psApiInterface.createProfile(url,params).execute()
            emit(createProfileResponse)
        }
    }
    suspend fun pMMDeleteBulkFavToCloud(url:String,requestBody: RequestBody):Flow<Response<ResponseBody>>{
        return flow {
            val deleteResponse = psApiInterface.deleteBulkFav(url,requestBody).execute()
            emit(deleteResponse)
        }
    }
    fun pMMDeleteBulkHistoryFromCloud(url:String,requestBody: RequestBody):Flow<Response<ResponseBody>>{
        return flow {
            val deleteResponse = psApiInterface.deleteBulkHistory(url,requestBody).execute()
            emit(deleteResponse)
        }
    }

}
