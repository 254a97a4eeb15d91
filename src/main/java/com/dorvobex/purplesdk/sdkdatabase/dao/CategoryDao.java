/*
 * Room data-access interface for category rows that are keyed by connection id, category id and
 * stream type. Some of its queries join to live channel rows through category_id. Methods taking a
 * Continuation are Kotlin suspend functions that Room runs as coroutines and that return their
 * result through the Continuation; the others block on the calling thread. The listing queries
 * share one filter pattern: a boolean parameter picks a WHERE branch inside a SQL CASE, so a
 * single statement serves both the filtered and the unfiltered call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface CategoryDao {

    /**
     * Uses Room's default ABORT conflict strategy, so any row whose primary key already exists
     * makes the whole insert fail instead of replacing the stored row.
     */
    @Nullable
    @Insert
    Object insertCategories(@NotNull List<CategoryModel> categories, @NotNull Continuation<? super Unit> $completion);

    /**
     * Clears one connection's categories for a single stream type and leaves that connection's
     * other stream types in place.
     */
    @Query("DELETE From CategoryModel WHERE connectionId = :connectionID AND streamType = :streamType")
    @Nullable
    Object deleteCategories(long connectionID, @Nullable PSStreamType streamType, @NotNull Continuation<? super Unit> $completion);

    /**
     * Does not filter by stream type. When one category id is stored under several stream types,
     * LIMIT 1 returns just one of them, in no fixed order, and null when none match.
     */
    @Query("SELECT * FROM CategoryModel WHERE connectionId = :connectionId AND categoryId = :categoryId LIMIT 1")
    @Nullable
    CategoryModel getCategory(long connectionId, @Nullable String categoryId);

    /**
     * EXISTS yields 0 or 1, which Room maps to the boolean, so presence is checked without loading
     * the row.
     */
    @Query("SELECT EXISTS (SELECT * FROM CategoryModel WHERE connectionId = :connectionId AND categoryId = :categoryId)")
    boolean categoryExists(long connectionId, @Nullable String categoryId);

    /**
     * Only the row for this exact stream type changes; the same category id under another stream
     * type keeps its own flag.
     */
    @Query("UPDATE CategoryModel SET hidden = :isHidden WHERE connectionId = :connectionId AND categoryId = :categoryId AND streamType = :streamType")
    @Nullable
    Object updateHidden(long connectionId, @NotNull String categoryId, boolean isHidden, @NotNull PSStreamType streamType,
                             @NotNull Continuation<? super Unit> $completion);

    /**
     * Like getCategory, this ignores stream type and reads the flag from whichever matching row
     * comes first.
     */
    @Query("SELECT hidden FROM CategoryModel WHERE connectionId = :connectionId AND categoryId = :categoryId LIMIT 1")
    boolean isCategoryHidden(long connectionId, @Nullable String categoryId);

    @Query("UPDATE CategoryModel SET isCatchupCategory = :isCatchup WHERE connectionId = :connectionId AND categoryId = :categoryId AND streamType = :streamType")
    @Nullable
    Object updateCatchup(long connectionId, @Nullable String categoryId, boolean isCatchup, @NotNull PSStreamType streamType, @NotNull Continuation<? super Unit> $completion);

    /**
     * The Integer result is the number of rows updated, so 0 means no category matched the id and
     * stream type.
     */
    @Query("UPDATE CategoryModel SET parental_control = :isParentalControl WHERE connectionId = :connectionId AND categoryId = :categoryId AND streamType = :streamType")
    @NotNull
    Object updateParentalControl(long connectionId, @NotNull String categoryId, boolean isParentalControl, @NotNull PSStreamType streamType,
                                             @NotNull Continuation<? super Integer> $completion);

    /**
     * Sets the flag on each category of this stream type that holds at least one live channel
     * whose is_adult equals isAdult. For example, isAdult 1 with adult channels in categories 5
     * and 9 updates exactly categories 5 and 9. Categories with no matching channel keep their
     * current value.
     */
    @Query("UPDATE CategoryModel SET parental_control = :isParentalControl WHERE connectionId = :connectionId AND streamType = :streamType AND categoryId IN (SELECT category_id FROM LiveChannelModel WHERE connectionId = :connectionId AND is_adult = :isAdult)")
    @NotNull
    Object updateAllParentalControl(long connectionId, boolean isParentalControl, @NotNull PSStreamType streamType, int isAdult,
                                    @NotNull Continuation<? super Integer> $completion);

    /**
     * The join yields one row per matching channel, so DISTINCT collapses a category with, say, 30
     * channels that have EPG ids back to one row. byCategoryId chooses whether the country is
     * matched on countryNameByCatId or on countryName. Channels with a null or empty
     * epg_channel_id, and hidden channels when isExcludeHidden is true, do not count toward a
     * match.
     */
    @Query("SELECT DISTINCT cm.* FROM CategoryModel cm INNER JOIN LiveChannelModel lcm ON cm.categoryId = lcm.category_id WHERE lcm.connectionId = :connectionId AND (CASE WHEN (:byCategoryId) THEN countryNameByCatId = :countryName ELSE countryName = :countryName END) AND lcm.epg_channel_id IS NOT NULL AND lcm.epg_channel_id != '' AND (:isExcludeHidden = 0 OR lcm.hidden = 0)")
    @Nullable
    Object getCountryCategoriesWithEpg(long connectionId, boolean byCategoryId, @NotNull String countryName, boolean isExcludeHidden, @NotNull Continuation<? super List<CategoryModel>> $completion);

    /**
     * Same join and channel filters as getCountryCategoriesWithEpg, without the country condition.
     */
    @Query("SELECT DISTINCT cm.* FROM CategoryModel cm INNER JOIN LiveChannelModel lcm ON cm.categoryId = lcm.category_id WHERE lcm.connectionId = :connectionId AND lcm.epg_channel_id IS NOT NULL AND lcm.epg_channel_id != '' AND (:isExcludeHidden = 0 OR lcm.hidden = 0)")
    @Nullable
    Object getCategoriesWithEpg(long connectionId, boolean isExcludeHidden, @NotNull Continuation<? super List<CategoryModel>> $completion);


    /**
     * The WHERE clause fixes the grouped country column to 'OTHER', so GROUP BY leaves at most one
     * row, and SQLite takes that row's columns from one member of the group. Here the hidden test
     * applies to the category row. With isCatchup false, rows whose isCatchupCategory is neither
     * '1' nor '0' still drop out.
     */
    @Query("SELECT cm.* From CategoryModel cm INNER JOIN LiveChannelModel lcm ON cm.categoryId = lcm.category_id WHERE lcm.connectionId = :connectionId AND streamType = :streamType AND lcm.epg_channel_id IS NOT NULL AND lcm.epg_channel_id != '' AND " +
            "(CASE WHEN (:byCategoryId) THEN countryNameByCatId = 'OTHER' ELSE countryName = 'OTHER' END) AND " +
            "(CASE WHEN (:isCatchup) THEN isCatchupCategory = '1' ELSE isCatchupCategory = '1' OR isCatchupCategory = '0' END) AND " +
            "(CASE WHEN (:isExcludeHidden) THEN cm.hidden = 0 ELSE cm.hidden = 1 OR cm.hidden = 0 END)" +
            " GROUP BY CASE WHEN (:byCategoryId) THEN countryNameByCatId ELSE countryName END ORDER BY countryIndex")
    @Nullable
    Object getOtherCategoryGroups(@NotNull PSStreamType streamType, long connectionId, boolean byCategoryId, boolean isCatchup,
                                      boolean isExcludeHidden,@NotNull Continuation<? super List<CategoryModel>> $completion);


    /**
     * Each ORDER BY CASE yields NULL unless its option is selected, so only one sort key takes
     * effect. With 'AtoZ', the first and third keys are NULL for every row and the list sorts by
     * categoryName ascending. An option other than 'DEFAULT', 'AtoZ' or 'ZtoA' leaves every key
     * NULL and the order unspecified. With isExcludeHidden false, rows whose hidden is NULL are
     * still excluded, because neither hidden = 1 nor hidden = 0 holds for them.
     */
    @Query("SELECT * From CategoryModel WHERE connectionId = :connectionId AND streamType = :streamType AND " +
            "(CASE WHEN (:isCatchup) THEN isCatchupCategory = '1' ELSE isCatchupCategory = '1' OR isCatchupCategory = '0' END) AND " +
            "(CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)" +
            " ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN categoryIndex END," +
            " CASE WHEN (:sortOption == 'AtoZ') THEN categoryName END ASC," +
            " CASE WHEN (:sortOption == 'ZtoA') THEN categoryName END DESC")
    @Nullable
    Object getSortedCategories(long connectionId, @NotNull PSStreamType streamType, boolean isExcludeHidden,
                                      @NotNull String sortOption,boolean isCatchup,@NotNull Continuation<? super List<CategoryModel>> $completion);

    /**
     * Applies the getSortedCategories filters and sort, plus an equality match on one country read
     * from countryNameByCatId or countryName depending on byCategoryId.
     */
    @Query("SELECT * From CategoryModel WHERE connectionId = :connectionId AND streamType = :streamType AND " +
            "(CASE WHEN (:byCategoryId) THEN countryNameByCatId = :countryName ELSE countryName = :countryName END) AND " +
            "(CASE WHEN (:isCatchup) THEN isCatchupCategory = '1' ELSE isCatchupCategory = '1' OR isCatchupCategory = '0' END) AND " +
            "(CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)" +
            " ORDER BY CASE WHEN (:sortOption == 'DEFAULT') THEN categoryIndex END," +
            " CASE WHEN (:sortOption == 'AtoZ') THEN categoryName END ASC," +
            " CASE WHEN (:sortOption == 'ZtoA') THEN categoryName END DESC")
    @Nullable
    Object getFilteredCategories(long connectionId, @NotNull PSStreamType streamType, @NotNull String countryName,
                                    boolean isExcludeHidden, @NotNull String sortOption,boolean byCategoryId,
                                    boolean isCatchup,@NotNull Continuation<? super List<CategoryModel>> $completion);

    /**
     * Returns one representative category per country other than 'OTHER', the value
     * getOtherCategoryGroups selects. Both ORDER BY branches pick countryIndex, so groups come out
     * in that order whatever byCategoryId is.
     */
    @Query("SELECT * From CategoryModel WHERE connectionId = :connectionId AND streamType = :streamType AND " +
            "(CASE WHEN (:byCategoryId) THEN countryNameByCatId != 'OTHER' ELSE countryName != 'OTHER' END) AND " +
            "(CASE WHEN (:isCatchup) THEN isCatchupCategory = '1' ELSE isCatchupCategory = '1' OR isCatchupCategory = '0' END) AND " +
            "(CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END)" +
            " GROUP BY CASE WHEN (:byCategoryId) THEN countryNameByCatId ELSE countryName END ORDER BY CASE WHEN (:byCategoryId) THEN countryIndex ELSE countryIndex END")
    @Nullable
    Object getCountryGroups(long connectionId, @NotNull PSStreamType streamType, boolean isExcludeHidden, boolean byCategoryId,
                                boolean isCatchup,@NotNull Continuation<? super List<CategoryModel>> $completion);

    /**
     * Rewrites the profile fields on every category of the connection regardless of stream type;
     * the result is the count of rows changed.
     */
    @Query("UPDATE CategoryModel SET profileId = :profileId, profileUId = :profileUId WHERE connectionId = :connectionId")
    @Nullable
    Object updateProfile(long connectionId, @Nullable String profileId, long profileUId, @NotNull Continuation<? super Integer> $completion);

    /**
     * GROUP BY removes duplicates, so an id stored in several rows of this stream type appears
     * once.
     */
    @Query("SELECT categoryId FROM CategoryModel WHERE connectionId =:connectionId AND parental_control=:parentalControl AND streamType = :streamType GROUP BY categoryId")
    @Nullable
    Object getCategoryIdsByParentalControl(long connectionId, @NotNull PSStreamType streamType, boolean parentalControl,
                                        @NotNull Continuation<? super List<String>> $completion);

    /**
     * Ignores stream type and returns the flag from the first matching row.
     */
    @Query("SELECT parental_control FROM CategoryModel WHERE connectionId = :connectionId AND categoryId = :categoryId LIMIT 1")
    boolean isParentalControlled(long connectionId, @Nullable String categoryId);

}
