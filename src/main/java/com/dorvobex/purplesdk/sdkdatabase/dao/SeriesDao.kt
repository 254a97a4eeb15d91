/*
 * Room data-access interface for series rows and their search keywords; every query filters by
 * connectionId. Reads share a set of SQL filters: an empty categoryId or genre switches that
 * filter off, isExcludeHidden narrows rows to hidden = 0, and kids mode keeps only rows whose
 * certification country is listed, or is empty when the certificate text contains UNKNOWN. Sorted
 * reads pick one ORDER BY key by matching sortOption against fixed strings in a chain of CASE
 * expressions. Writes are plain inserts, bulk flag updates per connection, and insert-if-absent
 * helpers that look up an id before inserting, inside a Room transaction.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesKeywordFts
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel

/**
 * Room generates the implementation. The suspend methods run as coroutines.
 * insertKeywordsReplacing, getSeriesByIds and setFavouriteSeries are not suspend, so they block
 * their caller, and Room by default rejects database access on the main thread.
 */
@Dao
interface SeriesDao {
  /**
   * Uses the default ABORT conflict strategy, so a row that violates a primary key or unique
   * constraint throws instead of replacing anything.
   */
  @Insert
  suspend fun insertSeries(model: SeriesModel)

  /**
   * Same default strategy as insertSeries. Room runs the list insert in one transaction, so one
   * conflicting element throws and none of the list is kept.
   */
  @Insert
  suspend fun insertSeriesList(models: List<SeriesModel>)

  /**
   * The generated SQL behaves the same as insertSeriesList.
   */
  @Insert
  suspend fun insertSeriesBatch(models: List<SeriesModel>)

  /**
   * Plain insert with the default conflict strategy. upsertKeyword calls it only after
   * getKeywordById finds nothing.
   */
  @Insert
  suspend fun insertKeyword(keyword: SeriesKeywordFts)

