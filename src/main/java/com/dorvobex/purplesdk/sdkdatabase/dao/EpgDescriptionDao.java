/*
 * Room data-access interface for stored EPG programme descriptions. Rows are looked up by
 * epg_channel_id and exact start or end time, and are scoped per connection for deletion and for
 * listing programme dates. Methods with a Continuation are suspend functions run through Room's
 * coroutine support.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface EpgDescriptionDao {

    @Nullable
    @Query("DELETE FROM EPGModelDescription")
    Object deleteAll(@NotNull Continuation<? super Unit> $completion);

    /**
     * Default ABORT conflict strategy: a clashing primary key fails the whole batch.
     */
    @Nullable
    @Insert
    Object insertAll(@Nullable List<EPGModelDescription> programmes, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    @Query("SELECT * From EPGModelDescription ")
    Object getAll(@NotNull Continuation<? super List<EPGModelDescription>> $completion);

    /**
     * LIMIT 10 without ORDER BY returns ten rows in whatever order SQLite scans them.
     */
    @Nullable
    @Query("SELECT * From EPGModelDescription LIMIT 10")
    Object getSample(@NotNull Continuation<? super List<EPGModelDescription>> $completion);

    /**
     * Returns a single row: one of several if more share the channel and start time, and null when
     * none match.
     */
    @Nullable
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    Object getProgramme(@Nullable String epg_channel_id, long startTime, @NotNull Continuation<? super EPGModelDescription> $completion);

    @Nullable
    @Query("DELETE From EPGModelDescription WHERE connectionId LIKE :connectionID")
    Object deleteByConnection(long connectionID, @NotNull Continuation<? super Unit> $completion);

    /**
     * Descending uid with LIMIT 1 picks the row with the largest uid, or null on an empty table.
     */
    @Nullable
    @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
    Object getLatest(@NotNull Continuation<? super EPGModelDescription> $completion);

    @Nullable
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id")
    Object getByChannel(@Nullable String epg_channel_id, @NotNull Continuation<? super List<EPGModelDescription>> $completion);

    /**
     * Matches exact start and end values only, not programmes that overlap the span.
     */
    @Nullable
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time=:start AND end_time=:end")
    Object getByChannelAndTimeRange(@Nullable String epg_channel_id, long start, long end, @NotNull Continuation<? super List<EPGModelDescription>> $completion);

    @Nullable
    @Insert
    Object insertProgramme(@Nullable EPGModelDescription programme, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    @Update
    Object updateProgramme(@Nullable EPGModelDescription programme, @NotNull Continuation<? super Unit> $completion);

    /**
     * GROUP BY yields each date once. The values sort as text, so the order is chronological only
     * for date formats that sort that way.
     */
    @Nullable
    @Query("SELECT programme_date From EPGModelDescription WHERE connectionId = :connectionID GROUP BY programme_date ORDER BY programme_date ASC")
    Object getProgrammeDates(long connectionID, @NotNull Continuation<? super List<String>> $completion);

}
