/*
 * Defines the Room data-access contract for a persistent queue of requests: insert or replace,
 * delete by entity or by id, read everything or only rows not needing auth, and set a row's retry
 * count.
 */
package id;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import kotlin.Unit;

import app.queue.QueuedRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface QueuedRequestDao {
    /**
     * Conflict strategy 1 means a row with an existing id overwrites the old one; the
     * implementation issues INSERT OR REPLACE.
     */
    @Insert(onConflict = 1)
    Object insert(QueuedRequest queuedRequest, Continuation<? super Unit> continuation);

    @Delete
    Object delete(QueuedRequest queuedRequest, Continuation<? super Unit> continuation);

    @Query("DELETE FROM QueuedRequestEntity WHERE id = :id")
    Object deleteById(String id, Continuation<? super Unit> continuation);

    /**
     * Both reads return rows oldest first by timestamp.
     */
    @Query("SELECT * FROM QueuedRequestEntity WHERE requiresAuth = 0 ORDER BY  timestamp ASC")
    Object getNoAuthRequests(Continuation<? super List<QueuedRequest>> continuation);

    @Query("SELECT * FROM QueuedRequestEntity ORDER BY timestamp ASC")
    Object getAll(Continuation<? super List<QueuedRequest>> continuation);

    @Query("UPDATE QueuedRequestEntity SET retryCount = :retryCount WHERE id = :id")
    Object updateRetryCount(String id, int retryCount, Continuation<? super Unit> continuation);
}
