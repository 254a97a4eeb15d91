/*
 * Keeps scheduled recordings for connections and looks them up by connection, package, URL or show
 * details. Inserts go through one insertion adapter. The status update and both deletes use shared
 * compiled statements that each call acquires on Room's transaction executor and releases in a
 * finally block. Reads bind their arguments on the caller's thread into a pooled RoomSQLiteQuery,
 * run it with a cancellation signal, map rows by column name and release the query when done. The
 * three list queries return the largest uid first, and updateStatus and deleteRecording select
 * their rows by uid.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of RecordingScheduleDao over the RecordingScheduleModel table. Every method
 * suspends and runs its database work through CoroutinesRoom; each write is its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordingScheduleDaoImpl implements RecordingScheduleDao {
  // Database that the adapter, the shared statements and every query are bound to.
  private final RoomDatabase __db;

  // Reused by every insertRecording call; bind fills thirteen placeholders in the column order of
  // its SQL, binding connection_id, the two times and profileUId as longs.
  private final EntityInsertionAdapter<RecordingScheduleModel> __insertionAdapterOfRecordingScheduleModel;

  // Shared DELETE with no WHERE clause; it empties the table for every connection.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared status UPDATE that updateStatus acquires and releases on each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Shared DELETE keyed on uid alone, with no connection filter.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecording;

  // Only creates the statement holders here; each one compiles its SQL the first time it is
  // acquired.
  public RecordingScheduleDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordingScheduleModel = new EntityInsertionAdapter<RecordingScheduleModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A uid of 0 is stored as NULL through nullif, so SQLite assigns a new key. OR ABORT makes a
        // clash with an existing uid fail the insert.
        return "INSERT OR ABORT INTO `RecordingScheduleModel` (`uid`,`connection_id`,`showName`,`channelName`,`startTime`,`endTime`,`status`,`url`,`pkgname`,`recordpath`,`servicenumber`,`profileId`,`profileUId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecordingScheduleModel entity) {
        // uid stays first because nullif wraps the first placeholder; getConnection_id feeds the
        // connection_id column.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnection_id());
        if (entity.getShowName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getShowName());
        }
        if (entity.getChannelName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getChannelName());
        }
        // startTime and endTime are primitive longs, so they are always bound as numbers and never
        // as NULL.
        statement.bindLong(5, entity.getStartTime());
        statement.bindLong(6, entity.getEndTime());
        if (entity.getStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatus());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUrl());
        }
        if (entity.getPkgname() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPkgname());
        }
        if (entity.getRecordpath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRecordpath());
        }
        if (entity.getServicenumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getServicenumber());
        }
        if (entity.getProfileId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProfileId());
        }
        // profileUId is a primitive long bound as is, separate from the nullable text profileId in
        // the twelfth place.
        statement.bindLong(13, entity.getProfileUId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecordingScheduleModel";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // status fills the first placeholder, ahead of connectionId and uid.
        final String _query = "UPDATE RecordingScheduleModel SET status = ? WHERE connection_id = ? AND uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecording = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on uid only, so the row is removed whichever connection owns it.
        final String _query = "DELETE From RecordingScheduleModel WHERE uid = ?";
        return _query;
      }
    };
  }

  // Removes every scheduled recording of every connection in one transaction; on an empty table it
  // changes nothing.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired on the executor thread before the transaction begins, and the
        // finally block releases it even if the delete throws.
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

  // Lists the recordings of all connections, largest uid first: stored uids 3, 7 and 5 come back
  // as 7, 5, 3. An empty table gives an empty list.
  @Override
  public Object getAllRecordings(final Continuation<? super List<RecordingScheduleModel>> $completion) {
    final String _sql = "SELECT * From RecordingScheduleModel  ORDER BY uid DESC";
    // The query has no placeholders, so the pooled query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the awaiting coroutine stops the query through this signal; the false flag runs
    // the read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordingScheduleModel>>() {
      @Override
      public List<RecordingScheduleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name because SELECT * fixes no order; a missing column throws
          // rather than filling the wrong field.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPkgname = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgname");
          final int _cursorIndexOfRecordpath = CursorUtil.getColumnIndexOrThrow(_cursor, "recordpath");
          final int _cursorIndexOfServicenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "servicenumber");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // Sized to the row count of the cursor.
          final List<RecordingScheduleModel> _result = new ArrayList<RecordingScheduleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordingScheduleModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpShowName;
            // Each text column is checked with isNull first, so a SQL NULL becomes a null field in
            // the model.
            if (_cursor.isNull(_cursorIndexOfShowName)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            }
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            // Numeric columns are read straight into longs, matching the primitive fields that the
            // insert binds.
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpPkgname;
            if (_cursor.isNull(_cursorIndexOfPkgname)) {
              _tmpPkgname = null;
            } else {
              _tmpPkgname = _cursor.getString(_cursorIndexOfPkgname);
            }
            final String _tmpRecordpath;
            if (_cursor.isNull(_cursorIndexOfRecordpath)) {
              _tmpRecordpath = null;
            } else {
              _tmpRecordpath = _cursor.getString(_cursorIndexOfRecordpath);
            }
            final String _tmpServicenumber;
            if (_cursor.isNull(_cursorIndexOfServicenumber)) {
              _tmpServicenumber = null;
            } else {
              _tmpServicenumber = _cursor.getString(_cursorIndexOfServicenumber);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            // Constructor arguments follow the same column order that the insert SQL stores.
            _item = new RecordingScheduleModel(_tmpUid,_tmpConnectionId,_tmpShowName,_tmpChannelName,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpUrl,_tmpPkgname,_tmpRecordpath,_tmpServicenumber,_tmpProfileId,_tmpProfileUId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally happens even when mapping
          // throws; the query must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same mapping as getAllRecordings, limited to one connection_id; a connection with no
  // recordings gives an empty list.
  @Override
  public Object getRecordingsByConnection(final long connectionId,
      final Continuation<? super List<RecordingScheduleModel>> $completion) {
    // ORDER BY uid DESC puts the largest uid first, as in getAllRecordings.
    final String _sql = "SELECT * From RecordingScheduleModel WHERE connection_id =? ORDER BY uid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // connectionId is a primitive long and is always bound as a number.
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Cancellation of the awaiting coroutine reaches the query through this signal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordingScheduleModel>>() {
      @Override
      public List<RecordingScheduleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPkgname = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgname");
          final int _cursorIndexOfRecordpath = CursorUtil.getColumnIndexOrThrow(_cursor, "recordpath");
          final int _cursorIndexOfServicenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "servicenumber");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // No matching rows leaves this list empty, and the list is returned rather than null.
          final List<RecordingScheduleModel> _result = new ArrayList<RecordingScheduleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordingScheduleModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpShowName;
            if (_cursor.isNull(_cursorIndexOfShowName)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            }
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpPkgname;
            if (_cursor.isNull(_cursorIndexOfPkgname)) {
              _tmpPkgname = null;
            } else {
              _tmpPkgname = _cursor.getString(_cursorIndexOfPkgname);
            }
            final String _tmpRecordpath;
            if (_cursor.isNull(_cursorIndexOfRecordpath)) {
              _tmpRecordpath = null;
            } else {
              _tmpRecordpath = _cursor.getString(_cursorIndexOfRecordpath);
            }
            final String _tmpServicenumber;
            if (_cursor.isNull(_cursorIndexOfServicenumber)) {
              _tmpServicenumber = null;
            } else {
              _tmpServicenumber = _cursor.getString(_cursorIndexOfServicenumber);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _item = new RecordingScheduleModel(_tmpUid,_tmpConnectionId,_tmpShowName,_tmpChannelName,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpUrl,_tmpPkgname,_tmpRecordpath,_tmpServicenumber,_tmpProfileId,_tmpProfileUId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releases the cursor and the pooled query whether mapping finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the recordings whose pkgname equals the argument, across all connections, largest uid
  // first; a null pkgname is bound as NULL and matches no row, which gives an empty list.
  @Override
  public Object getRecordingsByPackage(final String pkgname,
      final Continuation<? super List<RecordingScheduleModel>> $completion) {
    final String _sql = "SELECT * From RecordingScheduleModel WHERE pkgname=? ORDER BY uid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null package name is bound as NULL; since equality with NULL never holds, the result is
    // empty.
    if (pkgname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkgname);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordingScheduleModel>>() {
      @Override
      public List<RecordingScheduleModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPkgname = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgname");
          final int _cursorIndexOfRecordpath = CursorUtil.getColumnIndexOrThrow(_cursor, "recordpath");
          final int _cursorIndexOfServicenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "servicenumber");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // Sized to the number of rows that matched the package.
          final List<RecordingScheduleModel> _result = new ArrayList<RecordingScheduleModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordingScheduleModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpShowName;
            if (_cursor.isNull(_cursorIndexOfShowName)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            }
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpPkgname;
            if (_cursor.isNull(_cursorIndexOfPkgname)) {
              _tmpPkgname = null;
            } else {
              _tmpPkgname = _cursor.getString(_cursorIndexOfPkgname);
            }
            final String _tmpRecordpath;
            if (_cursor.isNull(_cursorIndexOfRecordpath)) {
              _tmpRecordpath = null;
            } else {
              _tmpRecordpath = _cursor.getString(_cursorIndexOfRecordpath);
            }
            final String _tmpServicenumber;
            if (_cursor.isNull(_cursorIndexOfServicenumber)) {
              _tmpServicenumber = null;
            } else {
              _tmpServicenumber = _cursor.getString(_cursorIndexOfServicenumber);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _item = new RecordingScheduleModel(_tmpUid,_tmpConnectionId,_tmpShowName,_tmpChannelName,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpUrl,_tmpPkgname,_tmpRecordpath,_tmpServicenumber,_tmpProfileId,_tmpProfileUId);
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

  // Returns the uid of the first row for this connection and URL, or null when none matches; with
  // several matches and no ORDER BY, SQLite decides which row comes first.
  @Override
  public Object getRecordingUid(final long connectionId, final String url,
      final Continuation<? super Long> $completion) {
    // Only the uid column is selected, so the value is read below by index 0.
    final String _sql = "SELECT uid From RecordingScheduleModel WHERE connection_id =? AND url=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null url is bound as NULL and matches no row, so the method returns null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // moveToFirst returns false on an empty result, which gives null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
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

  // Returns the channelName of a recording that matches connection, channel, show and start time,
  // so a found value equals channel_name. For example, channel News, show Late and start 1000
  // return News only if such a row exists, and null otherwise.
  @Override
  public Object getChannelName(final long connectionId, final String channel_name,
      final String show_name, final long start_time, final Continuation<? super String> $completion) {
    // Placeholders are, in order: connection, channel name, show name and start time.
    final String _sql = "SELECT channelName From RecordingScheduleModel WHERE connection_id =? AND channelName = ? AND showName = ? AND startTime = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null channel or show name matches no row, so the method returns null.
    if (channel_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel_name);
    }
    _argIndex = 3;
    if (show_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, show_name);
    }
    _argIndex = 4;
    // start_time is compared as an exact long, so a time that differs by any amount does not
    // match.
    _statement.bindLong(_argIndex, start_time);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first row is read; several identical matches still give a single value.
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

  // Same check as getChannelName but on connection and channel alone, so any recording on that
  // channel for the connection gives a non-null result.
  @Override
  public Object getChannelNameByConnection(final long connectionId, final String channel_name,
      final Continuation<? super String> $completion) {
    // Two placeholders: connection, then channel name.
    final String _sql = "SELECT channelName From RecordingScheduleModel WHERE connection_id =? AND channelName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (channel_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel_name);
    }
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

  // Loads the full recording for a connection, channel, show and start time, using the same filter
  // as getChannelName.
  @Override
  public Object getRecording(final long connectionId, final String channel_name,
      final String show_name, final long start_time,
      final Continuation<? super RecordingScheduleModel> $completion) {
    // Only the first matching row is read; with none the result is null.
    final String _sql = "SELECT * From RecordingScheduleModel WHERE connection_id =? AND channelName = ? AND showName = ? AND startTime = ?";
    // Four placeholders, bound in the order the WHERE clause lists them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (channel_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channel_name);
    }
    _argIndex = 3;
    if (show_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, show_name);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, start_time);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RecordingScheduleModel>() {
      @Override
      public RecordingScheduleModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, as in the list queries, because SELECT * fixes no order.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
          final int _cursorIndexOfShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPkgname = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgname");
          final int _cursorIndexOfRecordpath = CursorUtil.getColumnIndexOrThrow(_cursor, "recordpath");
          final int _cursorIndexOfServicenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "servicenumber");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final RecordingScheduleModel _result;
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpShowName;
            if (_cursor.isNull(_cursorIndexOfShowName)) {
              _tmpShowName = null;
            } else {
              _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
            }
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpPkgname;
            if (_cursor.isNull(_cursorIndexOfPkgname)) {
              _tmpPkgname = null;
            } else {
              _tmpPkgname = _cursor.getString(_cursorIndexOfPkgname);
            }
            final String _tmpRecordpath;
            if (_cursor.isNull(_cursorIndexOfRecordpath)) {
              _tmpRecordpath = null;
            } else {
              _tmpRecordpath = _cursor.getString(_cursorIndexOfRecordpath);
            }
            final String _tmpServicenumber;
            if (_cursor.isNull(_cursorIndexOfServicenumber)) {
              _tmpServicenumber = null;
            } else {
              _tmpServicenumber = _cursor.getString(_cursorIndexOfServicenumber);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _result = new RecordingScheduleModel(_tmpUid,_tmpConnectionId,_tmpShowName,_tmpChannelName,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpUrl,_tmpPkgname,_tmpRecordpath,_tmpServicenumber,_tmpProfileId,_tmpProfileUId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Releases the cursor and the pooled query whether a row was found or not.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets the status text of the row with this uid only if that row also belongs to connectionId:
  // connection 2 with uid 9 changes nothing when row 9 belongs to connection 4. A null status is
  // stored as NULL.
  @Override
  public Object updateStatus(final long connectionId, final long uid, final String status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired on the executor thread; the finally block below returns the statement even if
        // the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, connectionId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, uid);
        // The transaction starts after all three values are bound and commits only when
        // setTransactionSuccessful is reached.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Finds the uid of the first row with this URL, start and end time, record path and show name,
  // across all connections, and reads it as an Integer; null means no match, and a null text
  // argument matches nothing.
  @Override
  public Object getUidByDetails(final String url, final long startTime, final long endTime,
      final String getRecordpath, final String showname,
      final Continuation<? super Integer> $completion) {
    // Placeholders are url, startTime, endTime, recordpath and showName, in that order;
    // getRecordpath fills the fourth.
    final String _sql = "SELECT uid From RecordingScheduleModel WHERE  url=? AND startTime=? AND endTime=? AND recordpath=? AND showName=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 4;
    if (getRecordpath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, getRecordpath);
    }
    _argIndex = 5;
    if (showname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showname);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty result gives null rather than 0.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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

  // Writes one row through the insertion adapter in its own transaction; if the insert throws, the
  // transaction ends without being marked successful and nothing is kept.
  @Override
  public Object insertRecording(final RecordingScheduleModel model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecordingScheduleModel.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes the row with this uid in its own transaction; a uid with no row deletes nothing.
  @Override
  public Object deleteRecording(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the finally block whether or not
        // the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecording.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRecording.release(_stmt);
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
