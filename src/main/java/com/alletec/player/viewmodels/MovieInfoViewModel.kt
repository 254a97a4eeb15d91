package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.tmdb_models.TmdbModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils.Prefs
import com.alletec.player.utils_base.BaseViewModel
import constants.PrefKey

/**
 * Details of one movie or series for the info screen: the provider's info (movie or series with
 * its seasons and episodes) and the TMDB extras (overview, cast, logos, backdrops). A failed load
 * posts null.
 */
class MovieInfoViewModel : BaseViewModel() {

    /** A setting (no default key): a run pointed at another TMDB host sets the key that host accepts. */
    private val tmdbApiKey get() = Prefs.getString(PrefKey.KEY_TMDB_API_KEY)

    private val mediaInfoMutable = MutableLiveData<MediaInfoModel?>()
    val mediaInfoLiveData: LiveData<MediaInfoModel?> = mediaInfoMutable

    private val seriesInfoMutable = MutableLiveData<MediaInfoModel?>()
    val seriesInfoLiveData: LiveData<MediaInfoModel?> = seriesInfoMutable

    private val tmdbMutable = MutableLiveData<TmdbModel?>()
    val tmdbLiveData: LiveData<TmdbModel?> = tmdbMutable

    fun loadVod(streamId: String) {
        PurpleSDK.getVodDetails(streamId)
            .onDescriptionResponse { mediaInfoMutable.postValue(it) }
            .onError { mediaInfoMutable.postValue(null) }
            .execute()
    }

    fun loadSeries(seriesId: String) {
        PurpleSDK.getSeriesDetails(seriesId)
            .onDescriptionResponse { seriesInfoMutable.postValue(it) }
            .onError { seriesInfoMutable.postValue(null) }
            .execute()
    }

    fun fetchTmdb(tmdbId: String, streamType: PSStreamType) {
        val request = if (streamType == PSStreamType.SERIES) {
            PurpleSDK.getSeriesTMDBDetails(tmdbApiKey, tmdbId, "")
        } else {
            PurpleSDK.getVodTMDBDetails(tmdbApiKey, tmdbId, "")
        }
        request.onTmdbResponse { tmdbMutable.postValue(it) }
            .onError { tmdbMutable.postValue(null) }
            .execute()
    }
}