  /**
   * REPLACE deletes any row that clashes on a unique key and then inserts the new one, so sending
   * a keyword again overwrites it rather than failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertKeywordsReplacing(list: List<SeriesKeywordFts>)

  /**
   * With kids mode on, AND binds tighter than OR, so a row passes if its certification_country is
   * in certificateList, or if that country is '' and the certificate text contains UNKNOWN. For
   * certificate 'US,UNKNOWN' and list ['US'], rows with country 'US' or '' are counted. A NULL
   * country fails both tests. An empty categoryId or genre skips that test. genre and searchQuery
   * go straight into LIKE, so the caller supplies the % wildcards.
   */
  @Query(
      "SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND (:categoryId ='' OR category_id = :categoryId) AND (:genre = '' OR genre LIKE :genre) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
  /**
   * The hidden clause keeps only hidden = 0 when isExcludeHidden is true, and rows with hidden 0
   * or 1 otherwise. A NULL hidden makes the clause NULL, so such rows are dropped in both cases.
   */
  suspend fun countSeriesByCategoryAndName(
      connectionId: Long,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      categoryId: String,
      searchQuery: String,
      genre: String,
      isExcludeHidden: Boolean,
  ): Long

  /**
   * Same name, genre, kids and hidden tests as countSeriesByCategoryAndName, with no category
   * test. Counting every name needs searchQuery '%'.
   */
  @Query(
      "SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (:genre = '' OR genre LIKE :genre) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
  suspend fun countFilteredSeries(
      connectionId: Long,
      isKid: Boolean,
      selectedCertification: List<String>,
      selectedCertificationText: String,
      category: String,
      searchQuery: String,
      isExcludeHidden: Boolean,
  ): Long

  /**
   * ORDER BY RANDOM() shuffles the whole filtered set before LIMIT, so each call can return
   * different rows. Hidden rows are not filtered out here.
   */
  @Query(
      "SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) ORDER BY RANDOM() LIMIT :limit")
  suspend fun getRandomSeries(
      connectionId: Long,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      limit: Int,
  ): List<SeriesModel>?

  @Query("SELECT * FROM SeriesKeywordFts WHERE keywordId = :keywordId AND connectionId = :connectionId LIMIT 1")
  suspend fun getKeywordById(keywordId: String, connectionId: Long): SeriesKeywordFts?

  @Query(
      "SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:categoryId ='' OR category_id = :categoryId) AND (:genreName = '' OR genre LIKE :genreName) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
          "ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END," +
          " CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC," +
          " CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC," +
          " CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC," +
          " CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC," +
          " CASE WHEN (:sortOption == 'RATING') THEN rating END DESC," +
          " CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC," +
          " CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC" +
          " LIMIT :pageSize OFFSET :pageIndex")
  /**
   * Each CASE in ORDER BY yields a value only when sortOption equals its string and NULL
   * otherwise, so one term orders the rows. An unmatched sortOption leaves every term NULL and the
   * order unspecified. RATING compares rating as stored, while the RATING_* options cast it to
   * REAL, so text values such as '10' and '9.5' sort numerically only with the casts. OFFSET
   * counts rows, not pages: page 3 at 20 per page needs OFFSET 40.
   */
  suspend fun getSeriesPage(
      userName: Long,
      isKidsModeEnable: Boolean,
      certificates: List<String>,
      isWildcardEnabled: String,
      searchString: String,
      categoryId: String,
      genreName: String,
      limit: Int,
      offset: Int,
      isExcludeHidden: Boolean,
      orderBy: String,
  ): List<SeriesModel>?

  @Query(
      "SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:categoryId ='' OR category_id = :categoryId) AND (:genreName = '' OR genre LIKE :genreName) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
          "ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END," +
          " CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC," +
          " CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC," +
          " CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC," +
          " CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC," +
          " CASE WHEN (:sortOption == 'RATING') THEN rating END DESC," +
          " CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC," +
          " CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC" +
          " LIMIT :limit")
  /**
   * Same filters and sort chain as getSeriesPage, but it returns only the first LIMIT rows, with
   * no offset.
   */
  suspend fun getSeriesByCategoryLimit(
      userName: Long,
      isKidsModeEnable: Boolean,
      certificates: List<String>,
      isWildcardEnabled: String,
      searchString: String,
      categoryId: String,
      genreName: String,
      isExcludeHidden: Boolean,
      orderBy: String,
      limit: Int,
  ): List<SeriesModel>?

  @Query(
      "SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY genre")
  /**
   * GROUP BY genre with SELECT * makes SQLite return one row per distinct genre value. The other
   * columns come from an arbitrary row of that group, and all NULL genres form a single group.
   */
  suspend fun getSeriesGroupedByGenre(
      connectionId: Long,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      isExcludeHidden: Boolean,
  ): List<SeriesModel>?

  @Query(
      "SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
  /**
   * favourite is compared with '1'. Only the hidden rule applies, with no kids or name filter.
   */
  suspend fun countFavouriteSeries(connectionId: Long, isExcludeHidden: Boolean): Long?

  @Query(
      "SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
  /**
   * Counts by name pattern and hidden state only. Category, genre and kids filters are not
   * applied.
   */
  suspend fun countSeriesByName(connectionId: Long, searchQuery: String, isExcludeHidden: Boolean): Long

  /**
   * Uses = rather than LIKE, so no wildcards apply. If several rows share the name, Room returns
   * the first row the query yields.
   */
  @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND name = :name")
  suspend fun getSeriesByName(connectionId: Long, name: String): SeriesModel?

  @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND tmdb_id = :tmdbId")
  suspend fun getSeriesByTmdbId(user_id: Long, tmdb_id: String): SeriesModel?

  @Query(
      "SELECT * FROM SeriesModel WHERE series_id IN (:seriesIds) " +
          "AND connectionId = :connectionId AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
          "ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END," +
          " CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END," +
          " CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END DESC," +
          " CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC," +
          " CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC," +
          " CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC," +
          " CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC," +
          " CASE WHEN (:sortOption == 'RATING') THEN rating END DESC," +
          " CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC," +
          " CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
  /**
   * Here NEWEST_TO_OLDEST orders by num ascending and OLDEST_TO_NEWEST by num descending, so
   * DEFAULT and NEWEST_TO_OLDEST give the same order. An id that is absent, hidden or outside the
   * kids rules simply drops out. An empty seriesIds list yields an empty result.
   */
  fun getSeriesByIds(
      connectionId: Long,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      isExcludeHidden: Boolean,
      seriesIds: List<String>,
      sortOption: String,
  ): List<SeriesModel>

  /**
   * Counts favourites matching a name pattern and an optional genre. As in countFavouriteSeries,
   * kids rules are not applied.
   */
  @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (:genre = '' OR genre LIKE :genre) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
  suspend fun countFavouriteSeriesByNameAndGenre(
      connectionId: Long,
      genre: String,
      searchQuery: String,
      isExcludeHidden: Boolean,
  ): Long?

  @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND releaseDate = :releaseDate AND plot = :plot AND REPLACE(REPLACE(REPLACE(REPLACE(name, ',', ''), '.', ''), '-', ''), ':', '') LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(:name, ',', ''), '.', ''), '-', ''), ':', '') || '%'")
  suspend fun findSeriesByReleaseAndPlot(
      connectionId: Long,
      releaseDate: String,
      plot: String,
      name: String,
  ): SeriesModel?

  @Query(
      "UPDATE SeriesModel SET profileId = :profileId, profileUId = :profileUId WHERE connectionId = :connectionId",
  )
  /**
   * Stamps every series of the connection with the profile fields and returns how many rows
   * changed. updateParentalControlForProfile selects rows by these same fields.
   */
  suspend fun updateSeriesProfile(connectionId: Long, profileId: String?, profileUId: Long): Int

  /**
   * Rows are matched on category_name against the given list, and each matched row gets the same
   * flag. An empty list updates nothing.
   */
  @Query(
      "UPDATE SeriesModel SET parental_control = :isParentalControlOn WHERE connectionId = :connectionId AND category_name IN (:categoryIds)")
  suspend fun updateParentalControlByCategories(
      connectionId: Long,
      categoryIds: List<String>,
      isParentalControlOn: Boolean,
  )

  /**
   * Single-category form that matches on category_id.
   */
  @Query(
      "UPDATE SeriesModel SET parental_control = :isParentalControlOn WHERE connectionId = :connectionId AND category_id = :categoryId")
  suspend fun updateParentalControlByCategory(
      connectionId: Long,
      categoryId: String,
      isParentalControlOn: Boolean,
  )

  /**
   * Sets hidden for a whole category. The isExcludeHidden clauses in the reads then drop or keep
   * these rows.
   */
  @Query(
      "UPDATE SeriesModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
  suspend fun updateHiddenByCategory(
      connectionId: Long,
      categoryId: String,
      isHidden: Boolean,
  )

  /**
   * With the default false, this clears every favourite of the connection. Passing true marks them
   * all.
   */
  @Query(
      "UPDATE SeriesModel SET favourite = :isFavourite WHERE connectionId = :connectionId")
  suspend fun resetFavouriteSeries(connectionId: Long, isFavourite: Boolean = false)

  /**
   * Marks the listed series as favourites by default. Ids not present are ignored, and an empty
   * list changes nothing.
   */
  @Query(
      "UPDATE SeriesModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND series_id IN (:seriesIds)")
  suspend fun setListFavouriteSeries(connectionId: Long, seriesIds: List<String>, isFavourite: Boolean = true)

  /**
   * Returns the number of rows changed, so 0 means the connection has no series with that id.
   */
  @Query(
      "UPDATE SeriesModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND series_id = :seriesId")
  fun setFavouriteSeries(connectionId: Long, seriesId: String, isFavourite: Boolean): Int

  /**
   * A null seriesId makes series_id = NULL, which is never true, so nothing is updated. A null
   * year clears the stored year.
   */
  @Query("UPDATE SeriesModel SET year = :year WHERE connectionId = :connectionId AND series_id = :seriesId")
  suspend fun updateSeriesYear(connectionId: Long, year: String?, seriesId: String?)

  /**
   * Favourites filtered by name, optional genre, hidden state and kids rules. Like getSeriesByIds,
   * it accepts the num-based NEWEST_TO_OLDEST and OLDEST_TO_NEWEST options. There is no LIMIT, so
   * every match is loaded.
   */
  @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (:genreName = '' OR genre LIKE :genreName) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
      "ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END," +
      " CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END," +
      " CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END DESC," +
      " CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC," +
      " CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC," +
      " CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC," +
      " CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC," +
      "CASE WHEN (:sortOption == 'RATING') THEN rating END DESC," +
      " CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC," +
      " CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
  suspend fun getFavouriteSeries(
      userName: Long,
      isKidsModeEnable: Boolean,
      certificates: List<String>,
      isWildcardEnabled: String,
      searchString: String,
      genreName: String,
      isExcludeHidden: Boolean,
      orderBy: String,
  ): List<SeriesModel>?

  @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
      "ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END," +
      " CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END," +
      " CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END DESC," +
      " CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC," +
      " CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC," +
      " CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC," +
      " CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC," +
      " CASE WHEN (:sortOption == 'RATING') THEN rating END DESC," +
      " CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC," +
      " CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
  /**
   * Same as getFavouriteSeries without the genre filter.
   */
  suspend fun getFavouriteSeriesByName(
      connectionId: Long,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      searchQuery: String,
      isExcludeHidden: Boolean,
      sortOption: String,
  ): List<SeriesModel>?

  @Query(
      "SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:categoryId != '') THEN category_id = :categoryId ELSE genre LIKE :genre END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
  /**
   * The CASE makes category and genre exclusive. A non-empty categoryId ignores genre entirely. An
   * empty categoryId requires genre LIKE :genre, so passing '' for both counts only rows whose
   * genre is ''; pass '%' to count every genre.
   */
  suspend fun countSeriesByCategoryOrGenre(
      connectionId: Long,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      categoryId: String,
      searchQuery: String,
      genre: String,
      isExcludeHidden: Boolean,
  ): Long

  /**
   * Returns null both when the id is unknown and when the row is hidden or outside the kids rules,
   * so the result does not tell these apart. getSeriesBySeriesId skips these filters.
   */
  @Query(
      "SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND series_id = :seriesId AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
  suspend fun getSeriesById(
      connectionId: Long,
      seriesId: String,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      isExcludeHidden: Boolean,
  ): SeriesModel?

  @Query(
      "SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND series_id = :seriesId LIMIT 1")
  /**
   * Has no hidden or kids filter. upsert uses it to test whether a series_id already exists for
   * the connection.
   */
  suspend fun getSeriesBySeriesId(connectionId: Long, seriesId: String): SeriesModel?

  @Query("SELECT series_id FROM SeriesModel WHERE connectionId =:connectionId AND tmdb_id = :tmdbId")
  suspend fun getSeriesIdByTmdbId(user_id: Long, tmdb_id: String): String?

  @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
      "AND name = :name")
  /**
   * Exact-name lookup that returns every match allowed by the kids rules. Hidden rows are
   * included.
   */
  suspend fun getSeriesByExactName(connectionId: Long,
                                   isKids: Boolean,
                                   certificateList: List<String>,
                                   certificate: String,
                                   name: String): List<SeriesModel>?

  @Query(
      "SELECT * FROM SeriesModel WHERE connectionId = :connectionId" +
          " AND releaseDate = :releaseDate" +
          " AND REPLACE(REPLACE(REPLACE(REPLACE(name, ',', ''), '.', ''), '-', ''), ':', '') LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(:name, ',', ''), '.', ''), '-', ''), ':', '') || '%'",
  )
  /**
   * Strips commas, periods, hyphens and colons from both names, then checks that the stored name
   * contains the given one. For example, 'Dr. Who: Part-2' becomes 'Dr Who Part2', which contains
   * 'Who Part2' from 'Who: Part-2'. Spaces are kept, and LIKE ignores ASCII case. Unlike
   * findSeriesByReleaseAndPlot, the plot need not match. With several matches, Room returns the
   * first.
   */
  suspend fun findSeriesByReleaseAndName(
      connectionId: Long,
      releaseDate: String,
      name: String,
  ): SeriesModel?

  @Query(
      "UPDATE SeriesModel SET tmdb_logo = :tmdbLogo WHERE connectionId = :connectionId AND uid = :uid",
  )
  /**
   * Overwrites the logo of the single row with that uid within the connection.
   */
  suspend fun updateTmdbLogo(userId: Long, uid: Long, tmdbLogo: String)

  /**
   * Removes only series rows. Keywords live in SeriesKeywordFts and need
   * deleteKeywordsByConnection as well.
   */
  @Query("DELETE From SeriesModel WHERE connectionId = :connectionID")
  suspend fun deleteSeriesByConnection(connectionID: Long)

  @Query(
      "DELETE FROM SeriesKeywordFts WHERE connectionId = :connectionID",
  )
  suspend fun deleteKeywordsByConnection(connectionID: Long)

  /**
   * COUNT(uid) skips rows whose uid is NULL, so it equals the row count only while every uid is
   * set.
   */
  @Query(
      "SELECT COUNT(uid) From SeriesModel where connectionId = :connectionId",
  )
  suspend fun countSeriesByConnection(connectionId: Long): Long

  /**
   * Name-only paging with the shared hidden, kids and sort rules, and no category or genre filter.
   */
  @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
      "ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END," +
      " CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC," +
      " CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC," +
      " CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC," +
      " CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC," +
      " CASE WHEN (:sortOption == 'RATING') THEN rating END DESC," +
      " CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC," +
      " CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC" +
      " LIMIT :pageSize OFFSET :pageIndex")
  suspend fun getSeriesPageByName(
      user_id: Long,
      is_kids_mode: Boolean,
      certificates: List<String>,
      certSearchString: String,
      name: String,
      limit: Int,
      page: Int,
      isExcludeHidden: Boolean,
      sort: String,
  ): List<SeriesModel>?

  @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:categoryId != '') THEN category_id = :categoryId ELSE genre LIKE :genre END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) " +
      "ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END," +
      " CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC," +
      " CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC," +
      " CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC," +
      " CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC," +
      " CASE WHEN (:sortOption == 'RATING') THEN rating END DESC," +
      " CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC," +
      " CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC" +
      " LIMIT :pageSize OFFSET :pageIndex")
  /**
   * Uses the same WHERE clause as countSeriesByCategoryOrGenre, so with equal filters the pages
   * cover exactly the rows that count reports. pageIndex is a row offset, not a page number.
   */
  suspend fun getSeriesPageByCategoryOrGenre(
      connectionId: Long,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      categoryId: String,
      pageSize: Int,
      pageIndex: Int,
      searchQuery: String,
      genre: String,
      isExcludeHidden: Boolean,
      sortOption: String,
  ): List<SeriesModel>?

