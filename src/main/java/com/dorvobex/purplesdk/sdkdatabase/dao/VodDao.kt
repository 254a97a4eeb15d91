/*
 * Stores and queries VOD rows and their search keywords in a Room database. Writes go through the
 * upsert helpers, which look a row up by stream id or keyword id inside one transaction and insert
 * only on a miss, so rows already stored keep their values. Most reads share the same
 * kids-certificate filter, hidden filter and sortOption ordering. Some list queries have a
 * COUNT(*) twin with the same WHERE clause that can size their pages, such as
 * getVodsByCategoryPage with countVodsInCategory. The hidden and favourite flags set by the UPDATE
 * queries are what the read filters test, while no WHERE clause here tests parental_control.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodKeywordFts
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

/**
 * Every read and update here is scoped by connectionId. The shared kids and
 * hidden clauses are explained at searchVodsLimit.
 */
@Dao
interface VodDao {

    /**
     * Plain insert with Room's default ABORT conflict strategy. A row whose primary key already
     * exists throws, and the list insert is rolled back. By contrast, upsertAll skips VODs that
     * are already stored.
     */
    @Insert
    suspend fun insertVods(list: List<VodModel>)

    /**
     * Runs every upsert in one transaction, so an exception part-way leaves none of the list
     * inserted. A VOD repeated in the list is stored once: for two entries with stream id "7", the
     * first inserts and the second's lookup finds it and is skipped.
     */
    @Transaction
    suspend fun upsertAll(list: List<VodModel>, connectionId: Long) {
        // Here connectionId scopes only the existence lookup. The inserted row carries the
        // connectionId already set on each VodModel, so the two must match for later lookups to
        // find the row.
        list.forEach { upsert(it, connectionId) }
    }

    /**
     * Runs each keyword upsert inside one transaction, so an exception from any insert rolls back
     * the keywords added before it.
     */
    @Transaction
    suspend fun upsertAllKeyword(list: List<VodKeywordFts>) {
        // Entries are handled in list order. When two share a keywordId under one connection, the
        // first is kept and later ones are skipped.
        list.forEach { upsertKeyword(it) }
    }

    /**
     * REPLACE deletes any stored row that conflicts on a primary key or unique index and writes
     * the new one, so a repeated keyword overwrites rather than being skipped as in upsertKeyword.
     * It is not suspend, so it blocks the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertKeywords(vod: List<VodKeywordFts>)

    /**
     * Reached from upsert only after the lookup misses. A clash on the primary key still throws
     * under the default ABORT strategy.
     */
    @Insert
    suspend fun insertVod(list: VodModel)

    // Inserts the VOD only when none with the same stream id exists for the connection.
    @Transaction
    suspend fun upsert(vod: VodModel, connectionId: Long) {
        // A VOD with a null stream_id returns here without being inserted, since there is no id to
        // look up.
        val streamId = vod.stream_id ?: return
        val existing = getVodByStreamId(connectionId, streamId)
        // A found row is left as it is, so newer field values on the incoming VOD, such as a
        // changed name or rating, are not written.
        if (existing == null) {
            insertVod(vod)
        }
    }

    /**
     * LIMIT 1 makes the first match the answer when several rows share the stream id under one
     * connection. upsert treats any non-null result as already stored.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND stream_id = :streamId LIMIT 1")
    suspend fun getVodByStreamId(connectionId: Long, streamId: String): VodModel?

    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND stream_id = :streamId AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun getVodByStreamIdFiltered(connectionId: Long, streamId: String, isKids: Boolean, certificateList: List<String>, certificate: String, isExcludeHidden: Boolean): VodModel?

    @Query("SELECT COUNT(uid) From VodModel where connectionId = :connectionId")
    suspend fun countAllVods(connectionId: Long): Long

    /**
     * Kids clause: with isKids false every row passes. With isKids true a row passes if its
     * certification_country is in certificateList, or if it is '' and certificate contains
     * UNKNOWN, since AND binds tighter than OR. E.g. certificate "UNKNOWN,US" with list ["US"]
     * admits '' and 'US' rows, while certificate "US" admits only 'US'. Hidden clause:
     * isExcludeHidden true keeps hidden = 0; false keeps hidden 0 or 1, and a NULL hidden fails
     * both. searchQuery needs its own wildcards, such as '%star%'.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC LIMIT :limit")
    suspend fun searchVodsLimit(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, isExcludeHidden: Boolean, sortOption: String, limit: Int): List<VodModel>

    /**
     * Of the ORDER BY CASE terms, only the one matching sortOption yields values; the rest are
     * NULL for every row and leave the order alone, so an unlisted option leaves the order to
     * SQLite. RATING orders the raw column, while the two RATING_ options cast to REAL so '10'
     * ranks above '9.5', which a text comparison would reverse. OFFSET counts rows, not pages:
     * page three of size 20 needs pageIndex 40.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC LIMIT :pageSize OFFSET :pageIndex")
    suspend fun getVodsPage(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, pageSize: Int, pageIndex: Int, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    /**
     * Uses the same search, kids and hidden filters as getVodsPage, plus a genre filter that an
     * empty genre turns off. A non-empty genre is a LIKE pattern: "Drama" matches only that text
     * (ignoring ASCII case), while "%Drama%" matches any genre string containing it.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (:genre = '' OR genre LIKE :genre) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun countVodsBySearch(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, genre: String, isExcludeHidden: Boolean): Long

    /**
     * Removes only VodModel rows. Keywords of the same connection stay until deleteKeywords is
     * called.
     */
    @Query("DELETE From VodModel WHERE connectionId = :connectionID")
    suspend fun deleteVods(connectionID: Long)

