/*
 * Stores and queries MyGenreModel rows, each of which ties a genre name and an optional content id
 * to a connection, a stream type and an optional profile, through Room on an Android SQLite
 * database. The constructor builds two entity adapters and one shared delete statement once, and
 * the write methods reuse them. Each read builds a pooled RoomSQLiteQuery, binds its arguments on
 * the caller's thread and then does the cursor work inside CoroutinesRoom.execute. Every profile
 * filter uses the same two-placeholder predicate: a null profile id matches rows whose profileId
 * is NULL, and a non-null id matches that exact value. insertOrUpdateGenre wraps the interface's
 * own default body in a Room transaction.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.MyGenreModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the MyGenreModel table. deleteGenre blocks the calling thread; the other methods
 * suspend.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyGenreDaoImpl implements MyGenreDao {
  // Database that the adapters and shared statements are bound to; every method opens its queries
  // and transactions on it.
  private final RoomDatabase __db;

  // Compiled once and reused by every insert call; each call binds one MyGenreModel into the
  // INSERT OR REPLACE statement.
  private final EntityInsertionAdapter<MyGenreModel> __insertionAdapterOfMyGenreModel;

  // Update adapter keyed on uid; handle rewrites all six columns of the row whose uid equals the
  // entity's uid.
  private final EntityDeletionOrUpdateAdapter<MyGenreModel> __updateAdapterOfMyGenreModel;

  // One compiled DELETE shared between calls; acquire hands it out, and release must return it so
  // that the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGenre;

  // Only creates the statement holders here; each one compiles its SQL the first time it is
  // acquired.
  public MyGenreDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyGenreModel = new EntityInsertionAdapter<MyGenreModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a uid of 0 into NULL so that SQLite assigns a fresh key: uid 0 inserts a
        // new row, while uid 42 writes row 42. OR REPLACE deletes any row that clashes on a key or
        // unique constraint before inserting, so re-inserting an existing uid overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `MyGenreModel` (`uid`,`connectionId`,`profileId`,`genreName`,`contentId`,`streamType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyGenreModel entity) {
        // Bind positions must follow the column list in createQuery. uid and connectionId are
        // primitives and are always bound as longs; the four text columns may be null and are then
        // bound as NULL.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        if (entity.getProfileId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileId());
        }
        if (entity.getGenreName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGenreName());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentId());
        }
        if (entity.getStreamType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStreamType());
        }
      }
    };
    this.__updateAdapterOfMyGenreModel = new EntityDeletionOrUpdateAdapter<MyGenreModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint clash undo this statement and throw. The seventh
        // placeholder, in the WHERE clause, takes the same uid as the SET, so the key itself never
        // changes.
        return "UPDATE OR ABORT `MyGenreModel` SET `uid` = ?,`connectionId` = ?,`profileId` = ?,`genreName` = ?,`contentId` = ?,`streamType` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MyGenreModel entity) {
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        if (entity.getProfileId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileId());
        }
        if (entity.getGenreName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getGenreName());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentId());
        }
        if (entity.getStreamType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStreamType());
        }
        // Binds the lookup key; an entity whose uid matches no row updates nothing and inserts
        // nothing.
        statement.bindLong(7, entity.getUid());
      }
    };
    this.__preparedStmtOfDeleteGenre = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // AND binds tighter than OR, so the profile test reads (p IS NULL AND profileId IS NULL)
        // OR profileId = p, with p bound at both the fourth and fifth placeholders. streamType and
        // genreName use plain equality, so a null in either one deletes no rows, because a
        // comparison with NULL is never true.
        final String _query = "DELETE FROM MyGenreModel WHERE connectionId = ? AND streamType = ? AND genreName = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?)";
        return _query;
      }
    };
  }

  // Suspends until the row is written; the true flag sends the work to Room's transaction
  // executor.
  @Override
  public Object insert(final MyGenreModel genre, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only when setTransactionSuccessful has run;
        // an exception from insert skips that call and rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMyGenreModel.insert(genre);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Matches the row by uid alone, so the connection, profile, genre name, content id and stream
  // type held in genre are written as new values rather than used for the lookup.
  @Override
  public Object updateGenre(final MyGenreModel genre,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfMyGenreModel.handle(genre);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Lists every row for one connection and stream type under the given profile. With connectionId
  // 3, streamType live and profileId null, it returns the rows of connection 3 and type live whose
  // profileId is NULL; with profileId p1, it returns only the rows stored with p1.
  @Override
  public Object getGenres(final long connectionId, final String streamType, final String profileId,
      final Continuation<? super List<MyGenreModel>> $completion) {
    final String _sql = "SELECT * FROM MyGenreModel WHERE connectionId = ? AND streamType = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?)";
    // Four placeholders, with the profile id bound into both the third and the fourth: once for
    // the IS NULL test and once for the equality.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null streamType is bound as NULL and matches no row, so the result is an empty list.
    if (streamType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamType);
    }
    _argIndex = 3;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 4;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // Lets Room stop the running query when the awaiting coroutine is cancelled; the false flag
    // below runs the read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyGenreModel>>() {
      @Override
      public List<MyGenreModel> call() throws Exception {
        // The false flag skips copying the cursor into memory, and the finally block below closes
        // the cursor itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name because SELECT * fixes no order; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfGenreName = CursorUtil.getColumnIndexOrThrow(_cursor, "genreName");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
          // Sized to the row count; no matching rows gives an empty list, never null.
          final List<MyGenreModel> _result = new ArrayList<MyGenreModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyGenreModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpProfileId;
            // Checks isNull before reading, so a SQL NULL in a text column becomes a null field in
            // the model.
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpGenreName;
            if (_cursor.isNull(_cursorIndexOfGenreName)) {
              _tmpGenreName = null;
            } else {
              _tmpGenreName = _cursor.getString(_cursorIndexOfGenreName);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            // Constructor arguments follow the same column order that the insert SQL stores.
            _item = new MyGenreModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpGenreName,_tmpContentId,_tmpStreamType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query here returns the pooled RoomSQLiteQuery
          // even when reading fails; the query must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up at most one row by connection, profile and genre name, across all stream types. With
  // no match the result is null; a null connectionId or genreName also gives null, because
  // equality with NULL never holds.
  @Override
  public Object getGenreByName(final Long connectionId, final String profileId,
      final String genreName, final Continuation<? super MyGenreModel> $completion) {
    // LIMIT 1 together with moveToFirst below means that when several rows match, whichever row
    // SQLite returns first is used.
    final String _sql = "\n"
        + "        SELECT * FROM MyGenreModel \n"
        + "        WHERE connectionId = ? \n"
        + "        AND (? IS NULL AND profileId IS NULL OR profileId = ?)\n"
        + "        AND genreName = ?\n"
        + "        LIMIT 1\n"
        + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // connectionId is a boxed Long here, unlike in the other queries, so it needs a null check
    // before binding.
    if (connectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, connectionId);
    }
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 3;
    // Same value as the second placeholder, for the equality half of the profile predicate.
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 4;
    if (genreName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genreName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MyGenreModel>() {
      @Override
      public MyGenreModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfGenreName = CursorUtil.getColumnIndexOrThrow(_cursor, "genreName");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
          final MyGenreModel _result;
          // moveToFirst returns false on an empty result, which leads to the null branch.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpGenreName;
            if (_cursor.isNull(_cursorIndexOfGenreName)) {
              _tmpGenreName = null;
            } else {
              _tmpGenreName = _cursor.getString(_cursorIndexOfGenreName);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            _result = new MyGenreModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpGenreName,_tmpContentId,_tmpStreamType);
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

  // The lambda calls the interface's default body through Kotlin's DefaultImpls inside
  // RoomDatabase.withTransaction, so the database work of that body commits or rolls back as one
  // unit.
  @Override
  public Object insertOrUpdateGenre(final long connectionId, final String profileId,
      final String genreName, final String streamType, final String contentId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> MyGenreDao.DefaultImpls.insertOrUpdateGenre(MyGenreDaoImpl.this, connectionId, profileId, genreName, streamType, contentId, __cont), $completion);
  }

  // Deletes the rows for one connection, stream type, genre name and profile on the calling
  // thread, inside its own transaction. A null profileId removes only rows whose profileId is
  // NULL.
  @Override
  public void deleteGenre(final long connectionId, final String streamType, final String genre,
      final String profileId) {
    // Throws when called from within a suspending Room transaction such as the one withTransaction
    // opens; this blocking path cannot join that transaction.
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction begins; the finally block returns the statement
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGenre.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (streamType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, streamType);
    }
    _argIndex = 3;
    if (genre == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, genre);
    }
    _argIndex = 4;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    // The fifth placeholder repeats the profile id for the equality half of the predicate.
    _argIndex = 5;
    if (profileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, profileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGenre.release(_stmt);
    }
  }

  // Works like getGenres but also requires an exact genre name. With connection 3, type movie,
  // genre Drama and profile null, it returns that connection's movie rows named Drama that have no
  // profile.
  @Override
  public Object getGenresByName(final long connectionId, final String streamType,
      final String genre, final String profileId,
      final Continuation<? super List<MyGenreModel>> $completion) {
    final String _sql = "SELECT * FROM MyGenreModel WHERE connectionId = ? AND streamType = ? AND genreName = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?)";
    // Five placeholders: connection, stream type, genre, then the profile id twice.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (streamType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamType);
    }
    _argIndex = 3;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 4;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 5;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyGenreModel>>() {
      @Override
      public List<MyGenreModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfGenreName = CursorUtil.getColumnIndexOrThrow(_cursor, "genreName");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
          // An empty result still yields an empty list rather than null.
          final List<MyGenreModel> _result = new ArrayList<MyGenreModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyGenreModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpGenreName;
            if (_cursor.isNull(_cursorIndexOfGenreName)) {
              _tmpGenreName = null;
            } else {
              _tmpGenreName = _cursor.getString(_cursorIndexOfGenreName);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            _item = new MyGenreModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpGenreName,_tmpContentId,_tmpStreamType);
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

  // Returns the content ids stored under one genre for a connection, stream type and profile. The
  // query itself drops rows whose contentId is NULL, and with no ORDER BY the list keeps SQLite's
  // row order.
  @Override
  public Object getContentIds(final long connectionId, final String streamType, final String genre,
      final String profileId, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT contentId FROM MyGenreModel WHERE connectionId = ? AND streamType = ? AND genreName = ? And (? IS NULL AND profileId IS NULL OR profileId = ?) AND contentId IS NOT NULL";
    // Five placeholders; the profile id fills the fourth and fifth, as in the delete statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (streamType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamType);
    }
    _argIndex = 3;
    if (genre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, genre);
    }
    _argIndex = 4;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 5;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query selects a single column, so the value is read by index 0 rather than by
          // name.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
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

  // Returns an empty list: every column here binds directly as a long or a string, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
