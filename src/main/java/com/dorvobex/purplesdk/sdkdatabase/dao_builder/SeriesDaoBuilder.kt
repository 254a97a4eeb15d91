/*
 * Wraps the series, series-keyword and series-category tables of PSDatabase for a single
 * connection. Each public method starts its work on the injected scope
 * (getSeriesBySeriesIdScopeOff uses runBlocking instead) and gives every series or category DAO
 * call connectionModel.uid. All methods except the runBlocking one return before the work is done,
 * so results only arrive through the onDbOperation callback. Most callbacks are handed to
 * launchOnMain; getExistingSeriesFromDbBySeriesId and getRecentlyAddedScopeOff invoke theirs
 * directly inside the coroutine. Profile-aware reads first load the active profile, split its
 * comma-separated selected_certificate into a trimmed list without UNKNOWN, and pass that list,
 * the raw string and the kids flag to the DAO. No state is kept beyond the three constructor
 * values, so two calls launched one after the other may complete in either order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesKeywordFts
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Series, favourite count and keyword lookups, which run queries in the scope
 * and hand the results back through a callback.
 *
 * Series queries run on the given scope; most of them hand their results back on the main thread.
 *
 * Queries series from the database inside a coroutine scope and passes the results to a callback
 * on the main thread.
 *
 * Series query methods that run on the coroutine scope, read the active profile's
 * certificates and kids flag, and hand the results back to a callback on the main thread.
 *
 * Launchers that run series searches and paged series queries on the scope and deliver the results on the main thread.
 *
 * Every query is limited to the uid of the connection passed in at construction.
 *
 * Runs series search and lookup queries against the database in a coroutine and passes the results
 * to a callback on the main thread.
 *
 * Every write is scoped to connectionModel.uid and launched on scope, so each method returns
 * before the database changes.
 */
