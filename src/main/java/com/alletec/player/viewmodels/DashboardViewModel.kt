/*
 * Feeds the dashboard screen with data read from the PurpleSDK local database: refresh records,
 * one random live channel, movie and series, and which stream types have recently added items.
 * Each load method starts a callback-based SDK query and writes the result into a private
 * MutableLiveData, which observers see only through its read-only LiveData view. The screen calls
 * a load method and then reacts through the matching LiveData. The methods share no state beyond
 * these holders and need no particular call order.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils_base.BaseViewModel
import app.ui.StringUtils

class DashboardViewModel : BaseViewModel() {

    /**
     * Count passed as the first argument to each getRecentlyAdded call in loadRecentlyAdded.
     */
    val pageSize = 50

    /**
     * Receives a stream type whose recently-added query returned at least one item, while
     * vodTypeSelection receives a type whose query returned none.
     */
    private val liveTypeSelection = MutableLiveData<String>()
    val liveTypeSelectionData: LiveData<String> = liveTypeSelection

    private val vodTypeSelection = MutableLiveData<String>()
    val vodTypeSelectionData: LiveData<String> = vodTypeSelection


    private val refreshDataList = MutableLiveData<List<RefreshDataModel>>()
    val refreshDataListData: LiveData<List<RefreshDataModel>> = refreshDataList

    private val randomLive = MutableLiveData<LiveChannelModel>()
    val randomLiveData: LiveData<LiveChannelModel> = randomLive

    private val randomMovie = MutableLiveData<VodModel?>()
    val randomMovieData: LiveData<VodModel?> = randomMovie

    private val randomSeries = MutableLiveData<SeriesModel?>()
    val randomSeriesData: LiveData<SeriesModel?> = randomSeries

    fun loadRefreshData() {
        PurpleSDK.db.refreshData()
            .getRefreshModelList { refreshModelList ->
                refreshDataList.value =
                    refreshModelList
            }
    }

    fun loadRandomLive() {
        // Asks for one random channel, and a null or empty result leaves the previously posted
        // channel in place.
        PurpleSDK.db.liveTv().getRandom(1) {
            if (it?.isNotEmpty() == true) {
                randomLive.value = it[0]
            }
        }
    }

    fun getRandomMovie() {
        // Posts the first random movie with a non-empty stream_icon, and if none has one or the
        // list is null, null is posted, clearing the earlier movie.
        PurpleSDK.db.vod().getRandomMovies {
            randomMovie.value = it?.firstOrNull {
                !StringUtils.isEmpty(it.stream_icon)
            }
        }
    }

    fun getRandomSeries() {
        // Same as getRandomMovie but filters on cover, so null is posted when no series has a
        // cover.
        PurpleSDK.db.series().getRandomSeries {
            randomSeries.value = it?.firstOrNull {
                !StringUtils.isEmpty(it.cover)
            }
        }
    }

    /**
     * Runs the recently-added query for the given type and routes the type string by result size:
     * a null or empty list counts as 0 and goes to vodTypeSelection, while any other size, such as
     * 50, goes to liveTypeSelection. A string matching none of the four PSStreamType values starts
     * no query and posts nothing.
     */
    fun loadRecentlyAdded(streamType: String) {

        if (streamType == PSStreamType.LIVE.toString()) {
            PurpleSDK.db.liveTv().getRecentlyAdded(pageSize) {
                val count = it?.size ?: 0
                if (count == 0) {
                    vodTypeSelection.value = streamType
                } else {
                    liveTypeSelection.value = streamType
                }
            }
        } else if (streamType == PSStreamType.VOD.toString()) {
            PurpleSDK.db.vod().getRecentlyAdded(pageSize) {
                val count = it?.size ?: 0
                if (count == 0) {
                    vodTypeSelection.value = streamType
                } else {
                    liveTypeSelection.value = streamType
                }
            }

        } else if (streamType == PSStreamType.SERIES.toString()) {
            PurpleSDK.db.series().getRecentlyAdded(pageSize) {
                val count = it?.size ?: 0
                if (count == 0) {
                    vodTypeSelection.value = streamType
                } else {
                    liveTypeSelection.value = streamType
                }
            }

        } else if (streamType == PSStreamType.CATCHUP.toString()) {
            // Catchup reuses the live query with its extra flag set to true.
            PurpleSDK.db.liveTv().getRecentlyAdded(pageSize, true) {
                val count = it?.size ?: 0
                if (count == 0) {
                    vodTypeSelection.value = streamType
                } else {
                    liveTypeSelection.value = streamType
                }
            }
        }
    }
}
