/*
 * Stores and queries live channel rows of the LiveChannelModel table through Room, and every SQL
 * statement here is scoped to a single connectionId. Rows are written by insert, insertAll or the
 * upsert pair, which add a channel only when its stream id is new for that connection. Flag
 * updates then change favourite, hidden, channel_archive, parental_control, set_as_default or
 * profile columns in bulk. Most reads combine the same building blocks: a hidden filter, a
 * channel_archive filter, a tv_archive catch-up filter, a LIKE name search and a sortOption string
 * that picks one ORDER BY key. Several COUNT queries use the same filters as their list
 * counterparts, so their totals match what the list would return.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgDescModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

/**
 * Room generates the implementation at build time, so each SQL string is checked against the
 * LiveChannelModel schema when the project compiles.
 */
@Dao
interface LiveChannelDao {

    /**
     * Uses Room's default conflict strategy (ABORT), so inserting a row that breaks a primary key
     * or unique constraint throws instead of replacing the row. Callers that may see repeated data
     * go through upsert instead.
     */
    @Insert
    suspend fun insert(connection: LiveChannelModel)

    /**
     * Inserts the whole list in one statement batch with the same ABORT behaviour, so one
     * conflicting row fails the call and none of the batch is kept.
     */
    @Insert
    suspend fun insertAll(channels: List<LiveChannelModel>)

    /**
     * upsert uses this as its existence check. LIMIT 1 keeps the lookup cheap even when several
     * categories hold the same stream id, and it returns null when the connection has no such
     * stream.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId LIMIT 1")
    suspend fun getFirstChannelByStreamId(
        connectionId: Long,
        streamId: String
    ): LiveChannelModel?

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId AND category_id = :categoryId")
    suspend fun getChannelByStreamIdInCategory(
        connectionId: Long,
        streamId: String,
        categoryId: String
    ): LiveChannelModel?

    @Query("SELECT COUNT(uid) From LiveChannelModel where connectionId = :connectionId")
    suspend fun countConnectionChannels(connectionId: Long): Long

    // Inserts the channel only when no channel with its stream id exists yet
    @Transaction
    suspend fun upsert(model: LiveChannelModel, connectionId: Long) {
        // A model without a stream id is dropped silently, because there is no key to test for a
        // duplicate.
        val streamId = model.stream_id ?: return
        // The check is by connection and stream id only, so the same stream listed under a second
        // category counts as already present and is not inserted again.
        val existingModel = getFirstChannelByStreamId(connectionId, streamId)
        // An existing row is left untouched and none of its columns are updated, so favourite and
        // hidden flags set earlier survive a refresh.
        if (existingModel != null) return
        // Reached only for a stream id that is new for this connection.
        insert(model)
    }

    /**
     * Runs the whole loop in one transaction, so a thrown insert rolls back every row added by
     * this call. Each upsert sees rows inserted earlier in the same loop. For example, with models
     * [A(stream 5), B(stream 5)], A is inserted and B is skipped.
     */
    @Transaction
    suspend fun upsertAll(models: List<LiveChannelModel>, connectionId: Long) {
        // Rows are processed in list order, which decides which duplicate wins: the first model
        // carrying a given stream id is kept.
        models.forEach { model ->
            upsert(model, connectionId)
        }
    }

        /**
         * With the default isFavourite = false, this clears the favourite flag on every channel of
         * the connection. Room binds the Boolean as 1 or 0.
         */
        @Query("UPDATE LiveChannelModel SET favourite = :isFavourite WHERE connectionId = :connectionId")
        suspend fun updateFavouriteAll(connectionId: Long, isFavourite: Boolean = false)

        /**
         * Matches on stream id and exact name together, so a channel whose name has since changed
         * is not updated. The Int result is the number of rows changed, where 0 means no match.
         */
        @Query("UPDATE LiveChannelModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id = :streamId AND name=:names")
        suspend fun updateFavouriteByStreamAndName(
            connectionId: Long,
            streamId: String,
            isFavourite: Boolean,
            names: String
        ): Int

        /**
         * Room expands streamIds into one bound parameter per element. The default true marks all
         * listed streams as favourites in a single statement.
         */
        @Query("UPDATE LiveChannelModel SET favourite = :isFavourite WHERE connectionId = :connectionId AND stream_id IN (:streamIds)")
        suspend fun updateFavouriteByStreamIds(
            connectionId: Long,
            streamIds: List<String>,
            isFavourite: Boolean = true
        )