class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel
) {
    /**
     * Reads the active profile anew on every call, with no caching, so a profile switch applies
     * from the next query on. The result may be null; every caller then treats the profile as
     * non-kids, with an empty certificate list and an empty raw string.
     */
    private suspend fun getActivatedUserProfile() = psDatabase.userProfileDao.getActiveProfile()

    /**
     * Fire-and-forget removal of everything stored for this connection. There is no callback, so a
     * caller cannot tell when the rows are gone.
     */
    fun deleteAllSeriesByConnectionId() {
        scope.launch {
            // Series rows are removed before keyword rows in the same coroutine. If this delete
            // throws, the keyword delete is skipped and the exception goes to the scope.
            psDatabase.seriesDao.deleteSeriesByConnection(connectionModel.uid)
            psDatabase.seriesDao.deleteKeywordsByConnection(connectionModel.uid)
        }
    }


    /**
     * Counts series that match a name fragment and a genre fragment under the profile filters,
     * with no category restriction. For searchQuery "war" and genreName "Drama", the DAO receives
     * "%war%" and "%Drama%".
     */
    fun getAllSeriesContentCount(
        searchQuery: String,
        genreName: String,
        isExcludeHidden: Boolean = false,
        onDbOperation: (count: Long) -> Unit,
    ) {
        scope.launch {
            val userProfileModel = getActivatedUserProfile()
            // Certificates allowed by the active profile, without the "UNKNOWN" entry
            val selectedCertificate = userProfileModel?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // The unsplit string, UNKNOWN included, is passed next to the parsed list. For "PG, 12
            // ,UNKNOWN" the list becomes [PG, 12] after split, trim and filter, while this value
            // stays "PG, 12 ,UNKNOWN".
            val selectedCertificateText = userProfileModel?.selected_certificate ?: ""

            // Without an active profile the DAO gets isKid false, an empty certificate list and an
            // empty certificate text.
            val dbQuery = psDatabase.seriesDao.countFilteredSeries(
            connectionId = connectionModel.uid,
            isKid = userProfileModel?.is_kids_profile ?: false,
            selectedCertification = selectedCertificate,
            selectedCertificationText = selectedCertificateText,
            category = "%${genreName}%",
            searchQuery = "%${searchQuery}%",
                isExcludeHidden = isExcludeHidden)
            // The count is computed on the scope; only the callback invocation is handed to
            // launchOnMain.
            launchOnMain {
                onDbOperation(dbQuery)
            }
        }
    }

    /**
     * Loads the series whose ids are in seriesIds, filtered by the active profile and the hidden
     * flag and sorted by sortOption. An empty seriesIds list is forwarded unchanged.
     */
    fun getExistingSeriesFromDbBySeriesId(
        seriesIds: List<String>,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certs = profile?.selected_certificate?.split(",")?.map { it.trim() }
                ?.filterNot { it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            // Arguments go positionally: uid, kids flag, parsed certificates, raw certificate
            // string, hidden flag, ids, then sort name. Because the kids flag and isExcludeHidden
            // are both Booleans, a reordered DAO signature would still compile but would swap
            // them.
            val series = psDatabase.seriesDao.getSeriesByIds(
                connectionModel.uid,
                profile?.is_kids_profile == true, certs,
                profile?.selected_certificate ?: "", isExcludeHidden,
                seriesIds
                , sortOption.name
            )
            // Delivered on the database scope, not on the main thread
            onDbOperation(series)
        }
    }

    /**
     * Counts favourites of this connection using only the hidden flag. The active profile is not
     * read, so kids mode and certificates do not narrow this count.
     */
    fun getFavoriteCount(isExcludeHidden: Boolean = false, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val favoriteCount = psDatabase.seriesDao.countFavouriteSeries(connectionModel.uid, isExcludeHidden)
            launchOnMain {
                // A null count from the DAO is reported as 0, so the callback always receives a
                // non-null Long.
                onDbOperation(favoriteCount ?: 0)
            }
        }
    }

    /**
     * Favourite count narrowed by genre and name fragments. The DAO takes the genre pattern before
     * the search pattern, the reverse of this method's parameter order.
     */
    fun getFavoriteSeriesCount(searchQuery: String, genreName: String, isExcludeHidden: Boolean, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val favoriteSeriesCount = psDatabase.seriesDao.countFavouriteSeriesByNameAndGenre(
                connectionModel.uid, "%$genreName%", "%$searchQuery%", isExcludeHidden
            )
            launchOnMain {
                onDbOperation(favoriteSeriesCount ?: 0)
            }
        }
    }

    /**
     * Keyword lookup by text fragment with limit forwarded unchanged. No profile filter is
     * applied, and the nullable list is passed on as returned.
     */
    fun getKeyword(
        searchQuery: String,
        limit: Int,
        onDbOperation: (List<SeriesKeywordFts>?) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            val keywords = psDatabase.seriesDao
                .searchKeywords(uid, "%$searchQuery%", limit)

            launchOnMain {
                onDbOperation(keywords)
            }
        }
    }

    fun getKeywordPaged(
        pagingNo: Int,
        itemGetPerPage: Int,
        searchQuery: String,
        onDbOperation: (List<SeriesKeywordFts>?) -> Unit
    ) {
        scope.launch {
            val uid = connectionModel.uid
            // Page numbers count from zero here. For example, pagingNo 2 with itemGetPerPage 20
            // gives offset 40, and page 0 gives offset 0. A product beyond Int range wraps to a
            // negative offset.
            val offset = pagingNo * itemGetPerPage
            val keywords = psDatabase.seriesDao
                .searchKeywordsPage(uid, "%$searchQuery%", itemGetPerPage, offset)

            launchOnMain {
                onDbOperation(keywords)
            }
        }
    }

    /**
     * Asks the DAO for random keyword entries of this connection, with limit forwarded. No search
     * text or profile filter is involved.
     */
    fun getRandomKeyword(limit: Int, onDbOperation: (List<SeriesKeywordFts>?) -> Unit) {
        scope.launch {
            val uid = connectionModel.uid
            val keywords = psDatabase.seriesDao
                .getRandomKeywords(uid, limit)

            launchOnMain {
                onDbOperation(keywords)
            }
        }
    }

    /**
     * Random series under the profile's kids flag and certificates. The default limit of -1 is
     * forwarded unchanged, so its effect is decided by the DAO query.
     */
    fun getRandomSeries(limit: Int = -1, onDbOperation: (List<SeriesModel>?) -> Unit) {
        scope.launch {
            val currentUserProfile = getActivatedUserProfile()
            // Certificates of the active profile, trimmed and without the UNKNOWN entry
            val myCertificateList = currentUserProfile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()

            val subString = currentUserProfile?.selected_certificate ?: ""
            val seriesData = psDatabase.seriesDao
                .getRandomSeries(
                    connectionModel.uid,
                    currentUserProfile?.is_kids_profile == true,
                    myCertificateList,
                    subString, limit = limit
                )
            launchOnMain {
                onDbOperation(seriesData)
            }
        }
    }

    /**
     * Recently added series under the profile filters and the hidden flag, with the result
     * delivered through launchOnMain.
     */
    fun getRecentlyAdded(
        limit: Int,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val currentUserProfile = getActivatedUserProfile()
            // Certificates of the active profile, trimmed and without the UNKNOWN entry
            val myCertificateList = currentUserProfile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()

            val subString = currentUserProfile?.selected_certificate ?: ""

            val recentlySeries = psDatabase.seriesDao.getRecentSeriesExcludingAdult(
                connectionModel.uid,
                currentUserProfile?.is_kids_profile == true,
                myCertificateList,
                subString,
                isExcludeHidden,
                limit
            )
            launchOnMain {
                onDbOperation(recentlySeries)
            }
        }
    }

    /**
     * Runs the same query and arguments as getRecentlyAdded. The difference is in delivery: the
     * callback is invoked inside the launched coroutine, on whatever thread the scope's dispatcher
     * provides.
     */
    fun getRecentlyAddedScopeOff(
        limit: Int,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val currentUserProfile = getActivatedUserProfile()
            // Certificates of the active profile, trimmed and without the UNKNOWN entry
            val myCertificateList = currentUserProfile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()

            val subString = currentUserProfile?.selected_certificate ?: ""

            val recentlySeries = psDatabase.seriesDao.getRecentSeriesExcludingAdult(
                connectionModel.uid,
                currentUserProfile?.is_kids_profile == true,
                myCertificateList,
                subString,
                isExcludeHidden,
                limit
            )
            // Invoked directly in the coroutine rather than through launchOnMain, so a caller that
            // needs a particular thread must switch to it itself.
            onDbOperation(recentlySeries)
        }
    }

    /**
     * Looks up one series by name without % wrapping and without profile filtering, so the DAO
     * receives name exactly as given. The nullable result is forwarded unchanged.
     */
    fun getSeriesByName(name: String, onDbOperation: (SeriesModel?) -> Unit) {
        scope.launch {
            val categoryData = psDatabase.seriesDao.getSeriesByName(
                connectionModel.uid,
                name
            )
            launchOnMain {
                onDbOperation(categoryData)
            }
        }
    }

    /**
     * Matches on release date and name only. The DAO receives the release date first and the name
     * second, the reverse of this method's parameter order.
     */
    fun getSeriesByNameReleaseDate(
        name: String,
        releaseDate: String,
        onDbOperation: (SeriesModel?) -> Unit
    ) {
        scope.launch {
            val seriesData = psDatabase.seriesDao.findSeriesByReleaseAndName(
                connectionModel.uid,
                releaseDate,
                name
            )
            launchOnMain {
                onDbOperation(seriesData)
            }
        }
    }

    /**
     * Matches on release date, plot and name, passed to the DAO in that order. The !! makes a null
     * connection uid throw inside the coroutine instead of reaching the query.
     */
    fun getSeriesByNameReleaseDateAndDes(name: String, releaseDate: String, plot: String, onDbOperation: (SeriesModel?) -> Unit){
        scope.launch{
            val seriesModel = psDatabase.seriesDao.findSeriesByReleaseAndPlot(
                connectionModel.uid!!, releaseDate,plot,name)
            launchOnMain {
                onDbOperation(seriesModel)
            }
        }
    }

    /**
     * Fetches one series by id under the profile's kids flag, certificates and the hidden flag.
     * The nullable result is forwarded unchanged.
     */
    fun getSeriesBySeriesId(seriesId:String, isExcludeHidden: Boolean, onDbOperation: (SeriesModel?)-> Unit) {
        scope.launch {
            val userProfileModel = getActivatedUserProfile()
            val allowedCertificates = userProfileModel?.selected_certificate?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: listOf()
            val certificate = userProfileModel?.selected_certificate ?: ""
            val seriesModel = psDatabase.seriesDao.getSeriesById(
                connectionModel.uid!!,seriesId,userProfileModel?.is_kids_profile ?: false,
                allowedCertificates, certificate, isExcludeHidden
            )
            launchOnMain {
                onDbOperation(seriesModel)
            }
        }
    }

    /**
     * Same lookup and arguments as getSeriesBySeriesId. Here, though, runBlocking holds the
     * calling thread until both the profile read and the series query have returned. Only the
     * callback delivery is handed to launchOnMain.
     */
    fun getSeriesBySeriesIdScopeOff(seriesId:String, isExcludeHidden: Boolean, onDbOperation: (SeriesModel?)-> Unit) {
        runBlocking {
            val userProfileModel = getActivatedUserProfile()
            val allowedCertificates = userProfileModel?.selected_certificate?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: listOf()
            val certificate = userProfileModel?.selected_certificate ?: ""
            val seriesModel = psDatabase.seriesDao.getSeriesById(
                connectionModel.uid!!,seriesId,userProfileModel?.is_kids_profile ?: false,
                allowedCertificates, certificate, isExcludeHidden
            )
            launchOnMain {
                onDbOperation(seriesModel)
            }
        }

    }

    /**
     * Counts series in categoryId that match the name and genre fragments under the profile
     * filters. The callback receives the count as a nullable Long; unlike getFavoriteCount, no
     * elvis default to 0 is applied here.
     */
    fun getSeriesContentCount(
        categoryId: String,
        searchQuery: String,
        genreName: String,
        isExcludeHidden: Boolean,
        onDbOperation: (Long?) -> Unit
    ){
        scope.launch{
            val userProfileModel = getActivatedUserProfile()
            val allowedCertificates = userProfileModel?.selected_certificate?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: listOf()
            val certificate = userProfileModel?.selected_certificate ?: ""
            // Both keys are only wrapped in %, not trimmed. A query " war" therefore becomes "%
            // war%" and keeps its leading space.
            val trimmedSearchKey = "%$searchQuery%"
            val trimmedGenreKey = "%$genreName%"
            val seriesContentCount = psDatabase.seriesDao.countSeriesByCategoryAndName(
                connectionModel.uid!!,
                userProfileModel?.is_kids_profile ?: false,
                allowedCertificates,
                certificate,
                categoryId,
                trimmedSearchKey,
                trimmedGenreKey,
                isExcludeHidden
            )
            launchOnMain {
                onDbOperation(seriesContentCount)
            }
        }
    }

    /**
     * Name lookup under the profile filters. The name is passed without % wrapping, so the DAO
     * receives it unchanged.
     */
    fun getSeriesListByName(
        name: String,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            // Certificates of the profile, without the "UNKNOWN" entry
            val allowedRatings =
                profile?.selected_certificate
                    ?.split(",")
                    ?.map { it.trim() }
                    ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                    ?: emptyList()
            // orEmpty() yields the same empty-string default that the other methods get from ?:
            // "".
            val selectedCertificate = profile?.selected_certificate.orEmpty()
            val isKidsProfile = profile?.is_kids_profile == true
            val seriesModelList = psDatabase.seriesDao.getSeriesByExactName(
                connectionModel.uid,
                isKidsProfile,
                allowedRatings,
                selectedCertificate,
                name
            )
            launchOnMain { onDbOperation(seriesModelList) }
        }
    }

    /**
     * Asks the DAO for genre-grouped series under the profile filters and the hidden flag. No
     * search text or category is passed.
     */
    fun getSeriesGenreGroup(
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            // Certificates of the profile, without the "UNKNOWN" entry
            val allowedRatings =
                profile?.selected_certificate
                    ?.split(",")
                    ?.map { it.trim() }
                    ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                    ?: emptyList()
            val selectedCertificate = profile?.selected_certificate.orEmpty()
            val isKidsProfile = profile?.is_kids_profile == true
            val seriesModelList = psDatabase.seriesDao.getSeriesGroupedByGenre(
                connectionModel.uid,
                isKidsProfile,
                allowedRatings,
                selectedCertificate,
                isExcludeHidden
            )
            launchOnMain { onDbOperation(seriesModelList) }
        }
    }

    /**
     * Gets recently added series for a specific genre, filtered by the active user profile.
     *
     * @param genreName The genre to filter by
     * @param isExcludeHidden Whether to exclude hidden entries
     * @param limit Maximum number of series to return
     * @param onDbOperation Callback with the list of recently added series
     */
    fun getSeriesRecentlyAdded(
        genreName: String,
        isExcludeHidden: Boolean,
        limit: Int,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            // Certificates of the profile, without the "UNKNOWN" entry
            val allowedRatings =
                profile?.selected_certificate
                    ?.split(",")
                    ?.map { it.trim() }
                    ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                    ?: emptyList()
            val selectedCertificate = profile?.selected_certificate.orEmpty()
            val isKidsProfile = profile?.is_kids_profile == true

            // Named arguments keep the two Booleans and the two certificate values from being
            // swapped. Only genreName is wrapped in %; limit is forwarded as given.
            val seriesList = psDatabase.seriesDao.getAdultFilteredSeries(
                uid = connectionModel.uid,
                isKidsProfile = isKidsProfile,
                allowedRatings = allowedRatings,
                selectedCertificate = selectedCertificate,
                genreName = "%$genreName%",
                isExcludeHidden = isExcludeHidden,
                limit = limit
            )
            launchOnMain { onDbOperation(seriesList) }
        }
    }

    /** ---------------------------
     *  Series Searching / Sorting / Paging
     *  --------------------------- */
    fun getSeriesSearchAndSort(
        searchQuery: String,
        categoryId: String,
        genreName: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        limit: Int,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        // Category-bound search with name and genre fragments, capped by limit. The connection uid
        // goes to the DAO's userName argument, and the raw certificate string goes to
        // isWildcardEnabled.
        scope.launch {
            val userProfileModel = getActivatedUserProfile()
            val parsedCertificates = userProfileModel?.selected_certificate
                ?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()

            // sortOption.name sends the enum constant's declared identifier, so renaming a
            // PSSortOption constant changes the string the DAO receives.
            val result = psDatabase.seriesDao.getSeriesByCategoryLimit(
                userName = connectionModel.uid,
                isKidsModeEnable = userProfileModel?.is_kids_profile == true,
                certificates = parsedCertificates,
                isWildcardEnabled = userProfileModel?.selected_certificate ?: "",
                searchString = "%${searchQuery}%",
                categoryId = categoryId,
                genreName = "%${genreName}%",
                isExcludeHidden = isExcludeHidden,
                orderBy = sortOption.name,
                limit = limit
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Favourite series matching name and genre fragments, sorted by sortOption under the profile
     * filters. No limit or category is passed from this side.
     */
    fun getSeriesSearchAndSortByFavorite(
        searchQuery: String,
        genreName: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val userProfileModel = getActivatedUserProfile()
            val parsedCertificates = userProfileModel?.selected_certificate
                ?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()

            val result =
                psDatabase.seriesDao.getFavouriteSeries(
                    userName = connectionModel.uid,
                    isKidsModeEnable = userProfileModel?.is_kids_profile == true,
                    certificates = parsedCertificates,
                    isWildcardEnabled = userProfileModel?.selected_certificate ?: "",
                    searchString = "%${searchQuery}%",
                    genreName = "%${genreName}%",
                    isExcludeHidden = isExcludeHidden,
                    orderBy = sortOption.name,
                )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Paged form of getSeriesSearchAndSort. pageSize goes to the DAO's limit, and pageIndex goes
     * to its offset unchanged, without being multiplied by pageSize.
     */
    fun getSeriesSearchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        categoryId: String,
        genreName: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val userProfileModel = getActivatedUserProfile()
            val parsedCertificates = userProfileModel?.selected_certificate
                ?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()

            val result = psDatabase.seriesDao.getSeriesPage(
                userName = connectionModel.uid,
                isKidsModeEnable = userProfileModel?.is_kids_profile == true,
                certificates = parsedCertificates,
                isWildcardEnabled = userProfileModel?.selected_certificate ?: "",
                searchString = "%${searchQuery}%",
                categoryId = categoryId,
                genreName = "%${genreName}%",
                limit = pageSize,
                offset = pageIndex,
                isExcludeHidden = isExcludeHidden,
                orderBy = sortOption.name,
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Runs the DAO's favourite reset for this connection's uid. The callback carries no value and
     * fires only after that write has returned.
     */
    fun resetFavouriteSeries(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.seriesDao
                .resetFavouriteSeries(connectionModel.uid)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Name search across all categories under the profile filters. The default limit of -1 and
     * isExcludeHidden false are forwarded as given.
     */
    fun searchAndSort (
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean = false,
        limit: Int = -1,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val userProfile = getActivatedUserProfile()
            val rawCert = userProfile?.selected_certificate
            val isKidsProfile = userProfile?.is_kids_profile == true
            val allowedRatings = rawCert?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            
            val finalCertString = rawCert ?: ""
            // Positional order is uid, kids flag, parsed list, raw string, name pattern, hidden
            // flag, sort name, limit; changing the DAO's parameter order must be mirrored here.
            val result = psDatabase.seriesDao.getSortedSeriesLimit(connectionModel.uid, isKidsProfile,
                allowedRatings, finalCertString, "%$searchQuery%", isExcludeHidden, sortOption.name, limit)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Category-bound search with a genre fragment. The default genre "" becomes "%%" in the
     * pattern passed on.
     */
    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String,
        genre: String = "",
        sortOption: PSSortOption,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val userProfile = getActivatedUserProfile()
            val rawCert = userProfile?.selected_certificate
            val isKidsProfile = userProfile?.is_kids_profile == true
            val allowedRatings = rawCert?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            
            val finalCertString = rawCert ?: ""
            val result = psDatabase.seriesDao.getSortedSeriesByCategory(connectionModel.uid, isKidsProfile,
                allowedRatings, finalCertString, categoryId, "%$searchQuery%", "%$genre%", isExcludeHidden, sortOption.name)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Count counterpart of searchAndSortByCategory, using the same profile filters and patterns.
     * It takes no sort option because ordering does not change a count.
     */
    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        genre: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val userProfile = getActivatedUserProfile()
            val rawCert = userProfile?.selected_certificate
            val isKidsProfile = userProfile?.is_kids_profile == true
            val allowedRatings = rawCert?.split(",")?.map { it.trim() }?.filter { !it.equals("UNKNOWN", ignoreCase = true) } ?: emptyList()
            
            val finalCertString = rawCert ?: ""
            val count = psDatabase.seriesDao.countSeriesByCategoryOrGenre(connectionModel.uid, isKidsProfile,
                allowedRatings, finalCertString, categoryId, "%$searchQuery%", "%$genre%", isExcludeHidden)
            launchOnMain { onDbOperation(count) }
        }
    }

    /**
     * Paged category search. pageSize and pageIndex go positionally after categoryId and before
     * the two patterns, and pageIndex is passed without conversion.
     */
    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        genre: String = "",
        sortOption: PSSortOption,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()
            val selectedCert = profile?.selected_certificate ?: ""
            val modelList = psDatabase.seriesDao.getSeriesPageByCategoryOrGenre(
                connectionModel.uid,
                profile?.is_kids_profile == true,
                certificates,
                selectedCert,
                categoryId,
                pageSize,
                pageIndex,
                "%$searchQuery%",
                "%$genre%",
                isExcludeHidden,
                sortOption.name
            )
            launchOnMain { onDbOperation.invoke(modelList) }
        }
    }

    /**
     * Favourite series matching a name fragment, sorted, under the profile filters. The default
     * searchQuery "" becomes "%%".
     */
    fun searchAndSortByFavorite(searchQuery: String = "", sortOption: PSSortOption, isExcludeHidden: Boolean = false, onDbOperation: (List<SeriesModel>?)->Unit) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()
            val selectedCert = profile?.selected_certificate ?: ""
            val modelList = psDatabase.seriesDao.getFavouriteSeriesByName(connectionModel.uid, profile?.is_kids_profile == true, certificates, selectedCert, "%$searchQuery%", isExcludeHidden, sortOption.name)
            launchOnMain { onDbOperation.invoke(modelList) }
        }
    }

    /**
     * Category groups for series matching searchQuery, ordered by sortOption, which defaults to
     * PSSortOption.DEFAULT.
     */
    fun searchAndSortCategory(searchQuery: String = "", sortOption: PSSortOption = PSSortOption.DEFAULT, isExcludeHidden: Boolean = false, onDbOperation: (List<SeriesModel>?) -> Unit) {
        scope.launch {
            val profile = getActivatedUserProfile()
            val certificates = profile?.selected_certificate?.split(",")
                ?.map { it.trim() }
                ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                ?: emptyList()
            val selectedCert = profile?.selected_certificate ?: ""
            val modelList = psDatabase.seriesDao.getCategoryGroups(connectionModel.uid, profile?.is_kids_profile == true, certificates, selectedCert, "%$searchQuery%", isExcludeHidden, sortOption.name)
            launchOnMain { onDbOperation.invoke(modelList) }
        }
    }

    /**
     * Counts series by name fragment and hidden flag only. Unlike searchAndSortByCategoryCount,
     * this does not read the active profile, so kids mode and certificates are not applied.
     */
    fun searchAndSortCount(searchQuery: String = "", isExcludeHidden: Boolean = false, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val result = psDatabase.seriesDao.countSeriesByName(connectionModel.uid, "%$searchQuery%", isExcludeHidden)
            launchOnMain { onDbOperation.invoke(result) }
        }
    }

    // Same count as above, handed over together with the favourite count (as in getFavoriteCount).
    fun searchAndSortCount(searchQuery: String = "", isExcludeHidden: Boolean = false, onDbOperation: (Long, Long) -> Unit) {
        // The two reads run one after the other in the same coroutine, so the callback gets both
        // values only after the favourite count has also returned.
        scope.launch {
            val result = psDatabase.seriesDao.countSeriesByName(connectionModel.uid, "%$searchQuery%", isExcludeHidden)
            val favoriteCount = psDatabase.seriesDao.countFavouriteSeries(connectionModel.uid, isExcludeHidden)
            // A null favourite count becomes 0, but the name count is forwarded as returned.
            launchOnMain { onDbOperation.invoke(result, favoriteCount ?: 0) }
        }
    }

    /**
     * Paged name search. The DAO's page parameter receives pageIndex unchanged, and its limit
     * receives pageSize.
     */
    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val profileModel = getActivatedUserProfile()
            val certificates =
                profileModel?.selected_certificate?.split(",")
                    ?.map { it.trim() }
                    ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                    ?: emptyList()
            val selectedCertificate = profileModel?.selected_certificate ?: ""
            val list = psDatabase.seriesDao
                .getSeriesPageByName(
                    user_id = connectionModel.uid,
                    is_kids_mode = profileModel?.is_kids_profile ?: false,
                    certificates = certificates,
                    certSearchString = selectedCertificate,
                    name = "%$searchQuery%",
                    limit = pageSize,
                    page = pageIndex,
                    isExcludeHidden = isExcludeHidden,
                    sort = sortOption.name,
                )
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    /**
     * Tries a keyword search first and falls back to a sorted name search. sortOption and
     * searchQuery are used only by the fallback, and keyword only by the first query; limit goes
     * to both.
     */
    fun searchAndSortWithKeyword(
        searchQuery: String,
        sortOption: PSSortOption,
        isExcludeHidden: Boolean,
        limit: Int,
        keyword: String?,
        onDbOperation: (List<SeriesModel>?) -> Unit
    ) {
        scope.launch {
            val profileModel = getActivatedUserProfile()
            val certificates =
                profileModel?.selected_certificate?.split(",")
                    ?.map { it.trim() }
                    ?.filter { !it.equals("UNKNOWN", ignoreCase = true) }
                    ?: emptyList()
            val selectedCertificate = profileModel?.selected_certificate ?: ""

            // Stays null when keyword is null, so the fallback below runs without any keyword
            // query.
            val keywordSearch: List<SeriesModel>?

            keywordSearch = if (keyword != null) {
                // sortOption is not passed here. An empty keyword still runs this query, as "%%".
                // For keyword "space" returning no rows, the empty list fails takeIf and
                // getSortedSeriesLimit runs with the searchQuery pattern.
                psDatabase.seriesDao.searchSeriesByContentKeyword(
                    user_id = connectionModel.uid,
                    is_kids_mode = profileModel?.is_kids_profile ?: false,
                    certificates = certificates,
                    certSearchString = selectedCertificate,
                    keyword = "%$keyword%",
                    isExcludeHidden = isExcludeHidden,
                    limit = limit
                )
            } else {
                null
            }

            // Fall back to a sorted name search when there is no keyword or no keyword result
            val filter = keywordSearch?.takeIf { it.isNotEmpty() } ?: psDatabase.seriesDao
                .getSortedSeriesLimit(
                    user_id = connectionModel.uid,
                    is_kids_mode = profileModel?.is_kids_profile ?: false,
                    certificates = certificates,
                    certSearchString = selectedCertificate,
                    name = "%$searchQuery%",
                    isExcludeHidden = isExcludeHidden,
                    sort = sortOption.name,
                    limit = limit
                )
            // The callback gets the keyword results whenever they are non-empty; otherwise it gets
            // the fallback list, which may itself be empty or null.
            launchOnMain {
                onDbOperation(filter)
            }
        }
    }

    /**
     * Looks up one series by TMDB id for this connection, without profile filtering. tmdbId is
     * passed as is, without % wrapping.
     */
    fun searchSeriesByTMDB(
        tmdbId: String,
        onDbOperation: (SeriesModel?) -> Unit
    ) {
        scope.launch {
            val mediaFiles = psDatabase.seriesDao
                .getSeriesByTmdbId(
                    user_id = connectionModel.uid,
                    tmdb_id = tmdbId
                )
            launchOnMain {
                onDbOperation(mediaFiles)
            }
        }
    }

    /**
     * Same TMDB lookup, but only the series id is returned, as a nullable String.
     */
    fun searchSeriesIDByTMDB(
        tmdbId: String,
        onDbOperation: (String?) -> Unit
    ) {
        scope.launch {
            val mediaFiles = psDatabase.seriesDao
                .getSeriesIdByTmdbId(
                    user_id = connectionModel.uid,
                    tmdb_id = tmdbId
                )
            launchOnMain {
                onDbOperation(mediaFiles)
            }
        }
    }

    /**
     * Writes the favourite flag of one series of this connection. Because the callback fires after
     * the write returns, counts read from inside the callback reflect the change.
     */
    fun updateFavourite(seriesId: String, isFavourite: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.seriesDao.setFavouriteSeries(
                connectionModel.uid,
                seriesId,
                isFavourite
            )
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Writes the hidden flag to the SERIES category row first and then to that category's series
     * rows. The callback fires only after both writes; if the first write throws, the second is
     * skipped.
     */
    fun updateHidden(categoryId: String, isHidden: Boolean, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.categoryDao.updateHidden(
                connectionModel.uid,
                categoryId,
                isHidden,
                PSStreamType.SERIES
            )
            psDatabase.seriesDao.updateHiddenByCategory(
                connectionModel.uid,
                categoryId,
                isHidden
            )
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Same two-step pattern as updateHidden, applied to the parental-control flag: the category
     * row is written with PSStreamType.SERIES, then the series rows of that category.
     */
    fun updateParentalControl(
        categoryId: String,
        isParentalControlOn: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.categoryDao.updateParentalControl(
                connectionModel.uid,
                categoryId,
                isParentalControlOn,
                PSStreamType.SERIES
            )
            psDatabase.seriesDao.updateParentalControlByCategory(
                connectionModel.uid,
                categoryId,
                isParentalControlOn
            )
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * The uid parameter selects the series row to update, while connectionModel.uid goes to
     * userId. They are separate arguments despite the shared name.
     */
    fun updateTmdbLogo(uid: Long, tmdbLogo: String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.seriesDao.updateTmdbLogo(
                userId = connectionModel.uid,
                uid = uid,
                tmdbLogo = tmdbLogo
            )
            launchOnMain { onDbOperation() }
        }
    }
}