  @Query(
      "SELECT * FROM SeriesKeywordFts WHERE connectionId = :connectionId AND keywordName LIKE :searchQuery LIMIT :limit")
  /**
   * Uses LIKE on keywordName rather than FTS MATCH, so the caller's pattern needs its own %
   * wildcards.
   */
  suspend fun searchKeywords(
      connectionId: Long,
      searchQuery: String,
      limit: Int,
  ): List<SeriesKeywordFts>?

  @Query(
      "SELECT * FROM SeriesKeywordFts WHERE connectionId = :connectionId AND keywordName LIKE :searchQuery LIMIT :limit OFFSET :offset")
  /**
   * Paged form of searchKeywords. No ORDER BY is given, so which rows fall on each page follows
   * SQLite's scan order.
   */
  suspend fun searchKeywordsPage(
      connectionId: Long,
      searchQuery: String,
      limit: Int,
      offset: Int,
  ): List<SeriesKeywordFts>?

  @Query(
      "SELECT * From SeriesModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%xx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
      "ORDER BY last_modified DESC LIMIT :limit")
  /**
   * Drops any name containing 'xxx', 'xx', 'adult' or 'porn' in any ASCII case, since LIKE ignores
   * ASCII case. The remaining rows are ordered newest last_modified first, up to limit.
   */
  suspend fun getRecentSeriesExcludingAdult(
      connectionId: Long,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      isExcludeHidden: Boolean,
      limit: Int,
  ): List<SeriesModel>?

