/*
 * Wraps the live-channel and category DAOs of PSDatabase for one connection, passing
 * connectionModel.uid to every DAO call. Almost every method launches a coroutine in the supplied
 * scope, runs one DAO call or a short fixed sequence of them, and hands the result or a completion
 * signal to a caller callback through launchOnMain. Two ScopeOff variants run inside runBlocking
 * instead, and isChannelHidden returns its answer directly. Search methods turn the search text
 * into a pattern and pass the sort enum to the DAO by name. The methods share only the three
 * constructor values, so no call order between them is needed, and nothing here orders the
 * callbacks of separate calls.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgDescModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Holds the scope that every asynchronous method launches in and the connection whose uid keys
 * each DAO call. If scope has been cancelled, later calls launch nothing and their callbacks never
 * run; only the two runBlocking variants and isChannelHidden are unaffected.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel,
) {
    
    /**
     * Takes no callback, so a caller cannot learn when the delete for this connection has
     * finished.
     */
    fun deleteAllChannelsByConnectionId() {
        scope.launch {
            // The connection uid is the only argument, so the DAO decides which rows belong to
            // this connection.
            psDatabase.liveChannelDao.deleteAllChannels(connectionModel.uid)
        }
    }
    
    // Queries the page on the builder scope and hands the result to the callback on the main thread.
    @Deprecated(message = "Deprecated after v-1.1.99 : Use {@link #searchCategoryCatchupChannelPage}")
    fun getCatchupByCategoryDateSortedPageData(
        category_id: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        // Both page arguments go to the DAO unchanged; how pageIndex turns into an offset is
        // decided there.
        scope.launch {
            val channels = psDatabase.liveChannelDao.getCatchupChannelsByCategoryPage(
                connectionModel.uid, category_id, pageSize, pageIndex
            )
            launchOnMain {
                onDbOperation.invoke(channels)
            }
        }
    }

    // Each method runs one DAO query inside scope, then passes the result to the callback through
    // launchOnMain.
    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCategoryCatchup}")
    fun getCatchupCategoryList(onDbOperation: (data: List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            var filteredList: List<LiveChannelModel>? = null
            // The callback type admits null, but the value comes straight from
            // getCatchupGroupCounts.
            filteredList = psDatabase.liveChannelDao.getCatchupGroupCounts(connectionModel.uid)
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    /**
     * Reads the group list of this connection through getChannelGroups and delivers it through
     * launchOnMain.
     */
    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCategory}")
    fun getChannelCategories(onDbOperation: (data: List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            var filteredList: List<LiveChannelModel>? = null
            filteredList = psDatabase.liveChannelDao.getChannelGroups(connectionModel.uid)
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    /**
     * Looks up one channel by stream id within a category; the callback may receive null, since
     * the DAO result is nullable.
     */
    fun getChannelFromHistory(
        streamId: String,
        categoryId: String,
        onDbOperation: (LiveChannelModel?) -> Unit
    ) {
        scope.launch {
            var filteredList: LiveChannelModel? = null
            filteredList = psDatabase.liveChannelDao
                .getChannelByStreamIdInCategory(connectionModel.uid, streamId, categoryId)
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    /**
     * Delivers only stream ids, ordered by the DAO according to sortOption.name. A caller holding
     * such a list can later load full rows with getLiveTvByStreamIds.
     */
    fun getChannelsStreamIdFromCategory(
        categoryId: String,
        sortOption: PSSortOption,
        onDbOperation: (data: List<String>?) -> Unit
    ) {
        scope.launch {
            val filteredList = psDatabase.liveChannelDao
                .getStreamIdsInCategorySorted(connectionModel.uid, categoryId, sortOption.name)
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    /**
     * Makes the same DAO call with the same arguments as getRecentlyAddedEPGDesc; only the
     * callback type differs, here admitting null. limit comes first in this signature but last in
     * the DAO call.
     */
    fun getEPGGroupByEpgChannelId(
        limit: Int,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (data: List<LiveChannelWithEpgDescModel>?) -> Unit
    ) {
        scope.launch {
            val filteredList = psDatabase.liveChannelDao.getLatestEpgChannelsWithDesc(
                connectionModel.uid,
                isExcludeHidden,
                showHiddenChannel,
                limit
            )
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    /**
     * Filters the given stream ids through the DAO search, which also receives the hidden flags,
     * the sort name, the catchup flag and the limit.
     */
    fun getExistingLiveTvFromDbByStreamIds(
        streamIds: List<String>,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        isCatchup: Boolean,
        limit: Int,
        onDbOperation: (data: List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            var filteredList: List<LiveChannelModel>? = null
            filteredList = psDatabase.liveChannelDao.searchChannelsByStreamIds(
                connectionModel.uid,
                streamIds,
                isExcludeHidden,
                showHiddenChannel,
                sortOption.name,
                isCatchup,
                limit
            )
            launchOnMain { onDbOperation(filteredList) }
        }
    }

    // Live TV query methods: each reads from the database on a coroutine and passes the result
    // back on the main thread.

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortByCategoryCount}")
    fun getLiveTvByCategoryDateSortedCount(category_id: String, onDbOperation: (Long) -> Unit) {
        // Counts the channels of one category for this connection and delivers the Long through
        // launchOnMain.
        scope.launch {
            val count = psDatabase.liveChannelDao.countChannelsInCategory(
                connectionModel.uid,
                category_id
            )
            launchOnMain {
                onDbOperation.invoke(count)
            }
        }
    }

    fun getLiveTvByStreamId(
        streamId: String, isExcludeHidden: Boolean, showHiddenChannel: Boolean,
        onDbOperation: (LiveChannelModel?) -> Unit
    ) {
        scope.launch {
            // isExcludeHidden and showHiddenChannel are forwarded as two separate flags; how they
            // combine is decided in the DAO query.
            val model = psDatabase.liveChannelDao.getChannelByStreamId(
                connectionModel.uid,
                streamId,
                isExcludeHidden,
                showHiddenChannel
            )
            launchOnMain {
                onDbOperation.invoke(model)
            }
        }
    }


    /**
     * Variant of getLiveTvByStreamId that does not launch in scope, so it still queries after
     * scope is cancelled. showHiddenChannel defaults to false here.
     */
    fun getLiveTvByStreamIdScopeOff(
        streamId: String,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean = false,
        onDbOperation: (LiveChannelModel?) -> Unit
    ) {
        // Blocks the calling thread until the channel has been read and handed to the main thread
        runBlocking {
            val model = psDatabase.liveChannelDao.getChannelByStreamId(
                connectionModel.uid,
                streamId,
                isExcludeHidden,
                showHiddenChannel
            )
            // The callback is posted through launchOnMain rather than called here, so whether it
            // has run when this method returns depends on launchOnMain.
            launchOnMain {
                onDbOperation.invoke(model)
            }
        }
    }

    fun getLiveTvByStreamIds(
        streamId: List<String>, isExcludeHidden: Boolean, showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // The list parameter is named streamId but holds several ids, all sent in one DAO
            // call.
            val list = psDatabase.liveChannelDao.getChannelsByStreamIds(
                connectionModel.uid,
                streamId,
                isExcludeHidden,
                showHiddenChannel
            )
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    /**
     * isCatchup defaults to false and goes to getRandomCatchupChannels with limit; the random
     * selection itself happens in the DAO.
     */
    fun getRandom(
        limit: Int,
        isCatchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao.getRandomCatchupChannels(
                connectionModel.uid, limit, isCatchup
            )
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    fun getRecentlyAdded(
        limit: Int,
        isCatchup: Boolean = false,
        isExcludeHidden: Boolean = false, showHiddenChannel: Boolean = false,

        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // The DAO takes the filters in the order isCatchup, isExcludeHidden,
            // showHiddenChannel, limit, while limit comes first in this signature; all four have
            // defaults except limit.
            val list = psDatabase.liveChannelDao.getNonAdultCatchupChannels(
                connectionModel.uid, isCatchup, isExcludeHidden, showHiddenChannel, limit
            )
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    // Runs live-channel queries on the builder's coroutine scope and hands
    // their results back to a callback on the main thread.
    fun getRecentlyAddedEPG(
        limit: Int,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit

    ) {
        scope.launch {
            // Delivers LiveChannelWithEpgModel rows; the Desc variant below uses a different DAO
            // query that returns description-bearing rows.
            val result = psDatabase.liveChannelDao.getLatestEpgChannels(
                connectionModel.uid, isExcludeHidden, showHiddenChannel, limit
            )
            launchOnMain {
                onDbOperation(result)
            }
        }
    }

    /**
     * Same DAO call as getEPGGroupByEpgChannelId, but the callback type here is non-null.
     */
    fun getRecentlyAddedEPGDesc(
        limit: Int,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelWithEpgDescModel>) -> Unit
    ) {
        scope.launch {

            val result = psDatabase.liveChannelDao.getLatestEpgChannelsWithDesc(
                connectionModel.uid, isExcludeHidden, showHiddenChannel, limit
            )
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    /**
     * runBlocking throws InterruptedException if the waiting thread is interrupted, and the
     * annotation declares this for Java callers.
     */
    @Throws(InterruptedException::class)
    fun getRecentlyAddedScopeOff(
        limit: Int,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        excludeAdultChannels: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) = runBlocking {

        // excludeAdultChannels picks the DAO query. The non-adult query takes no
        // showHiddenChannel, so with excludeAdultChannels = true and showHiddenChannel = true it
        // still receives only uid, isExcludeHidden and limit.
        if (excludeAdultChannels) {
            val channels =
                psDatabase.liveChannelDao.getNonAdultChannelsLimitedBlocking(
                    connectionModel.uid, isExcludeHidden, limit
                )
            // Unlike most methods here, the callback runs directly inside runBlocking on the
            // calling thread, before this method returns.
            onDbOperation(channels)
        } else {
            val channels = psDatabase.liveChannelDao.getRecentlyAddedChannelsLimitedBlocking(
                connectionModel.uid, isExcludeHidden, showHiddenChannel, limit
            )

            onDbOperation(channels)
        }

    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCountCatchup}")
    fun getTotalCatchupChannels(
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            // Counts channels through countTvArchiveChannels for this connection; only the uid is
            // passed.
            val result = psDatabase.liveChannelDao.countTvArchiveChannels(
                connectionModel.uid,
            )
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    /**
     * Counts catchup channels in one category through countCatchupChannelsInCategory and delivers
     * the Long through launchOnMain.
     */
    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCategoryCatchup} - category listing with total count of channels in 'channel_count_per_group' field")
    fun getTotalCatchupChannelsForCategory(
        category_id: String,
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.liveChannelDao.countCatchupChannelsInCategory(
                connectionModel.uid, category_id
            )
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    fun getTotalEPGChannels(
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            // Counts EPG channels of this connection; no hidden-channel flags are passed to this
            // count.
            val result = psDatabase.liveChannelDao.countEpgChannels(
                connectionModel.uid,
            )
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    fun getTotalEPGFavouriteChannels(
        onDbOperation: (count: Long) -> Unit
    ) {
        scope.launch {
            // Counts favourite channels that have EPG data, using only the connection uid.
            val result = psDatabase.liveChannelDao.countFavouriteWithEpg(
                connectionModel.uid,
            )
            launchOnMain {
                onDbOperation(result)
            }

        }
    }

    // Live TV count, visibility, EPG category, favourite reset and search helpers that run
    // database queries in a coroutine scope and pass their results back on the main thread.

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortCount}")
    fun getTotalLiveTvCount(onDbOperation: (totalChannels: Long) -> Unit) {
        scope.launch {
            // Counts every channel of the connection with no search, hidden or catchup filter
            // passed.
            val totalChannels = psDatabase.liveChannelDao.countAllChannels(connectionModel.uid)
            launchOnMain { onDbOperation(totalChannels) }
        }

    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortByFavorite}")
    fun getTotalFavouriteLiveTvCount(onDbOperation: (totalChannels: Long) -> Unit) {
        scope.launch {
            // Counts favourites with no filter but the connection uid.
            val totalChannels = psDatabase.liveChannelDao.countFavouriteChannels(connectionModel.uid)
            launchOnMain { onDbOperation(totalChannels) }
        }

    }

    /**
     * Runs the DAO lookup synchronously on the caller's thread with no coroutine, so the answer is
     * the return value. The DAO method called is isChannelArchived.
     */
    fun isChannelHidden(streamId: String): Boolean {
        return psDatabase.liveChannelDao.isChannelArchived(connectionModel.uid, streamId)
    }

    /**
     * Delivers the list from getFirstChannelPerCategory rather than a boolean, leaving the caller
     * to draw the answer from that list.
     */
    fun isEpgCategory(categoryId: String, isExcludeHidden: Boolean, showHiddenChannel: Boolean, onDbOperation: (channel: List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val channels = psDatabase.liveChannelDao.getFirstChannelPerCategory(connectionModel.uid, categoryId, isExcludeHidden, showHiddenChannel)
            launchOnMain { onDbOperation(channels) }
        }
    }

    fun resetFavouriteLiveChannel(onDbOperation: () -> Unit) {

        scope.launch {
            // Applies updateFavouriteAll to the whole connection; the callback carries no data and
            // only signals completion.
            psDatabase.liveChannelDao.updateFavouriteAll(connectionModel.uid)
            launchOnMain { onDbOperation() }
        }

    }

    @Deprecated("Deprecated after v-1.1.99 : Use {@link #searchAndSortByFavoriteCatchup} - removed pagination for favorite as it not required")
    fun getTotalFavouriteCatchupChannels(onDbOperation: (totalChannels: Long) -> Unit) {
        scope.launch {
            // Counts favourite catchup channels for the connection and delivers the Long through
            // launchOnMain.
            val totalChannels = psDatabase.liveChannelDao.countFavouriteCatchupChannels(connectionModel.uid)
            launchOnMain { onDbOperation(totalChannels) }

        }
    }

    /**
     * limit defaults to -1 and is passed unchanged with the other filters to
     * searchCatchupChannels.
     */
    fun searchAndSort(
        searchQuery: String,
        sortOption: PSSortOption? = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false, showHiddenChannel: Boolean = false,
        isCatchup: Boolean = false, limit: Int = -1,
        onDbOperation: (channel: List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // The search text is wrapped, not escaped: for searchQuery "news" the DAO receives
            // "%news%", and any % or _ typed by the user stays in the pattern as is.
            val query = "%$searchQuery%"
            val channels = psDatabase.liveChannelDao.searchCatchupChannels(
                connectionModel.uid, query, isExcludeHidden, showHiddenChannel, (sortOption ?: PSSortOption.DEFAULT).name, isCatchup, limit)
            launchOnMain { onDbOperation(channels) }
        }
    }

    // Runs channel searches and sorts by category on a background scope and passes the results
    // to a callback on the main thread.

    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption? = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        showHiddenChannel: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // The query is wrapped in % on both sides for a substring match anywhere in the name,
            // and showHiddenChannel is passed as showHiddenChannels. The enum is passed by name, so
            // renaming a PSSortOption constant changes the string the query receives.
            val result = psDatabase.liveChannelDao.searchCatchupChannelsInCategory(
                connectionModel.uid,
                "%$searchQuery%",
                categoryId,
                isExcludeHidden,
                showHiddenChannel,
                (sortOption ?: PSSortOption.DEFAULT).name,
                isCatchup,
            )
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    /**
     * Count counterpart of searchAndSortByCategory: it uses the same pattern, category, flags and
     * sort name, but calls countCatchupSearchInCategory, so the callback receives a Long.
     */
    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption? = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        showHiddenChannel: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (Long) -> Unit,
    ) {
        scope.launch {
            val result = psDatabase.liveChannelDao.countCatchupSearchInCategory(
                connectionModel.uid,
                "%$searchQuery%",
                categoryId,
                isExcludeHidden,
                showHiddenChannel,
                (sortOption ?: PSSortOption.DEFAULT).name,
                isCatchup
            )
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    fun searchAndSortByCategoryEPG(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    ) {
        scope.launch {
            // sortOption is non-null in this method, so no DEFAULT fallback applies; the flags are
            // passed by parameter name to searchFavouriteEpgChannelsSorted, which also takes
            // categoryId.
            val result =
                psDatabase.liveChannelDao.searchFavouriteEpgChannelsSorted(
                    connectionModel.uid,
                    "%$searchQuery%",
                    categoryId,
                    isExcludeHidden = isExcludeHidden,
                    showHiddenChannels = showHiddenChannel,
                    sortOption.name
                )
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    /**
     * Makes exactly the same DAO call with the same arguments as searchAndSortByCategoryEPG, so
     * both deliver the same list for the same input.
     */
    fun searchAndSortByCategoryEPGDayWise(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    ) {
        scope.launch {
            val result =
                psDatabase.liveChannelDao.searchFavouriteEpgChannelsSorted(
                    connectionModel.uid,
                    "%$searchQuery%",
                    categoryId,
                    isExcludeHidden = isExcludeHidden,
                    showHiddenChannels = showHiddenChannel,
                    sortOption.name
                )
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    fun searchAndSortByCategoryEPGDesc(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (List<LiveChannelWithEpgDescModel>) -> Unit,
    ) {
        scope.launch {
            // Uses searchEpgChannelsInCategoryWithDesc, which delivers LiveChannelWithEpgDescModel
            // rows instead of the plain EPG rows.
            val result =
                psDatabase.liveChannelDao.searchEpgChannelsInCategoryWithDesc(
                    connectionModel.uid,
                    "%$searchQuery%",
                    categoryId,
                    isExcludeHidden = isExcludeHidden,
                    showHiddenChannels = showHiddenChannel,
                    sortOption.name
                )
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    // Builds live TV database queries. Searches and sorts over channels by
    // category, favourites, favourite counts and favourite EPG entries run on the
    // given scope, and each result is delivered to a callback on the main thread.

    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        sortOption: PSSortOption? = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        showHiddenChannel: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: ((List<LiveChannelModel>) -> Unit),
    ) {
        scope.launch {
            val query = "%$searchQuery%"
            // pageSize comes before pageIndex in the DAO call, matching this signature; both pass
            // through unchanged.
            val list = psDatabase.liveChannelDao.searchCatchupChannelsInCategoryPaged(
                connectionModel.uid,
                query,
                categoryId,
                pageSize,
                pageIndex,
                isExcludeHidden,
                showHiddenChannel,
                (sortOption ?: PSSortOption.DEFAULT).name,
                isCatchup
            )

            launchOnMain {
                // The rows are copied into a new mutable list before the callback runs, so the
                // callback receives a list separate from the one the DAO returned; adding or
                // removing items there leaves the DAO's list as it was.
                val newList = mutableListOf<LiveChannelModel>()
                list.let {
                    newList.addAll(it)
                }
                onDbOperation.invoke(newList)
            }
        }
    }

    fun searchAndSortByFavorite(
        searchQuery: String,
        sortOption: PSSortOption? = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        showHiddenChannel: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: ((List<LiveChannelModel>) -> Unit),
    ) {
        scope.launch {
            val query = "%$searchQuery%"
            // Favourite search with the same pattern and sort fallback as searchAndSort, but with
            // no category and no limit.
            val list = psDatabase.liveChannelDao.searchFavouriteCatchupChannels(
                connectionModel.uid,
                query,
                isExcludeHidden,
                showHiddenChannel,
                (sortOption ?: PSSortOption.DEFAULT).name,
                isCatchup
            )

            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    /**
     * searchQuery has a default here, unlike in searchAndSortByFavorite. The count query still
     * receives the sort name.
     */
    fun searchAndSortByFavoriteCount(
        searchQuery: String = "",
        sortOption: PSSortOption? = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        showHiddenChannel: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: ((Long) -> Unit),
    ) {
        scope.launch {
            val query = "%$searchQuery%"
            val list = psDatabase.liveChannelDao.countFavouriteSearchResults(
                connectionModel.uid,
                query,
                isExcludeHidden,
                showHiddenChannel,
                (sortOption ?: PSSortOption.DEFAULT).name,
                isCatchup
            )

            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    fun searchAndSortByFavoriteEPG(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit),
    ) {
        scope.launch {
            val query = "%$searchQuery%"
            // sortOption is required and non-null here, so its name is passed as is, with no
            // DEFAULT fallback.
            val list = psDatabase.liveChannelDao.searchFavouriteEpgChannels(
                connectionModel.uid,
                query,
                isExcludeHidden,
                showHiddenChannel,
                sortOption.name
            )

            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    fun searchAndSortByFavoriteEPGDesc(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: ((List<LiveChannelWithEpgDescModel>) -> Unit),
    ) {
        scope.launch {
            val query = "%$searchQuery%"
            // Same arguments as searchAndSortByFavoriteEPG, but through the WithDesc query, which
            // delivers description-bearing rows.
            val list = psDatabase.liveChannelDao.searchFavouriteEpgChannelsWithDesc(
                connectionModel.uid,
                query,
                isExcludeHidden,
                showHiddenChannel,
                sortOption.name
            )

            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    // Search methods that run database queries in the background and then deliver
    // their results on the main thread.

    /**
     * Searches and sorts category channels by a keyword.
     *
     * @param searchQuery The search keyword.
     * @param sortOption The sorting option.
     * @param isExcludeHidden Whether to exclude hidden channels.
     * @param isCatchup Whether to search for catchup channels.
     * @param onDbOperation Callback to handle the search results.
     */
    fun searchAndSortCategory(
        searchQuery: String = "",
        sortOption: PSSortOption? = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        showHiddenChannel: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (list: List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // searchCategoryGroups delivers LiveChannelModel rows for the category listing; the
            // pattern and the sort fallback follow searchAndSort.
            val list =
                psDatabase.liveChannelDao.searchCategoryGroups(
                    connectionModel.uid,
                    "%$searchQuery%",
                    isExcludeHidden,
                    showHiddenChannel,
                    (sortOption ?: PSSortOption.DEFAULT).name,
                    isCatchup,
                )
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    /**
     * Gets the count of searched and sorted channels.
     *
     * @param searchQuery The search keyword.
     * @param isExcludeHidden Whether to exclude hidden channels.
     * @param isCatchup Whether to filter by catchup channels.
     * @param onDbOperation Callback to handle the count result.
     */
    fun searchAndSortCount(
        searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        showHiddenChannel: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (count: Long) -> Unit,
    ) {
        scope.launch {
            // This count takes no sort option; the DAO receives only the pattern and the three
            // flags.
            val count =
                psDatabase.liveChannelDao.countCatchupSearchResults(
                    connectionModel.uid,
                    "%$searchQuery%",
                    isExcludeHidden,
                    showHiddenChannel,
                    isCatchup,
                )

            launchOnMain {
                onDbOperation(count)
            }
        }
    }

    /**
     * Searches and sorts paginated channels by a keyword.
     *
     * @param pageSize The page size.
     * @param pageIndex The page index.
     * @param searchQuery The search keyword.
     * @param sortOption The sorting option.
     * @param isExcludeHidden Whether to exclude hidden channels.
     * @param isCatchup Whether to filter by catchup channels.
     * @param onDbOperation Callback to handle the paginated results.
     */
    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        sortOption: PSSortOption? = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        showHiddenChannel: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (list: List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // Paged form of searchAndSort without a limit argument; page size and index go to
            // searchCatchupChannelsPaged unchanged.
            val list =
                psDatabase.liveChannelDao.searchCatchupChannelsPaged(
                    connectionModel.uid,
                    "%$searchQuery%",
                    pageSize,
                    pageIndex,
                    isExcludeHidden,
                    showHiddenChannel,
                    (sortOption ?: PSSortOption.DEFAULT).name,
                    isCatchup,
                )
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun searchCategoryChannelEPGAllChannels(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (list: List<LiveChannelWithEpgModel>) -> Unit,
    ) {
        scope.launch {
            // Searches within one category through searchChannelsInCategory and delivers
            // EPG-joined rows; no catchup flag is passed.
            val list =
                psDatabase.liveChannelDao.searchChannelsInCategory(
                    connectionModel.uid,
                    "%$searchQuery%",
                    categoryId,
                    isExcludeHidden,
                    showHiddenChannel,
                    sortOption.name,
                )
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun searchCategoryChannelEPGFavouriteChannels(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        showHiddenChannel: Boolean,
        onDbOperation: (list: List<LiveChannelWithEpgModel>) -> Unit,
    ) {
        scope.launch {
            // Searches favourites through searchFavouriteChannels with no category; the rows
            // arrive as LiveChannelWithEpgModel.
            val list =
                psDatabase.liveChannelDao.searchFavouriteChannels(
                    connectionModel.uid,
                    "%$searchQuery%",
                    isExcludeHidden,
                    showHiddenChannel,
                    sortOption.name,
                )
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    // Runs the live TV favourite, hidden and parental-control updates on the scope and then
    // reports back on the main thread.

    fun setListFavouriteLiveChannel(
        streamIds :List<String>,
        onDbOperation: () -> Unit
    ){
        scope.launch {
            // Only the stream ids are passed; the favourite value written is decided inside
            // updateFavouriteByStreamIds.
            psDatabase.liveChannelDao.updateFavouriteByStreamIds(
                connectionId = connectionModel.uid,
                streamIds = streamIds
            )

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateFavourite(
        streamId :String,
        isFavourite : Boolean,
        names : String,
        onDbOperation: () -> Unit
    ){
        scope.launch {
            // names is forwarded with the stream id and flag to updateFavouriteByStreamAndName;
            // the callback only signals completion.
            psDatabase.liveChannelDao.updateFavouriteByStreamAndName(
                connectionId = connectionModel.uid,
                streamId = streamId,
                isFavourite = isFavourite,
                names = names
            )

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateHidden(
        categoryId :String,
        isHidden : Boolean,
        onDbOperation: () -> Unit
    ){
        scope.launch {
            // The category row is updated first, then the channels of that category receive the
            // same isHidden. Both run one after the other in one coroutine. If the category update
            // throws, the channel update and the callback do not run.
            psDatabase.categoryDao.updateHidden(
                connectionModel.uid,
                categoryId,
                isHidden,
                PSStreamType.LIVE
            )

            psDatabase.liveChannelDao.updateHiddenByCategory(
                connectionId = connectionModel.uid,
                categoryId = categoryId,
                   isHidden = isHidden
               )

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateHiddenLiveChannel(
        streamId :String,
        isHidden : Boolean,
        onDbOperation: () -> Unit
    ){
        scope.launch {
            // Changes only the one channel matched by streamId; its category row is left as it is.
            psDatabase.liveChannelDao.updateChannelHidden(
                connectionId = connectionModel.uid,
                streamId = streamId,
                isHidden = isHidden
            )

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateParentalControl(
        categoryId :String,
        isParentalControlOn : Boolean,
        onDbOperation: (Long, Int, Int, String?) -> Unit
    ){
        scope.launch {

            // Both results start at -1, which stays for any step that did not complete. If the
            // category update throws, the callback receives (uid, -1, -1, message); if only the
            // channel update throws, it receives (uid, n, -1, message), with n the category rows
            // changed.
            var errorMsg: String? = null
            var categoryUpdateResult: Int = -1
            var vodUpdateResult: Int = -1


            try {
                // Both updates run on Dispatchers.IO in this order, whatever dispatcher scope
                // uses.
                withContext(Dispatchers.IO){
                    categoryUpdateResult = psDatabase.categoryDao.updateParentalControl(
                        connectionModel.uid,
                        categoryId,
                        isParentalControlOn,
                        PSStreamType.LIVE
                    )

                    // The channels of the category take its lock (the live screens read it from
                    // them); the callback gets the rows changed in the category table, then the
                    // number of channels changed.
                    vodUpdateResult = psDatabase.liveChannelDao.updateParentalControl(
                        connectionModel.uid,
                        categoryId,
                        isParentalControlOn
                    )

                }
            }catch (e: Exception){
                // localizedMessage may be null, so errorMsg can stay null even after a failure;
                // the -1 results still show which step did not finish.
                errorMsg = e.localizedMessage
            }finally {
                // The result is reported whether or not the update succeeded
                launchOnMain {
                    // The first value is connectionModel.uid, passed as the Long the callback
                    // expects.
                    onDbOperation(
                        connectionModel.uid,
                        categoryUpdateResult,
                        vodUpdateResult,
                        errorMsg
                    )
                }
            }

        }
    }
}
