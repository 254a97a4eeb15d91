/*
 * Wraps the movie queries of the database's vodDao for one connection. Each public method launches
 * a coroutine on the scope, except one that blocks with runBlocking. It reads the active user
 * profile afresh, turns the profile's certificates into a filter list, and passes the uid, the
 * kids flag, that list, the raw certificate text and the caller's options to one vodDao call. The
 * result goes back through launchOnMain, sometimes through a helper instead of straight to the
 * callback. The count methods send the same filters as their list counterparts. The two write
 * methods report back through an empty callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Movie queries run on the given scope, read the active profile's kids flag and certificates, and
 * hand their results to a callback on the main thread. Every query is limited to the uid of the
 * connection passed in at construction.
 */
class VodDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel
) {
    /**
     * Every query calls this anew, so a profile switch applies from the next call on. When it
     * yields null, callers send kids false, an empty certificate list and an empty certificate
     * string.
     */
    internal suspend fun getActivatedUserProfile() = psDatabase.userProfileDao.getActiveProfile()

    /**
     * Takes no search query, so it counts every favourite that passes the profile filters;
     * isExcludeHidden is handed on unchanged.
     */
    fun getFavoriteCount(isExcludeHidden: Boolean = false, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val profile = getActivatedUserProfile()
            // Certificates of the profile, trimmed and without the "UNKNOWN" entry
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // profile?.is_kids_profile == true turns a missing profile or a false flag into false.
            // The raw selected_certificate text is sent alongside the parsed list.
            val favoriteCount = psDatabase.vodDao.countFavouriteVods(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", isExcludeHidden
            )
            // The count is read before the switch, so the callback receives a finished value and
            // does no database work itself.
            launchOnMain {
                onDbOperation(favoriteCount)
            }
        }
    }

    /**
     * Returns only after the lookup and the launchOnMain call are done; the callback takes a
     * nullable model, so a lookup that finds nothing can reach it as null.
     */
    fun getMovieByStreamIdScopeOff(streamId: String, isExcludeHidden: Boolean, onDbOperation: (VodModel?) -> Unit) {
        // Blocks the calling thread until the lookup finishes; the result still goes through
        // launchOnMain, as in SeriesDaoBuilder.getSeriesBySeriesIdScopeOff.
        runBlocking {
            val profile = getActivatedUserProfile()
            // Worked example: "PG, 12 ,unknown" splits to "PG", " 12 ", "unknown", trims to "PG",
            // "12", "unknown" and drops "unknown" whatever its case, leaving "PG" and "12". An
            // empty string still gives one empty entry, "".
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // streamId is looked up together with connectionModel.uid, and the filters are the
            // same as in the list queries.
            val vodModel = psDatabase.vodDao.getVodByStreamIdFiltered(
                connectionModel.uid, streamId, profile?.is_kids_profile == true,
                certificates, profile?.selected_certificate ?: "", isExcludeHidden
            )
            launchOnMain {
                onDbOperation(vodModel)
            }
        }
    }

    /**
     * Unlike most queries here, no isExcludeHidden flag is passed; limit defaults to 10 and goes
     * last to getRandomVods.
     */
    fun getRandomMovies(limit: Int = 10, onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            val vodData = psDatabase.vodDao.getRandomVods(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", limit
            )
            launchOnMain {
                // The list and the callback go to VodDaoBuilderGetRandomMovies, and its execute()
                // runs on the main side.
                VodDaoBuilderGetRandomMovies(onDbOperation, vodData).execute()
            }
        }
    }

    /**
     * limit has no default, so callers must choose the row count. In the DAO call isExcludeHidden
     * comes before limit, the reverse of this signature.
     */
    fun getRecentlyAdded(
        limit: Int,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            val recentlyVods = psDatabase.vodDao.getLatestNonAdultVods(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", isExcludeHidden, limit
            )
            launchOnMain {
                VodDaoBuilderGetRecentlyAdded(onDbOperation, recentlyVods).execute()
            }
        }
    }

    /**
     * limit -1 (the default) means no limit in SQLite, so the whole list is returned.
     */
    fun searchAndSort(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean = false,
        limit: Int = -1,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // searchQuery is wrapped in % on both sides, so "star" becomes "%star%" and an empty
            // query becomes "%%". sortOption goes as its enum name, e.g. DEFAULT as "DEFAULT".
            val result = psDatabase.vodDao.searchVodsLimit(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", "%$searchQuery%", isExcludeHidden,
                sortOption.name, limit
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Has no limit parameter, unlike searchAndSort, so the whole matching category list comes back
     * in one callback.
     */
    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            val result = psDatabase.vodDao.getVodsByCategorySorted(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", categoryId, "%$searchQuery%",
                isExcludeHidden, sortOption.name
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // Same filters as searchAndSortByCategory and searchAndSortByCategoryPage, so the
            // count tracks those lists.
            val count = psDatabase.vodDao.countVodsInCategory(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", categoryId, "%$searchQuery%", isExcludeHidden
            )
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * pageSize and pageIndex are handed to getVodsByCategoryPage unchanged, in that order, after
     * the search pattern.
     */
    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // pageIndex is passed on as the row offset.
            val modelList = psDatabase.vodDao.getVodsByCategoryPage(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", categoryId, "%$searchQuery%",
                pageSize, pageIndex, isExcludeHidden, sortOption.name
            )
            launchOnMain { onDbOperation(modelList) }
        }
    }

    /**
     * searchQuery defaults to "", which reaches the DAO as "%%".
     */
    fun searchAndSortByFavorite(
        searchQuery: String = "",
        sortOption: PSSortOption,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            val modelList = psDatabase.vodDao.getFavouriteVodsByQuery(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", "%$searchQuery%", isExcludeHidden,
                sortOption.name
            )
            launchOnMain { onDbOperation(modelList) }
        }
    }

    fun searchAndSortCategory(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // One row per category, matched on category_name.
            val modelList = psDatabase.vodDao.getVodCategoryGroups(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", "%$searchQuery%", isExcludeHidden,
                sortOption.name
            )
            // The category groups go to searchAndSortCategoryResult together with the callback;
            // sortOption defaults to PSSortOption.DEFAULT.
            launchOnMain { searchAndSortCategoryResult(onDbOperation, modelList) }
        }
    }

    fun searchAndSortCount(
        searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // An empty genre turns the genre filter off, so this counts what searchAndSortPage
            // pages through.
            val result = psDatabase.vodDao.countVodsBySearch(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", "%$searchQuery%", "", isExcludeHidden
            )
            // The count goes through searchAndSortCountResult rather than straight to the
            // callback.
            launchOnMain { searchAndSortCountResult(onDbOperation, result) }
        }
    }

    /**
     * Gives the total count, as the one-count searchAndSortCount does, together with the
     * favourite count of getFavoriteCount.
     */
    fun searchAndSortCount(
        searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long, Long) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            val selectedCertificate = profile?.selected_certificate ?: ""
            val isKids = profile?.is_kids_profile == true
            val total = psDatabase.vodDao.countVodsBySearch(
                connectionModel.uid, isKids, certificates, selectedCertificate,
                "%$searchQuery%", "", isExcludeHidden
            )
            // Uses the same profile read as total, so both counts rest on one profile; unlike
            // total, favorites is not narrowed by searchQuery.
            val favorites = psDatabase.vodDao.countFavouriteVods(
                connectionModel.uid, isKids, certificates, selectedCertificate, isExcludeHidden
            )
            // Both values are ready before the switch; the callback receives them in the order
            // total, favorites.
            launchOnMain { onDbOperation(total, favorites) }
        }
    }

    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // pageIndex is passed on as the row offset.
            val list = psDatabase.vodDao.getVodsPage(
                connectionModel.uid, profile?.is_kids_profile == true, certificates,
                profile?.selected_certificate ?: "", "%$searchQuery%", pageSize, pageIndex,
                isExcludeHidden, sortOption.name
            )
            // The page goes to searchAndSortPageResult together with the callback.
            launchOnMain { searchAndSortPageResult(onDbOperation, list) }
        }
    }

    /**
     * Writes only under connectionModel.uid and returns no value, so the callback takes no
     * arguments.
     */
    fun updateFavourite(streamId: String, isFavourite: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.vodDao.setFavouriteByStreamId(connectionModel.uid, streamId, isFavourite)
            // If the write throws, onDbOperation never runs.
            launchOnMain { onDbOperation() }
        }
    }

    fun updateParentalControl(categoryId: String, isParentalControlOn: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            // The category row is written first, tagged PSStreamType.VOD, and then the movies with
            // that categoryId. The callback runs only after both writes; if the first write
            // throws, the second never runs.
            psDatabase.categoryDao.updateParentalControl(connectionModel.uid, categoryId, isParentalControlOn, PSStreamType.VOD)
            psDatabase.vodDao.setParentalControlByCategory(connectionModel.uid, categoryId, isParentalControlOn)
            launchOnMain { onDbOperation() }
        }
    }
}
