/*
 * Room data-access interface for scheduled recordings. They are listed highest uid first and
 * looked up by connection, channel, show and start time, by stream url, or by uid. Some lookups
 * return only a uid or the channel name, so a caller can test whether a matching schedule exists
 * without loading the row. Methods with a Continuation are suspend functions run as coroutines.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface RecordingScheduleDao {


    @Nullable
    @Query("DELETE FROM RecordingScheduleModel")
    Object deleteAll(@NotNull Continuation<? super Unit> $completion);


    /**
     * Ordering by uid descending puts the row with the highest uid first.
     */
    @Nullable
    @Query("SELECT * From RecordingScheduleModel  ORDER BY uid DESC")
    Object getAllRecordings(@NotNull Continuation<? super List<RecordingScheduleModel>> $completion);

    @Nullable
    @Query("SELECT * From RecordingScheduleModel WHERE connection_id =:connectionId ORDER BY uid DESC")
    Object getRecordingsByConnection(long connectionId, @NotNull Continuation<? super List<RecordingScheduleModel>> $completion);

    /**
     * Filters on pkgname alone, across every connection.
     */
    @Nullable
    @Query("SELECT * From RecordingScheduleModel WHERE pkgname=:pkgname ORDER BY uid DESC")
    Object getRecordingsByPackage(@Nullable String pkgname, @NotNull Continuation<? super List<RecordingScheduleModel>> $completion);

    /**
     * Returns one uid: one of several if more schedules share the connection and url, and null
     * when none do.
     */
    @Query("SELECT uid From RecordingScheduleModel WHERE connection_id =:connectionId AND url=:url")
    @Nullable
    Object getRecordingUid(long connectionId, @Nullable String url,
                                 @NotNull Continuation<? super Long> $completion);

    /**
     * Every matching row holds the channel name passed in, so the value only works as a yes or no.
     * A non-null result means a schedule with that channel, show and start time exists for the
     * connection.
     */
    @Query("SELECT channelName From RecordingScheduleModel WHERE connection_id =:connectionId AND channelName = :channel_name AND showName = :show_name AND startTime = :start_time")
    @Nullable
    Object getChannelName(long connectionId, @Nullable String channel_name,
                              @Nullable String show_name, long start_time, @NotNull Continuation<? super String> $completion);

    /**
     * Same check as getChannelName, matching on connection and channel only.
     */
    @Query("SELECT channelName From RecordingScheduleModel WHERE connection_id =:connectionId AND channelName = :channel_name")
    @Nullable
    Object getChannelNameByConnection(long connectionId, @Nullable String channel_name,
                                 @NotNull Continuation<? super String> $completion);

    /**
     * Same key as getChannelName, but loads the whole row.
     */
    @Nullable
    @Query("SELECT * From RecordingScheduleModel WHERE connection_id =:connectionId AND channelName = :channel_name AND showName = :show_name AND startTime = :start_time")
    Object getRecording(long connectionId, @Nullable String channel_name, @Nullable String show_name, long start_time, @NotNull Continuation<? super RecordingScheduleModel> $completion);

    /**
     * Changes nothing unless the uid belongs to the given connection.
     */
    @Query("UPDATE RecordingScheduleModel SET status = :status WHERE connection_id = :connectionId AND uid = :uid")
    @Nullable
    Object updateStatus(long connectionId, long uid, @Nullable String status, @NotNull Continuation<? super Unit> $completion);

    /**
     * Not scoped by connection; all five values must match exactly, and the uid comes back as an
     * Integer.
     */
    @Query("SELECT uid From RecordingScheduleModel WHERE  url=:url AND startTime=:startTime AND endTime=:endTime AND recordpath=:getRecordpath AND showName=:showname ")
    @Nullable
    Object getUidByDetails( @Nullable String url,long startTime,long endTime, @Nullable String getRecordpath,@Nullable String showname,
                             @NotNull Continuation<? super Integer> $completion);

    /**
     * Default ABORT conflict strategy: an existing primary key makes the insert fail.
     */
    @Nullable
    @Insert
    Object insertRecording(@Nullable RecordingScheduleModel model, @NotNull Continuation<? super Unit> $completion);

    /**
     * Deletes by uid alone, with no connection condition, unlike updateStatus.
     */
    @Query("DELETE From RecordingScheduleModel WHERE uid = :uid")
    @Nullable
    Object deleteRecording(long uid, @NotNull Continuation<? super Unit> $completion);



}
