/*
 * Stores and reads watch-history rows in the HistoryModel table, each scoped by connectionId and
 * identified by uid, through Room's coroutine support. The five write methods each run in a write
 * transaction. For inserts, the adapter binds all thirteen columns. For updates and deletes, one
 * of four reusable statements built in the constructor is borrowed, bound, executed and handed
 * back. The six read methods bind their arguments into a pooled query on the calling thread, then
 * run it later in a Callable. That Callable maps each cursor row field by field into a new
 * HistoryModel. The RoomDatabase and one PSTypeConverters instance are shared by all methods, and
 * the converter turns PSStreamType values into stored text and back.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSTypeConverters;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each DAO method takes a Kotlin Continuation and returns Object, so Kotlin callers see it as a
 * suspend function. The Object is either the finished result or the coroutine-suspended marker
 * that CoroutinesRoom.execute produces.
 */
public final class HistoryDaoImpl implements HistoryDao {
  /**
   * The database every statement, query and transaction in this class runs against; it is passed
   * in once and never replaced.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT used only by insertHistory; its bind order must match the column
   * list in its SQL.
   */
  public final EntityInsertionAdapter<HistoryModel> __insertionAdapterOfHistoryModel;

  /**
   * The one converter instance used both to bind a PSStreamType as text and to turn stored text
   * back into a PSStreamType. Both directions go through this instance, so a change to its mapping
   * affects writes and reads alike.
   */
  public final PSTypeConverters __psTypeConverters = new PSTypeConverters();

