/*
 * Stores and reads EPGModelDescription rows in the EPGModelDescription table of a Room database.
 * Each operation takes a Kotlin Continuation and hands its work to CoroutinesRoom.execute: writes
 * pass true for the transaction flag, and reads pass false plus a cancellation signal. The
 * constructor builds four reusable statement holders against the one RoomDatabase: an insert
 * adapter, an update adapter and two shared delete statements. Write methods wrap them in
 * beginTransaction, setTransactionSuccessful and endTransaction. Read methods bind their arguments
 * on the calling thread, then map each cursor row into a new EPGModelDescription by column name
 * and release the cursor and query in a finally block.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EpgDescriptionDaoImpl implements EpgDescriptionDao {
  /**
   * The single database that every adapter, shared statement and query here runs against; the
   * constructor binds all four holders to it, so they must not be used with another database.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter shared by insertAll and insertProgramme; its SQL and binding order are defined
   * once in the constructor, so both methods write rows the same way.
   */
  public final EntityInsertionAdapter<EPGModelDescription> __insertionAdapterOfEPGModelDescription;

  /**
   * Update adapter used only by updateProgramme; it locates the target row by uid, so an entity's
   * uid decides which row changes.
   */
  public final EntityDeletionOrUpdateAdapter<EPGModelDescription> __updateAdapterOfEPGModelDescription;

  /**
   * Shared delete statement for deleteAll; acquire and release let one compiled statement be
   * reused across calls instead of being prepared each time.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared delete statement for deleteByConnection; its single placeholder is rebound on every
   * call, so a value left over from a previous call is overwritten before execution.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByConnection;

  /**
   * All holders are created eagerly here but only compile their SQL when first used, so building
   * the DAO does not touch the database.
   */
  public EpgDescriptionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEPGModelDescription = new EntityInsertionAdapter<EPGModelDescription>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The uid is passed through nullif(?, 0): a uid of 0 becomes NULL, and when uid is the
        // table's integer primary key SQLite then assigns a fresh key, so new entities can carry
        // uid 0. A non-zero uid is written as given. OR ABORT makes a conflict such as a duplicate
        // uid throw, which skips setTransactionSuccessful in the caller so the transaction is
        // rolled back.
        return "INSERT OR ABORT INTO `EPGModelDescription` (`uid`,`connectionId`,`epg_channel_id`,`programme_date`,`start_time`,`end_time`,`programme_title`,`programme_desc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Binds the entity to placeholders 1 to 8 in the exact order of the column list above;
      // reordering either side without the other would write values into the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EPGModelDescription entity) {
        // The raw uid is bound even when it is 0; turning 0 into NULL is left to the nullif in the
        // SQL.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        // Each nullable text field gets an explicit SQL NULL instead of going through bindString,
        // because Android's SQLite binding rejects a null string argument.
        if (entity.getEpg_channel_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_date() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProgramme_date());
        }
        // Start and end times are Java longs and cannot be null, so they are always bound as
        // integers.
        statement.bindLong(5, entity.getStart_time());
        statement.bindLong(6, entity.getEnd_time());
        if (entity.getProgramme_title() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProgramme_title());
        }
        if (entity.getProgramme_desc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProgramme_desc());
        }
      }
    };
    // Update adapter whose handle method binds one entity and runs the UPDATE, returning the
    // number of rows changed.
    this.__updateAdapterOfEPGModelDescription = new EntityDeletionOrUpdateAdapter<EPGModelDescription>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column is set, including uid itself, and the row is found by WHERE uid = ?; if no
        // row has that uid nothing is changed and no error is raised. OR ABORT makes a constraint
        // conflict throw.
        return "UPDATE OR ABORT `EPGModelDescription` SET `uid` = ?,`connectionId` = ?,`epg_channel_id` = ?,`programme_date` = ?,`start_time` = ?,`end_time` = ?,`programme_title` = ?,`programme_desc` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EPGModelDescription entity) {
        // Placeholders 1 to 8 follow the SET list in order, the same layout the insert adapter
        // uses.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        if (entity.getEpg_channel_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEpg_channel_id());
        }
        if (entity.getProgramme_date() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getProgramme_date());
        }
        statement.bindLong(5, entity.getStart_time());
        statement.bindLong(6, entity.getEnd_time());
        if (entity.getProgramme_title() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProgramme_title());
        }
        if (entity.getProgramme_desc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProgramme_desc());
        }
        // Placeholder 9 is the WHERE key and takes the same uid as placeholder 1, so an update
        // never moves a row to another key; giving the entity a different uid targets a different
        // row, or none.
        statement.bindLong(9, entity.getUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table for every connection at once.
        final String entry = "DELETE FROM EPGModelDescription";
        return entry;
      }
    };
    this.__preparedStmtOfDeleteByConnection = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The bound connection id is a long with no wildcard characters, so LIKE compares its text
        // form with the column's. For example, 5 matches connectionId 5 but not 15 or 50.
        final String entry = "DELETE From EPGModelDescription WHERE connectionId LIKE ?";
        return entry;
      }
    };
  }

  @Override
  @Nullable
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The true flag has Room run this Callable in a write transaction context; the Callable still
    // opens its own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction
        // in finally, so it is handed back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Reached only if the delete did not throw; otherwise endTransaction sees no success
          // mark and rolls the deletion back.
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
  @Nullable
  public Object insertAll(final List<EPGModelDescription> entities,
      final Continuation<? super Unit> $completion) {
    // The whole list is inserted inside one transaction, so if any row aborts, for example on a
    // duplicate uid, none of the list is kept. An empty list commits an empty transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its INSERT once for each element of the list, reusing the same
          // compiled statement.
          __insertionAdapterOfEPGModelDescription.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object getAll(final Continuation<? super List<EPGModelDescription>> $completion) {
    // Selects every row with no ORDER BY, so the order of the returned list is whatever SQLite
    // yields; an empty table gives an empty list, not null.
    final String _sql = "SELECT * From EPGModelDescription ";
    // Borrows a query object from Room's pool with zero bind arguments; it must be released
    // exactly once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is meant to let cancellation of the calling coroutine stop the query early.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
      @Override
      @NonNull
      public List<EPGModelDescription> call() throws Exception {
        // The cursor is opened inside the Callable so the query runs on Room's executor, not on
        // the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once before the loop, so the column order returned
          // by SELECT * does not matter; a missing column throws an IllegalArgumentException here
          // instead of producing bad rows.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          // The list is presized to the cursor's row count so adding rows never grows the array.
          final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row once and skips
          // the body entirely on an empty result.
          while (_cursor.moveToNext()) {
            final EPGModelDescription _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpg_channel_id;
            // A SQL NULL in a text column becomes a Java null instead of being read through
            // getString.
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgramme_date;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgramme_date = null;
            } else {
              _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStart_time;
            _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEnd_time;
            _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgramme_title;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgramme_title = null;
            } else {
              _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgramme_desc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgramme_desc = null;
            } else {
              _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            // The constructor arguments follow the table's column order: uid, connectionId,
            // channel id, date, start, end, title, description.
            _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen in finally, so they run even when
          // mapping a row throws; the released query must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object getSample(final Continuation<? super List<EPGModelDescription>> $completion) {
    // LIMIT 10 with no ORDER BY returns at most ten rows chosen by SQLite's scan order, so the
    // same call may not always return the same rows; a table with three rows yields three.
    final String _sql = "SELECT * From EPGModelDescription LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
      @Override
      @NonNull
      public List<EPGModelDescription> call() throws Exception {
        // The mapping below matches getAll row for row; only the row limit differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EPGModelDescription _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgramme_date;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgramme_date = null;
            } else {
              _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStart_time;
            _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEnd_time;
            _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgramme_title;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgramme_title = null;
            } else {
              _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgramme_desc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgramme_desc = null;
            } else {
              _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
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

  @Override
  @Nullable
  public Object getProgramme(final String epgChannelId, final long startTime,
      final Continuation<? super EPGModelDescription> $completion) {
    // Matches on exact equality of both channel id and start time.
    final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time= ?";
    // Borrows a pooled query with two bind slots, filled before the Callable runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null channel id is bound as SQL NULL, and epg_channel_id = NULL is never true in SQL, so a
    // null id always yields a null result.
    if (epgChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epgChannelId);
    }
    // Slot 2 takes the start time, matching the second placeholder in the WHERE clause.
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EPGModelDescription>() {
      @Override
      @Nullable
      public EPGModelDescription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          final EPGModelDescription _result;
          // Only the first matching row is mapped; with no ORDER BY, which row that is is
          // unspecified when several share the same channel and start time. No match gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgramme_date;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgramme_date = null;
            } else {
              _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStart_time;
            _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEnd_time;
            _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgramme_title;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgramme_title = null;
            } else {
              _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgramme_desc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgramme_desc = null;
            } else {
              _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            _result = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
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

  @Override
  @Nullable
  public Object deleteByConnection(final long connectionId,
      final Continuation<? super Unit> $completion) {
    // Runs as a write, with the connection id bound on Room's executor thread inside the Callable.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before beginTransaction, then released after
        // endTransaction in finally, so a failed delete still returns it to the holder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConnection.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, connectionId);
        __db.beginTransaction();
        try {
          // If no row matches, the delete changes nothing and the empty transaction is still
          // marked successful.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByConnection.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object getLatest(final Continuation<? super EPGModelDescription> $completion) {
    // Sorting by uid descending and keeping one row returns the row with the highest uid. For
    // example, with uids 3, 8 and 5 it returns uid 8. An empty table gives null.
    final String _sql = "SELECT * From EPGModelDescription order by uid desc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EPGModelDescription>() {
      @Override
      @Nullable
      public EPGModelDescription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          final EPGModelDescription _result;
          // moveToFirst is false only for an empty table, because LIMIT 1 returns at most one row.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgramme_date;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgramme_date = null;
            } else {
              _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStart_time;
            _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEnd_time;
            _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgramme_title;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgramme_title = null;
            } else {
              _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgramme_desc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgramme_desc = null;
            } else {
              _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            _result = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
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

  @Override
  @Nullable
  public Object getByChannel(final String epgChannelId,
      final Continuation<? super List<EPGModelDescription>> $completion) {
    // Returns every row for one channel id, unordered; a null id binds NULL and so matches no
    // rows.
    final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ?";
    // One bind slot for the channel id, released with the cursor in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (epgChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epgChannelId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
      @Override
      @NonNull
      public List<EPGModelDescription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
          // Each matching row becomes its own EPGModelDescription; no deduplication is done.
          while (_cursor.moveToNext()) {
            final EPGModelDescription _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgramme_date;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgramme_date = null;
            } else {
              _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStart_time;
            _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEnd_time;
            _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgramme_title;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgramme_title = null;
            } else {
              _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgramme_desc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgramme_desc = null;
            } else {
              _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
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

  @Override
  @Nullable
  public Object getByChannelAndTimeRange(final String epgChannelId, final long start,
      final long end, final Continuation<? super List<EPGModelDescription>> $completion) {
    // Both times are compared with =, not as bounds, so only rows whose start and end match
    // exactly are returned. For example, start 1000 and end 2000 match a row stored as 1000–2000
    // but not one stored as 1000–1500 or 1200–1800.
    final String _sql = "SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time=? AND end_time=?";
    // Three bind slots, filled in the order channel id, start, end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (epgChannelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, epgChannelId);
    }
    // The start and end slots are set explicitly to 2 and 3 to line up with the placeholder order
    // in the SQL above.
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, end);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EPGModelDescription>>() {
      @Override
      @NonNull
      public List<EPGModelDescription> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfProgrammeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_date");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
          final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
          // As in the other list queries, no rows gives an empty list rather than null.
          final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EPGModelDescription _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgramme_date;
            if (_cursor.isNull(_cursorIndexOfProgrammeDate)) {
              _tmpProgramme_date = null;
            } else {
              _tmpProgramme_date = _cursor.getString(_cursorIndexOfProgrammeDate);
            }
            final long _tmpStart_time;
            _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEnd_time;
            _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpProgramme_title;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgramme_title = null;
            } else {
              _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final String _tmpProgramme_desc;
            if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
              _tmpProgramme_desc = null;
            } else {
              _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
            }
            _item = new EPGModelDescription(_tmpUid,_tmpConnectionId,_tmpEpg_channel_id,_tmpProgramme_date,_tmpStart_time,_tmpEnd_time,_tmpProgramme_title,_tmpProgramme_desc);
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

  @Override
  @Nullable
  public Object insertProgramme(final EPGModelDescription description,
      final Continuation<? super Unit> $completion) {
    // Inserts one row in its own transaction; a conflict makes the adapter throw, so the exception
    // reaches the caller and nothing is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A uid of 0 on the description has SQLite choose the key, via the nullif in the insert
          // SQL; the chosen key is not returned.
          __insertionAdapterOfEPGModelDescription.insert(description);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object updateProgramme(final EPGModelDescription description,
      final Continuation<? super Unit> $completion) {
    // Updates one row found by the description's uid, inside its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, which is ignored here, so a uid with no
          // matching row completes silently.
          __updateAdapterOfEPGModelDescription.handle(description);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object getProgrammeDates(final long connectionId,
      final Continuation<? super List<String>> $completion) {
    // GROUP BY collapses rows to one per distinct date for the connection, and ORDER BY sorts them
    // as text. So the order depends on how the date strings are written: "10" sorts before "9".
    // All NULL dates form one group, which SQLite sorts first in ascending order.
    final String _sql = "SELECT programme_date From EPGModelDescription WHERE connectionId = ? GROUP BY programme_date ORDER BY programme_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The connection id is compared with =, unlike the LIKE used by deleteByConnection.
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The result has one entry per distinct date, presized from the cursor's row count.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column; the NULL date group yields a null entry in the
            // list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  /**
   * Returns no type converter classes: every field this DAO reads or writes is a long or a String,
   * bound and read directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
