/*
 * Backs a live-TV channel screen by loading categories, channel lists, counts, EPG entries and
 * watch history from the PurpleSDK database and publishing each result through its own LiveData.
 * Every loader passes a callback to a database call and publishes the answer with postValue, so
 * results can arrive off the main thread and in any order relative to each other. Category ids
 * double as selectors: the labels "Recently Watched", "All", "Favorites" and "Recently Added"
 * route to dedicated queries, and any other id is queried as a real category. loadCount and
 * loadChannelsPage take the same category and search arguments, so a total can be shown beside a
 * list.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import paging.PagingUtils

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils_base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowChannelDetailsViewModel : BaseViewModel() {

    /**
     * Resolved on first use, which happens inside the IO coroutine of loadRecentlyWatchedChannels;
     * the other loaders call PurpleSDK.db.liveTv() directly.
     */
    private val liveTvDao by lazy { PurpleSDK.db.liveTv() }
    /**
     * Channels per page for the non-TV "All" and category queries.
     */
    private val pageSize = 50
    /**
     * Serves both as the query limit for "Recently Added" and as the count reported for it, so
     * that count is 50 however many channels the query returns.
     */
    private val recentLimit = 50

    private val categoriesData = MutableLiveData<List<BaseModel>>()
    val categories: LiveData<List<BaseModel>> = categoriesData

    private val countData = MutableLiveData<Long>()
    val count: LiveData<Long> = countData

    private val channelsData = MutableLiveData<List<LiveChannelModel>>()
    val channels: LiveData<List<LiveChannelModel>> = channelsData

    private val epgData = MutableLiveData<List<EPGModelDescription>>()
    val epg: LiveData<List<EPGModelDescription>> = epgData

    private val lastWatchedData = MutableLiveData<HistoryModel>()
    val lastWatched: LiveData<HistoryModel> = lastWatchedData

    private val channelDetailsData = MutableLiveData<LiveChannelModel>()
    val channelDetails: LiveData<LiveChannelModel> = channelDetailsData

    /**
     * Public and mutable, and nothing in this class writes it, so callers set the favorite state
     * themselves.
     */
    val favoriteData = MutableLiveData<Boolean>()
    val favorite: LiveData<Boolean> = favoriteData

    /**
     * Exposed only through epgLoading(), which hands out the mutable object; loadEpg does not set
     * it.
     */
    private val epgLoadingData = MutableLiveData<Boolean>()

    /**
     * Set while a channel's EPG is about to be loaded.
     */
    fun epgLoading(): MutableLiveData<Boolean> = epgLoadingData

    fun loadLastWatched() {
        // Scoped to the uid of the current connection; whatever the callback delivers, including
        // null, is published.
        PurpleSDK.db.history().getLastPlayedLiveTv(config.getConnectionInfo().uid) {
            lastWatchedData.postValue(it)
        }
    }

    fun loadChannelFromHistory(id: String, cId: String) {
        PurpleSDK.db.liveTv().getChannelFromHistory(id, cId) { channel ->
            channelDetailsData.postValue(channel)
        }
    }

    fun loadRecentlyWatchedChannels() {

        val recentWatchLiveTvList = ArrayList<LiveChannelModel>()

        PurpleSDK.db.history().getLastPlayedList(PSStreamType.LIVE) {
            if (!it.isNullOrEmpty()) {
                // Oldest first: timestamps "300" and "100" give the order 100, 300, and entries
                // with a null timestamp sort ahead of both.
                val historyList = it.sortedBy { item -> item.last_watch_at?.toLong() }
                viewModelScope.launch(Dispatchers.IO) {
                    // Looks up each history entry's channel and publishes once the last one has answered
                    historyList.forEachIndexed { index, item ->
                        liveTvDao.getLiveTvByStreamIdScopeOff(item.stream_id ?: "", true) { channel ->
                            channel?.let {
                                // History entries whose channel is not found are skipped, so the
                                // list can be shorter than the history.
                                recentWatchLiveTvList.add(channel)
                            }
                            if (index == historyList.lastIndex) {
                                // toList publishes a copy rather than the list the callbacks keep
                                // adding to.
                                channelsData.postValue(recentWatchLiveTvList.toList())
                            }
                        }

                    }
                }
            } else {
                // A null or empty history publishes an empty list, replacing any channels shown
                // before.
                channelsData.postValue(recentWatchLiveTvList)
            }
        }
    }

    fun loadCategories() {
        PurpleSDK.db.liveTv().searchAndSortCategory {
            categoriesData.postValue(it)
        }
    }

    fun loadCount(categoryId: String = "", searchText: String = "") {
        // The default empty categoryId matches no label and falls through to the category query.
        when (categoryId) {
            "Recently Watched" -> {
                PurpleSDK.db.history().getLastPlayedList(PSStreamType.LIVE) {
                    // A null history counts as 0.
                    countData.postValue((it?.size ?: 0).toLong())
                }
            }

            "All" -> {
                PurpleSDK.db.liveTv().searchAndSortCount(searchText) {
                    countData.postValue(it)
                }
            }

            "Favorites" -> {
                // Unlike the favorites list, this count ignores searchText.
                PurpleSDK.db.liveTv().searchAndSortByFavoriteCount {
                    countData.postValue(it)
                }
            }

            "Recently Added" -> {
                countData.postValue(recentLimit.toLong())
            }

            else -> {
                PurpleSDK.db.liveTv().searchAndSortByCategoryCount(categoryId, searchText) {
                    countData.postValue(it)
                }
            }
        }
    }

    fun loadChannelsPage(page: Int, categoryId: String = "", searchText: String = "") {
        // On TV the whole result for "All" or a category is loaded at once and page is ignored;
        // otherwise those two are fetched 50 at a time at the offset PagingUtils.pageOffset(page)
        // gives.
        if (config.isTv) {
            when (categoryId) {
                "Recently Watched" -> loadRecentlyWatchedChannels()
                "All" -> PurpleSDK.db.liveTv().searchAndSort(searchText) {
                    channelsData.postValue(it)
                }

                "Favorites" -> PurpleSDK.db.liveTv().searchAndSortByFavorite(searchText) {
                    channelsData.postValue(it)
                }

                "Recently Added" -> PurpleSDK.db.liveTv().getRecentlyAdded(recentLimit) {
                    channelsData.postValue(it)
                }

                else -> PurpleSDK.db.liveTv().searchAndSortByCategory(categoryId, searchText) {
                    channelsData.postValue(it)
                }
            }
        } else {
            when (categoryId) {
                "Recently Watched" -> loadRecentlyWatchedChannels()
                "All" -> PurpleSDK.db.liveTv().searchAndSortPage(pageSize, PagingUtils.pageOffset(page), searchText) {
                    channelsData.postValue(it)
                }

                "Favorites" -> PurpleSDK.db.liveTv().searchAndSortByFavorite(searchText) {
                    channelsData.postValue(it)
                }

                "Recently Added" -> PurpleSDK.db.liveTv().getRecentlyAdded(recentLimit) {
                    channelsData.postValue(it)
                }

                else -> PurpleSDK.db.liveTv().searchAndSortByCategoryPage(categoryId, pageSize, PagingUtils.pageOffset(page), searchText) {
                    channelsData.postValue(it)
                }
            }
        }
    }

    fun loadEpg(id: String) {
        // The id selects which EPG descriptions are fetched; the result replaces the previous EPG
        // list.
        PurpleSDK.db.epgDesc().getEPGById(id) {
            epgData.postValue(it)
        }
    }

}
