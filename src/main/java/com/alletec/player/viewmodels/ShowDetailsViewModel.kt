/*
 * Loads movie and series lists and counts from the SDK database and publishes them through
 * LiveData. Each query is a builder call that delivers its result to a callback, and that callback
 * writes the LiveData. loadAllStreams fills movies with category lists. loadFilteredStreams fills
 * seriesList, choosing a query by category key, stream type and the paging setting.
 * loadStreamCount fills count for the same category keys. Recently watched lists are built in two
 * steps: first the play history is read, then each history entry is looked up in the vod or series
 * DAO.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import paging.PagingUtils
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.VodDaoBuilder
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.utils_base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowDetailsViewModel : BaseViewModel() {
    /**
     * Each DAO builder is created on first access and then reused; only the recently watched
     * loaders go through vodDao and seriesDao, while the other methods call PurpleSDK.db.vod() or
     * series() on every request.
     */
    private val vodDaoLazy = lazy { PurpleSDK.db.vod() }
    private val seriesDaoLazy = lazy { PurpleSDK.db.series() }

    val vodDao: VodDaoBuilder
        get() = vodDaoLazy.value

    val seriesDao: SeriesDaoBuilder
        get() = seriesDaoLazy.value

    /**
     * Used only as the page limit in the paged branch of loadFilteredStreams.
     */
    private val pageSize = 50
    /**
     * Caps the Recently Added queries, and loadStreamCount reports this same number as the
     * Recently Added count, whatever the query actually returns.
     */
    private val recentLimit = 50

    /**
     * Holds category lists for both stream types, so observers of movies get VOD or series
     * categories depending on the last loadAllStreams call.
     */
    private val movieListMutable = MutableLiveData<List<BaseModel>?>()
    val movies: LiveData<List<BaseModel>?> get() = movieListMutable

    /**
     * Receives stream results for VOD and series alike; the last callback to finish decides what
     * observers see.
     */
    private val seriesListMutable = MutableLiveData<List<BaseModel>?>()
    val seriesList: LiveData<List<BaseModel>?> get() = seriesListMutable

    /**
     * Nullable because some count queries and the VOD Recently Watched count can deliver null.
     */
    private val countMutable = MutableLiveData<Long?>()
    val count: LiveData<Long?> get() = countMutable

    //LOADING CATEGORIES
    fun loadAllStreams(streamType: PSStreamType) {
        // Stream types other than VOD and SERIES leave the LiveData untouched.
        when (streamType) {
            PSStreamType.VOD -> PurpleSDK.db.vod().searchAndSortCategory { movieList ->
                movieListMutable.value = movieList
            }

            // Series categories are also posted to movieListMutable, not to a separate series
            // field.
            PSStreamType.SERIES -> PurpleSDK.db.series()
                .searchAndSortCategory { seriesList ->
                    movieListMutable.value = seriesList
                }

            else -> {
            }
        }
    }

    //LOADING STREAMS
    fun loadFilteredStreams(
        categoryId: String,
        streamType: PSStreamType,
        selectAllCategories: Int,
        searchText: String = "",
        sortOption: PSSortOption
    ) {
        // Without paging the whole list is loaded, otherwise one page at a time
        if (config.isPagingDisabled()) {
            // Category ids are matched as exact strings; any id that is not one of the four fixed
            // keys is passed on as a real category id.
            when (streamType) {
                PSStreamType.VOD -> when (categoryId) {
                    "All" ->
                        PurpleSDK.db.vod().searchAndSort(
                            searchText,
                            sortOption
                        ) {
                            seriesListMutable.value = it
                        }

                    "Favorites" ->
                        PurpleSDK.db.vod().searchAndSortByFavorite(sortOption = sortOption) {
                            seriesListMutable.value = it
                        }

                    "Recently Added" ->
                        PurpleSDK.db.vod().getRecentlyAdded(recentLimit) {
                            seriesListMutable.value = it
                        }

                    "Recently Watched" -> loadRecentMovies()

                    else ->
                        PurpleSDK.db.vod().searchAndSortByCategory(
                            categoryId,
                            searchText,
                            sortOption
                        ) {
                            seriesListMutable.value = it
                        }
                }

                PSStreamType.SERIES -> when (categoryId) {
                    "All" ->
                        PurpleSDK.db.series().searchAndSort(
                            searchText,
                            sortOption
                        ) {
                            seriesListMutable.value = it
                        }

                    "Favorites" ->
                        PurpleSDK.db.series().searchAndSortByFavorite(sortOption = sortOption) {
                            seriesListMutable.value = it
                        }

                    "Recently Added" ->
                        PurpleSDK.db.series().getRecentlyAdded(recentLimit) {
                            seriesListMutable.value = it
                        }

                    "Recently Watched" -> loadRecentSeries()

                    else ->
                        PurpleSDK.db.series().searchAndSortByCategory(
                            categoryId,
                            searchText,
                            sortOption = sortOption
                        ) {
                            seriesListMutable.value = it
                        }
                }

                else -> {
                }
            }
        } else {
            // Only "All" and single categories are paged here. selectAllCategories is turned into
            // an offset by PagingUtils.pageOffset, with pageSize as the limit. Favorites, Recently
            // Added and Recently Watched run the same unpaged queries as the branch above.
            when (streamType) {
                PSStreamType.VOD -> when (categoryId) {
                    "All" -> PurpleSDK.db.vod().searchAndSortPage(
                        pageSize,
                        PagingUtils.pageOffset(selectAllCategories),
                        searchText,
                        sortOption
                    ) {
                        seriesListMutable.value = it
                    }

                    "Favorites" ->
                        PurpleSDK.db.vod().searchAndSortByFavorite(sortOption = sortOption) {
                            seriesListMutable.value = it
                        }

                    "Recently Added" ->
                        PurpleSDK.db.vod().getRecentlyAdded(recentLimit) {
                            seriesListMutable.value = it
                        }

                    "Recently Watched" -> loadRecentMovies()

                    else ->
                        PurpleSDK.db.vod().searchAndSortByCategoryPage(
                            categoryId,
                            pageSize,
                            PagingUtils.pageOffset(selectAllCategories),
                            searchText,
                            sortOption
                        ) {
                            seriesListMutable.value = it
                        }
                }

                PSStreamType.SERIES -> when (categoryId) {
                    "All" -> PurpleSDK.db.series().searchAndSortPage(
                        pageSize,
                        PagingUtils.pageOffset(selectAllCategories),
                        searchText,
                        sortOption
                    ) {
                        seriesListMutable.value = it
                    }

                    "Favorites" ->
                        PurpleSDK.db.series().searchAndSortByFavorite(sortOption = sortOption) {
                            seriesListMutable.value = it
                        }

                    "Recently Added" ->
                        PurpleSDK.db.series().getRecentlyAdded(recentLimit) {
                            seriesListMutable.value = it
                        }

                    "Recently Watched" -> loadRecentSeries()

                    else ->
                        PurpleSDK.db.series().searchAndSortByCategoryPage(
                            categoryId,
                            pageSize,
                            PagingUtils.pageOffset(selectAllCategories),
                            searchText,
                            sortOption = sortOption
                        ) {
                            seriesListMutable.value = it
                        }
                }

                else -> {
                }
            }
        }
    }

    /**
     * LOADING RECENTLY WATCHED MOVIES
     */
    fun loadRecentMovies() {
        // Filled across many DAO callbacks and published only once, from the callback for the last
        // history entry.
        val movieList: MutableList<BaseModel> = ArrayList()
        PurpleSDK.db.history().getLastPlayedList(PSStreamType.VOD) { historyList ->
            if (!historyList.isNullOrEmpty()) {
                val finalList =
                    historyList.sortedWith(compareBy { it.last_watch_at?.toLong() })
                val scope = viewModelScope
                // The per-entry lookups run inside viewModelScope on the IO dispatcher, so they
                // stop when the view model is cleared.
                scope.launch(Dispatchers.IO) {
                    finalList.forEachIndexed { index, historyModel ->
                        vodDao.getMovieByStreamIdScopeOff(
                            historyModel.stream_id ?: "", true
                        ) { vodModel ->
                            if (vodModel != null)
                                // A lookup that returns null is skipped, so the published list can
                                // be shorter than the history.
                                movieList.add(vodModel)
                            // Publishing depends on the callback for the last index. Entries whose
                            // callbacks arrive after it are not in the list at the moment it is
                            // posted.
                            if (index == finalList.lastIndex) {
                                seriesListMutable.value = movieList
                            }
                        }
                    }
                }
            } else {
                // Null or empty history posts an empty list, which replaces any earlier results.
                seriesListMutable.value = movieList
            }
        }
    }

    /**
     * LOADING RECENTLY WATCHED SERIES
     */
    fun loadRecentSeries() {
        val seriesList = ArrayList<BaseModel>()
        PurpleSDK.db.history().getLastPlayedList(PSStreamType.SERIES) { historyList ->
            if (!historyList.isNullOrEmpty()) {
                // Same ordering as in loadRecentMovies: ascending by last watch time, with nulls
                // first.
                val finalList: List<HistoryModel> =
                    historyList.sortedWith(compareBy { it.last_watch_at?.toLong() })
                val scope = viewModelScope
                scope.launch(Dispatchers.IO) {
                    // The history can hold several entries for one series, so the same series can
                    // be looked up more than once.
                    finalList.forEachIndexed { index, historyModel ->
                        seriesDao.getSeriesBySeriesIdScopeOff(
                            historyModel.series_id ?: "", true
                        ) { seriesModel ->
                            if (seriesModel != null)
                                seriesList.add(seriesModel)
                            if (index == finalList.lastIndex) {
                                // If the last item is a SeriesModel, the list is treated as all
                                // SeriesModel and duplicates are removed by series_id, keeping the
                                // first one. For example, lookups A, B, A become A, B, which
                                // leaves each series at its oldest position.
                                if (seriesList.isNotEmpty() && seriesList.last() is SeriesModel) {
                                    @Suppress("UNCHECKED_CAST")
                                    seriesListMutable.value =
                                        (seriesList as List<SeriesModel>)
                                            .distinctBy { it.series_id }
                                } else {
                                    // Reached when every lookup returned null (an empty list) or
                                    // when the last item is not a SeriesModel. The list is then
                                    // posted without duplicate removal.
                                    seriesListMutable.value = seriesList
                                }
                            }
                        }
                    }
                }
            } else {
                seriesListMutable.value = seriesList
            }
        }
    }

    /**
     * Mirrors the category keys of loadFilteredStreams. The count ignores paging, so it reflects
     * the full result size.
     */
    fun loadStreamCount(categoryId: String, streamType: PSStreamType, searchText: String = "") {
        when (streamType) {
            // For VOD, Recently Watched reports the raw history size, with no removal of
            // duplicates, and null when the history is null.
            PSStreamType.VOD -> when (categoryId) {
                "All" -> PurpleSDK.db.vod().searchAndSortCount(searchText) {
                    countMutable.value = it
                }

                "Favorites" -> PurpleSDK.db.vod().getFavoriteCount {
                    countMutable.value = it
                }

                "Recently Added" -> countMutable.value = recentLimit.toLong()

                "Recently Watched" -> PurpleSDK.db.history()
                    .getLastPlayedList(PSStreamType.VOD) { countMutable.value = it?.size?.toLong() }

                else -> PurpleSDK.db.vod().searchAndSortByCategoryCount(
                    categoryId,
                    searchText
                ) {
                    countMutable.value = it
                }
            }

            // For series, Recently Watched counts distinct series_id values to match the duplicate
            // removal in loadRecentSeries.
            PSStreamType.SERIES -> when (categoryId) {
                "All" -> PurpleSDK.db.series().searchAndSortCount(searchText) {
                    countMutable.value = it
                }

                "Favorites" -> PurpleSDK.db.series().getFavoriteCount {
                    countMutable.value = it
                }

                "Recently Added" -> countMutable.value = recentLimit.toLong()

                "Recently Watched" -> PurpleSDK.db.history()
                    .getLastPlayedList(PSStreamType.SERIES) {
                        // A null history gives 0. History entries for series A, A and B give a
                        // count of 2.
                        countMutable.value = it?.distinctBy { series -> series.series_id }?.size?.toLong() ?: 0L
                    }

                else -> PurpleSDK.db.series().searchAndSortByCategoryCount(
                    categoryId,
                    searchText
                ) {
                    countMutable.value = it
                }
            }

            else -> {}
        }
    }
}
