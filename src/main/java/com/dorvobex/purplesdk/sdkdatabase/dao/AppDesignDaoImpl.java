/*
 * Stores and reads AppDesignModel rows, each holding a design asset tagged by type, with a media
 * type, URL text and raw bytes. The writes (insert, deleteByType and deleteAll) run through
 * CoroutinesRoom.execute inside an explicit transaction. They reuse one insertion adapter and two
 * shared delete statements that the constructor builds once. The reads (getByteArrayByType and
 * getUrls) acquire a pooled query per call and run outside a transaction but with a cancellation
 * signal. Each method takes a Continuation, so Kotlin callers see suspend functions.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the AppDesignModel table (design assets stored as bytes by type).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDesignDaoImpl implements AppDesignDao {
  private final RoomDatabase __db;

  // Built once in the constructor; it holds the INSERT text and the binding of an entity's fields
  // to that text.
  private final EntityInsertionAdapter<AppDesignModel> __insertionAdapterOfAppDesignModel;

  // Shared statements are compiled once and then handed out by acquire and taken back by release,
  // so repeated deletes do not re-prepare the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AppDesignDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppDesignModel = new EntityInsertionAdapter<AppDesignModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns a fresh row id. A uid of 5
        // inserts row 5, and if row 5 already exists, OR ABORT makes the insert throw.
        return "INSERT OR ABORT INTO `AppDesignModel` (`uid`,`type`,`media_type`,`urls`,`byteArray`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AppDesignModel entity) {
        // The uid is bound even when it is 0; the nullif in the SQL handles that case.
        statement.bindLong(1, entity.getUid());
        // Each nullable field binds SQL NULL when it is null, because bindString does not accept
        // null.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getMedia_type() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMedia_type());
        }
        if (entity.getUrls() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrls());
        }
        if (entity.getByteArray() == null) {
          statement.bindNull(5);
        } else {
          // The bytes are stored as a BLOB and come back unchanged through getBlob in
          // getByteArrayByType.
          statement.bindBlob(5, entity.getByteArray());
        }
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // In SQL, type = NULL is never true, so deleteByType(null) removes no rows.
        final String _query = "DELETE From AppDesignModel WHERE type = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE From AppDesignModel";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final AppDesignModel appDesignModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Committed only if setTransactionSuccessful runs; an abort from the insert skips that
        // call and rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppDesignModel.insert(appDesignModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getByteArrayByType(final String type,
      final Continuation<? super byte[]> $completion) {
    // With a null type, the query matches nothing and the method returns null.
    final String _sql = "SELECT byteArray From AppDesignModel WHERE type =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Cancelling the calling coroutine can cancel this read instead of letting it run to the end.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<byte[]>() {
      @Override
      public byte[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final byte[] _result;
          // Only the first row is read. When several rows share a type, one of their byte arrays
          // is returned, and with no ORDER BY which one is not fixed.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getBlob(0);
            }
          } else {
            // No matching row and a NULL byteArray both give null, so the caller cannot tell the
            // two apart.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query goes back to Room's pool and must not be used after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByType(final String type, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The argument is bound before the transaction begins; the statement itself runs inside
        // it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, even when the delete throws.
          __preparedStmtOfDeleteByType.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAppDesignData(final AppDesignModel appDesignModel,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's own insertAppDesignData body inside one Room transaction, so the DAO
    // calls it makes commit together or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AppDesignDao.DefaultImpls.insertAppDesignData(AppDesignDaoImpl.this, appDesignModel, __cont), $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // There is no WHERE clause, so every AppDesignModel row is removed in a single
        // transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getUrls(final Continuation<? super String[]> $completion) {
    final String _sql = "SELECT urls From AppDesignModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count before the walk. An empty table gives an empty array, and a
          // row whose urls is NULL leaves a null entry at its position.
          final String[] _result = new String[_cursor.getCount()];
          int _index = 0;
          while (_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result[_index] = _item;
            _index++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty, because every column maps directly to a long, a String or a byte array.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
