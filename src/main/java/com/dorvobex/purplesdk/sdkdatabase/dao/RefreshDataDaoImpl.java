/*
 * Implements RefreshDataDao on Room: it inserts RefreshDataModel rows and finds, updates or
 * deletes them by connection id and stream type. Writes run through CoroutinesRoom.execute inside
 * an explicit transaction, while reads run outside one and can be cancelled through a
 * CancellationSignal. One PSTypeConverters instance turns stream types into text and back, so
 * matching in WHERE clauses depends on the text it produces. The update and delete statements are
 * shared objects that must be released after each use, which both methods do in their finally
 * blocks. The combined update-and-insert call runs the interface's default body inside a single
 * withTransaction block.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSTypeConverters;
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RefreshDataDaoImpl implements RefreshDataDao {
  // The database every statement and transaction here runs against; the insertion adapter and both
  // shared statements are built from it in the constructor.
  public final RoomDatabase __db;

  // Builds and binds the INSERT statement for a RefreshDataModel; only insertRefreshData uses it.
  public final EntityInsertionAdapter<RefreshDataModel> __insertionAdapterOfRefreshDataModel;

  // A single converter instance is used by every bind and every read, so the text written for a
  // stream type is the same text later matched and decoded.
  public final PSTypeConverters __psTypeConverters = new PSTypeConverters();

  // Shared compiled UPDATE statement; each acquire must be followed by a release so later calls
  // can reuse it.
  public final SharedSQLiteStatement __preparedStmtOfUpdateRefreshData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteRefreshData;

  public RefreshDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRefreshDataModel = new EntityInsertionAdapter<RefreshDataModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, leaving the database to assign the key, while a
        // nonzero uid such as 7 is written as given and, under OR ABORT, a clash with an existing
        // row aborts the insert with an error.
        return "INSERT OR ABORT INTO `RefreshDataModel` (`uid`,`connectionId`,`stream_type`,`created_at`,`updated_at`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RefreshDataModel entity) {
        // Bind positions 1 to 6 follow the column list in createQuery, so changing the order on
        // one side means changing it on the other.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        String _tmp;
        // If the converter maps the stream type to null, the column is stored as SQL NULL instead
        // of the bind failing.
        _tmp = __psTypeConverters.streamTypeToString(entity.getStreamType());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        statement.bindLong(4, entity.getCreated_at());
        statement.bindLong(5, entity.getUpdated_at());
        // count is nullable and stays NULL when the model has none; uid, connectionId and both
        // timestamps are always bound as longs.
        if (entity.getCount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCount());
        }
      }
    };
    this.__preparedStmtOfUpdateRefreshData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are filled as updated_at, count, connectionId, stream_type, which differs
        // from the order of updateRefreshData's parameters.
        final String _query = "UPDATE RefreshDataModel set updated_at = ?, count = ? WHERE connectionId = ? AND stream_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRefreshData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RefreshDataModel WHERE connectionId = ? AND stream_type = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRefreshData(final RefreshDataModel refreshDataModel,
      final Continuation<? super Long> continuation) {
    // The true flag marks this as a write for Room; the explicit begin and end below commit the
    // insert only when insertAndReturnId returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Holds the row id SQLite reports for the inserted row.
          final Long _result = __insertionAdapterOfRefreshDataModel.insertAndReturnId(refreshDataModel);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAndInsertRefreshData(final RefreshDataModel refreshDataModel,
      final Continuation<? super Unit> continuation) {
    // The interface's default body runs inside one withTransaction block, so every statement it
    // issues through this DAO commits or rolls back together; the lambda's argument is the
    // continuation handed on to it.
    return RoomDatabaseKt.withTransaction(__db, (callable) -> {
      return RefreshDataDao.DefaultImpls.updateAndInsertRefreshData(RefreshDataDaoImpl.this,refreshDataModel,callable);
    } ,continuation);
  }

  @Override
  public Object updateRefreshData(final Long connectionId, final PSStreamType streamType,
      final Integer count, final Long updatedAt, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRefreshData.acquire();
        // Nulls bind as SQL NULL; since "= NULL" never matches, a null connectionId or streamType
        // updates no rows, while a null updatedAt or count writes NULL into that column.
        int _argIndex = 1;
        if (updatedAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, updatedAt);
        }
        _argIndex = 2;
        if (count == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, count);
        }
        _argIndex = 3;
        if (connectionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, connectionId);
        }
        _argIndex = 4;
        String _tmp;
        if (streamType == null) {
          _tmp = null;
        } else {
          _tmp = __psTypeConverters.streamTypeToString(streamType);
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        // Arguments are bound before the transaction opens; setTransactionSuccessful is reached
        // only if executeUpdateDelete does not throw, otherwise endTransaction rolls back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in finally returns the shared statement even when the update throws, so the
          // next call can acquire it again.
          __preparedStmtOfUpdateRefreshData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRefreshData(final Long connectionId, final PSStreamType streamType,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRefreshData.acquire();
        int _argIndex = 1;
        // As in the update, a null connectionId or streamType binds NULL, which matches no row, so
        // nothing is deleted.
        if (connectionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, connectionId);
        }
        _argIndex = 2;
        String _tmp;
        if (streamType == null) {
          _tmp = null;
        } else {
          _tmp = __psTypeConverters.streamTypeToString(streamType);
        }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally for the same reason as the update statement: the shared delete
          // must be free for the next call even after a failure.
          __preparedStmtOfDeleteRefreshData.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRefreshDataList(final Long connectionId,
      final Continuation<? super List<RefreshDataModel>> continuation) {
    final String _sql = "SELECT * From RefreshDataModel WHERE connectionId = ?";
    // The query is acquired and bound on the calling side before the callable is scheduled; the
    // callable releases it once the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, connectionId);
    }
    // Passing this signal lets Room cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RefreshDataModel>>() {
      @Override
      public List<RefreshDataModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once and reused for every row; a missing column
          // throws before any row is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          // Sized to the cursor's row count; a connection with no rows, or a null connectionId,
          // yields an empty list rather than null.
          final List<RefreshDataModel> _result = new ArrayList<RefreshDataModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RefreshDataModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final PSStreamType _tmpStreamType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStreamType);
            }
            // The stored text, or null for a NULL cell, goes to the converter, which decides the
            // resulting PSStreamType.
            _tmpStreamType = __psTypeConverters.stringToStreamType(_tmp);
            final long _tmpCreated_at;
            _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpCount;
            // A NULL count is read back as null rather than 0, matching how the insert stores a
            // missing count.
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _item = new RefreshDataModel(_tmpUid,_tmpConnectionId,_tmpStreamType,_tmpCreated_at,_tmpUpdated_at,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally, so both are freed even when
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRefreshData(final Long connectionId, final PSStreamType streamType,
      final Continuation<? super RefreshDataModel> continuation) {
    // Both keys must match; a null in either binds NULL and so finds nothing.
    final String _sql = "SELECT * From RefreshDataModel WHERE connectionId = ? AND stream_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, connectionId);
    }
    _argIndex = 2;
    final String _tmp;
    if (streamType == null) {
      _tmp = null;
    } else {
      _tmp = __psTypeConverters.streamTypeToString(streamType);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RefreshDataModel>() {
      @Override
      public RefreshDataModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final RefreshDataModel _result;
          // Only the first matching row is mapped; further rows with the same connection id and
          // stream type are ignored, and no match returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final PSStreamType _tmpStreamType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStreamType);
            }
            _tmpStreamType = __psTypeConverters.stringToStreamType(_tmp);
            final long _tmpCreated_at;
            _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
              _tmpCount = null;
            } else {
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            }
            _result = new RefreshDataModel(_tmpUid,_tmpConnectionId,_tmpStreamType,_tmpCreated_at,_tmpUpdated_at,_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that this DAO needs no type converters beyond its own field, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
