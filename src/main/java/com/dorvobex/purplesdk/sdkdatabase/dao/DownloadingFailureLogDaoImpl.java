/*
 * Stores and reads download failure records in the DownloadingFailureLogModel table through Room.
 * Every public operation is wrapped in CoroutinesRoom.execute, so it runs as a suspending call
 * that hands its result to the given Continuation. Writes go through one insertion adapter or one
 * of two reusable delete statements, each run inside a begin, setTransactionSuccessful, end
 * transaction. Reads acquire a pooled RoomSQLiteQuery and bind it on the caller's thread, then map
 * the cursor rows into DownloadingFailureLogModel objects inside the callable. All statements and
 * adapters are built once in the constructor and share the single RoomDatabase.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.DownloadingFailureLogModel;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class DownloadingFailureLogDaoImpl implements DownloadingFailureLogDao {
    /**
     * Shared by every adapter, statement and query below; each transaction begun on it is closed
     * by endTransaction in that method's finally block.
     */
    private final RoomDatabase database;
    /**
     * Compiled once and reused; each acquire() is paired with release() in a finally block, so the
     * statement goes back for reuse even when the delete throws.
     */
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Same acquire/release pattern as deleteAllStatement; its single parameter is the
     * connectionId, bound fresh on every use.
     */
    private final SharedSQLiteStatement deleteByConnectionIdStatement;
    /**
     * Binds one DownloadingFailureLogModel into the INSERT OR REPLACE from its createQuery() and
     * runs it once for each insert() call.
     */
    private final EntityInsertionAdapter<DownloadingFailureLogModel> insertionAdapter;

    /**
     * Only builds the statements and adapters; no SQL runs until one of the methods below is
     * called.
     */
    public DownloadingFailureLogDaoImpl(final RoomDatabase db) {
        RoomDatabase database = db;
        this.database = database;
        // Parameters 1 to 8 follow the column list of the INSERT in createQuery(). Parameter n must
        // match the nth column, so reordering only one side writes values into the wrong columns.
        this.insertionAdapter = new EntityInsertionAdapter<DownloadingFailureLogModel>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, DownloadingFailureLogModel entity) {
                // uid and connectionId come from primitive getters and are passed to bindLong, so
                // they have no null branch.
                statement.bindLong(1, entity.getUid());
                statement.bindLong(2, entity.getConnectionId());
                // Each nullable text field takes the bindNull branch when it is null, so a null
                // String never reaches bindString.
                if (entity.getStreamType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getStreamType());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUrl());
                }
                if (entity.getErrorMessage() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getErrorMessage());
                }
                if (entity.getUserMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUserMessage());
                }
                // timestamp is bound as a long; getFailureLogsByConnection sorts on this column,
                // newest first.
                statement.bindLong(7, entity.getTimestamp());
                if (entity.getExtraData() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExtraData());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // nullif(?, 0) turns a bound uid of 0 into NULL so SQLite assigns the key. An
                // entity with uid 0 is added as a new row, while one with uid 7 is written with 7.
                // OR REPLACE means a row that clashes on a unique column is removed and this one
                // written in its place, instead of the insert failing.
                return "INSERT OR REPLACE INTO `DownloadingFailureLogModel` (`uid`,`connectionId`,`streamType`,`url`,`errorMessage`,`userMessage`,`timestamp`,`extraData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so every row of the table is removed.
                return "DELETE FROM DownloadingFailureLogModel";
            }
        };
        this.deleteByConnectionIdStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM DownloadingFailureLogModel WHERE connectionId = ?";
            }
        };
    }

    /**
     * Empty because every column is bound and read as a long, an int or a String, so no type
     * converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.dorvobex.purplesdk.sdkdatabase.dao.DownloadingFailureLogDao
    public Object deleteAllFailureLogs(Continuation<? super Unit> continuation) {
        // The true flag sends the callable to Room's transaction executor; the transaction itself
        // is begun inside call().
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DownloadingFailureLogDaoImpl.this.deleteAllStatement.acquire();
                // setTransactionSuccessful() runs only after executeUpdateDelete() returns, while
                // endTransaction() and the hand-back of the statement through release() sit in
                // finally. So when executeUpdateDelete() throws, setTransactionSuccessful() is
                // skipped and the cleanup still runs.
                DownloadingFailureLogDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    DownloadingFailureLogDaoImpl.this.database.setTransactionSuccessful();
                    // The caller receives Unit; the count of deleted rows from
                    // executeUpdateDelete() is not passed back.
                    return Unit.INSTANCE;
                } finally {
                    DownloadingFailureLogDaoImpl.this.database.endTransaction();
                    DownloadingFailureLogDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.dorvobex.purplesdk.sdkdatabase.dao.DownloadingFailureLogDao
    public Object deleteFailureLogsByConnection(final long connectionId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DownloadingFailureLogDaoImpl.this.deleteByConnectionIdStatement.acquire();
                // connectionId is bound on the statement taken from acquire() before
                // beginTransaction(), so the value is in place before executeUpdateDelete() runs.
                statement.bindLong(1, connectionId);
                DownloadingFailureLogDaoImpl.this.database.beginTransaction();
                try {
                    // Removes every row with this connectionId; zero matches is not an error and
                    // the transaction still commits.
                    statement.executeUpdateDelete();
                    DownloadingFailureLogDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadingFailureLogDaoImpl.this.database.endTransaction();
                    DownloadingFailureLogDaoImpl.this.deleteByConnectionIdStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.dorvobex.purplesdk.sdkdatabase.dao.DownloadingFailureLogDao
    public Object getFailureLogsByConnection(final long connectionId, Continuation<? super List<DownloadingFailureLogModel>> continuation) {
        // The 1 is the number of ? parameters in the SQL. The query is acquired and bound here,
        // before execute, and returned to the pool only in the callable's finally, so nothing may
        // use it after call() ends.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DownloadingFailureLogModel WHERE connectionId = ? ORDER BY timestamp DESC", 1);
        query.bindLong(1, connectionId);
        // false keeps this read off the transaction executor; the cancellation signal lets Room
        // stop the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<DownloadingFailureLogModel>>() {
            @Override // java.util.concurrent.Callable
            public List<DownloadingFailureLogModel> call() throws Exception {
                Cursor cursor = DBUtil.query(DownloadingFailureLogDaoImpl.this.database, query, false, null);
                try {
                    // getColumnIndexOrThrow throws when a column is absent, so a table missing any
                    // of these eight columns fails here rather than reading a wrong slot.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int errorMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
                    int userMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userMessage");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                    // Sized from the row count; no matching rows gives an empty list, never null.
                    ArrayList<DownloadingFailureLogModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments follow the model constructor's order: uid, connectionId,
                        // streamType, url, errorMessage, userMessage, timestamp, extraData. Each
                        // text column is tested with isNull first, so an SQL NULL becomes a Java
                        // null. The list keeps the cursor's newest-first order.
                        list.add(new DownloadingFailureLogModel(cursor.getInt(uidIndex), cursor.getLong(connectionIdIndex), cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.isNull(userMessageIndex) ? null : cursor.getString(userMessageIndex), cursor.getLong(timestampIndex), cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex)));
                    }
                    return list;
                } finally {
                    // Both calls run even when mapping throws; the query goes back to the pool
                    // only after the cursor that used it is closed.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override // com.dorvobex.purplesdk.sdkdatabase.dao.DownloadingFailureLogDao
    public Object insertFailureLog(final DownloadingFailureLogModel downloadingFailureLogModel, Continuation<? super Unit> continuation) {
        // No acquire/release here, because the insertion adapter handles its own shared statement
        // inside insert().
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                DownloadingFailureLogDaoImpl.this.database.beginTransaction();
                try {
                    // insert() fills the statement through bind() above and executes the INSERT OR
                    // REPLACE once.
                    DownloadingFailureLogDaoImpl.this.insertionAdapter.insert(downloadingFailureLogModel);
                    DownloadingFailureLogDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DownloadingFailureLogDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.dorvobex.purplesdk.sdkdatabase.dao.DownloadingFailureLogDao
    public Object getLatestFailureLog(String streamType, long connectionId, Continuation<? super DownloadingFailureLogModel> continuation) {
        // Two parameters: slot 1 is streamType and slot 2 is connectionId, in the order of the ?
        // marks in the SQL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DownloadingFailureLogModel WHERE streamType = ? AND connectionId = ?", 2);
        // When streamType is null, the bindNull branch is taken instead of bindString.
        if (streamType == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, streamType);
        }
        query.bindLong(2, connectionId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<DownloadingFailureLogModel>() {
            @Override // java.util.concurrent.Callable
            public DownloadingFailureLogModel call() throws Exception {
                DownloadingFailureLogModel downloadingFailureLogModel;
                Cursor cursor = DBUtil.query(DownloadingFailureLogDaoImpl.this.database, query, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
                    int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    int errorMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "errorMessage");
                    int userMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userMessage");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                    // Only the first row the cursor yields is mapped; any further matching rows
                    // are ignored.
                    if (cursor.moveToFirst()) {
                        downloadingFailureLogModel = new DownloadingFailureLogModel(cursor.getInt(uidIndex), cursor.getLong(connectionIdIndex), cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(errorMessageIndex) ? null : cursor.getString(errorMessageIndex), cursor.isNull(userMessageIndex) ? null : cursor.getString(userMessageIndex), cursor.getLong(timestampIndex), cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex));
                    } else {
                        // No matching row gives the caller null rather than an exception.
                        downloadingFailureLogModel = null;
                    }
                    return downloadingFailureLogModel;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
