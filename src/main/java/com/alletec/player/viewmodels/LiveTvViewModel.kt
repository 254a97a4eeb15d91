/*
 * Feeds the live-TV and catch-up screens with archive-channel data from the SDK's live-TV DAO and
 * with catch-up listings from the SDK. Each public method starts one asynchronous query whose
 * callback posts the result into a private MutableLiveData, exposed read-only through a LiveData
 * field the screens observe. Listing runs in two steps: a count method fills countData or
 * searchCount, and the channels are then requested with filterChannels or searchChannels. When
 * config.isTv is true the whole list comes back in one call. Otherwise the "All" listing, single
 * categories and searches come back in pages of pageSize.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import paging.PagingUtils
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.alletec.player.utils_base.BaseViewModel

class LiveTvViewModel : BaseViewModel() {

    /**
     * Rows per page in non-TV mode, for example page 2 of "All" asks the DAO for 50 rows starting
     * at PagingUtils.pageOffset(2).
     */
    private val pageSize = 50
    /**
     * Caps the recently added list in both modes and is also the count reported for that list.
     */
    private val recentLimit = 50

    /**
     * Fetched once when the view model is built and shared by every query below.
     */
    private val liveTvDao = PurpleSDK.getDb().liveTv()

    /**
     * A null value means the last catch-up request failed, while an empty map means the data was
     * cleared.
     */
    private val catchupMutable = MutableLiveData<java.util.HashMap<String, java.util.ArrayList<CatchupShowModel>>?>()
    val catchupData: LiveData<HashMap<String, ArrayList<CatchupShowModel>>?> = catchupMutable

    private val categoryMutable = MutableLiveData<List<BaseModel>?>()
    val categoryChannels: LiveData<List<BaseModel>?> = categoryMutable

    private val countMutable = MutableLiveData<Long>()
    val countData: LiveData<Long> = countMutable

    /** The catch-up screen's name for countData. */
    val channelCount: LiveData<Long> get() = countData

    private val channelListMutable = MutableLiveData<List<BaseModel>?>()
    val channelList: LiveData<List<BaseModel>?> = channelListMutable

    private val searchCountMutable = MutableLiveData<Long?>()
    val searchCount: LiveData<Long?> = searchCountMutable

    private val searchMutable = MutableLiveData<List<BaseModel>?>()
    val searchResults: LiveData<List<BaseModel>?> = searchMutable

    /** Loads the categories of the archive channels again (categoryChannels). */
    fun refreshData() = searchCategory()

    /** Counts the archive channels matching the text; searchCount then drives searchChannels. */
    fun startSearch(searchText: String) = countSearchResults(searchText)

    /** Counts a category's archive channels; channelCount then drives filterChannels. */
    fun reloadChannels(categoryId: String) = countChannels(categoryId)

    fun searchChannels(searchText: String, page: Int, currentFocusedCategoryId: String) {
        if (config.isTv) {
            // In TV mode all matches arrive in one list and page is not used.
            liveTvDao.searchAndSort(
                searchText, null, false, false, true
            ) { searchMutable.setValue(it) }
        } else {
            liveTvDao.searchAndSortPage(
                pageSize, PagingUtils.pageOffset(page), searchText, null, false, false, true
            ) { searchMutable.setValue(it) }
        }
    }

    fun countSearchResults(searchText: String) {
        liveTvDao.searchAndSortCount(
            searchText, false, false, true
        ) { searchCountMutable.setValue(it) }
    }

    fun clearCatchup() {
        // Posts an empty map rather than null, so observers can tell a cleared screen from a
        // failed load.
        catchupMutable.setValue(HashMap())
    }

    /**
     * The empty default matches every category; refreshData relies on it.
     */
    fun searchCategory(search: String = "") {
        liveTvDao.searchAndSortCategory(
            search, null, false, false, true
        ) { categoryMutable.setValue(it) }
    }

    fun loadCatchup(streamId: String, tvArchieveId: String) {
        // Both handlers are registered before execute starts the request, so the response or error
        // always reaches one of them.
        PurpleSDK.getCatchup(streamId, tvArchieveId).onCatchupResponse {
            catchupMutable.setValue(it)
        }.onError {
            catchupMutable.setValue(null)
        }.execute()
    }

    fun countChannels(categoryId: String, search: String = "") {
        // Only the three fixed labels are special; any other string is passed on as a real
        // category id, together with the search text.
        when (categoryId) {
            // the recently added list is capped, so its count is the cap itself
            "Recently Added" -> countMutable.setValue(recentLimit.toLong())
            "Favorites" -> liveTvDao.searchAndSortByFavoriteCount(
                search, null, false, false, true
            ) { countMutable.setValue(it) }
            "All" -> liveTvDao.searchAndSortCount(
                search, false, false, true
            ) { countMutable.setValue(it) }
            else -> liveTvDao.searchAndSortByCategoryCount(
                categoryId, search, null, false, false, true
            ) { countMutable.setValue(it) }
        }
    }

    fun filterChannels(categoryId: String, page: Int, search: String = "") {
        if (config.isTv) {
            // "Recently Added" and "Favorites" are never paged in either mode; the mode decides
            // paging only for "All" and real categories.
            when (categoryId) {
                "Recently Added" -> liveTvDao.getRecentlyAdded(
                    recentLimit, true
                ) { channelListMutable.setValue(it) }
                "Favorites" -> liveTvDao.searchAndSortByFavorite(
                    search, null, false, false, true
                ) { channelListMutable.setValue(it) }
                "All" -> liveTvDao.searchAndSort(
                    search, null, false, false, true
                ) { channelListMutable.setValue(it) }
                else -> liveTvDao.searchAndSortByCategory(
                    categoryId, search, null, false, false, true
                ) { channelListMutable.setValue(it) }
            }
        } else {
            // Here "All" and real categories load one page at a time, so observers get a single
            // page of up to 50 rows and must request the next page themselves.
            when (categoryId) {
                "Recently Added" -> liveTvDao.getRecentlyAdded(
                    recentLimit, true
                ) { channelListMutable.setValue(it) }
                "Favorites" -> liveTvDao.searchAndSortByFavorite(
                    search, null, false, false, true
                ) { channelListMutable.setValue(it) }
                "All" -> liveTvDao.searchAndSortPage(
                    pageSize, PagingUtils.pageOffset(page), search, null, false, false, true
                ) { channelListMutable.setValue(it) }
                else -> liveTvDao.searchAndSortByCategoryPage(
                    categoryId, pageSize, PagingUtils.pageOffset(page), search, null, false, false, true
                ) { channelListMutable.setValue(it) }
            }
        }
    }
}