        /**
         * Only the CASE matching sortOption yields values and the others yield NULL for every row,
         * so they do not change the order. For example, 'AtoZ' makes the first two keys NULL and
         * sorts by name ascending. An unrecognised option leaves every key NULL, and the order is
         * then whatever SQLite returns.
         */
        @Query("SELECT stream_id FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun getStreamIdsInCategorySorted(
            connectionId: Long,
            categoryId: String,
            sortOption: String
        ): List<String>

        /**
         * When isExcludeHidden is true only hidden = 0 passes; otherwise hidden 0 and 1 both pass.
         * When showHiddenChannels is true channel_archive 0 and 1 pass; otherwise only 0 does.
         * There is no ORDER BY, so the rows do not follow the order of streamIds.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id IN (:streamIds) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END)")
        suspend fun getChannelsByStreamIds(
            connectionId: Long,
            streamIds: List<String>,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean
        ): List<LiveChannelModel>

        /**
         * categoryId is nullable. A null value makes category_id = NULL unknown for every row, so
         * the count is 0.
         */
        @Query("SELECT COUNT(uid) From LiveChannelModel WHERE category_id = :categoryId AND connectionId = :connectionId AND tv_archive = '1'")
        suspend fun countCatchupChannelsByCategory(
            connectionId: Long,
            categoryId: String?
        ): Long

