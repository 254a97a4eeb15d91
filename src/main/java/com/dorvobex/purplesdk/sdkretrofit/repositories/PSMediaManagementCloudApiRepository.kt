/*
 * Wraps a Retrofit cloud service for media-management requests: profiles, custom and parental
 * categories, favourites, history, subtitles, login and registration. Most requests come in two
 * shapes. The first is a method that returns a cold Flow; it makes and runs the blocking
 * Call.execute() only when the flow is collected, and emits the raw Response. The second launches
 * a coroutine in the class-wide IO scope and reaches the first shape through a private helper. It
 * moves the request onto Dispatchers.IO with flowOn, sends thrown exceptions to a catch handler
 * and passes emitted responses to a collector or inline lambda that reports to an SdkCallback.
 * Public aliases near the end forward to the callback methods, and cancelScope stops the shared
 * scope.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import api.CloudApiService
import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.CategoryContentRequest
import com.dorvobex.purplesdk.sdkmodels.EditProfileReqModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.AllProfilesModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavouriteRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.HashMap

/**
 * Suppresses unused-declaration warnings for the whole class, so public methods with no caller in
 * this project raise none.
 */
@Suppress("unused")
class PSMediaManagementCloudApiRepository(
    private val apiService: CloudApiService,
    private val database: PSDatabase
) {
    /**
     * Every callback-style method launches into this scope. With SupervisorJob, one failed request
     * coroutine does not cancel its siblings. Once cancelScope has cancelled this job, later
     * launch calls create coroutines that are already cancelled, so callback methods on this
     * instance no longer run their requests.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The createCustomCategory Call is created and executed only when the returned flow is
     * collected. A fresh Call is made on each collection, so collecting twice sends two requests.
     * Because execute() blocks the collecting thread, callMMCreateCustomCategoryToCloud applies
     * flowOn(Dispatchers.IO). A network failure surfaces as an exception thrown from collect,
     * while an HTTP error status arrives as an ordinary emitted Response.
     */
    fun pMMCreateCustomCategoryToCloud(url:String, params: HashMap<String, Any>): Flow<Response<ResponseBody>>{
        return flow {
            val createCustomCategoryResponse = apiService.createCustomCategory(url,params).execute()
            emit(createCustomCategoryResponse)
        }
    }
/**
 * Sends the list of CategoryContentRequest entries as the body, unchanged; an empty list is sent
 * as is. createCustomCategoryContent reaches this through delegateCreateContentOfCustomCat.
 */
fun pMMCreateContentOfCustomCatToCloud(url:String, body: List<CategoryContentRequest>): Flow<Response<ResponseBody>>{
    return flow {
        val categoryContentResponse = apiService.createContentOfCustomCat(url,body).execute()
        emit(categoryContentResponse)
    }
}

    /**
     * Marked suspend although it only builds the flow, so it can be called only from a coroutine
     * or another suspend function, as delegateCreateDefaultProfile does. The request still waits
     * until the returned flow is collected.
     */
    suspend fun pMMCreateDefaultProfileCloudUser(url:String,params: Map<String, String>): Flow<Response<ResponseBody>> {
       return flow{
           val loginResponse = apiService.createDefaultProfile(url,params).execute()
           emit(loginResponse)
       }
    }

    /**
     * Same execute-and-emit pattern for profile creation. createProfile copies its Map into a
     * HashMap before reaching here through callMMCreateProfileCloudUser.
     */
    fun pMMCreateProfileCloudUser(url:String,params: HashMap<String, Any>) : Flow<Response<ResponseBody>> {
        return flow {
            val createProfileResponse = apiService.createProfile(url,params).execute()
            emit(createProfileResponse)
        }
    }
    /**
     * The caller builds the RequestBody, so its content type and payload reach the service
     * untouched. Because this is suspend, delegateDeleteBulkFav must be suspend too.
     */
    suspend fun pMMDeleteBulkFavToCloud(url:String,requestBody: RequestBody):Flow<Response<ResponseBody>>{
        return flow {
            val deleteResponse = apiService.deleteBulkFav(url,requestBody).execute()
            emit(deleteResponse)
        }
    }
    /**
     * callMMDeleteBulkHistoryFromCloud collects this flow and counts only status 200 as success.
     */
    fun pMMDeleteBulkHistoryFromCloud(url:String,requestBody: RequestBody):Flow<Response<ResponseBody>>{
        return flow {
            val deleteResponse = apiService.deleteBulkHistory(url,requestBody).execute()
            emit(deleteResponse)
        }
    }


    // Cloud media-management repository: deletes categories, favourites, history and profiles,
    // and runs subtitle, profile access and bulk favourite requests.

    fun pMMDeleteCategory(url: String): Flow<Response<ResponseBody>> =
        flow {
            // getPsApiInterface returns this repository's apiService, so this uses the same
            // service instance as the methods that call apiService directly.
            val response = getPsApiInterface(this@PSMediaManagementCloudApiRepository).deleteCategory(url).execute()
            emit(response)
        }

    fun pMMDeleteCategoryContent(url: String, requestBody: RequestBody
    ): Flow<Response<ResponseBody>> =
        flow {
            // Unlike pMMDeleteCategory, this sends a caller-built RequestBody along with the URL;
            // callMMDeleteCategoryContentFromCloud collects it.
            val response = getPsApiInterface(this@PSMediaManagementCloudApiRepository).deleteCategoryContent(url, requestBody).execute()
            emit(response)
        }

    fun pMMDeleteFavToCloud(url: String
    ): Flow<Response<ResponseBody>> =
        flow {
            // The request is addressed by the URL alone; callMMDeleteFavToCloud maps status 200 to
            // success and every other emitted status to an error.
            val response = getPsApiInterface(this@PSMediaManagementCloudApiRepository).deleteFavToCloud(url).execute()
            emit(response)
        }

    fun callFetchSubtitle(url: String, callback: SdkCallback) {
        StringBuilder().append("callFetchSubtitle: ").append(url)
        // fetchSubtitleFlow returns getSubtitles for this repository. The object given to catch
        // receives any exception thrown by the download, and the collector receives the emitted
        // Response.
        scope.launch {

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
                               , params: Map<String, String>, callback: SdkCallback) {
        // params go unchanged to accessProfileCloudUser. AccessProfileResponseCollector receives
        // only the callback, not the launched coroutine's scope.
        scope.launch {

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

    fun callMMAddBulkFavToCloud(url: String, bulkFavouriteRequest: BulkFavouriteRequest, callback: SdkCallback) {
        scope.launch {

            // The BulkFavouriteRequest object is passed as is to addBulkFavToCloud through
            // pMMAddBulkFavToCloud, and the callback only hears back after the flow has run on
            // Dispatchers.IO.
            addBulkFavToCloudFlow(this@PSMediaManagementCloudApiRepository, url, bulkFavouriteRequest)
                .flowOn(Dispatchers.IO)
                .catch(BulkFavoriteErrorHandler(callback))
                .collect(BulkFavoriteResponseCollector(callback))
        }
    }


    // Cloud calls that edit, fetch and add media favourites, history, parental categories and profiles.
    fun editProfileCloudUser(
        mUrl: String,
        editProfileReqModel: EditProfileReqModel
    ): Flow<Response<ResponseBody>> = flow {
        // Sends an EditProfileReqModel object rather than a map; how it becomes the request body
        // is decided by the service's converter.
        emit(apiService.editProfile(mUrl, editProfileReqModel)
            .execute())
    }
    fun addFavouriteToCloud(url: String, params: Map<String, String>, callback: SdkCallback) {
        // catch sees only exceptions thrown upstream by the request flow. An exception thrown
        // inside the collector, for example by the callback, is not routed to
        // AddFavToCloudErrorHandler. It fails only this launched coroutine, because the scope uses
        // a SupervisorJob.
        scope.launch {
            addFavouriteFlow(this@PSMediaManagementCloudApiRepository, url, params)
                .flowOn(Dispatchers.IO)
                .catch(AddFavToCloudErrorHandler(callback))
                .collect(CloudMediaFavouriteCollector(callback))
        }
    }


    fun fetchHistoryFromCloud(url: String): Flow<Response<ResponseBody>> = flow {
        // Collected by callMMFetchHistoryFromCloud through fetchHistoryFromCloudFlow.
        emit(apiService.fetchHistory(url).execute())
    }


    fun addHistoryToCloud(url: String, params: HashMap<String, Any>, callback: SdkCallback) {
        scope.launch {
            // HistoryResponseCollector receives this, the launched coroutine's scope, along with
            // the callback.
            addHistoryFlow(this@PSMediaManagementCloudApiRepository, url, params)
                .flowOn(Dispatchers.IO)
                .catch(AddHistoryErrorHandler(callback))
                .collect(HistoryResponseCollector(this,callback))
        }
    }

    fun getAllFavouriteFromCloud(url: String): Flow<Response<ResponseBody>> = flow {
        val mUrl = url
        // No execute() here. The Flow's element type requires getAllFavourite to return the
        // Response itself. It is still called inside the flow block, so it runs only on
        // collection, inside the collecting coroutine.
        emit(apiService.getAllFavourite(mUrl))
    }
    fun addParentalControlCategoryToCloud(url: String, params: HashMap<String, Any>, callback: SdkCallback) {
        scope.launch {
            // The params map is passed as is to addParentalControlCategoryToCloud through
            // pMMAddParentalControlCategoryToCloud.
            addParentalControlCategoryFlow(this@PSMediaManagementCloudApiRepository, url, params)
                .flowOn(Dispatchers.IO)
                .catch(AddParentalCategoryErrorHandler(callback))
                .collect(AddParentalCategoryCollector(callback))
        }
    }
    fun getAllProfilesCloudUser(
        mUrl: String
    ): Flow<Response<Map<String, List<AllProfilesModel>>>> = flow {
        // The element type is a decoded map of AllProfilesModel lists, so the body is decoded
        // inside execute(), and a decoding failure is thrown to the catch handler.
        // getAllProfilesCloudUserFlow resolves to this single-argument overload; the two-argument
        // overload launches the callback version.
        emit(apiService.getAllProfiles(mUrl)
            .execute())
    }
    fun changeProfileImageCloudUser(
        url: String,
        profileId: String,
        newImage: String,
        params: Map<String, String>,
        callback: SdkCallback
    ) {
        // Neither profileId nor newImage is used; only url and params reach the request.
        // changeProfileImageFlow is suspend because the method it calls is suspend, which is
        // allowed here inside launch.
        scope.launch {
            changeProfileImageFlow(this@PSMediaManagementCloudApiRepository, url, params)
                .flowOn(Dispatchers.IO)
                .catch(ChangeProfileImageErrorHandler(callback))
                .collect(ChangeProfileImageCollector(this,callback))
        }
    }

    // Cloud API calls for media-management profiles, categories, content and history.

    fun getCategoriesByProfileId(url : String): Flow<Response<ResponseBody>> = flow {
            // Collected by callMMGetCategoriesByProfileIdFromCloud through
            // getCategoriesByProfileIdFromCloudFlow.
            emit(apiService.categoriesByProfileId(url).execute())
    }
    // profileId and newParentalPin are only required to be non-null; the request is built from body.
    fun changeProfileParentalPin(urlEndPoint:String,profileId:String,newParentalPin:String,body:Map<String,String>,callback:SdkCallback){
        scope.launch {
           // The endpoint and body go through delegateChangeProfileParentalPin to
           // pMMChangeProfileParentalPinCloudUser. The collector also receives the launched
           // coroutine's scope.
           delegateChangeProfileParentalPin(urlEndPoint, body)
            .flowOn(Dispatchers.IO)
            .catch(ChangeParentalPinErrorHandler(callback))
            .collect(ChangeParentalPinCollector(this,callback))
        }
    }

    fun getCategoryContent(url:String): Flow<Response<ResponseBody>> = flow {
        // Collected by callMMGetCategoryContentFromCloud through getCategoryContentFromCloudFlow.
        emit(apiService.categoryContent(url).execute())
    }
    // profileId and newPin are only required to be non-null; the request is built from params.
    fun changeProfilePin(url:String,profileId:String,newPin:String,params:Map<String,String>,callback:SdkCallback){
        scope.launch {
            // Same launch-and-collect chain as changeProfileParentalPin, but it uses the
            // changeProfilePinCloudUser service call and the pin-specific handlers.
            delegateChangeProfilePin(url, params)
                .flowOn(Dispatchers.IO)
                .catch(ChangeProfilePinErrorHandler(callback))
                .collect(ChangeProfilePinCollector(this,callback))
        }
    }
    fun getContentWithCategory(url:String): Flow<Response<ResponseBody>> = flow {
        // Collected by callMMGetContentWithCategoryFromCloud through
        // fetchContentWithCategoryFromCloud.
        emit(apiService.contentWithCategory(url).execute())
    }

    fun createCustomCategoryContent(url: String,body: List<CategoryContentRequest>,callback: SdkCallback){
        scope.launch {
            // Callback counterpart of pMMCreateContentOfCustomCatToCloud; the list is forwarded
            // unchanged.
            delegateCreateContentOfCustomCat(url,body)
                .flowOn(Dispatchers.IO)
                .catch(CreateContentOfCustomCatErrorHandler(callback))
                .collect(CreateContentOfCustomCatCollector(callback))

        }
    }
    fun getHistorySeriesEpisode(url:String): Flow<Response<ResponseBody>> = flow {
        // Collected by callMMGetHistorySeriesEpisodeFromCloud through
        // fetchHistorySeriesEpisodeFromCloud.
        emit(apiService.historySeriesEpisode(url).execute())
    }

    // Repository for the media management cloud API: profiles, categories, favourites
    // and cloud user login and registration.

    fun pMMGetParentalControlCategoryToCloud(url: String) = flow {
        // No declared return type, so the flow's element type is whatever Response type
        // getParentalControlCategory declares.
        emit(apiService.getParentalControlCategory(url).execute())
    }

    /**
     * suspend only restricts where it may be called. The returned flow still runs
     * getProfileByProfileId when it is collected.
     */
    suspend fun pMMGetProfileByProfileIDCloudUser(url: String): Flow<Response<ResponseBody>> {
        return flow {
            emit(apiService.getProfileByProfileId(url).execute())
        }
    }

    /**
     * Return type is inferred from loginUser. Both loginWithCredentials and callMMLoginCloudUser
     * reach this through fetchLoginCloudUser.
     */
    fun pMMLoginCloudUser(url: String, params: Map<String, String>) = flow {
        emit(apiService.loginUser(url, params).execute())
    }

    /**
     * Return type is inferred from registerUser. The request is reached through
     * fetchRegisterCloudUser from callMMRegisterCloudUser and registerWithCallback.
     */
    fun pMMRegisterCloudUser(url: String, params: Map<String, String>) = flow {
        emit(apiService.registerUser(url, params).execute())
    }

    fun callMMCreateCustomCategoryToCloud(url: String, params: HashMap<String, Any>, callback: SdkCallback) {
        scope.launch {
            // Callback counterpart of pMMCreateCustomCategoryToCloud; the HashMap params are
            // forwarded unchanged.
            delegateCreateCustomCategory(url, params)
                .flowOn(Dispatchers.IO)
                .catch(CreateCustomCategoryErrorHandler(callback))
                .collect(CreateCustomCategoryCollector(callback))
        }
    }

    fun callMMCreateDefaultProfileCloudUser(url: String, params: Map<String, String>, callback: SdkCallback) {
        scope.launch {
            // delegateCreateDefaultProfile is suspend, which is allowed here inside launch.
            // CreateDefaultProfileCollector also receives the launched coroutine's scope.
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

    fun callMMCreateProfileCloudUser(url: String, params: HashMap<String, Any>, callback: SdkCallback) {
        scope.launch {
            // Reached directly or through createProfile, which supplies a freshly copied HashMap.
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

    fun callMMDeleteBulkFavToCloud(url: String, requestBody: RequestBody, callback: SdkCallback) {
        scope.launch {
            // Collected by the general SdkResponseCollector, which receives the scope and the
            // callback, rather than by a handler specific to bulk favourites.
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



    fun callMMDeleteBulkHistoryFromCloud(url: String, requestBody: RequestBody, callback: SdkCallback) {
        scope.launch {
            // Both outcomes are handled inline. A thrown failure is reported as code -1 with the
            // exception message, or a fixed text when the message is null. An emitted Response
            // counts as success only when its status is exactly 200. For example, a 204 goes to
            // onErrorMessage(204, message()) even though it is a 2xx status.
            delegateDeleteBulkHistory(url, requestBody)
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

    /**
     * Collected by callMMRenameProfileCloudUser and renameProfile through
     * fetchRenameProfileCloudUser.
     */
    fun pMMRenameProfileCloudUser(url: String, params: Map<String, String>): Flow<Response<ResponseBody>> = flow {
        emit(apiService.renameProfileCloudUser(url, params).execute())
    }

    fun callMMDeleteCategory(url: String, callback: SdkCallback) {
        scope.launch {
            // Same inline handling as callMMDeleteBulkHistoryFromCloud: -1 for thrown failures,
            // and exactly 200 for success.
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

    /**
     * Collected by callMMUpdateCategoryFromCloud through fetchUpdateCategoryFromCloud.
     */
    fun pMMUpdateCategory(url: String, params: HashMap<String, Any>): Flow<Response<ResponseBody>> = flow {
        emit(apiService.updateCategory(url, params).execute())
    }

    fun callMMDeleteCategoryContentFromCloud(url: String, requestBody: RequestBody, callback: SdkCallback) {
        scope.launch {
            // Same 200-only inline mapping. Exceptions from the request, such as an IOException
            // from execute(), become onErrorMessage(-1, ...).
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

    /**
     * No callback-style method here collects this flow. A caller must collect it on a thread that
     * may block, because execute() is synchronous.
     */
    fun pMMUpdateParentalControlCategoryToCloud(url: String, params: HashMap<String, Any>): Flow<Response<ResponseBody>> = flow {
        emit(apiService.updateParentalControlCategory(url, params).execute())
    }

    fun callMMDeleteFavToCloud(url: String, callback: SdkCallback) {
        scope.launch {
            // Same inline mapping as the other delete methods. For example, a 404 status becomes
            // onErrorMessage(404, message()), and onSuccessMessage is never called for it.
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

    /**
     * Collected by addHistoryToCloud through addHistoryFlow.
     */
    fun pMediaMAddHistoryToCloud(url: String, params: HashMap<String, Any>): Flow<Response<ResponseBody>> = flow {
        emit(apiService.addHistoryToCloud(url, params).execute())
    }

    // Cloud calls that start a coroutine, run a request flow on the IO dispatcher and hand the
    // results to callback-based handlers.

    fun callMMDeleteHistoryFromCloud(url: String, callback: SdkCallback) {
        scope.launch {
            // Here DeleteHistoryErrorHandler is wrapped in a lambda that calls handleError with
            // the thrown exception, while the other methods pass their handler to catch directly.
            deleteHistoryFromCloudFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    { DeleteHistoryErrorHandler(callback).handleError(it) }
                )
                .collect(
                    DeleteHistoryResponseCollector(callback)
                )
        }
    }

    fun callMMGetAllFavouriteToCloud(url: String, callback: SdkCallback) {
        scope.launch {
            // Reaches getAllFavouriteFromCloud, the one request flow that emits the service's
            // Response without calling execute().
            getAllFavouriteToCloudFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    GetAllFavouriteErrorHandler(callback)
                )
                .collect(
                    GetAllFavouriteCollector(callback)
                )
        }
    }

    fun callMMGetAllProfilesCloudUser(url: String, callback: SdkCallback) {
        scope.launch {
            // Reaches the single-argument getAllProfilesCloudUser, so GetAllProfilesCollector
            // receives decoded profile maps rather than a raw ResponseBody.
            getAllProfilesCloudUserFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    GetAllProfilesErrorHandler(callback)
                )
                .collect(
                    GetAllProfilesCollector(
                        this,
                        callback
                    )
                )
        }
    }

    fun callMMFetchHistoryFromCloud(url: String, callback: SdkCallback) {
        scope.launch {
            // The flow is stored first and collected on the next statement. Since it is cold, the
            // request still runs only at collect, inside this coroutine.
            val cloudHistoryResponse = fetchHistoryFromCloudFlow(url)
            cloudHistoryResponse.flowOn(Dispatchers.IO).catch(
                FetchHistoryErrorHandler(callback)

            ).collect(
                FetchHistoryCollector(callback)
            )
        }
    }

    fun callMMEditProfileCloudUser(url: String, editProfileReqModel: EditProfileReqModel, callback: SdkCallback) {
        scope.launch {
            // EditProfileCollector receives the launched coroutine's scope together with the
            // callback.
            editProfileCloudUserFlow(url, editProfileReqModel)
                .flowOn(Dispatchers.IO).catch(
                    EditProfileErrorHandler(callback)
                )
                .collect(
                    EditProfileCollector(
                        this, callback
                    )
                )
        }
    }

    fun callMMDeleteProfileCloudUser(url: String, profileId: String, callback: SdkCallback) {
        scope.launch {
            // profileId is not used; only the URL reaches pMMDeleteProfileCloudUser.
            deleteProfileCloudUserFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    DeleteProfileErrorHandler(callback)
                )
                .collect(
                    DeleteProfileCollector(
                        callback
                    )
                )
        }
    }

    fun callMMGetCategoriesByProfileIdFromCloud(url: String, callback: SdkCallback) {
        scope.launch {
            // Collected by MMCategoriesByProfileResponseHandler, which receives only the callback.
            getCategoriesByProfileIdFromCloudFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    MMCategoriesByProfileErrorHandler(
                        callback
                    )
                )
                .collect(
                    MMCategoriesByProfileResponseHandler(
                        callback
                    )
                )
        }
    }

    fun callMMGetCategoryContentFromCloud(url: String, callback: SdkCallback) {
        scope.launch {
            // CategoryContentResponseHandler receives the scope and the callback.
            // callMMGetContentWithCategoryFromCloud shares this error handler but uses a different
            // collector.
            getCategoryContentFromCloudFlow(url)
                .flowOn(Dispatchers.IO).catch(
                    CategoryContentErrorHandler(callback)
                )
                .collect(
                    CategoryContentResponseHandler(
                        this,
                        callback
                    )
                )
        }
    }


    fun callMMGetContentWithCategoryFromCloud(
        url: String,
        callback: SdkCallback
    ) {
        scope.launch {
            // Reuses CategoryContentErrorHandler from callMMGetCategoryContentFromCloud but
            // collects with CategoryContentResponseCollector.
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
            // Collected by HistorySeriesResponseCollector, which receives only the callback.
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
            // Request flow from pMMGetParentalControlCategoryToCloud, collected by
            // ParentalHiddenControlCollector.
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
            // fetchProfileByProfileIdCloudUser is suspend because
            // pMMGetProfileByProfileIDCloudUser is, which is allowed here inside launch.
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
        params: Map<String, String>,
        callback: SdkCallback
    ) {
        scope.launch {
            // The params map reaches loginUser unchanged, and the emitted response goes to
            // LoginTokenCollector.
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
        params: Map<String, String>,
        callback: SdkCallback
    ) {
        scope.launch {
            // The params map reaches registerUser unchanged, and the collector receives only the
            // callback.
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
        params: Map<String, String>,
        callback: SdkCallback
    ) {
        scope.launch {
            // The params map reaches renameProfileCloudUser unchanged, and the collector receives
            // only the callback.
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
            // UpdateCategoryCollector receives the launched coroutine's scope together with the
            // callback.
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

    fun cancelScope() {
        // Cancelling the SupervisorJob cancels every coroutine launched through the scope. A
        // blocking execute() already in progress is not interrupted by this; its coroutine stops
        // at the next cancellation check, such as emit.
        scope.coroutineContext.cancel(CancellationException("Cancel scope manually when OutOfMemoryException"))
    }

    // Each call runs the Retrofit request when the returned flow is collected and emits its response.


    fun getSubtitles(url: String): Flow<Response<ResponseBody>> = flow {
        // Both creating the Call and executing it happen inside the flow block, so the download
        // starts only when callFetchSubtitle's coroutine collects the flow.
        val downloadSubtitles =
            apiService.downloadSubtitles(url)
        val downloadSubtitlesCall = downloadSubtitles.execute()
        emit(downloadSubtitlesCall)

    }

    fun pMMAccessProfileCloudUser(
        url: String,
        params: Map<String, String>
    ): Flow<Response<ResponseBody>> = flow {
        // Called through accessProfileCloudUserFlow by callMMAccessProfileCloudUser and by the
        // accessProfileCloudUser alias.
        val getProfileCall =
            apiService.accessProfileCloudUser(url, params)
        val accessProfileCall = getProfileCall.execute()
        emit(accessProfileCall)
    }

    fun pMMAddBulkFavToCloud(url: String, bulkFavouriteRequest: BulkFavouriteRequest): Flow<Response<ResponseBody>> =
        flow {
            // The BulkFavouriteRequest object is passed unchanged to the service call.
            val addFavCloud = apiService
                .addBulkFavToCloud(url, bulkFavouriteRequest)
            val addFavCloudCall = addFavCloud.execute()
            emit(addFavCloudCall)
        }

    fun pMMAddFavToCloud(url: String, params: Map<String, String>): Flow<Response<ResponseBody>> =
        flow {
            // Collected by addFavouriteToCloud through addFavouriteFlow.
            val addFavCloud =
                apiService.addFavToCloud(url, params)
            val addFavCloudCall = addFavCloud.execute()
            emit(addFavCloudCall)
        }

    fun pMMAddParentalControlCategoryToCloud(
        url: String,
        params: HashMap<String, Any>
    ): Flow<Response<ResponseBody>> = flow {
        // Sends the params through addParentalControlCategoryToCloud;
        // addParentalControlCategoryToCloud collects this flow.
        val updateParentalCategory =
            apiService.addParentalControlCategoryToCloud(url, params)
        val updateParentalCategoryCall = updateParentalCategory.execute()
        emit(updateParentalCategoryCall)
    }


    /**
     * suspend, so changeProfileImageFlow must be suspend too. The request runs only when the flow
     * is collected.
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

    /**
     * Reached only through delegateChangeProfileParentalPin, from changeProfileParentalPin.
     */
    suspend fun pMMChangeProfileParentalPinCloudUser(
        url: String,
        params: Map<String, String>
    ): Flow<Response<ResponseBody>> = flow {
        val editProfxyResponse =
            apiService.changeProfileParentalPinCloudUser(url, params)
        val editProfxyResponseCall = editProfxyResponse.execute()
        emit(editProfxyResponseCall)
    }

    /**
     * Reached only through delegateChangeProfilePin, from changeProfilePin.
     */
    suspend fun pMMChangeProfilePinCloudUser(
        url: String,
        params: Map<String, String>
    ): Flow<Response<ResponseBody>> = flow {
        val editProfxyResponse =
            apiService.changeProfilePinCloudUser(url, params)
        val editProfxyResponseCall = editProfxyResponse.execute()
        emit(editProfxyResponseCall)
    }

    /**
     * This alias and the others down to renameProfile forward straight to callback-style methods.
     * They return as soon as the coroutine is launched, and results arrive only through the
     * callback.
     */
    fun loginWithCredentials(url: String, params: Map<String, String>, callback: SdkCallback) =
        callMMLoginCloudUser(url, params, callback)

    fun registerWithCallback(url: String, params: Map<String, String>, callback: SdkCallback) =
        callMMRegisterCloudUser(url, params, callback)

    /**
     * Overload chosen by argument count: with a callback it launches the request, and without one
     * it returns the flow.
     */
    fun getAllProfilesCloudUser(url: String, callback: SdkCallback) =
        callMMGetAllProfilesCloudUser(url, callback)

    fun getProfileByIdWithCallback(url: String, callback: SdkCallback) =
        callMMGetProfileByProfileIdCloudUser(url, callback)

    fun accessProfileCloudUser(url: String, params: Map<String, String>, callback: SdkCallback) =
        callMMAccessProfileCloudUser(url, params, callback)

    fun createDefaultProfile(url: String, requestBody: Map<String, String>, onSdkCallback: SdkCallback) =
        callMMCreateDefaultProfileCloudUser(url, requestBody, onSdkCallback)

    /**
     * Copies requestBody into a new HashMap because callMMCreateProfileCloudUser requires
     * HashMap<String, Any>. Changes made to the caller's map after this call do not reach the
     * request.
     */
    fun createProfile(url: String, requestBody: Map<String, Any>, onSdkCallback: SdkCallback) =
        callMMCreateProfileCloudUser(url, HashMap(requestBody), onSdkCallback)

    /**
     * getRequest is passed as the profileId argument, which callMMDeleteProfileCloudUser does not
     * use in the request.
     */
    fun deleteProfile(url: String, getRequest: String, onSdkCallback: SdkCallback) =
        callMMDeleteProfileCloudUser(url, getRequest, onSdkCallback)

    fun editProfile(url: String, editProfileReqModel: EditProfileReqModel, callback: SdkCallback) =
        callMMEditProfileCloudUser(url, editProfileReqModel, callback)

    fun renameProfile(url: String, params: Map<String, String>, callback: SdkCallback) =
        callMMRenameProfileCloudUser(url, params, callback)

    /**
     * Takes a repository argument but only reads its apiService. Every call site passes this
     * repository.
     */
    private fun getPsApiInterface(repository: PSMediaManagementCloudApiRepository): CloudApiService = repository.apiService

    /**
     * This helper and the ones down to changeProfileImageFlow take the repository explicitly; each
     * call site passes this.
     */
    private fun fetchSubtitleFlow(repository: PSMediaManagementCloudApiRepository, url: String) = repository.getSubtitles(url)

    private fun accessProfileCloudUserFlow(repository: PSMediaManagementCloudApiRepository, url: String, params: Map<String, String>) =
        repository.pMMAccessProfileCloudUser(url, params)

    private fun addBulkFavToCloudFlow(repository: PSMediaManagementCloudApiRepository, url: String, bulkFavouriteRequest: BulkFavouriteRequest) =
        repository.pMMAddBulkFavToCloud(url, bulkFavouriteRequest)

    private fun addFavouriteFlow(repository: PSMediaManagementCloudApiRepository, url: String, params: Map<String, String>) =
        repository.pMMAddFavToCloud(url, params)

    private fun addHistoryFlow(repository: PSMediaManagementCloudApiRepository, url: String, params: HashMap<String, Any>) =
        repository.pMediaMAddHistoryToCloud(url, params)

    private fun addParentalControlCategoryFlow(repository: PSMediaManagementCloudApiRepository, url: String, params: HashMap<String, Any>) =
        repository.pMMAddParentalControlCategoryToCloud(url, params)

    /**
     * Must be suspend because pMMChangeProfileImageCloudUser is suspend.
     */
    private suspend fun changeProfileImageFlow(repository: PSMediaManagementCloudApiRepository, url: String, params: Map<String, String>) =
        repository.pMMChangeProfileImageCloudUser(url, params)

    /**
     * This suspend helper forwards to the suspend pMMChangeProfileParentalPinCloudUser, keeping
     * the endpoint and body unchanged.
     */
    private suspend fun delegateChangeProfileParentalPin(url: String, params: Map<String, String>) =
        pMMChangeProfileParentalPinCloudUser(url, params)

    private suspend fun delegateChangeProfilePin(url: String, params: Map<String, String>) =
        pMMChangeProfilePinCloudUser(url, params)

    private fun delegateCreateContentOfCustomCat(url: String, body: List<CategoryContentRequest>) =
        pMMCreateContentOfCustomCatToCloud(url, body)

    private fun delegateCreateCustomCategory(url: String, params: HashMap<String, Any>) =
        pMMCreateCustomCategoryToCloud(url, params)

    /**
     * Must be suspend because pMMCreateDefaultProfileCloudUser is suspend.
     */
    private suspend fun delegateCreateDefaultProfile(url: String, params: Map<String, String>) =
        pMMCreateDefaultProfileCloudUser(url, params)

    private fun delegateCreateProfile(url: String, params: HashMap<String, Any>) =
        pMMCreateProfileCloudUser(url, params)

    /**
     * Must be suspend because pMMDeleteBulkFavToCloud is suspend.
     */
    private suspend fun delegateDeleteBulkFav(url: String, requestBody: RequestBody) =
        pMMDeleteBulkFavToCloud(url, requestBody)

    private fun delegateDeleteBulkHistory(url: String, requestBody: RequestBody) =
        pMMDeleteBulkHistoryFromCloud(url, requestBody)

    private fun delegateDeleteCategory(url: String) = pMMDeleteCategory(url)

    private fun delegateDeleteCategoryContent(url: String, requestBody: RequestBody) =
        pMMDeleteCategoryContent(url, requestBody)

    private fun delegateDeleteFav(url: String) = pMMDeleteFavToCloud(url)

    private fun deleteHistoryFromCloudFlow(url: String) = pMMDeleteHistoryFromCloud(url)

    /**
     * Reaches the flow that emits getAllFavourite's Response without calling execute().
     */
    private fun getAllFavouriteToCloudFlow(url: String) = getAllFavouriteFromCloud(url)

    /**
     * Resolves to the single-argument getAllProfilesCloudUser, which returns a flow, not to the
     * two-argument overload that launches a coroutine.
     */
    private fun getAllProfilesCloudUserFlow(url: String) = getAllProfilesCloudUser(url)

    private fun fetchHistoryFromCloudFlow(url: String) = fetchHistoryFromCloud(url)

    private fun editProfileCloudUserFlow(url: String, editProfileReqModel: EditProfileReqModel) =
        editProfileCloudUser(url, editProfileReqModel)

    private fun deleteProfileCloudUserFlow(url: String) = pMMDeleteProfileCloudUser(url)

    private fun getCategoriesByProfileIdFromCloudFlow(url: String) = getCategoriesByProfileId(url)

    private fun getCategoryContentFromCloudFlow(url: String) = getCategoryContent(url)

    private fun fetchContentWithCategoryFromCloud(url: String) = getContentWithCategory(url)

    private fun fetchHistorySeriesEpisodeFromCloud(url: String) = getHistorySeriesEpisode(url)

    private fun fetchParentalControlCategoryToCloud(url: String) = pMMGetParentalControlCategoryToCloud(url)

    /**
     * Must be suspend because pMMGetProfileByProfileIDCloudUser is suspend;
     * callMMGetProfileByProfileIdCloudUser calls it inside launch.
     */
    private suspend fun fetchProfileByProfileIdCloudUser(url: String) = pMMGetProfileByProfileIDCloudUser(url)

    private fun fetchLoginCloudUser(url: String, params: Map<String, String>) = pMMLoginCloudUser(url, params)

    private fun fetchRegisterCloudUser(url: String, params: Map<String, String>) = pMMRegisterCloudUser(url, params)

    private fun fetchRenameProfileCloudUser(url: String, params: Map<String, String>) =
        pMMRenameProfileCloudUser(url, params)

    /**
     * Forwards the HashMap params unchanged to pMMUpdateCategory for
     * callMMUpdateCategoryFromCloud.
     */
    private fun fetchUpdateCategoryFromCloud(url: String, params: HashMap<String, Any>) = pMMUpdateCategory(url, params)
}
