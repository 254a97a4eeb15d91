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

import f7.i_2;

import fg.q2_2;

import z6.a_2;
import z6.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Every write passes true to CoroutinesRoom.execute and opens its own transaction. Both reads pass
 * false and a cancellation signal, and they share one row mapping.
 */
public final class QueuedRequestDaoImpl implements QueuedRequestDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<QueuedRequest> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<QueuedRequest> deleteAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;
    public final SharedSQLiteStatement updateRetryStatement;


    /**
     * Each statement and adapter is built once per DAO instance. The shared statements are
     * acquired and released on every call, so their release must stay in a finally block or a
     * later call cannot reuse them.
     */
    public QueuedRequestDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<QueuedRequest>(__db) {
            @Override
            public String createQuery() {
                // This column order fixes positions 1 to 13 in bind below. Adding or reordering a
                // column means renumbering bind, both readers and the QueuedRequest constructor
                // arguments together.
                return "INSERT OR REPLACE INTO `QueuedRequestEntity` (`id`,`url`,`method`,`userAgent`,`body`,`formData`,`timestamp`,`retryCount`,`maxRetries`,`requiresAuth`,`requestType`,`profileId`,`profileUId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(i_2 statement, QueuedRequest entity) {
                // Each text column has a separate null branch. Positions 7 to 10 and 13 are bound
                // with no null check.
                if (entity.getRequestId() == null) {
                    statement.c2(1);
                } else {
                    statement.h1(1, entity.getRequestId());
                }
                if (entity.getUrl() == null) {
                    statement.c2(2);
                } else {
                    statement.h1(2, entity.getUrl());
                }
                if (entity.getMethod() == null) {
                    statement.c2(3);
                } else {
                    statement.h1(3, entity.getMethod());
                }
                if (entity.getUserAgent() == null) {
                    statement.c2(4);
                } else {
                    statement.h1(4, entity.getUserAgent());
                }
                if (entity.getBody() == null) {
                    statement.c2(5);
                } else {
                    statement.h1(5, entity.getBody());
                }
                if (entity.getFormData() == null) {
                    statement.c2(6);
                } else {
                    statement.h1(6, entity.getFormData());
                }
                statement.C1(7, entity.getTimestamp());
                statement.C1(8, entity.getRetryCount());
                statement.C1(9, entity.getMaxRetries());
                // requiresAuth is stored as 1 or 0. getNoAuthRequests filters on 0, and the
                // readers turn any nonzero value back into true.
                statement.C1(10, entity.getRequiresAuth() ? 1 : 0);
                if (entity.getRequestType() == null) {
                    statement.c2(11);
                } else {
                    statement.h1(11, entity.getRequestType());
                }
                if (entity.getProfileId() == null) {
                    statement.c2(12);
                } else {
                    statement.h1(12, entity.getProfileId());
                }
                statement.C1(13, entity.getProfileUId());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<QueuedRequest>(__db) {
            @Override
            public String createQuery() {
                // Only the id is used to match. Every other field of the passed entity is ignored.
                return "DELETE FROM `QueuedRequestEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(i_2 statement, QueuedRequest entity) {
                // A null id still binds. In SQL, id = NULL matches no row, so nothing is deleted.
                if (entity.getRequestId() == null) {
                    statement.c2(1);
                } else {
                    statement.h1(1, entity.getRequestId());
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final QueuedRequest queuedRequest, Continuation<? super q2_2> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<q2_2>() {
            @Override
            public q2_2 call() throws Exception {
                // The insert is marked successful only if it returns normally. If it throws,
                // endTransaction in finally closes the transaction unmarked and nothing is kept.
                db.beginTransaction();

            try {
                insertAdapter.insert(queuedRequest);

                db.setTransactionSuccessful();
                return q2_2.a;
            } finally {
                db.endTransaction();
            }
            }
        }, continuation);
    }

    @Override
    public Object delete(final QueuedRequest queuedRequest, Continuation<? super q2_2> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<q2_2>() {
            public q2_2 call() throws Exception {
                db.beginTransaction();
                try {
                    deleteAdapter.handle(queuedRequest);
                    db.setTransactionSuccessful();
                    return q2_2.a;
                } finally {
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, Continuation<? super q2_2> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<q2_2>() {
            public q2_2 call() throws Exception {
                // The id is bound before the transaction begins. Release comes after
                // endTransaction in finally, so the shared statement is returned even when
                // execution throws.
                i_2 statement = QueuedRequestDaoImpl.this.deleteByIdStatement.acquire();
                // A null id matches no row, because id = NULL is never true in SQL.
                if (id == null) {
                    statement.c2(1);
                } else {
                    statement.h1(1, id);
                }
                QueuedRequestDaoImpl.this.db.beginTransaction();
                try {
                    statement.O();
                    QueuedRequestDaoImpl.this.db.setTransactionSuccessful();
                    return q2_2.a;
                } finally {
                    QueuedRequestDaoImpl.this.db.endTransaction();
                    QueuedRequestDaoImpl.this.deleteByIdStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getNoAuthRequests(final Continuation<? super List<QueuedRequest>> continuation) {
        // This text must match the @Query on QueuedRequestDao. The argument count is 0 because the
        // query has no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM QueuedRequestEntity WHERE requiresAuth = 0 ORDER BY  timestamp ASC", 0);
        final CancellationSignal cancellationSignal = b_2.a();
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<QueuedRequest>>() {
            @Override
            public List<QueuedRequest> call() throws Exception {
                // The cursor is closed and the query released in finally, so both happen even if
                // building a row throws.
                Cursor query = b_2.f(db, acquire, false, null);
                try {
                    int columnIndexOrThrow = a_2.e(query, "id");
                    int columnIndexOrThrow2 = a_2.e(query, "url");
                    int columnIndexOrThrow3 = a_2.e(query, "method");
                    int columnIndexOrThrow4 = a_2.e(query, "userAgent");
                    int columnIndexOrThrow5 = a_2.e(query, "body");
                    int columnIndexOrThrow6 = a_2.e(query, "formData");
                    int columnIndexOrThrow7 = a_2.e(query, "timestamp");
                    int columnIndexOrThrow8 = a_2.e(query, "retryCount");
                    int columnIndexOrThrow9 = a_2.e(query, "maxRetries");
                    int columnIndexOrThrow10 = a_2.e(query, "requiresAuth");
                    int columnIndexOrThrow11 = a_2.e(query, "requestType");
                    int columnIndexOrThrow12 = a_2.e(query, "profileId");
                    int columnIndexOrThrow13 = a_2.e(query, "profileUId");
                    // An empty result gives an empty list, never null. The row count is only used
                    // to size the list.
                    List<QueuedRequest> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // Argument order must follow the QueuedRequest constructor. timestamp and
                        // profileUId are read as long, while retryCount and maxRetries are read as
                        // int.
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
    public Object getAll(final Continuation<? super List<QueuedRequest>> continuation) {
        // Same mapping as getNoAuthRequests but with no requiresAuth filter. Rows come back in
        // ascending timestamp order, and the order of rows with equal timestamps is not fixed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM QueuedRequestEntity ORDER BY timestamp ASC", 0);
        final CancellationSignal cancellationSignal = b_2.a();
        return CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable<List<QueuedRequest>>() {
            @Override
            public List<QueuedRequest> call() throws Exception {
                Cursor query = b_2.f(db, acquire, false, null);
                try {
                    int columnIndexOrThrow = a_2.e(query, "id");
                    int columnIndexOrThrow2 = a_2.e(query, "url");
                    int columnIndexOrThrow3 = a_2.e(query, "method");
                    int columnIndexOrThrow4 = a_2.e(query, "userAgent");
                    int columnIndexOrThrow5 = a_2.e(query, "body");
                    int columnIndexOrThrow6 = a_2.e(query, "formData");
                    int columnIndexOrThrow7 = a_2.e(query, "timestamp");
                    int columnIndexOrThrow8 = a_2.e(query, "retryCount");
                    int columnIndexOrThrow9 = a_2.e(query, "maxRetries");
                    int columnIndexOrThrow10 = a_2.e(query, "requiresAuth");
                    int columnIndexOrThrow11 = a_2.e(query, "requestType");
                    int columnIndexOrThrow12 = a_2.e(query, "profileId");
                    int columnIndexOrThrow13 = a_2.e(query, "profileUId");
                    List<QueuedRequest> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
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
    public Object updateRetryCount(final String id, final int retryCount, Continuation<? super q2_2> continuation) {
        return CoroutinesRoom.execute(this.db, true, new Callable<q2_2>() {
            public q2_2 call() throws Exception {
                i_2 statement = QueuedRequestDaoImpl.this.updateRetryStatement.acquire();
                // Positions follow the placeholder order in the UPDATE: retryCount is first and id
                // is second. Swapping them would compare id against the count value.
                statement.C1(1, retryCount);
                // A null id, or one with no stored row, updates nothing.
                if (id == null) {
                    statement.c2(2);
                } else {
                    statement.h1(2, id);
                }
                QueuedRequestDaoImpl.this.db.beginTransaction();
                try {
                    statement.O();
                    QueuedRequestDaoImpl.this.db.setTransactionSuccessful();
                    return q2_2.a;
                } finally {
                    QueuedRequestDaoImpl.this.db.endTransaction();
                    QueuedRequestDaoImpl.this.updateRetryStatement.release(statement);
                }
            }
        }, continuation);
    }
}