  @Query(
      "SELECT * FROM SeriesModel " +
          "WHERE connectionId = :connectionId " +
          "AND content_keyword LIKE :searchQuery " +
          "AND (CASE WHEN :isExcludeHidden THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) " +
          "AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
          "ORDER BY last_modified DESC LIMIT :limit",
  )
  /**
   * Matches content_keyword with LIKE, returns newest rows first, and stops at limit.
   */
  suspend fun searchSeriesByContentKeyword(
      user_id: Long,
      is_kids_mode: Boolean,
      certificates: List<String>,
      certSearchString: String,
      keyword: String,
      isExcludeHidden: Boolean,
      limit: Int,
  ): List<SeriesModel>?

  @Query("""
    UPDATE SeriesModel 
    SET parental_control = CASE
        WHEN :isKids = 0 THEN 
            CASE 
                WHEN category_id IN (:categoryIds) THEN 1 ELSE 0 
            END
        WHEN :isKids = 1 THEN 
            CASE 
                WHEN (
                    (:allowedAgeRating = '' OR :allowedAgeRating IS NULL OR 
                     (',' || :allowedAgeRating || ',') LIKE ('%,' || IFNULL(TRIM(certification), '') || ',%'))
                    AND 
                    (certification_country = :allowedCertificate OR 
                     (:allowedCertificate = '' OR :allowedCertificate IS NULL) OR
                     IFNULL(certification_country, '') = '')
                )
                THEN 0
                ELSE 1
            END
        ELSE parental_control
    END
    WHERE 
        ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))
        AND connectionId = :connectionId
""")
  /**
   * When isKids is 0, parental_control becomes 1 for rows whose category_id is listed and 0
   * otherwise. When it is 1, a row gets 0 only if two tests pass, and 1 otherwise. First, its
   * trimmed certification appears in the comma list allowedAgeRating, or that list is empty or
   * null. Second, its country equals allowedCertificate or is empty or null, or allowedCertificate
   * is empty or null. For example, 'G,PG' is wrapped as ',G,PG,', so ' PG ' matches but 'PG-13'
   * does not. Any other isKids value keeps the flag. Rows are selected by profileId when it is
   * given, else by profileUId. Returns the rows updated.
   */
  suspend fun updateParentalControlForProfile(
      connectionId: Long,
      profileId: String?,
      profileUId: Long,
      isKids: Int,
      allowedAgeRating: String?,
      allowedCertificate: String?,
      categoryIds: List<String>?,
  ): Int

