/*
 * Declares the media-management HTTP calls as a Retrofit interface, where each method builds one
 * request to the URL its caller passes, with any map, model, list or RequestBody as the body.
 * Calls return Retrofit Call objects that the caller must execute or enqueue, except
 * getAllFavourite, a suspend function that yields its Response when awaited in a coroutine.
 * getAllProfiles is decoded by the converter into a map of profile lists, and every other method
 * leaves the raw body for the caller to parse.
 */
package api

import com.dorvobex.purplesdk.sdkmodels.CategoryContentRequest
import com.dorvobex.purplesdk.sdkmodels.EditProfileReqModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.AllProfilesModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavouriteRequest
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Media-management requests (PSApiMediaDataService client: Bearer = media token). Every request
 * takes its full URL. Parameter maps and models are sent as JSON bodies (map values keep their
 * types, e.g. is_kids_profile stays a Boolean). Updates of a resource that is created by POST on
 * the same URL use PUT; deletes of one item use DELETE.
 */
interface CloudApiService {

    @POST
    fun accessProfileCloudUser(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @POST
    fun addBulkFavToCloud(@Url url: String, @Body body: BulkFavouriteRequest): Call<ResponseBody>

    @POST
    fun addFavToCloud(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    /**
     * A HashMap<String, Any> lets one body mix strings, numbers and booleans, unlike the
     * String-only maps of the profile calls.
     */
    @POST
    fun addHistoryToCloud(@Url url: String, @Body params: HashMap<String, Any>): Call<ResponseBody>

    @POST
    fun addParentalControlCategoryToCloud(@Url url: String, @Body params: HashMap<String, Any>): Call<ResponseBody>

    @GET
    fun categoriesByProfileId(@Url url: String): Call<ResponseBody>

    @GET
    fun categoryContent(@Url url: String): Call<ResponseBody>

    @POST
    fun changeProfileImageCloudUser(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @POST
    fun changeProfileParentalPinCloudUser(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @POST
    fun changeProfilePinCloudUser(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @GET
    fun contentWithCategory(@Url url: String): Call<ResponseBody>

    /**
     * The list is serialized as a JSON array, one element per content item.
     */
    @POST
    fun createContentOfCustomCat(@Url url: String, @Body body: List<CategoryContentRequest>): Call<ResponseBody>

    @POST
    fun createCustomCategory(@Url url: String, @Body params: HashMap<String, Any>): Call<ResponseBody>

    @POST
    fun createDefaultProfile(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @POST
    fun createProfile(@Url url: String, @Body params: HashMap<String, Any>): Call<ResponseBody>

    /**
     * The bulk delete is a POST with a prebuilt RequestBody, so the caller chooses its media type
     * and encoding.
     */
    @POST
    fun deleteBulkFav(@Url url: String, @Body requestBody: RequestBody): Call<ResponseBody>

    @POST
    fun deleteBulkHistory(@Url url: String, @Body requestBody: RequestBody): Call<ResponseBody>

    /**
     * The category to delete is named only by the URL, and no body is sent.
     */
    @DELETE
    fun deleteCategory(@Url url: String): Call<ResponseBody>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteCategoryContent(@Url url: String, @Body requestBody: RequestBody): Call<ResponseBody>

    @DELETE
    fun deleteFavToCloud(@Url url: String): Call<ResponseBody>

    @DELETE
    fun deleteHistoryFromCloud(@Url url: String): Call<ResponseBody>

    @DELETE
    fun deleteProfileCloudUser(@Url url: String): Call<ResponseBody>

    // The subtitle file is written out from the body stream.
    @Streaming
    @GET
    fun downloadSubtitles(@Url url: String): Call<ResponseBody>

    /**
     * The typed model is serialized field by field by the converter.
     */
    @PUT
    fun editProfile(@Url url: String, @Body body: EditProfileReqModel): Call<ResponseBody>

    @GET
    fun fetchHistory(@Url url: String): Call<ResponseBody>

    /**
     * Being a suspend function, it returns the Response itself: a non-2xx status still returns,
     * with isSuccessful false, while a network failure throws in the calling coroutine.
     */
    @GET
    suspend fun getAllFavourite(@Url url: String): Response<ResponseBody>

    /**
     * The converter expects a JSON object whose values are arrays of profiles; a body of another
     * shape fails in conversion and reaches the caller as a failure.
     */
    @GET
    fun getAllProfiles(@Url url: String): Call<Map<String, List<AllProfilesModel>>>

    @GET
    fun getParentalControlCategory(@Url url: String): Call<ResponseBody>

    @GET
    fun getProfileByProfileId(@Url url: String): Call<ResponseBody>

    @GET
    fun historySeriesEpisode(@Url url: String): Call<ResponseBody>

    @POST
    fun loginUser(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @POST
    fun registerUser(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @POST
    fun renameProfileCloudUser(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @PUT
    fun updateCategory(@Url url: String, @Body params: HashMap<String, Any>): Call<ResponseBody>

    @PUT
    fun updateParentalControlCategory(@Url url: String, @Body params: HashMap<String, Any>): Call<ResponseBody>
}
