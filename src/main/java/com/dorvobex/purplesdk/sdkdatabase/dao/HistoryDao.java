/*
 * Declares Room queries over watch history rows, each scoped by a connection id, as suspend-style
 * methods that take a Continuation and deliver their result through it. Inserts add rows, and
 * lookups fetch one row or a list by series, stream or type. Updates address a row by its uid, and
 * deletes match a uid or a stream type within one connection.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@androidx.room.Dao
public interface HistoryDao {
    @Insert
    @Nullable
    Object insertHistory(@NotNull HistoryModel history, @NotNull Continuation<? super Unit> $completion);

    /**
     * Sorted by last_watch_at descending, so this returns the most recently watched row of the
     * series, or null if there is none.
     */
    @Query("SELECT * From HistoryModel WHERE connectionId=:connectionId AND series_id=:sid ORDER BY last_watch_at DESC LIMIT 1")
    @Nullable
    Object findLatestBySeriesId(long connectionId, @NotNull String sid,
                                @NotNull Continuation<? super HistoryModel> $completion);

    @Query("SELECT * From HistoryModel WHERE connectionId=:connectionId AND stream_id=:sid LIMIT 1")
    @Nullable
    Object findByStreamId(long connectionId, @NotNull String sid,
                          @NotNull Continuation<? super HistoryModel> $completion);

    /**
     * There is no ORDER BY here, so SQLite decides which matching row comes back;
     * findLatestBySeriesId is the variant that picks by recency.
     */
    @Query("SELECT * From HistoryModel WHERE connectionId=:connectionId AND series_id=:sid LIMIT 1")
    @Nullable
    Object findFirstBySeriesId(long connectionId, @NotNull String sid,
                               @NotNull Continuation<? super HistoryModel> $completion);

    @Query("SELECT * From HistoryModel WHERE connectionId=:connectionId")
    @Nullable
    Object getAllByConnection(long connectionId, @NotNull Continuation<? super List<HistoryModel>> $completion);

    /**
     * The type is the literal 'LIVE', so only rows whose stream_type text is exactly LIVE match.
     */
    @Query("select * from HistoryModel where connectionId = :uid AND stream_type = 'LIVE' order by last_watch_at desc limit 1")
    @Nullable
    Object findLastLiveHistory(long uid, @NotNull Continuation<? super HistoryModel> $completion);

    /**
     * Matches by uid alone, and besides progress and watch time it also overwrites that row's
     * stream_id.
     */
    @Query("UPDATE HistoryModel SET current_length = :currentLength, last_watch_at = :lastWatchAt, stream_id = :streamId WHERE uid = :uid")
    @Nullable
    Object updateProgress(long uid, @NotNull String currentLength, @NotNull String lastWatchAt,
                          @NotNull String streamId, @NotNull Continuation<? super Unit> $completion);

    @Query("UPDATE HistoryModel SET last_watch_at = :lastWatchAt WHERE uid = :uid")
    @Nullable
    Object updateLastWatchAt(long uid, @NotNull String lastWatchAt,
                             @NotNull Continuation<? super Unit> $completion);

    /**
     * Both connectionId and uid must match, so a uid that belongs to another connection deletes
     * nothing.
     */
    @Query("DELETE FROM HistoryModel WHERE connectionId = :connectionId AND uid = :id")
    @Nullable
    Object deleteByUid(long connectionId, long id, @NotNull Continuation<? super Unit> $completion);

    @Query("DELETE FROM HistoryModel WHERE connectionId = :connectionId AND stream_type = :streamType")
    @Nullable
    Object deleteByStreamType(long connectionId, @NotNull PSStreamType streamType,
                              @NotNull Continuation<? super Unit> $completion);

    /**
     * Newest first; SQLite returns no rows for a limit of 0 and treats a negative limit as no
     * limit.
     */
    @Query("SELECT * FROM HistoryModel WHERE connectionId = :connectionId AND stream_type = :streamType ORDER BY last_watch_at DESC LIMIT :limit")
    @Nullable
    Object findRecentByStreamType(long connectionId, @NotNull PSStreamType streamType, int limit,
                                  @NotNull Continuation<? super List<HistoryModel>> $completion);
}
