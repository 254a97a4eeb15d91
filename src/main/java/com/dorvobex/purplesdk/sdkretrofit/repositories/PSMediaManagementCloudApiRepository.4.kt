package com.dorvobex.purplesdk.sdkretrofit.repositories

import api.CloudApiService
import callbacks.SdkCallback2
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.CategoryContentRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response

// Cloud API calls for media-management profiles, categories, content and history.
internal class PSMediaManagementCloudApiRepository(private val apiService: CloudApiService, val database: PSDatabase, private val scope: CoroutineScope) {

    fun getCategoriesByProfileId(url : String): Flow<Response<ResponseBody>> = flow {
            // execute() blocks and the flow is cold, so each collection sends a new request.
            // Collect it off the main thread or apply flowOn.
            emit(apiService.categoriesByProfileId(url).execute())
    }
    // profileId and newParentalPin are only required to be non-null; the request is built from params.
    fun changeProfileParentalPin(url:String,profileId:String,newParentalPin:String,params:Map<String,String>,callback:SdkCallback2){
        // Returns at once. The outcome reaches the caller only through callback, from a coroutine
        // bound to scope's lifetime.
        scope.launch {
           // Order matters: flowOn(Dispatchers.IO) moves only the upstream request off this
           // scope's dispatcher, and catch sees only upstream failures, so an exception thrown in
           // the collector skips the error handler.
           delegateChangeProfileParentalPin(url, params)
            .flowOn(Dispatchers.IO)
            .catch(ChangeParentalPinErrorHandler(callback))
            .collect(ChangeParentalPinCollector(this,callback))
        }
    }

    fun getCategoryContent(url:String): Flow<Response<ResponseBody>> = flow {
        emit(apiService.categoryContent(url).execute())
    }
    // profileId and newPin are only required to be non-null; the request is built from params.
    fun changeProfilePin(url:String,profileId:String,newPin:String,params:Map<String,String>,callback:SdkCallback2){
        scope.launch {
            delegateChangeProfilePin(url, params)
                .flowOn(Dispatchers.IO)
                .catch(ChangeProfilePinErrorHandler(callback))
                .collect(ChangeProfilePinCollector(this,callback))
        }
    }
    fun getContentWithCategory(url:String): Flow<Response<ResponseBody>> = flow {
        emit(apiService.contentWithCategory(url).execute())
    }

    fun createCustomCategoryContent(url: String,body: List<CategoryContentRequest>,callback: SdkCallback2){
        scope.launch {
            // Same pipeline as the PIN changes, but this collector receives no scope.
            delegateCreateContentOfCustomCat(url,body)
                .flowOn(Dispatchers.IO)
                .catch(CreateContentOfCustomCatErrorHandler(callback))
                .collect(CreateContentOfCustomCatCollector(callback))

        }
    }
    fun getHistorySeriesEpisode(url:String): Flow<Response<ResponseBody>> = flow {
        emit(apiService.historySeriesEpisode(url).execute())
    }
}