    /**
     * When isKids is true, two kids clauses must both pass. The first admits rows whose country
     * equals certificate, or '' rows when certificate is exactly UNKNOWN; the second is the shared
     * clause. With certificate "US" and list ["US","GB"], only US rows count, since GB rows fail
     * the first clause. With certificate "UNKNOWN", '' rows pass both clauses.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:isKids = 0 OR (((:certificate = 'UNKNOWN' AND certification_country = '') OR certification_country = :certificate))) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun countVodsByCertificate(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, isExcludeHidden: Boolean): Long

    /**
     * A null streamId gives stream_id = NULL, which is never true in SQL, so no row changes; a
     * null year writes NULL. Every row sharing the stream id under the connection gets the year.
     */
    @Query("UPDATE VodModel SET year = :year WHERE connectionId = :connectionId AND stream_id = :streamId")
    suspend fun setVodYear(connectionId: Long, year: String?, streamId: String?)

    /**
     * Targets one row by uid, with connectionId as an extra condition, so a uid belonging to
     * another connection changes nothing.
     */
    @Query("UPDATE VodModel SET tmdb_logo = :tmdbLogo WHERE connectionId = :connectionId AND uid = :uid")
    suspend fun setTmdbLogo(connectionId: Long, uid: Long, tmdbLogo: String)

    /**
     * Room expands categoryIds into IN (...) placeholders, so an empty list matches no rows. The
     * Boolean is bound as 1 or 0.
     */
    @Query("UPDATE VodModel SET parental_control = :isParentalControlOn WHERE connectionId = :connectionId AND category_id IN (:categoryIds)")
    suspend fun setParentalControlByCategories(connectionId: Long, categoryIds: List<String>, isParentalControlOn: Boolean)

    /**
     * The same write as setParentalControlByCategories, for a single category id. Rows in other
     * categories keep their value.
     */
    @Query("UPDATE VodModel SET parental_control = :isParentalControlOn WHERE connectionId = :connectionId AND category_id = :categoryId")
    suspend fun setParentalControlByCategory(connectionId: Long, categoryId: String, isParentalControlOn: Boolean)

