/*
 * Reads bind their arguments on the caller's thread into pooled RoomSQLiteQuery objects and run
 * with a cancellation signal outside any transaction. insertRatio and updateRatio each run on
 * Room's transaction executor inside their own transaction. The four lookup values are bound in
 * the same order in getRatio, hasRatio and updateRatio, connection first and player type last, and
 * updateRatio places the new ratio ahead of them. hasRatio and getRatio test the same match, one
 * returning a flag and the other the stored text.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RatioInfoModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of RatioDao over the RatioInfoModel table: the saved aspect ratio per
 * connection, stream type, stream and player. Every method suspends and runs through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RatioDaoImpl implements RatioDao {
  // Database that every statement and query here is bound to.
  private final RoomDatabase __db;

  // Reused by every insertRatio call; bind fills the six placeholders in the column order of its
  // SQL.
  private final EntityInsertionAdapter<RatioInfoModel> __insertionAdapterOfRatioInfoModel;

  // Single compiled UPDATE shared across calls; each call acquires it and must release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRatio;

  public RatioDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRatioInfoModel = new EntityInsertionAdapter<RatioInfoModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The userId property is stored in the connectionId column and player in playerType.
        // A uid of 0 is stored as NULL through nullif, so SQLite assigns a new key.
        return "INSERT OR ABORT INTO `RatioInfoModel` (`uid`,`connectionId`,`streamType`,`streamId`,`ratio`,`playerType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RatioInfoModel entity) {
        // uid is bound first because the nullif wrapper sits on the first placeholder.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getUserId());
        if (entity.getStreamType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStreamType());
        }
        if (entity.getStreamId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStreamId());
        }
        if (entity.getRatio() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRatio());
        }
        if (entity.getPlayer() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlayer());
        }
      }
    };
    this.__preparedStmtOfUpdateRatio = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE RatioInfoModel SET ratio = ? WHERE connectionId = ? AND streamType = ? AND streamId = ? AND playerType = ?";
        return _query;
      }
    };
  }

  // Returns the stored ratio for the four keys; several matching rows are not an error, and only
  // the first row read is returned.
  @Override
  public Object getRatio(final long userId, final String streamType, final String streamId,
      final String playerType, final Continuation<? super String> $completion) {
    // With no matching row the result is null.
    final String _sql = "SELECT ratio FROM RatioInfoModel WHERE connectionId = ? AND streamType = ? AND streamId = ? AND playerType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The Kotlin interface declares these parameters non-null, so they are bound without null
    // checks.
    _statement.bindString(_argIndex, streamType);
    _argIndex = 3;
    _statement.bindString(_argIndex, streamId);
    _argIndex = 4;
    _statement.bindString(_argIndex, playerType);
    // Cancelling the awaiting coroutine cancels the query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Adds one row in its own transaction; OR ABORT makes a constraint clash throw and roll back, so
  // this method never overwrites an existing row.
  @Override
  public Object insertRatio(final RatioInfoModel ratioInfoModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRatioInfoModel.insert(ratioInfoModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reports whether at least one row matches the four keys by reading the EXISTS value as an int.
  @Override
  public Object hasRatio(final long userId, final String streamType, final String streamId,
      final String playerType, final Continuation<? super Boolean> $completion) {
    // EXISTS always yields one row: 1 when a matching row is stored, otherwise 0.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM RatioInfoModel WHERE connectionId = ? AND streamType = ? AND streamId = ? AND playerType = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindString(_argIndex, streamType);
    _argIndex = 3;
    _statement.bindString(_argIndex, streamId);
    _argIndex = 4;
    _statement.bindString(_argIndex, playerType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            // Any non-zero value counts as true: 1 gives true and 0 gives false.
            _result = _tmp != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Rewrites the ratio column of every row that matches the four keys; zero matches leaves the
  // table unchanged and adds nothing.
  @Override
  public Object updateRatio(final long userId, final String streamType, final String streamId,
      final String ratio, final String player, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // ratio fills the SET placeholder, so it is bound first.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRatio.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, ratio);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 3;
        _stmt.bindString(_argIndex, streamType);
        _argIndex = 4;
        _stmt.bindString(_argIndex, streamId);
        _argIndex = 5;
        _stmt.bindString(_argIndex, player);
        // The transaction begins only after binding; endTransaction commits only if
        // setTransactionSuccessful ran, and the finally block releases the statement either way.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRatio.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column binds directly as a long or a string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