        /**
         * pageIndex is bound directly as the SQL OFFSET, so it counts rows rather than pages. To
         * get the third page of 20, pass pageSize 20 and pageIndex 40. There is no ORDER BY, so
         * pages are not guaranteed to be disjoint across calls.
         */
        @Query("SELECT * From LiveChannelModel WHERE category_id = :categoryId AND connectionId = :connectionId AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
        suspend fun getCatchupChannelsByCategoryPage(
            connectionId: Long,
            categoryId: String,
            pageSize: Int,
            pageIndex: Int,
        ): List<LiveChannelModel>

        /**
         * ORDER BY RANDOM() shuffles the whole filtered set before LIMIT takes the first rows, so
         * each call can return a different selection. With isCatchup false the tv_archive test
         * accepts '1' or '0', so rows with other values are still excluded.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) ORDER BY RANDOM() LIMIT :limit")
        suspend fun getRandomCatchupChannels(
            connectionId: Long,
            limit: Int,
            isCatchup: Boolean
        ): List<LiveChannelModel>

        /**
         * Uses the same WHERE clause as searchCatchupChannels, so the total matches what that
         * query returns without its LIMIT. searchQuery is used as a LIKE pattern, so the caller
         * supplies wildcards: '%news%' matches any name containing news, and SQLite compares ASCII
         * letters case-insensitively.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END)")
        suspend fun countCatchupSearchResults(
            connectionId: Long,
            searchQuery: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            isCatchup: Boolean
        ): Long

        /**
         * Counts catch-up channels of the connection with no hidden or channel_archive filter, so
         * hidden channels are included.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1'")
        suspend fun countTvArchiveChannels(connectionId: Long): Long

        /**
         * Uses COUNT(*), unlike countConnectionChannels, which counts non-null uid values.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId")
        suspend fun countAllChannels(connectionId: Long): Long

        /**
         * A channel counts as having EPG only when epg_channel_id is neither the literal text
         * 'null' nor empty. A SQL NULL also fails both != tests, so it is not counted either.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != ''")
        suspend fun countEpgChannels(connectionId: Long): Long

        /**
         * Combines the favourite flag with the same EPG test as countEpgChannels.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''")
        suspend fun countFavouriteWithEpg(connectionId: Long): Long

        /**
         * Ignores hidden and channel_archive, so favourites the user has hidden are still counted.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND favourite = '1'")
        suspend fun countFavouriteChannels(connectionId: Long): Long

        /**
         * Counts rows that are both catch-up and favourite, with no visibility filter.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND favourite = '1'")
        suspend fun countFavouriteCatchupChannels(connectionId: Long): Long

        /**
         * Returns one row per category. channel_count_per_group holds the size of that category,
         * and the other columns come from a row SQLite picks within the group. Categories are
         * ordered by default_category_index.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId=:connectionId group by category_id ORDER BY default_category_index")
        suspend fun getChannelGroups(connectionId: Long): List<LiveChannelModel>

        /**
         * Works like getChannelGroups, but counts and groups only catch-up rows, so categories
         * with no tv_archive = '1' channel are absent.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index")
        suspend fun getCatchupGroupCounts(
            connectionId: Long
        ): List<LiveChannelModel>

        /**
         * Applies the same hidden and channel_archive switches as the list queries, so a channel
         * filtered out there also comes back null here. If several categories hold the stream,
         * Room returns the first matching row.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END)")
        suspend fun getChannelByStreamId(
            connectionId: Long,
            streamId: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean
        ): LiveChannelModel?

        @Query("UPDATE LiveChannelModel SET hidden = :isHidden WHERE connectionId = :connectionId AND category_id = :categoryId")
        suspend fun updateHiddenByCategory(connectionId: Long, categoryId: String, isHidden: Boolean)

        /**
         * Sets the flag for every channel in the category and returns how many rows changed. An
         * unknown categoryID returns 0.
         */
        @Query("UPDATE LiveChannelModel SET parental_control = :isParentalControl WHERE connectionId = :connectionId AND category_id= :categoryID")
        suspend fun updateParentalControl(
            connectionId: Long,
            categoryID: String,
            isParentalControl: Boolean
        ): Int

        /**
         * stream_type is part of the match, so only rows of that type inside the category change.
         * The result is the number of rows updated.
         */
        @Query("UPDATE LiveChannelModel SET set_as_default = :isDefault WHERE connectionId = :connectionId AND stream_type = :streamType AND category_id = :categoryId")
        suspend fun updateSetAsDefault(
            connectionId: Long,
            streamType: String,
            isDefault: Boolean,
            categoryId: String
        ): Int

        /**
         * Counts all channels in the category with no visibility or catch-up filter.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE category_id = :categoryId AND connectionId = :connectionId")
        suspend fun countChannelsInCategory(connectionId: Long, categoryId: String): Long

        /**
         * The LIKE search runs on category_name, not the channel name, and the result has one row
         * per category with channel_count_per_group counted after all filters. DEFAULT sorts by
         * default_category_index, while AtoZ, ZtoA and RECENTLY_ADDED use the name and added
         * values of the row SQLite picks for each group.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group From LiveChannelModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) GROUP BY category_id ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN default_category_index END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun searchCategoryGroups(
            connectionId: Long,
            searchQuery: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String,
            isCatchup: Boolean
        ): List<LiveChannelModel>

        /**
         * Rewrites the profile columns on every channel of the connection. profileId may be bound
         * as NULL. The result is the number of rows touched.
         */
        @Query("UPDATE LiveChannelModel SET profileId = :profileId, profileUId = :profileUId WHERE connectionId = :connectionId")
        suspend fun updateProfile(connectionId: Long, profileId: String?, profileUId: Long): Int

        /**
         * Drops any channel whose name contains one of the listed substrings. LIKE is
         * case-insensitive for ASCII, so 'Adult' and 'XXX' are caught too. The newest rows by
         * added come first, up to limit rows.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%xx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY added DESC LIMIT :limit")
        suspend fun getNonAdultCatchupChannels(
            connectionId: Long,
            isCatchup: Boolean,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            limit: Int
        ): List<LiveChannelModel>

        /**
         * Not a suspend function, so it runs on the calling thread. Room refuses such queries on
         * the main thread unless the database allows them. It has no channel_archive filter, so
         * rows with channel_archive = 1 can appear.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name NOT LIKE '%xxx%' AND name NOT LIKE '%xx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY added DESC LIMIT :limit")
        fun getNonAdultChannelsLimitedBlocking(
            connectionId: Long,
            isExcludeHidden: Boolean,
            limit: Int
        ): List<LiveChannelModel>

        /**
         * A blocking query, like the one above. It returns the newest channels by added under both
         * visibility switches, with no name filter.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY added DESC LIMIT :limit")
        fun getRecentlyAddedChannelsLimitedBlocking(
            connectionId: Long,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            limit: Int
        ): List<LiveChannelModel>

        /**
         * The WHERE clause fixes one category and GROUP BY collapses it, so the list has at most
         * one row: a channel with EPG chosen by SQLite, or nothing when none qualify.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND epg_channel_id != 'null' AND epg_channel_id != '' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) GROUP BY category_id")
        suspend fun getFirstChannelPerCategory(
            connectionId: Long,
            categoryId: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean
        ): List<LiveChannelModel>

        /**
         * Matches category_name exactly, not by pattern, and keeps only channels with a usable
         * epg_channel_id. It has no visibility filters.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND category_name = :categoryName")
        suspend fun getChannelsByCategoryName(
            connectionId: Long,
            categoryName: String
        ): List<LiveChannelModel>

        /**
         * Counts catch-up channels in one category without the visibility filters. An empty
         * category returns 0.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId")
        suspend fun countCatchupChannelsInCategory(
            connectionId: Long,
            categoryId: String
        ): Long

        /**
         * Uses the same filters and sort keys as searchCatchupChannelsPaged, but returns only the
         * first limit rows instead of a page.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC LIMIT :limit")
        suspend fun searchCatchupChannels(
            connectionId: Long,
            searchQuery: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String,
            isCatchup: Boolean,
            limit: Int
        ): List<LiveChannelModel>

        /**
         * As with the other paged queries, pageIndex is a row offset. Because sortOption fixes the
         * ORDER BY, consecutive offsets give consistent pages while the data does not change.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC LIMIT :pageSize OFFSET :pageIndex")
        suspend fun searchCatchupChannelsPaged(
            connectionId: Long,
            searchQuery: String,
            pageSize: Int,
            pageIndex: Int,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String,
            isCatchup: Boolean
        ): List<LiveChannelModel>

        /**
         * Returns only favourites under the visibility switches. Each row is mapped to
         * LiveChannelWithEpgModel, so Room builds that type from the LiveChannelModel columns.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun searchFavouriteChannels(
            connectionId: Long,
            searchQuery: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String
        ): List<LiveChannelWithEpgModel>

        /**
         * Besides the common keys, this ORDER BY accepts NEWEST_TO_OLDEST (num descending) and
         * OLDEST_TO_NEWEST (num ascending). Each key is active only when its option matches.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END DESC, CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun searchFavouriteCatchupChannels(
            connectionId: Long,
            searchQuery: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String,
            isCatchup: Boolean
        ): List<LiveChannelModel>

        /**
         * An aggregate COUNT(*) yields a single row, so the ORDER BY does not affect the number
         * returned. The WHERE clause matches searchFavouriteCatchupChannels, so the count equals
         * that list's size.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END, CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END DESC, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun countFavouriteSearchResults(
            connectionId: Long,
            searchQuery: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String,
            isCatchup: Boolean
        ): Long

        /**
         * Combines favourite, the EPG test and the name search. A row with epg_channel_id NULL,
         * empty or 'null' is never returned.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != '' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun searchFavouriteEpgChannels(
            connectionId: Long,
            searchQuery: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String
        ): List<LiveChannelWithEpgModel>

        /**
         * Uses the same filters as searchFavouriteEpgChannels but maps rows to
         * LiveChannelWithEpgDescModel. Here NEWEST_TO_OLDEST sorts num ascending and
         * OLDEST_TO_NEWEST sorts num descending.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != '' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END, CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END DESC, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun searchFavouriteEpgChannelsWithDesc(
            connectionId: Long,
            searchQuery: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String
        ): List<LiveChannelWithEpgDescModel>

        /**
         * Applies the adult-name filter and the EPG test, then keeps the limit newest rows by
         * added, mapped to LiveChannelWithEpgDescModel.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND name NOT LIKE '%xxx%' AND name NOT LIKE '%xx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY added DESC LIMIT :limit")
        suspend fun getLatestEpgChannelsWithDesc(
            connectionId: Long,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            limit: Int
        ): List<LiveChannelWithEpgDescModel>

        /**
         * Uses the same SQL as getLatestEpgChannelsWithDesc; only the mapped result type differs.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND name NOT LIKE '%xxx%' AND name NOT LIKE '%xx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY added DESC LIMIT :limit")
        suspend fun getLatestEpgChannels(
            connectionId: Long,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            limit: Int
        ): List<LiveChannelWithEpgModel>

        /**
         * Limits the search to one category and, despite the name, does not filter on favourite,
         * so every matching channel with EPG is returned.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND epg_channel_id != 'null' AND epg_channel_id != '' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'NEWEST_TO_OLDEST') THEN num END, CASE WHEN (:sortOption == 'OLDEST_TO_NEWEST') THEN num END DESC, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun searchFavouriteEpgChannelsSorted(
            connectionId: Long,
            searchQuery: String,
            categoryId: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String
        ): List<LiveChannelWithEpgModel>

        /**
         * Uses the same WHERE clause as searchEpgChannelsInCategory, with rows mapped to
         * LiveChannelWithEpgDescModel. NEWEST_TO_OLDEST and OLDEST_TO_NEWEST are not recognised
         * here and leave the order unspecified.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND epg_channel_id != 'null' AND epg_channel_id != '' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun searchEpgChannelsInCategoryWithDesc(
            connectionId: Long,
            searchQuery: String,
            categoryId: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String
        ): List<LiveChannelWithEpgDescModel>

        /**
         * Returns channels with EPG in one category that match the name pattern, under both
         * visibility switches.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND epg_channel_id != 'null' AND epg_channel_id != '' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun searchEpgChannelsInCategory(
            connectionId: Long,
            searchQuery: String,
            categoryId: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String
        ): List<LiveChannelWithEpgModel>

        /**
         * Returns the full unpaged result of searchCatchupChannelsInCategoryPaged for one
         * category, with no LIMIT.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun searchCatchupChannelsInCategory(
            connectionId: Long,
            searchQuery: String,
            categoryId: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String,
            isCatchup: Boolean
        ): List<LiveChannelModel>

        /**
         * pageIndex is the number of rows to skip. For example, pageSize 25 with pageIndex 50
         * returns rows 51 to 75 of the sorted, filtered set.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC LIMIT :pageSize OFFSET :pageIndex")
        suspend fun searchCatchupChannelsInCategoryPaged(
            connectionId: Long,
            searchQuery: String,
            categoryId: String,
            pageSize: Int,
            pageIndex: Int,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String,
            isCatchup: Boolean
        ): List<LiveChannelModel>

        /**
         * Writes channel_archive, the column the showHiddenChannels switch reads, not the hidden
         * column. Hiding one stream this way removes it from lists queried with showHiddenChannels
         * false.
         */
        @Query("UPDATE LiveChannelModel SET channel_archive = :isHidden WHERE connectionId = :connectionId AND stream_id = :streamId")
        suspend fun updateChannelHidden(connectionId: Long, streamId: String, isHidden: Boolean)

        /**
         * A blocking read of channel_archive for the stream. If several categories hold the
         * stream, Room maps the first row returned.
         */
        @Query("SELECT channel_archive FROM LiveChannelModel WHERE connectionId = :connectionId AND stream_id = :streamId")
        fun isChannelArchived(connectionId: Long, streamId: String): Boolean

        /**
         * Works like getChannelsByStreamIds but adds the catch-up switch, a sortOption order and a
         * LIMIT, so the output follows the sort key rather than the order of streamIds.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND stream_id IN (:streamIds) AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC LIMIT :limit")
        suspend fun searchChannelsByStreamIds(
            connectionId: Long,
            streamIds: List<String>,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String,
            isCatchup: Boolean,
            limit: Int
        ): List<LiveChannelModel>

        /**
         * Returns channels in one category that match the name pattern, with no EPG or catch-up
         * filter, mapped to LiveChannelWithEpgModel.
         */
        @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun searchChannelsInCategory(
            connectionId: Long,
            searchQuery: String,
            categoryId: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String
        ): List<LiveChannelWithEpgModel>

        /**
         * The WHERE clause matches searchCatchupChannelsInCategory, so this count sizes that list
         * and its paged form. The ORDER BY has no effect on a single COUNT row.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery AND category_id = :categoryId AND (CASE WHEN (:isCatchup) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (:showHiddenChannels) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN num END, CASE WHEN (:sortOption == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (:sortOption == 'AtoZ') THEN name END ASC, CASE WHEN (:sortOption == 'ZtoA') THEN name END DESC")
        suspend fun countCatchupSearchInCategory(
            connectionId: Long,
            searchQuery: String,
            categoryId: String,
            isExcludeHidden: Boolean,
            showHiddenChannels: Boolean,
            sortOption: String,
            isCatchup: Boolean
        ): Long


    /**
     * Removes every channel of the connection, including its favourite, hidden and channel_archive
     * flags. A later upsertAll inserts every incoming row again with whatever flags the models
     * carry.
     */
    @Query("DELETE From LiveChannelModel WHERE connectionId = :connectionId")
    suspend fun deleteAllChannels(connectionId: Long)
}
