/*
 * Maps EPGModel objects to and from the EPGModel table. The constructor builds two entity adapters
 * and two shared delete statements over one RoomDatabase. Write methods borrow these adapters and
 * statements inside a transaction. Query methods take a pooled RoomSQLiteQuery, bind their
 * arguments, then turn cursor rows into EPGModel objects by looking up column indexes by name.
 * Each overridden method hands a Callable to CoroutinesRoom.execute and returns through the
 * Continuation, so callers use them as suspend functions. Statements and cursors are released in
 * finally blocks, so they go back to the pool even when a query throws.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of EpgDao over the EPGModel table (guide programmes). Every method suspends
 * and runs its database work through CoroutinesRoom; each write is its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpgDaoImpl implements EpgDao {
  // Shared by every adapter, statement and query below. All transactions and reads go through this
  // database.
  private final RoomDatabase __db;

  // Writes one row per entity, binding fields in column order. Used by both insert and insertAll.
  private final EntityInsertionAdapter<EPGModel> __insertionAdapterOfEPGModel;

  // Rewrites the row whose uid equals the entity's uid. Used only by update.
  private final EntityDeletionOrUpdateAdapter<EPGModel> __updateAdapterOfEPGModel;

  // Clears rows for all connections. deleteAll borrows it with acquire and hands it back with
  // release on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds one bind slot, which deleteByConnectionId fills with a connection id on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByConnectionId;

  // Only builds the adapters and statements. No SQL runs until a DAO method is called.
  public EpgDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEPGModel = new EntityInsertionAdapter<EPGModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A uid of 0 is stored as NULL through nullif, so SQLite assigns a new key. OR ABORT makes a
        // clash with an existing uid fail the insert.
        return "INSERT OR ABORT INTO `EPGModel` (`uid`,`connectionId`,`epg_channel_id`,`programme_title`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Parameter positions follow the column list in createQuery: 1 uid, 2 connectionId, 3
      // epg_channel_id, 4 programme_title, 5 start_time and 6 end_time.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EPGModel entity) {
        // A uid of 0 is sent as is, and the nullif in the SQL turns it into an auto-assigned key.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        // A null string is bound as SQL NULL, so the column stores NULL rather than text.
        if (entity.getEpg_channel_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_title() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProgramme_title());
        }
        // Start and end times are stored as raw long values, with no conversion.
        statement.bindLong(5, entity.getStart_time());
        statement.bindLong(6, entity.getEnd_time());
      }
    };
    this.__updateAdapterOfEPGModel = new EntityDeletionOrUpdateAdapter<EPGModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters 1 to 6 are the SET values; uid is bound again as parameter 7 for the WHERE.
        return "UPDATE OR ABORT `EPGModel` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_title` = ?,`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
      }

      // If no row has the entity's uid, the update changes nothing and raises no error. The
      // affected-row count is not passed back to update's caller.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EPGModel entity) {
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        if (entity.getEpg_channel_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_title() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProgramme_title());
        }
        statement.bindLong(5, entity.getStart_time());
        statement.bindLong(6, entity.getEnd_time());
        statement.bindLong(7, entity.getUid());
      }
    };
    // With no WHERE clause, this removes the guide data of every connection at once.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM EPGModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByConnectionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // LIKE compares the text form of both sides, and a bound number holds no wildcard
        // characters. So connectionId 12 matches rows holding 12, but not 120 or 112.
        final String _query = "DELETE From EPGModel WHERE connectionId LIKE ?";
        return _query;
      }
    };
  }

  // The true flag makes CoroutinesRoom run the Callable on Room's transaction dispatcher. The
  // count returned by executeUpdateDelete is dropped.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // the finally block, so it goes back to its shared slot even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // This is reached only when the delete succeeds. Otherwise endTransaction rolls the
          // delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Each call opens its own transaction, so calling insert in a loop commits once per row.
  // insertAll commits once for the whole list.
  @Override
  public Object insert(final EPGModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Because of OR ABORT, an existing uid throws here. That skips setTransactionSuccessful,
          // so nothing is kept and the exception reaches the caller's coroutine.
          __insertionAdapterOfEPGModel.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<EPGModel> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list goes in one transaction, so either every row is written or none is.
        __db.beginTransaction();
        try {
          // Rows are inserted one at a time in list order. An empty list writes nothing and still
          // commits.
          __insertionAdapterOfEPGModel.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final EPGModel model, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the seven parameters and runs the UPDATE once for this model.
          __updateAdapterOfEPGModel.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByConnectionId(final long connectionID,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // connectionID is bound before the transaction starts, and the delete then runs inside it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConnectionId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, connectionID);
        __db.beginTransaction();
        try {
          // Removes every row for that connection. When none match, nothing changes and no error
          // is raised.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByConnectionId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Loads the whole table into one list in memory. With no ORDER BY, the row order is whatever
  // SQLite returns.
  @Override
  public Object getAll(final Continuation<? super List<EPGModel>> $completion) {
    final String _sql = "SELECT * From EPGModel ";
    // The SQL has no placeholders, so zero bind slots are requested from the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModel>>() {
      @Override
      public List<EPGModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the mapping does not
          // depend on the column order of SELECT *. A missing column throws.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          // The list is sized to the row count up front, so it does not have to grow while it
          // fills.
          final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EPGModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            // Nullable text columns are checked so that a stored NULL becomes a null field. The
            // long columns are read directly.
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            // Constructor arguments follow the table's column order, which is the same order the
            // adapters bind.
            _item = new EPGModel(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeTitle,_tmpStartTime,_tmpEndTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws. The query
          // object must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Matches an exact channel id and an exact start time. For example, channel id A with start time
  // 1000 finds a row starting at 1000 but not one starting at 1001.
  @Override
  public Object getByChannelIdAndStartTime(final String epg_channel_id, final long startTime,
      final Continuation<? super EPGModel> $completion) {
    // Only the first matching row is read; with none the result is null.
    final String _sql = "SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time= ?";
    // Two bind slots are used: the channel id at 1 and the start time at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null channel id binds NULL. Since epg_channel_id = NULL is never true in SQL, the result
    // is then null.
    if (epg_channel_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epg_channel_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EPGModel>() {
      @Override
      public EPGModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final EPGModel _result;
          // On an empty cursor moveToFirst returns false, which leads to the null branch.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _result = new EPGModel(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeTitle,_tmpStartTime,_tmpEndTime);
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

  // BETWEEN includes both ends and tests only start_time. With bounds 100 and 200, rows starting
  // at 100 or 200 are returned, but a row starting at 90 and ending at 150 is not. Bounds given as
  // 200 then 100 match nothing.
  @Override
  public Object getByChannelIdInTimeRange(final String epg_channel_id, final long threeDayBefore,
      final long threeDayAfter, final Continuation<? super List<EPGModel>> $completion) {
    final String _sql = "SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time BETWEEN ? AND ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in the single-row lookup, a null channel id matches no row, so the result is an empty
    // list.
    if (epg_channel_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epg_channel_id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, threeDayBefore);
    _argIndex = 3;
    _statement.bindLong(_argIndex, threeDayAfter);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModel>>() {
      @Override
      public List<EPGModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
          // Each row becomes a new EPGModel. With no ORDER BY, the list follows the order SQLite
          // returns rows in.
          while (_cursor.moveToNext()) {
            final EPGModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item = new EPGModel(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeTitle,_tmpStartTime,_tmpEndTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Picks the row with the largest uid. For example, uids 3, 7 and 5 give the row with 7. An empty
  // table gives null.
  @Override
  public Object getLatest(final Continuation<? super EPGModel> $completion) {
    final String _sql = "SELECT * From EPGModel order by uid desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EPGModel>() {
      @Override
      public EPGModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final EPGModel _result;
          // LIMIT 1 leaves at most one row, so moveToFirst alone decides between returning a model
          // and returning null.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _result = new EPGModel(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeTitle,_tmpStartTime,_tmpEndTime);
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

  // LIMIT 10 caps the result without any ordering, so which ten rows come back is not fixed. A
  // table of four rows gives four, and an empty table gives an empty list.
  @Override
  public Object getFirstTenEntries(final Continuation<? super List<EPGModel>> $completion) {
    final String _sql = "SELECT * From EPGModel LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModel>>() {
      @Override
      public List<EPGModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final List<EPGModel> _result = new ArrayList<EPGModel>(_cursor.getCount());
          // The loop stops after at most ten rows because of the LIMIT in the SQL.
          while (_cursor.moveToNext()) {
            final EPGModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item = new EPGModel(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeTitle,_tmpStartTime,_tmpEndTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Every EPGModel column is read and bound as a long or a string, so this DAO reports that it
  // needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
