/*
 * Implements the queued-request DAO on Room by pairing fixed SQL text with statement bindings and
 * cursor reads. The constructor builds an insertion adapter, a deletion adapter and two shared
 * statements, all tied to the same RoomDatabase. Each suspend method wraps its work in a Callable
 * and hands it to CoroutinesRoom.execute, which runs it off the caller and resumes the
 * continuation with the result. Writes run inside an explicit begin, mark-successful, end
 * sequence, so an exception rolls the change back. Reads map all thirteen columns back into
 * QueuedRequest objects in ascending timestamp order.
 */
package id;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.queue.QueuedRequest;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class QueuedRequestDaoImpl implements QueuedRequestDao {
    /**
     * Every adapter, statement and transaction in this class goes through this one database.
     */
    public final RoomDatabase db;
    /**
     * Compiled once and reused; it binds a QueuedRequest's thirteen fields into INSERT OR REPLACE.
     */
    public final EntityInsertionAdapter<QueuedRequest> insertAdapter;
    /**
     * Deletes by primary key only, using the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<QueuedRequest> deleteAdapter;
    /**
     * Shared statements keep their compiled form between calls; each use must acquire and later
     * release, so another call can reuse the same statement.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement updateRetryStatement;


    public QueuedRequestDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<QueuedRequest>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the 1-based bind positions used in bind below: position 1
                // is id and 13 is profileUId. Adding a column means changing the list, the
                // placeholder count and bind together.
                return "INSERT OR REPLACE INTO `QueuedRequestEntity` (`id`,`url`,`method`,`userAgent`,`body`,`formData`,`timestamp`,`retryCount`,`maxRetries`,`requiresAuth`,`requestType`,`profileId`,`profileUId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QueuedRequest entity) {
                // Each nullable string is checked first and stored as SQL NULL when absent, so a
                // missing field reads back as null in the query methods.
                if (entity.getRequestId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRequestId());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getUrl());
                }
                if (entity.getMethod() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getMethod());
                }
                if (entity.getUserAgent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUserAgent());
                }
                if (entity.getBody() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getBody());
                }
                if (entity.getFormData() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getFormData());
                }
                // Timestamp, retry counts and profileUId are primitives, so they bind directly
                // with no null check.
                statement.bindLong(7, entity.getTimestamp());
                statement.bindLong(8, entity.getRetryCount());
                statement.bindLong(9, entity.getMaxRetries());
                // The boolean is stored as an integer, true as 1 and false as 0, which is the
                // value getNoAuthRequests filters on with requiresAuth = 0.
                statement.bindLong(10, entity.getRequiresAuth() ? 1 : 0);
                if (entity.getRequestType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRequestType());
                }
                if (entity.getProfileId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getProfileId());
                }
                statement.bindLong(13, entity.getProfileUId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<QueuedRequest>(__db) {
            @Override
            public String createQuery() {
                // Only the id is bound, so an entity whose other fields differ from the stored row
                // still removes that row; an id with no stored row deletes nothing.
                return "DELETE FROM `QueuedRequestEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, QueuedRequest entity) {
                if (entity.getRequestId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getRequestId());
                }
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM QueuedRequestEntity WHERE id = ?";
            }
        };
        this.updateRetryStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE QueuedRequestEntity SET retryCount = ? WHERE id = ?";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a string, a long, an int or a
     * boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final QueuedRequest queuedRequest, Continuation<? super Unit> continuation) {
        // Passing true runs the write as a transactional call; the begin and end inside still
        // decide whether the change commits.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();

            try {
                insertAdapter.insert(queuedRequest);

                // Marking success before endTransaction makes it commit; if insert throws, this
                // line is skipped and endTransaction rolls back.
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
            }
        }, continuation);
    }

    @Override
    public Object delete(final QueuedRequest queuedRequest, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // handle binds this entity's id into the prepared DELETE and executes it.
                    deleteAdapter.handle(queuedRequest);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction opens; the
                // finally block below returns it in every case.
                SupportSQLiteStatement statement = QueuedRequestDaoImpl.this.deleteByIdStatement.acquire();
                // A null id binds SQL NULL, and since id = NULL is never true in SQL, no row is
                // deleted.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                QueuedRequestDaoImpl.this.db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QueuedRequestDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QueuedRequestDaoImpl.this.db.endTransaction();
                    // Released only after the transaction ends, even on failure, so the next
                    // caller can acquire the statement again.
                    QueuedRequestDaoImpl.this.deleteByIdStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getNoAuthRequests(final Continuation<? super List<QueuedRequest>> continuation) {
        // A pooled query object with zero bind arguments, because the SQL has no placeholders; it
        // must be released, which the finally block does.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM QueuedRequestEntity WHERE requiresAuth = 0 ORDER BY  timestamp ASC", 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false marks this as a read that does not need to run in a transaction.
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<QueuedRequest>>() {
            @Override
            public List<QueuedRequest> call() throws Exception {
                Cursor query = DBUtil.query(db, acquire, false, null);
                try {
                    // Indexes are looked up by column name, so the order of SELECT * need not
                    // match the constructor order; a missing column throws here instead of reading
                    // the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "method");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "body");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "formData");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "retryCount");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "maxRetries");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "requiresAuth");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "requestType");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "profileId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "profileUId");
                    // Sized to the row count so the list does not grow while filling; an empty
                    // result yields an empty list, never null.
                    List<QueuedRequest> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Arguments follow the constructor's positional order from id to
                        // profileUId; strings check isNull first, and requiresAuth turns a stored
                        // 1 back into true through != 0, so a row inserted with true reads back as
                        // true.
                        arrayList.add(new QueuedRequest(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13)));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping a row
                    // throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<QueuedRequest>> continuation) {
        // Same query as getNoAuthRequests without the requiresAuth filter, so rows that need auth
        // are included too.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM QueuedRequestEntity ORDER BY timestamp ASC", 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<QueuedRequest>>() {
            @Override
            public List<QueuedRequest> call() throws Exception {
                Cursor query = DBUtil.query(db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "url");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "method");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "body");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "formData");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "retryCount");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "maxRetries");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "requiresAuth");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "requestType");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "profileId");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "profileUId");
                    List<QueuedRequest> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // This mapping duplicates the one in getNoAuthRequests, so a change to the
                        // columns or to the QueuedRequest constructor must be made in both places.
                        arrayList.add(new QueuedRequest(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.getLong(columnIndexOrThrow7), query.getInt(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateRetryCount(final String id, final int retryCount, Continuation<? super Unit> continuation) {
        // As with the other writes, the statement runs in its own explicit transaction inside a
        // transactional call.
        return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = QueuedRequestDaoImpl.this.updateRetryStatement.acquire();
                // Placeholder 1 is retryCount and 2 is id, matching their order in the UPDATE
                // text; binding them the other way round would set and filter the wrong columns.
                statement.bindLong(1, retryCount);
                if (id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, id);
                }
                QueuedRequestDaoImpl.this.db.beginTransaction();
                try {
                    // An id with no stored row updates zero rows and does not throw, so the call
                    // still returns normally.
                    statement.executeUpdateDelete();
                    QueuedRequestDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QueuedRequestDaoImpl.this.db.endTransaction();
                    // Released after endTransaction, whether the update succeeded or threw, so the
                    // shared statement is free for the next caller.
                    QueuedRequestDaoImpl.this.updateRetryStatement.release(statement);
                }
            }
        }, continuation);
    }
}