    /**
     * Writes the flag that the hidden clause reads. true stores 1, so with isExcludeHidden those
     * rows drop out of every query carrying that clause.
     */
    @Query("UPDATE VodModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
    suspend fun setHiddenByCategory(connectionId: Long, categoryId: String, isHidden: Boolean)

    /**
     * Stamps every VOD of the connection with the profile and returns the number of rows changed.
     * setParentalControlForProfile selects rows by these columns, so it affects only rows that
     * carry them.
     */
    @Query("UPDATE VodModel SET profileId = :profileId, profileUId = :profileUId WHERE connectionId = :connectionId")
    suspend fun setProfile(connectionId: Long, profileId: String?, profileUId: Long): Int

    /**
     * Not suspend, so the query runs on the calling thread. Every VOD sharing the tmdb id is
     * returned, and with no ORDER BY the row order is SQLite's.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND tmdb_id = :tmdbId")
    fun getVodsByTmdbId(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, isExcludeHidden: Boolean, tmdbId: String): List<VodModel>?

    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND (:categoryId ='' OR category_id = :categoryId) AND (:genre = '' OR genre LIKE :genre) AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun countVodsByCategory(connectionId: Long,categoryId: String, isKids: Boolean, certificateList: List<String>, certificate: String, genre: String, searchQuery: String, isExcludeHidden: Boolean): Long

    /**
     * Category takes precedence over genre: a non-empty categoryId filters by category and ignores
     * genre. An empty categoryId switches to genre LIKE, where an empty genre matches only rows
     * whose genre is '' rather than all rows. Unpaged, so the whole match set is loaded.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:categoryId != '') THEN category_id = :categoryId ELSE genre LIKE :genre END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
    suspend fun getVodsByCategoryOrGenre(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, categoryId: String, genre: String, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    /**
     * Paged form of getVodsByCategoryOrGenre, with pageIndex as a row offset.
     * countVodsByCategoryOrGenre has the same WHERE clause, so 45 matches at pageSize 20 give
     * three pages, and the last holds 5 rows.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:categoryId != '') THEN category_id = :categoryId ELSE genre LIKE :genre END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC LIMIT :pageSize OFFSET :pageIndex")
    suspend fun getVodsByCategoryOrGenrePage(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, pageSize: Int, pageIndex: Int, categoryId: String, genre: String, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    /**
     * Must get the same categoryId, genre, search and filter arguments as the page query it sizes;
     * otherwise the total will not match the pages.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:categoryId != '') THEN category_id = :categoryId ELSE genre LIKE :genre END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun countVodsByCategoryOrGenre(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, categoryId: String, genre: String, isExcludeHidden: Boolean): Long

    /**
     * Recomputes parental_control for one profile's rows and returns how many changed. isKids 0:
     * rows whose category_id is in categoryIds get 1, others 0. isKids 1: 0 when both tests pass,
     * else 1. Age test: allowedAgeRating is null or '', or the trimmed certification is a whole
     * item of that comma list, e.g. ",G,PG," LIKE "%,PG,%" passes PG but not PG-13. Country test:
     * the row's country equals allowedCertificate, allowedCertificate is null or '', or the row's
     * country is null or ''. Other isKids values keep the stored value. A non-null profileId
     * selects rows by profileId; otherwise profileUId is used.
     */
    @Query("\n    UPDATE VodModel \n    SET parental_control = CASE\n        WHEN :isKids = 0 THEN \n            CASE \n                WHEN category_id IN (:categoryIds) THEN 1 ELSE 0 \n            END\n        WHEN :isKids = 1 THEN \n            CASE \n                WHEN (\n                    (:allowedAgeRating = '' OR :allowedAgeRating IS NULL OR \n                     (',' || :allowedAgeRating || ',') LIKE ('%,' || IFNULL(TRIM(certification), '') || ',%'))\n                    AND \n                    (certification_country = :allowedCertificate OR \n                     (:allowedCertificate = '' OR :allowedCertificate IS NULL) OR\n                     IFNULL(certification_country, '') = '')\n                )\n                THEN 0\n                ELSE 1\n            END\n        ELSE parental_control\n    END\n    WHERE \n        ((:profileId IS NOT NULL AND profileId = :profileId) OR (:profileId IS NULL AND profileUId = :profileUId))\n        AND connectionId = :connectionId\n")
    suspend fun setParentalControlForProfile(connectionId: Long, profileId: String?, profileUId: Long, isKids: Int, allowedAgeRating: String?, allowedCertificate: String?, categoryIds: List<String>?) : Int

    /**
     * NEWEST_TO_OLDEST orders by num ascending, the same as DEFAULT, and OLDEST_TO_NEWEST orders
     * by num descending. Every favourite matching searchQuery is returned, with no limit.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END, CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END DESC, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC,CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
    suspend fun getFavouriteVodsByQuery(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    /**
     * Counts favourites with the kids and hidden filters but no search filter. The result is the
     * total before searchQuery narrows getFavouriteVodsByQuery.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun countFavouriteVods(connectionId: Long, isKids:Boolean, certificateList: List<String>, certificate:String, isExcludeHidden: Boolean): Long

    /**
     * This count has no kids clause, so for a kids profile it can include favourites that
     * getFavouriteVodsByQueryAndGenre filters out. An empty genre turns the genre filter off.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (:genre = '' OR genre LIKE :genre) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun countFavouriteVodsByQueryAndGenre(connectionId: Long, searchQuery: String, genre: String, isExcludeHidden: Boolean): Long

    /**
     * Same filters and ordering as getFavouriteVodsByQuery, plus a genre pattern that an empty
     * genreName disables.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (:genreName = '' OR genre LIKE :genreName) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END, CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END DESC, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC,CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
    suspend fun getFavouriteVodsByQueryAndGenre(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, genreName: String, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    /**
     * Not suspend. Returns the number of rows changed, so 0 means no VOD with that stream id
     * exists under the connection.
     */
    @Query("UPDATE VodModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id = :streamId")
    fun setFavouriteByStreamId(connectionId: Long, streamId: String, isFavourite: Boolean): Int

    /**
     * With the default false this clears every favourite of the connection; passing true marks
     * them all.
     */
    @Query("UPDATE VodModel SET favourite = :isFavourite WHERE connectionId = :connectionId")
    suspend fun resetFavouriteVod(connectionId: Long, isFavourite: Boolean = false)

    /**
     * Marks only the listed stream ids and leaves other favourites untouched; an empty list
     * changes nothing. To replace the whole set, call resetFavouriteVod first.
     */
    @Query("UPDATE VodModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id IN (:streamIds)")
    suspend fun setListFavouriteVod(connectionId: Long, streamIds: List<String>, isFavourite: Boolean = true)

    /**
     * Returns one row per category_id, with channel_count_per_group holding how many filtered rows
     * that category has. The other columns come from whichever row of the group SQLite picks, so
     * sorts on name, added or rating use that row. searchQuery matches category_name, not the VOD
     * name, and DEFAULT orders by default_category_index.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group From VodModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
    suspend fun getVodCategoryGroups(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    /**
     * streamIdsSize defaults to streamIds.size, so an empty list turns the id filter off and
     * returns every VOD that passes the other filters. getVodsByStreamIds returns nothing for an
     * empty list.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND (:streamIdsSize = 0 OR stream_id IN (:streamIds)) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END, CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END DESC, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC,CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
    suspend fun getVodGenreGroupByPreIds(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, isExcludeHidden: Boolean, streamIds: List<String>, streamIdsSize: Int = streamIds.size, sortOption: String): List<VodModel>

    /**
     * Not suspend. The result follows sortOption, not the order of streamIds, and ids with no
     * stored row are simply absent.
     */
    @Query("SELECT * FROM VodModel WHERE stream_id IN (:streamIds) AND connectionId = :connectionId AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END, CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END DESC, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
    fun getVodsByStreamIds(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, isExcludeHidden: Boolean, streamIds: List<String>, sortOption: String): List<VodModel>

    /**
     * Applies LIKE to keywordName with the caller's wildcards. limit caps the result, and with no
     * ORDER BY, which rows come back is up to SQLite.
     */
    @Query("SELECT * FROM vodkeywordfts WHERE connectionId = :connectionId AND keywordName LIKE :searchQuery LIMIT :limit")
    suspend fun searchKeywords(connectionId: Long, searchQuery: String, limit: Int): List<VodKeywordFts>

    /**
     * offset counts rows, so the second page of 30 uses offset 30. With no ORDER BY, the pages
     * rely on SQLite returning rows in the same order between calls.
     */
    @Query(
        """
    SELECT * FROM vodkeywordfts
    WHERE connectionId = :connectionId
      AND keywordName LIKE :searchQuery
    LIMIT :limit OFFSET :offset
"""
    )
    suspend fun getKeywordsPage(
        connectionId: Long,
        searchQuery: String,
        limit: Int,
        offset: Int
    ): List<VodKeywordFts>?

    @Insert
    suspend fun insertKeyword(vodKeywordFts: VodKeywordFts)

    // Inserts the keyword unless one with the same id is already stored for its connection.
    @Transaction
    suspend fun upsertKeyword(vodKeywordFts: VodKeywordFts) {
        // A null keywordId skips the lookup, so that keyword is always inserted. Only an id
        // stored under the same connection prevents the insert.
        val existing = vodKeywordFts.keywordId?.let { getKeywordById(it, vodKeywordFts.connectionId) }
        if (existing == null) {
            // Default ABORT strategy: a primary-key clash still throws here and rolls back the
            // surrounding transaction.
            insertKeyword(vodKeywordFts)
        }
    }

    /**
     * LIMIT 1 returns the first stored match; upsertKeyword only checks whether one exists.
     */
    @Query("SELECT * FROM VodKeywordFts WHERE keywordId = :keywordId AND connectionId = :connectionId LIMIT 1")
    suspend fun getKeywordById(keywordId: String, connectionId: Long): VodKeywordFts?

    @Query("DELETE FROM VodKeywordFts WHERE connectionId = :connectionID")
    suspend fun deleteKeywords(connectionID: Long)

    /**
     * RANDOM() reshuffles on each call, so two calls can overlap or differ. All of the
     * connection's keywords are sorted before LIMIT applies.
     */
    @Query("SELECT * FROM VodKeywordFts WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT :limit")
    suspend fun getRandomKeywords(connectionId: Long, limit: Int): List<VodKeywordFts>

    /**
     * The name filters use LIKE, which ignores ASCII case, so "XXX" and "Adult" are excluded too.
     * Any name containing "xx", such as "Maxx", is also dropped.
     */
    @Query(
        """SELECT * From VodModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%xx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT :limit"""
    )
    /**
     * Rows with the highest added value come first, and limit caps the count. The kids and hidden
     * clauses apply as in searchVodsLimit.
     */
    suspend fun getLatestNonAdultVods(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, isExcludeHidden: Boolean, limit: Int): List<VodModel>

    /**
     * Same name exclusions and order as getLatestNonAdultVods, with a genre pattern; an empty
     * genreName keeps all genres.
     */
    @Query("""SELECT * From VodModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%xx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (:genreName = '' OR genre LIKE :genreName) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT :limit""")
    suspend fun getLatestNonAdultVodsByGenre(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, genreName: String, isExcludeHidden: Boolean, limit: Int): List<VodModel>

    /**
     * Exact equality on name with no wildcards. Every matching row is returned.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND name = :name")
    suspend fun getVodsByName(connectionId: Long, name: String): List<VodModel>

    /**
     * Matches content_keyword rather than name and orders by added descending; sortOption is not
     * used.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND content_keyword LIKE :searchQuery AND (CASE WHEN :isExcludeHidden THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) ORDER BY added DESC LIMIT :limit")
    suspend fun getVodsByContentKeyword(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, isExcludeHidden: Boolean, limit: Int): List<VodModel>

    /**
     * Category and genre are both optional and combine with AND. An empty categoryId and an empty
     * genreName give every row that passes the search, kids and hidden filters, capped at limit.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (:categoryId ='' OR category_id = :categoryId) AND (:genreName = '' OR genre LIKE :genreName) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC LIMIT :limit")
    suspend fun getVodsByCategoryAndGenre(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, searchQuery: String, categoryId: String, genreName: String, isExcludeHidden: Boolean, sortOption: String, limit: Int): List<VodModel>

    /**
     * Paged form of getVodsByCategoryAndGenre, with pageIndex as a row offset. countVodsByCategory
     * applies the same WHERE clause and can size these pages.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (:categoryId ='' OR category_id = :categoryId) AND (:genreName = '' OR genre LIKE :genreName) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC LIMIT :pageSize OFFSET :pageIndex")
    suspend fun getVodsByCategoryAndGenrePage(connectionId: Long, isKids:Boolean, certificateList: List<String>, certificate:String, searchQuery: String, categoryId: String, genreName: String, pageSize: Int, pageIndex: Int, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    /**
     * categoryId is required here and matched by equality, so an empty id matches only rows whose
     * category is ''. Unpaged.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC")
    suspend fun getVodsByCategorySorted(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, categoryId: String, searchQuery: String, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    /**
     * pageIndex is a row offset: pageSize 25 with pageIndex 50 returns rows 51 to 75 of the sorted
     * list.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'RELEASE_DATE') THEN year END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC, CASE WHEN (:sortOption == 'RATING') THEN rating END DESC, CASE WHEN (:sortOption == 'RATING_LOW_TO_HIGH') THEN CAST(rating AS REAL) END ASC, CASE WHEN (:sortOption == 'RATING_HIGH_TO_LOW') THEN CAST(rating AS REAL) END DESC LIMIT :pageSize OFFSET :pageIndex")
    suspend fun getVodsByCategoryPage(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, categoryId: String, searchQuery: String, pageSize: Int, pageIndex: Int, isExcludeHidden: Boolean, sortOption: String): List<VodModel>

    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)")
    suspend fun countVodsInCategory(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, categoryId: String, searchQuery: String, isExcludeHidden: Boolean): Long

    /**
     * If several rows share the name, Room returns the first row the query yields.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND name = :name")
    suspend fun getVodByName(connectionId: Long, name: String): VodModel?

    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND name = :name AND year =:year")
    suspend fun getVodByNameAndYear(connectionId: Long, name: String, year: String?): VodModel?

    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND name = :name AND tmdb_id =:id")
    suspend fun getVodByNameAndTmdbId(connectionId: Long, name: String, id: String?): VodModel?

    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) GROUP BY genre")
    suspend fun getVodGenres(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, isExcludeHidden: Boolean): List<VodModel>

    /**
     * There is no hidden clause, so hidden VODs can be returned; only the kids filter and limit
     * apply.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId AND (:isKids = 0 OR(certification_country = '' AND :certificate LIKE '%UNKNOWN%' OR certification_country IN (:certificateList))) ORDER BY RANDOM() LIMIT :limit")
    suspend fun getRandomVods(connectionId: Long, isKids: Boolean, certificateList: List<String>, certificate: String, limit: Int): List<VodModel>

}
