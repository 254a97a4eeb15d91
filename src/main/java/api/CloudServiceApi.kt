/*
 * Declares the cloud-account HTTP calls as a Retrofit interface, each building one request to the
 * full URL given by the caller. Every method returns a Call of the raw body that the caller runs
 * and parses itself.
 */
package api

import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Cloud account requests (PSApiCloudService client: Bearer = cloud token). Every request takes its
 * full URL. Parameter maps and models are sent as JSON bodies.
 */
interface CloudServiceApi {

    @POST
    fun login(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @POST
    fun register(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @POST
    fun forgetPassword(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @POST
    fun resetPassword(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    @POST
    fun changePassword(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    /**
     * GET requests carry no body, so any filter must already be in the URL.
     */
    @GET
    fun getPlanList(@Url url: String): Call<ResponseBody>

    @GET
    fun getDevicesList(@Url url: String): Call<ResponseBody>

    @POST
    fun activateDevice(@Url url: String, @Body params: Map<String, String>): Call<ResponseBody>

    /**
     * Unlike the other posts, which send string maps, this body is a typed model serialized by the
     * converter.
     */
    @POST
    fun addDevice(@Url url: String, @Body body: AddDeviceModel): Call<ResponseBody>

    @POST
    fun addPlaylistCloudUser(@Url url: String, @Body urlMap: Map<String, String>): Call<ResponseBody>

    @GET
    fun getPlaylistCloudUser(@Url url: String): Call<ResponseBody>
}
