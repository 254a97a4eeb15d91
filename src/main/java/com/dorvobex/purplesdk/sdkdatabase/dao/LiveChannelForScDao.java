/*
 * Stores and looks up scheduled programme entries per connection, identifying a programme by
 * stream, title and exact start and end times. None of these methods takes a Continuation, so each
 * call blocks and runs on the calling thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdknums.PSReminderStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@androidx.room.Dao
public interface LiveChannelForScDao {
    /**
     * A null streamId or title never equals anything in SQL, so passing null finds no row.
     */
    @Query("SELECT * FROM LiveChannelModelForSc WHERE connection_id =:connectionId AND stream_id =:streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    @Nullable
    LiveChannelModelForSc findProgrammeRecord(long connectionId, @Nullable String streamId,
                                              @Nullable String title, long startTime, long endTime);

    /**
     * Returns a primitive long, so a missing row cannot come back as null.
     */
    @Query("SELECT uid From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    long findProgrammeUid(long connectionId, @Nullable String streamId, @Nullable String title,
                          long startTime, long endTime);

    @Query("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    @Nullable
    LiveChannelModelForSc findProgramme(long connectionId, @Nullable String streamId,
                                        @Nullable String title, long startTime, long endTime);

    @Query("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId")
    @NotNull
    List<LiveChannelModelForSc> getAllByConnection(long connectionId);

    @Insert
    void insertProgramme(@NotNull LiveChannelModelForSc programme);

    /**
     * Changes only the status column of the row with this uid.
     */
    @Query("UPDATE LiveChannelModelForSc SET status = :status WHERE uid = :uid")
    void updateStatus(long uid, @NotNull PSReminderStatus status);

    /**
     * Removes every programme row tied to the given channelUid, with no connection filter.
     */
    @Query("DELETE From LiveChannelModelForSc WHERE channelUid = :channelUid")
    void deleteByChannelUid(long channelUid);
}
