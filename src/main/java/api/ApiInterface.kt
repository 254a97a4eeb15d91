package api

import com.dorvobex.purplesdk.sdkmodels.SearchOMDBModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchActorTmdbModel
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Panel, playlist and lookup requests (PSApiService client). Every request takes its full URL;
 * the Retrofit base URL is only a placeholder.
 */
interface ApiInterface {

    // Callers copy the body to a cache file through byteStream(), so it is not buffered in memory.
    @Streaming
    @GET
    fun getApi(@Url url: String): Call<ResponseBody>

    @GET
    fun loginWithCode(@Url url: String): Call<String>

    @Streaming
    @GET
    fun m3uLogin(@Url url: String): Call<ResponseBody>

    @GET
    fun omdbSearch(@Url url: String): Call<SearchOMDBModel>

    @Streaming
    @POST
    fun postApi(@Url url: String, @Body body: RequestBody): Call<ResponseBody>

    @GET
    fun actorSearchTmdb(@Url url: String): Call<SearchActorTmdbModel>

    @GET
    fun tmdbApi(@Url url: String): Call<TmdbModel>

    @GET
    fun tmdbSearch(@Url url: String): Call<SearchTmdbModel>

    @GET
    fun vpnApi(@Url url: String): Call<VpnModel>
}
