package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import com.dorvobex.purplesdk.sdkmodels.search_tmdb.SearchTmdbModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class PSApiRepository {

    suspend fun callTmdbApi(
        tmdbApiKey: String,
        tmdbId: String,
        streamType: PSStreamType,
        onError: (Throwable) -> Unit,
        onResponse: (TmdbModel) -> Unit
    ) {
        // Placeholders are swapped by plain text replacement into the template, giving
        // "/3/<getTmdbName()>/<tmdbId>?api_key=<key>&append_to_response=videos,images,credits".
        tmdbFlow("https://api.themoviedb.org/3/stream_type/tmdb_id?api_key=tmdb_api_key&append_to_response=videos,images,credits".replace("tmdb_api_key", tmdbApiKey).replace("tmdb_id", tmdbId).replace("stream_type", streamType.getTmdbName()) )
            .flowOn(Dispatchers.IO)
            .catch {
                onError(it)
            }.collect { response ->
                response.body()?.let {
                    onResponse(it)
                } ?: onError(Throwable())
            }
    }

    suspend fun callTmdbSearchApi(
        tmdbApiKey: String,
        tmdbId: String,
        streamType: PSStreamType,
        onError: (Throwable) -> Unit,
        onResponse: (SearchTmdbModel) -> Unit
    ) {
        tmdbSearchFlow("https://api.themoviedb.org/3/search/stream_type?api_key=tmdb_api_key&query=tmdb_search".replace("tmdb_api_key", tmdbApiKey).replace("tmdb_search", tmdbId).replace("stream_type", streamType.getTmdbName()))
            .flowOn(Dispatchers.IO)
            .catch {
                onError(it)
            }.collect { response ->
                response.body()?.let {
                    onResponse(it)
                } ?: onError(Throwable())
            }
    }


    suspend fun callVpnApi(callback: SdkCallback) {
        // Without flowOn, the request runs in the caller's context.
        vpnFlow()
            .catch {
                callback.onSdkError(it)
            }.collect { response ->
                response.body()?.let {
                    callback.onSdkVpnResponse(
                        it
                    )
                } ?: callback.onSdkError(Throwable())
            }
    }

    suspend fun codeModeConfigAPI(
        callback: SdkCallback
    ) {
        codeModeConfigFlow()
            .catch {
                callback.onSdkError(it)
            }.collect { response ->
                callback.onSdkResponse(
                    response.body()
                )
            }
    }
}
