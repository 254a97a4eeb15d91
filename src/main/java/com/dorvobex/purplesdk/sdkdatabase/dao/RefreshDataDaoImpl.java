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

import f7.i_2;

import fg.q2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import z6.a_2;
import z6.b_2;

/**
 * Room DAO implementation for RefreshDataModel rows. Every statement binds parameters by position,
 * so the placeholder order in each SQL string must match the bind indexes used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RefreshDataDaoImpl implements RefreshDataDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RefreshDataModel> __insertionAdapterOfRefreshDataModel;

  // All statements share this one converter, so a stream type written here reads back through the
  // same string mapping.
  public final PSTypeConverters __psTypeConverters = new PSTypeConverters();

  public final SharedSQLiteStatement __preparedStmtOfUpdateRefreshData;

  public final SharedSQLiteStatement __preparedStmtOfDeleteRefreshData;

  public RefreshDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRefreshDataModel = new EntityInsertionAdapter<RefreshDataModel>(__db) {
      @Override
      public String e() {
        // nullif(?, 0) binds NULL in place of a uid of 0. OR ABORT makes a constraint conflict
        // fail this insert rather than replace an existing row.
        return "INSERT OR ABORT INTO `RefreshDataModel` (`uid`,`connectionId`,`stream_type`,`created_at`,`updated_at`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void i(final i_2 statement,
          final RefreshDataModel entity) {
        // Indexes 1 to 6 follow the column list in the INSERT. Reordering either side silently
        // stores values in the wrong columns.
        statement.C1(1, entity.getUid());
        statement.C1(2, entity.getConnectionId());
        String _tmp;
        _tmp = __psTypeConverters.streamTypeToString(entity.getStreamType());
        // A stream type that the converter maps to null is stored as SQL NULL.
        if (_tmp == null) {
          statement.c2(3);
        } else {
          statement.h1(3, _tmp);
        }
        statement.C1(4, entity.getCreated_at());
        statement.C1(5, entity.getUpdated_at());
        // count is nullable and is stored as NULL, not 0, when absent.
        if (entity.getCount() == null) {
          statement.c2(6);
        } else {
          statement.C1(6, entity.getCount());
        }
      }
    };
    this.__preparedStmtOfUpdateRefreshData = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        // Placeholders are, in order, updated_at, count, connectionId and stream_type. uid and
        // created_at are left untouched. Every row matching the pair is updated, not just one.
        final String _query = "UPDATE RefreshDataModel set updated_at = ?, count = ? WHERE connectionId = ? AND stream_type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRefreshData = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
        // Removes every row for the connectionId and stream_type pair.
        final String _query = "DELETE FROM RefreshDataModel WHERE connectionId = ? AND stream_type = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertRefreshData(final RefreshDataModel refreshDataModel,
      final Continuation<? super Long> continuation) {
    // The finally call runs whether or not the insert throws. The call after the insert is reached
    // only when the insert succeeds.
    return CoroutinesRoom.c(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.e();
        try {
          final Long _result = __insertionAdapterOfRefreshDataModel.m(refreshDataModel);
          __db.Q();
          return _result;
        } finally {
          __db.k();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAndInsertRefreshData(final RefreshDataModel refreshDataModel,
      final Continuation<? super q2_2> continuation) {
    // Delegates to the default body in RefreshDataDao.DefaultImpls and passes this DAO, so its
    // inner calls go through the methods in this class.
    return RoomDatabaseKt.e(__db, (callable) -> {
      return RefreshDataDao.DefaultImpls.updateAndInsertRefreshData(RefreshDataDaoImpl.this,refreshDataModel,callable);
    } ,continuation);
  }

  @Override
  public Object updateRefreshData(final Long connectionId, final PSStreamType streamType,
      final Integer count, final Long updatedAt, final Continuation<? super q2_2> continuation) {
    return CoroutinesRoom.c(__db, true, new Callable<q2_2>() {
      @Override
      public q2_2 call() throws Exception {
        // A null argument binds SQL NULL, and "= NULL" never matches in SQL. A null connectionId
        // or streamType therefore updates no rows.
        final i_2 _stmt = __preparedStmtOfUpdateRefreshData.b();
        int _argIndex = 1;
        if (updatedAt == null) {
          _stmt.c2(_argIndex);
        } else {
          _stmt.C1(_argIndex, updatedAt);
        }
        _argIndex = 2;
        if (count == null) {
          _stmt.c2(_argIndex);
        } else {
          _stmt.C1(_argIndex, count);
        }
        _argIndex = 3;
        if (connectionId == null) {
          _stmt.c2(_argIndex);
        } else {
          _stmt.C1(_argIndex, connectionId);
        }
        _argIndex = 4;
        String _tmp;
        if (streamType == null) {
          _tmp = null;
        } else {
          _tmp = __psTypeConverters.streamTypeToString(streamType);
        }
        if (_tmp == null) {
          _stmt.c2(_argIndex);
        } else {
          _stmt.h1(_argIndex, _tmp);
        }
        // The shared statement is handed back in finally even on failure, so later calls can reuse
        // it.
        __db.e();
        try {
          _stmt.O();
          __db.Q();
          return q2_2.a;
        } finally {
          __db.k();
          __preparedStmtOfUpdateRefreshData.h(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteRefreshData(final Long connectionId, final PSStreamType streamType,
      final Continuation<? super q2_2> continuation) {
    return CoroutinesRoom.c(__db, true, new Callable<q2_2>() {
      @Override
      public q2_2 call() throws Exception {
        final i_2 _stmt = __preparedStmtOfDeleteRefreshData.b();
        int _argIndex = 1;
        // As with update, a null connectionId or streamType binds NULL and deletes nothing.
        if (connectionId == null) {
          _stmt.c2(_argIndex);
        } else {
          _stmt.C1(_argIndex, connectionId);
        }
        _argIndex = 2;
        String _tmp;
        if (streamType == null) {
          _tmp = null;
        } else {
          _tmp = __psTypeConverters.streamTypeToString(streamType);
        }
        if (_tmp == null) {
          _stmt.c2(_argIndex);
        } else {
          _stmt.h1(_argIndex, _tmp);
        }
        __db.e();
        try {
          _stmt.O();
          __db.Q();
          return q2_2.a;
        } finally {
          __db.k();
          __preparedStmtOfDeleteRefreshData.h(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRefreshDataList(final Long connectionId,
      final Continuation<? super List<RefreshDataModel>> continuation) {
    // Returns rows of every stream type for the connection. The list is empty when nothing
    // matches, including when connectionId is null.
    final String _sql = "SELECT * From RefreshDataModel WHERE connectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 1);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.c2(_argIndex);
    } else {
      _statement.C1(_argIndex, connectionId);
    }
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<List<RefreshDataModel>>() {
      @Override
      public List<RefreshDataModel> call() throws Exception {
        final Cursor _cursor = b_2.f(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, so the column order of SELECT * does not
          // matter.
          final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
          final int _cursorIndexOfCreatedAt = a_2.e(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = a_2.e(_cursor, "updated_at");
          final int _cursorIndexOfCount = a_2.e(_cursor, "count");
          // The list is pre-sized from the cursor's row count.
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
            // A NULL stream_type reaches the converter as null, and the converter decides what
            // that becomes.
            _tmpStreamType = __psTypeConverters.stringToStreamType(_tmp);
            final long _tmpCreated_at;
            _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdated_at;
            _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final Integer _tmpCount;
            // A NULL count reads back as null, not 0.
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
          // The cursor is closed and the query released even if building a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRefreshData(final Long connectionId, final PSStreamType streamType,
      final Continuation<? super RefreshDataModel> continuation) {
    // Returns at most one row, or null when none match. With no ORDER BY, the query does not fix
    // which row comes back if several rows share the pair.
    final String _sql = "SELECT * From RefreshDataModel WHERE connectionId = ? AND stream_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 2);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.c2(_argIndex);
    } else {
      _statement.C1(_argIndex, connectionId);
    }
    _argIndex = 2;
    final String _tmp;
    if (streamType == null) {
      _tmp = null;
    } else {
      _tmp = __psTypeConverters.streamTypeToString(streamType);
    }
    if (_tmp == null) {
      _statement.c2(_argIndex);
    } else {
      _statement.h1(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = b_2.a();
    return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<RefreshDataModel>() {
      @Override
      public RefreshDataModel call() throws Exception {
        final Cursor _cursor = b_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
          final int _cursorIndexOfCreatedAt = a_2.e(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = a_2.e(_cursor, "updated_at");
          final int _cursorIndexOfCount = a_2.e(_cursor, "count");
          final RefreshDataModel _result;
          // moveToFirst returns false on an empty result, which leads to the null result.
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

  // This DAO declares no required converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