  /**
   * A reusable compiled UPDATE for updateProgress; SharedSQLiteStatement hands out the same
   * compiled statement when it is free, so callers must release it after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  public final SharedSQLiteStatement __preparedStmtOfUpdateLastWatchAt;

  /**
   * Shared DELETE used only by deleteByStreamType; it needs both a connection and a stream-type
   * text to match.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByStreamType;

  /**
   * Shared DELETE used only by deleteByUid; the connectionId filter keeps a uid from another
   * connection from being removed.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  /**
   * Builds all write statements up front, so every write method can assume its statement field is
   * set. Nothing here touches the database until a statement is first acquired or run.
   */
  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryModel = new EntityInsertionAdapter<HistoryModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing the row. nullif(?, 0) stores a uid of 0 as NULL, and any other uid unchanged:
        // 0 becomes NULL, 42 stays 42. If uid is an INTEGER PRIMARY KEY, SQLite then picks a new
        // rowid for the NULL.
        return "INSERT OR ABORT INTO `HistoryModel` (`uid`,`connectionId`,`stream_type`,`stream_id`,`series_id`,`play_name`,`first_watch_at`,`last_watch_at`,`total_length`,`current_length`,`playing_url`,`player_type`,`category_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryModel value) {
        // Parameter 1 feeds nullif above, so a model built with uid 0 is treated as "no uid yet".
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnectionId());
        // The stream type is stored as the converter's text; a null from the converter is written
        // as SQL NULL rather than passed to bindString, which does not accept null.
        final String _tmp = __psTypeConverters.streamTypeToString(value.getStream_type());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Each nullable String field gets the same null check, because bindString cannot take
        // null. Parameters 4 to 13 follow the column list in createQuery exactly, so adding or
        // reordering a column means shifting every index after it.
        if (value.getStream_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStream_id());
        }
        if (value.getSeries_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeries_id());
        }
        if (value.getPlay_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlay_name());
        }
        if (value.getFirst_watch_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirst_watch_at());
        }
        if (value.getLast_watch_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLast_watch_at());
        }
        if (value.getTotal_length() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotal_length());
        }
        if (value.getCurrent_length() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCurrent_length());
        }
        if (value.getPlaying_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlaying_url());
        }
        if (value.getPlayer_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlayer_type());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCategoryId());
        }
      }
    };
    // Besides progress and last-watch time, this UPDATE also overwrites stream_id. Passing a null
    // streamId therefore clears that column for the row.
    this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE HistoryModel SET current_length = ?, last_watch_at = ?, stream_id = ? WHERE uid = ?";
        return _query;
      }
    };
    // Touches only last_watch_at, leaving progress and stream_id as they were.
    this.__preparedStmtOfUpdateLastWatchAt = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE HistoryModel SET last_watch_at = ? WHERE uid = ?";
        return _query;
      }
    };
    // Removes every row of one stream type for one connection in a single statement.
    this.__preparedStmtOfDeleteByStreamType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HistoryModel WHERE connectionId = ? AND stream_type = ?";
        return _query;
      }
    };
    // Removes at most the rows matching both keys; a uid under a different connectionId is left
    // alone.
    this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HistoryModel WHERE connectionId = ? AND uid = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one row through the adapter inside a write transaction. A conflicting row makes the
   * insert throw, and the transaction is then never marked successful.
   */
  @Override
  public Object insertHistory(final HistoryModel history, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to treat this as a write and run it within its transaction handling.
    // The Callable runs later on Room's executor, not on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end: if insert throws, setTransactionSuccessful is skipped, so
        // endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoryModel.insert(history);
          __db.setTransactionSuccessful();
          // Returning from inside try still runs the finally block, so the transaction is always
          // ended before the result reaches the caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes new progress, last-watch time and stream id into the row with the given uid. Here uid
   * is matched alone, without a connectionId check.
   */
  @Override
  public Object updateProgress(final long uid, final String currentLength,
      final String lastWatchAt, final String streamId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquire locks the shared statement for this call; if another call holds it, Room hands
        // back a fresh one. Either way it must be released in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgress.acquire();
        int _argIndex = 1;
        // Null strings are bound as SQL NULL, so a null currentLength clears the column instead of
        // failing the bind.
        if (currentLength == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currentLength);
        }
        _argIndex = 2;
        if (lastWatchAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastWatchAt);
        }
        _argIndex = 3;
        if (streamId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, streamId);
        }
        _argIndex = 4;
        // Parameter 4 is the WHERE uid; parameters 1 to 3 are the SET values in the order the SQL
        // lists them.
        _stmt.bindLong(_argIndex, uid);
        // All binding is finished before the transaction starts, so a failed bind never leaves a
        // transaction open.
        __db.beginTransaction();
        try {
          // The affected-row count is dropped. An unknown uid updates nothing and raises no error,
          // so callers cannot tell a miss from a hit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The transaction ends before the statement is released, so the statement is free again
          // only once its work is committed or rolled back.
          __preparedStmtOfUpdateProgress.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets only the last-watch time for one uid, without a connectionId check; like updateProgress,
   * a missing uid is a silent no-op.
   */
  @Override
  public Object updateLastWatchAt(final long uid, final String lastWatchAt,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastWatchAt.acquire();
        int _argIndex = 1;
        if (lastWatchAt == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastWatchAt);
        }
        _argIndex = 2;
        // The uid goes to parameter 2 because last_watch_at is the only SET value before the WHERE
        // clause.
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLastWatchAt.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes every history row of one stream type under one connection, for example all rows of
   * connection 3 whose stored type text matches streamType.
   */
  @Override
  public Object deleteByStreamType(final long connectionId,
      final PSStreamType streamType, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStreamType.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // The stream type is converted the same way the insert adapter converts it, so the text
        // compared here matches what was stored.
        final String _tmp = __psTypeConverters.streamTypeToString(streamType);
        // If the converter gives null, the WHERE becomes stream_type = NULL, which SQL never
        // treats as true, so nothing is deleted.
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
          __preparedStmtOfDeleteByStreamType.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes one row only when both keys match. Example: a row with uid 7 under connection 2 is
   * removed by (2, 7) but untouched by (3, 7).
   */
  @Override
  public Object deleteByUid(final long connectionId, final long uid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
        int _argIndex = 1;
        // Parameter order follows the SQL: connectionId first, then uid.
        _stmt.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByUid.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every history row of one connection as a list; with no ORDER BY, the list order is
   * whatever SQLite returns.
   */
  @Override
  public Object getAllByConnection(final long connectionId,
      final Continuation<? super List<HistoryModel>> continuation) {
    final String _sql = "SELECT * From HistoryModel WHERE connectionId=?";
    // Takes a query object from Room's pool sized for one argument; it is released only in the
    // Callable's finally, after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are bound here on the calling thread, before the Callable runs on Room's executor.
    _statement.bindLong(_argIndex, connectionId);
    // The signal lets CoroutinesRoom cancel the query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag marks a read that needs no transaction of its own.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() throws Exception {
        // No copying of the cursor and no cancellation signal are requested at this call; the rows
        // are read straight from the returned cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // IllegalArgumentException at once instead of reading a wrong column later.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfPlayName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_name");
          final int _cursorIndexOfFirstWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "first_watch_at");
          final int _cursorIndexOfLastWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_at");
          final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "total_length");
          final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
          final int _cursorIndexOfPlayingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_url");
          final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "player_type");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          // getCount sizes the list to the row count, so an empty result yields an empty list,
          // never null.
          final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once and does not
          // run at all for zero rows.
          while (_cursor.moveToNext()) {
            final HistoryModel _item;
            final long _tmpUid;
            // uid and connectionId are read as plain longs with no null check, unlike the String
            // columns below.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final PSStreamType _tmpStream_type;
            final String _tmp;
            // stream_type is read as text, null kept as null, and then handed to the same
            // converter the writes use.
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStreamType);
            }
            // Whatever the converter returns for the stored text, including for null, becomes the
            // model's stream type.
            _tmpStream_type = __psTypeConverters.stringToStreamType(_tmp);
            final String _tmpStream_id;
            // Each String column is checked with isNull so that SQL NULL comes back as Java null
            // rather than depending on getString.
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpSeries_id;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeries_id = null;
            } else {
              _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpPlay_name;
            if (_cursor.isNull(_cursorIndexOfPlayName)) {
              _tmpPlay_name = null;
            } else {
              _tmpPlay_name = _cursor.getString(_cursorIndexOfPlayName);
            }
            final String _tmpFirst_watch_at;
            if (_cursor.isNull(_cursorIndexOfFirstWatchAt)) {
              _tmpFirst_watch_at = null;
            } else {
              _tmpFirst_watch_at = _cursor.getString(_cursorIndexOfFirstWatchAt);
            }
            final String _tmpLast_watch_at;
            if (_cursor.isNull(_cursorIndexOfLastWatchAt)) {
              _tmpLast_watch_at = null;
            } else {
              _tmpLast_watch_at = _cursor.getString(_cursorIndexOfLastWatchAt);
            }
            final String _tmpTotal_length;
            if (_cursor.isNull(_cursorIndexOfTotalLength)) {
              _tmpTotal_length = null;
            } else {
              _tmpTotal_length = _cursor.getString(_cursorIndexOfTotalLength);
            }
            final String _tmpCurrent_length;
            if (_cursor.isNull(_cursorIndexOfCurrentLength)) {
              _tmpCurrent_length = null;
            } else {
              _tmpCurrent_length = _cursor.getString(_cursorIndexOfCurrentLength);
            }
            final String _tmpPlaying_url;
            if (_cursor.isNull(_cursorIndexOfPlayingUrl)) {
              _tmpPlaying_url = null;
            } else {
              _tmpPlaying_url = _cursor.getString(_cursorIndexOfPlayingUrl);
            }
            final String _tmpPlayer_type;
            if (_cursor.isNull(_cursorIndexOfPlayerType)) {
              _tmpPlayer_type = null;
            } else {
              _tmpPlayer_type = _cursor.getString(_cursorIndexOfPlayerType);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            // Constructor arguments must follow the model's field order, which is also the column
            // order of the insert; a mismatch would swap values silently if types agree.
            _item = new HistoryModel(_tmpUid,_tmpConnectionId,_tmpStream_type,_tmpStream_id,_tmpSeries_id,_tmpPlay_name,_tmpFirst_watch_at,_tmpLast_watch_at,_tmpTotal_length,_tmpCurrent_length,_tmpPlaying_url,_tmpPlayer_type,_tmpCategoryId);
            _result.add(_item);
          }
          // The list is returned from inside try, and the finally still closes the cursor and
          // releases the pooled query.
          return _result;
        } finally {
          // Closing the cursor before releasing the query frees the database resources first. The
          // query goes back to the pool and must not be used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one row by connection and stream id; it returns null when no row matches.
   */
  @Override
  public Object findByStreamId(final long connectionId, final String streamId,
      final Continuation<? super HistoryModel> continuation) {
    // LIMIT 1 with no ORDER BY means that if several rows share the stream id, which one comes
    // back is not fixed by the SQL.
    final String _sql = "SELECT * From HistoryModel WHERE connectionId=? AND stream_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null streamId is bound as NULL, and stream_id = NULL is never true, so a null id always
    // yields a null result.
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HistoryModel>() {
      @Override
      public HistoryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfPlayName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_name");
          final int _cursorIndexOfFirstWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "first_watch_at");
          final int _cursorIndexOfLastWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_at");
          final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "total_length");
          final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
          final int _cursorIndexOfPlayingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_url");
          final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "player_type");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final HistoryModel _result;
          // moveToFirst is false on an empty cursor, so an unmatched lookup takes the else branch.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final PSStreamType _tmpStream_type;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStreamType);
            }
            _tmpStream_type = __psTypeConverters.stringToStreamType(_tmp);
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpSeries_id;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeries_id = null;
            } else {
              _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpPlay_name;
            if (_cursor.isNull(_cursorIndexOfPlayName)) {
              _tmpPlay_name = null;
            } else {
              _tmpPlay_name = _cursor.getString(_cursorIndexOfPlayName);
            }
            final String _tmpFirst_watch_at;
            if (_cursor.isNull(_cursorIndexOfFirstWatchAt)) {
              _tmpFirst_watch_at = null;
            } else {
              _tmpFirst_watch_at = _cursor.getString(_cursorIndexOfFirstWatchAt);
            }
            final String _tmpLast_watch_at;
            if (_cursor.isNull(_cursorIndexOfLastWatchAt)) {
              _tmpLast_watch_at = null;
            } else {
              _tmpLast_watch_at = _cursor.getString(_cursorIndexOfLastWatchAt);
            }
            final String _tmpTotal_length;
            if (_cursor.isNull(_cursorIndexOfTotalLength)) {
              _tmpTotal_length = null;
            } else {
              _tmpTotal_length = _cursor.getString(_cursorIndexOfTotalLength);
            }
            final String _tmpCurrent_length;
            if (_cursor.isNull(_cursorIndexOfCurrentLength)) {
              _tmpCurrent_length = null;
            } else {
              _tmpCurrent_length = _cursor.getString(_cursorIndexOfCurrentLength);
            }
            final String _tmpPlaying_url;
            if (_cursor.isNull(_cursorIndexOfPlayingUrl)) {
              _tmpPlaying_url = null;
            } else {
              _tmpPlaying_url = _cursor.getString(_cursorIndexOfPlayingUrl);
            }
            final String _tmpPlayer_type;
            if (_cursor.isNull(_cursorIndexOfPlayerType)) {
              _tmpPlayer_type = null;
            } else {
              _tmpPlayer_type = _cursor.getString(_cursorIndexOfPlayerType);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _result = new HistoryModel(_tmpUid,_tmpConnectionId,_tmpStream_type,_tmpStream_id,_tmpSeries_id,_tmpPlay_name,_tmpFirst_watch_at,_tmpLast_watch_at,_tmpTotal_length,_tmpCurrent_length,_tmpPlaying_url,_tmpPlayer_type,_tmpCategoryId);
          } else {
            // No row found: the suspend result is null rather than an exception.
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

  /**
   * Returns the row of a series with the greatest last_watch_at for one connection, or null.
   */
  @Override
  public Object findLatestBySeriesId(final long connectionId, final String seriesId,
      final Continuation<? super HistoryModel> continuation) {
    // last_watch_at is bound as text, so unless the column's affinity converts it, DESC uses text
    // order. "9" then sorts above "10", and SQL NULL values sort after all others in DESC.
    final String _sql = "SELECT * From HistoryModel WHERE connectionId=? AND series_id=? ORDER BY last_watch_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // Same null rule as findByStreamId: a null seriesId matches no row, so the result is null.
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HistoryModel>() {
      @Override
      public HistoryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfPlayName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_name");
          final int _cursorIndexOfFirstWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "first_watch_at");
          final int _cursorIndexOfLastWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_at");
          final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "total_length");
          final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
          final int _cursorIndexOfPlayingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_url");
          final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "player_type");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final HistoryModel _result;
          // With LIMIT 1 the cursor holds at most one row, so only the first position is read.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final PSStreamType _tmpStream_type;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStreamType);
            }
            _tmpStream_type = __psTypeConverters.stringToStreamType(_tmp);
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpSeries_id;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeries_id = null;
            } else {
              _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpPlay_name;
            if (_cursor.isNull(_cursorIndexOfPlayName)) {
              _tmpPlay_name = null;
            } else {
              _tmpPlay_name = _cursor.getString(_cursorIndexOfPlayName);
            }
            final String _tmpFirst_watch_at;
            if (_cursor.isNull(_cursorIndexOfFirstWatchAt)) {
              _tmpFirst_watch_at = null;
            } else {
              _tmpFirst_watch_at = _cursor.getString(_cursorIndexOfFirstWatchAt);
            }
            final String _tmpLast_watch_at;
            if (_cursor.isNull(_cursorIndexOfLastWatchAt)) {
              _tmpLast_watch_at = null;
            } else {
              _tmpLast_watch_at = _cursor.getString(_cursorIndexOfLastWatchAt);
            }
            final String _tmpTotal_length;
            if (_cursor.isNull(_cursorIndexOfTotalLength)) {
              _tmpTotal_length = null;
            } else {
              _tmpTotal_length = _cursor.getString(_cursorIndexOfTotalLength);
            }
            final String _tmpCurrent_length;
            if (_cursor.isNull(_cursorIndexOfCurrentLength)) {
              _tmpCurrent_length = null;
            } else {
              _tmpCurrent_length = _cursor.getString(_cursorIndexOfCurrentLength);
            }
            final String _tmpPlaying_url;
            if (_cursor.isNull(_cursorIndexOfPlayingUrl)) {
              _tmpPlaying_url = null;
            } else {
              _tmpPlaying_url = _cursor.getString(_cursorIndexOfPlayingUrl);
            }
            final String _tmpPlayer_type;
            if (_cursor.isNull(_cursorIndexOfPlayerType)) {
              _tmpPlayer_type = null;
            } else {
              _tmpPlayer_type = _cursor.getString(_cursorIndexOfPlayerType);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _result = new HistoryModel(_tmpUid,_tmpConnectionId,_tmpStream_type,_tmpStream_id,_tmpSeries_id,_tmpPlay_name,_tmpFirst_watch_at,_tmpLast_watch_at,_tmpTotal_length,_tmpCurrent_length,_tmpPlaying_url,_tmpPlayer_type,_tmpCategoryId);
          } else {
            // An empty result, such as an unknown series, gives null.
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

  /**
   * Returns some row of the given series for one connection, or null; unlike findLatestBySeriesId
   * it asks for no ordering.
   */
  @Override
  public Object findFirstBySeriesId(final long connectionId, final String seriesId,
      final Continuation<? super HistoryModel> continuation) {
    // Without ORDER BY, "first" means the first row SQLite happens to visit, not the oldest or
    // newest watch.
    final String _sql = "SELECT * From HistoryModel WHERE connectionId=? AND series_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null seriesId again turns the WHERE into a comparison with NULL, so no row and a null
    // result.
    if (seriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HistoryModel>() {
      @Override
      public HistoryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfPlayName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_name");
          final int _cursorIndexOfFirstWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "first_watch_at");
          final int _cursorIndexOfLastWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_at");
          final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "total_length");
          final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
          final int _cursorIndexOfPlayingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_url");
          final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "player_type");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final HistoryModel _result;
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final PSStreamType _tmpStream_type;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStreamType);
            }
            _tmpStream_type = __psTypeConverters.stringToStreamType(_tmp);
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpSeries_id;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeries_id = null;
            } else {
              _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpPlay_name;
            if (_cursor.isNull(_cursorIndexOfPlayName)) {
              _tmpPlay_name = null;
            } else {
              _tmpPlay_name = _cursor.getString(_cursorIndexOfPlayName);
            }
            final String _tmpFirst_watch_at;
            if (_cursor.isNull(_cursorIndexOfFirstWatchAt)) {
              _tmpFirst_watch_at = null;
            } else {
              _tmpFirst_watch_at = _cursor.getString(_cursorIndexOfFirstWatchAt);
            }
            final String _tmpLast_watch_at;
            if (_cursor.isNull(_cursorIndexOfLastWatchAt)) {
              _tmpLast_watch_at = null;
            } else {
              _tmpLast_watch_at = _cursor.getString(_cursorIndexOfLastWatchAt);
            }
            final String _tmpTotal_length;
            if (_cursor.isNull(_cursorIndexOfTotalLength)) {
              _tmpTotal_length = null;
            } else {
              _tmpTotal_length = _cursor.getString(_cursorIndexOfTotalLength);
            }
            final String _tmpCurrent_length;
            if (_cursor.isNull(_cursorIndexOfCurrentLength)) {
              _tmpCurrent_length = null;
            } else {
              _tmpCurrent_length = _cursor.getString(_cursorIndexOfCurrentLength);
            }
            final String _tmpPlaying_url;
            if (_cursor.isNull(_cursorIndexOfPlayingUrl)) {
              _tmpPlaying_url = null;
            } else {
              _tmpPlaying_url = _cursor.getString(_cursorIndexOfPlayingUrl);
            }
            final String _tmpPlayer_type;
            if (_cursor.isNull(_cursorIndexOfPlayerType)) {
              _tmpPlayer_type = null;
            } else {
              _tmpPlayer_type = _cursor.getString(_cursorIndexOfPlayerType);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _result = new HistoryModel(_tmpUid,_tmpConnectionId,_tmpStream_type,_tmpStream_id,_tmpSeries_id,_tmpPlay_name,_tmpFirst_watch_at,_tmpLast_watch_at,_tmpTotal_length,_tmpCurrent_length,_tmpPlaying_url,_tmpPlayer_type,_tmpCategoryId);
          } else {
            // Null result when the series has no history under this connection.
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

  /**
   * Returns the most recently watched row whose stream type text is 'LIVE' for one connection, or
   * null if there is none.
   */
  @Override
  public Object findLastLiveHistory(final long connectionId,
      final Continuation<? super HistoryModel> continuation) {
    // The stream type is a fixed literal here instead of going through the converter. Only rows
    // whose stored stream_type is exactly 'LIVE' match, and last_watch_at is ordered as in
    // findLatestBySeriesId.
    final String _sql = "select * from HistoryModel where connectionId = ? AND stream_type = 'LIVE' order by last_watch_at desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the connectionId needs binding; the query holds a single placeholder.
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HistoryModel>() {
      @Override
      public HistoryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfPlayName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_name");
          final int _cursorIndexOfFirstWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "first_watch_at");
          final int _cursorIndexOfLastWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_at");
          final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "total_length");
          final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
          final int _cursorIndexOfPlayingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_url");
          final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "player_type");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final HistoryModel _result;
          // At most one row comes back because of limit 1.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final PSStreamType _tmpStream_type;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStreamType);
            }
            _tmpStream_type = __psTypeConverters.stringToStreamType(_tmp);
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpSeries_id;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeries_id = null;
            } else {
              _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpPlay_name;
            if (_cursor.isNull(_cursorIndexOfPlayName)) {
              _tmpPlay_name = null;
            } else {
              _tmpPlay_name = _cursor.getString(_cursorIndexOfPlayName);
            }
            final String _tmpFirst_watch_at;
            if (_cursor.isNull(_cursorIndexOfFirstWatchAt)) {
              _tmpFirst_watch_at = null;
            } else {
              _tmpFirst_watch_at = _cursor.getString(_cursorIndexOfFirstWatchAt);
            }
            final String _tmpLast_watch_at;
            if (_cursor.isNull(_cursorIndexOfLastWatchAt)) {
              _tmpLast_watch_at = null;
            } else {
              _tmpLast_watch_at = _cursor.getString(_cursorIndexOfLastWatchAt);
            }
            final String _tmpTotal_length;
            if (_cursor.isNull(_cursorIndexOfTotalLength)) {
              _tmpTotal_length = null;
            } else {
              _tmpTotal_length = _cursor.getString(_cursorIndexOfTotalLength);
            }
            final String _tmpCurrent_length;
            if (_cursor.isNull(_cursorIndexOfCurrentLength)) {
              _tmpCurrent_length = null;
            } else {
              _tmpCurrent_length = _cursor.getString(_cursorIndexOfCurrentLength);
            }
            final String _tmpPlaying_url;
            if (_cursor.isNull(_cursorIndexOfPlayingUrl)) {
              _tmpPlaying_url = null;
            } else {
              _tmpPlaying_url = _cursor.getString(_cursorIndexOfPlayingUrl);
            }
            final String _tmpPlayer_type;
            if (_cursor.isNull(_cursorIndexOfPlayerType)) {
              _tmpPlayer_type = null;
            } else {
              _tmpPlayer_type = _cursor.getString(_cursorIndexOfPlayerType);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _result = new HistoryModel(_tmpUid,_tmpConnectionId,_tmpStream_type,_tmpStream_id,_tmpSeries_id,_tmpPlay_name,_tmpFirst_watch_at,_tmpLast_watch_at,_tmpTotal_length,_tmpCurrent_length,_tmpPlaying_url,_tmpPlayer_type,_tmpCategoryId);
          } else {
            // Null when the connection has no live history rows.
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

  /**
   * Returns up to limit rows of one stream type for one connection, newest last_watch_at first.
   */
  @Override
  public Object findRecentByStreamType(final long connectionId, final PSStreamType streamType,
      final int limit, final Continuation<? super List<HistoryModel>> continuation) {
    // SQLite treats a negative LIMIT as no limit and LIMIT 0 as none. So limit 5 gives at most 5
    // rows, 0 gives an empty list, and -1 gives every match.
    final String _sql = "SELECT * FROM HistoryModel WHERE connectionId = ? AND stream_type = ? ORDER BY last_watch_at DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The type is converted before the Callable runs, using the same converter as the writes; a
    // null conversion binds NULL and matches no row.
    final String _tmp = __psTypeConverters.streamTypeToString(streamType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The int limit is widened to long for binding as parameter 3.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<HistoryModel>>() {
      @Override
      public List<HistoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfPlayName = CursorUtil.getColumnIndexOrThrow(_cursor, "play_name");
          final int _cursorIndexOfFirstWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "first_watch_at");
          final int _cursorIndexOfLastWatchAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_watch_at");
          final int _cursorIndexOfTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, "total_length");
          final int _cursorIndexOfCurrentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "current_length");
          final int _cursorIndexOfPlayingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "playing_url");
          final int _cursorIndexOfPlayerType = CursorUtil.getColumnIndexOrThrow(_cursor, "player_type");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          // The list is presized from the cursor, so with limit 5 it holds room for at most 5
          // models.
          final List<HistoryModel> _result = new ArrayList<HistoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final PSStreamType _tmpStream_type;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStreamType);
            }
            // _tmp_1 holds the stored text of each row, separate from the outer _tmp that carried
            // the bound argument, and becomes the row's stream type.
            _tmpStream_type = __psTypeConverters.stringToStreamType(_tmp_1);
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpSeries_id;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeries_id = null;
            } else {
              _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpPlay_name;
            if (_cursor.isNull(_cursorIndexOfPlayName)) {
              _tmpPlay_name = null;
            } else {
              _tmpPlay_name = _cursor.getString(_cursorIndexOfPlayName);
            }
            final String _tmpFirst_watch_at;
            if (_cursor.isNull(_cursorIndexOfFirstWatchAt)) {
              _tmpFirst_watch_at = null;
            } else {
              _tmpFirst_watch_at = _cursor.getString(_cursorIndexOfFirstWatchAt);
            }
            final String _tmpLast_watch_at;
            if (_cursor.isNull(_cursorIndexOfLastWatchAt)) {
              _tmpLast_watch_at = null;
            } else {
              _tmpLast_watch_at = _cursor.getString(_cursorIndexOfLastWatchAt);
            }
            final String _tmpTotal_length;
            if (_cursor.isNull(_cursorIndexOfTotalLength)) {
              _tmpTotal_length = null;
            } else {
              _tmpTotal_length = _cursor.getString(_cursorIndexOfTotalLength);
            }
            final String _tmpCurrent_length;
            if (_cursor.isNull(_cursorIndexOfCurrentLength)) {
              _tmpCurrent_length = null;
            } else {
              _tmpCurrent_length = _cursor.getString(_cursorIndexOfCurrentLength);
            }
            final String _tmpPlaying_url;
            if (_cursor.isNull(_cursorIndexOfPlayingUrl)) {
              _tmpPlaying_url = null;
            } else {
              _tmpPlaying_url = _cursor.getString(_cursorIndexOfPlayingUrl);
            }
            final String _tmpPlayer_type;
            if (_cursor.isNull(_cursorIndexOfPlayerType)) {
              _tmpPlayer_type = null;
            } else {
              _tmpPlayer_type = _cursor.getString(_cursorIndexOfPlayerType);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            // Each row builds a new model in the same argument order used by the other read
            // methods.
            _item = new HistoryModel(_tmpUid,_tmpConnectionId,_tmpStream_type,_tmpStream_id,_tmpSeries_id,_tmpPlay_name,_tmpFirst_watch_at,_tmpLast_watch_at,_tmpTotal_length,_tmpCurrent_length,_tmpPlaying_url,_tmpPlayer_type,_tmpCategoryId);
            _result.add(_item);
          }
          // Rows are already in newest-first order from the SQL, so no sorting happens in Java.
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reports that this DAO needs no type converters supplied from outside, since it creates its own
   * PSTypeConverters in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