  /**
   * GROUP BY category_id returns one row per category, with channel_count_per_group holding that
   * category's row count. searchQuery filters category_name, not name. Columns outside the
   * grouping come from an arbitrary row of each group, and so do the values the non-DEFAULT sorts
   * use. DEFAULT orders by default_category_index.
   */
  @Query(
      "SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END," +
          " CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC," +
          " CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC," +
          " CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC," +
          " CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC," +
          " CASE WHEN (:sortOption == 'RATING') THEN rating END DESC," +
          " CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC," +
          " CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
  suspend fun getCategoryGroups(
      connectionId: Long,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      searchQuery: String,
      isExcludeHidden: Boolean,
      sortOption: String,
  ): List<SeriesModel>?

  @Query(
      "SELECT * FROM SeriesKeywordFts WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
  /**
   * Random sample of the connection's keywords. Each call can return different rows.
   */
  suspend fun getRandomKeywords(connectionId: Long, limit: Int): List<SeriesKeywordFts>?

  @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
      "ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END," +
      " CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC," +
      " CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC," +
      " CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC," +
      " CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC," +
      " CASE WHEN (:sortOption == 'RATING') THEN rating END DESC," +
      " CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC," +
      " CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC LIMIT :limit")
  /**
   * Same as getSeriesPageByName, but takes the first LIMIT rows without an offset.
   */
  suspend fun getSortedSeriesLimit(
      user_id: Long,
      is_kids_mode: Boolean,
      certificates: List<String>,
      certSearchString: String,
      name: String,
      isExcludeHidden: Boolean,
      sort: String,
      limit: Int,
  ): List<SeriesModel>?

  @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:categoryId != '') THEN category_id = :categoryId ELSE genre LIKE :genre END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) " +
      "ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END," +
      " CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN last_modified END DESC," +
      " CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC," +
      " CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC," +
      " CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC," +
      " CASE WHEN (:sortOption == 'RATING') THEN rating END DESC," +
      " CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC," +
      " CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
  /**
   * Unpaged form of getSeriesPageByCategoryOrGenre: every row that passes the category-or-genre
   * CASE is loaded.
   */
  suspend fun getSortedSeriesByCategory(
      connectionId: Long,
      isKids: Boolean,
      certificateList: List<String>,
      certificate: String,
      categoryId: String,
      searchQuery: String,
      genre: String,
      isExcludeHidden: Boolean,
      sortOption: String,
  ): List<SeriesModel>?

  @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%xx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (:genreName = '' OR genre LIKE :genreName)" +
      " AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY last_modified DESC LIMIT :limit")
  /**
   * Same name exclusions and ordering as getRecentSeriesExcludingAdult, plus an optional genre
   * filter that an empty genreName skips.
   */
  suspend fun getAdultFilteredSeries(
      uid: Long,
      isKidsProfile: Boolean,
      allowedRatings: List<String>,
      selectedCertificate: String,
      genreName: String,
      isExcludeHidden: Boolean,
      limit: Int,
  ): List<SeriesModel>?

  @Transaction
  suspend fun upsert(model: SeriesModel, connectionId: Long) {
    // The elvis return exits without inserting when series_id is null. The lookup uses the
    // connectionId argument, not any value inside model.
    val existing = getSeriesBySeriesId(connectionId, model.series_id ?: return)
    // Only absent series are inserted. An existing row keeps its stored values, so this never
    // updates one.
    if (existing == null) {
      insertSeries(model)
    }
  }

  @Transaction
  suspend fun upsertAll(list: List<SeriesModel>, connectionId: Long) {
    // All items run in one transaction, so a failing insert rolls back the whole list. If a
    // series_id repeats in the list and the models carry the connectionId passed here, only the
    // first is inserted, because the later lookup sees the earlier insert.
    list.forEach { upsert(it, connectionId) }
  }

  @Transaction
  suspend fun upsertAllKeyword(list: List<SeriesKeywordFts>) {
    // Runs each keyword through upsertKeyword inside one transaction, so a failure rolls back the
    // batch.
    list.forEach { upsertKeyword(it) }
  }

  // A keyword without an id is always inserted; one with an id only when its connection lacks it.
  @Transaction
  suspend fun upsertKeyword(keyword: SeriesKeywordFts) {
    // The lookup is scoped by the keyword's own connectionId, so the same keywordId can be stored
    // once per connection.
    val existing = keyword.keywordId?.let { getKeywordById(it, keyword.connectionId) }
    if (existing == null) {
      insertKeyword(keyword)
    }
  }
}
