/*
 * Declares the Room queries for EPGModel rows: single and list inserts, an update, deletes of the
 * whole table or of one connectionId, and reads by channel id with an exact start time or a
 * start-time window. Every method is suspending, expressed through a Continuation parameter, so
 * Room generates the bodies.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface EpgDao {
    @Query("DELETE FROM EPGModel")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insert(@Nullable EPGModel model, @NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insertAll(@Nullable List<EPGModel> list, @NotNull Continuation<? super Unit> continuation);

    @Update
    @Nullable
    Object update(@Nullable EPGModel model, @NotNull Continuation<? super Unit> continuation);

    @Query("DELETE From EPGModel WHERE connectionId LIKE :connectionID")
    @Nullable
    Object deleteByConnectionId(long connectionID, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * From EPGModel ")
    @Nullable
    Object getAll(@NotNull Continuation<? super List<EPGModel>> continuation);

    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    @Nullable
    Object getByChannelIdAndStartTime(@Nullable String epg_channel_id, long startTime, @NotNull Continuation<? super EPGModel> continuation);

    /**
     * BETWEEN includes both bounds, so rows starting exactly at threeDayBefore or at threeDayAfter
     * are returned.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
    @Nullable
    Object getByChannelIdInTimeRange(@Nullable String epg_channel_id, long threeDayBefore, long threeDayAfter, @NotNull Continuation<? super List<EPGModel>> continuation);

    /**
     * Sorting by uid descending with LIMIT 1 gives the single row with the highest uid.
     */
    @Query("SELECT * From EPGModel order by uid desc LIMIT 1")
    @NotNull
    Object getLatest(@NotNull Continuation<? super EPGModel> continuation);

    /**
     * There is no ORDER BY, so SQLite decides which ten rows come back.
     */
    @Query("SELECT * From EPGModel LIMIT 10")
    @NotNull
    Object getFirstTenEntries(@NotNull Continuation<? super List<EPGModel>> continuation);
}
