/*
 * Runs the content history reads and writes against SQLite through Room. Each method binds its
 * arguments to positional parameters, runs fixed or per-call SQL, and maps result rows into
 * ContentHistoryModel objects or plain values by column name. Writes go through an update adapter
 * keyed on uid, an insert-or-replace adapter, two reusable delete statements and one delete built
 * per call for a variable-length id list, and each write opens its own transaction. The three
 * methods whose bodies live in the interface run through withTransaction, so the reads and writes
 * they make nest in one transaction. Every method uses the single database handle passed to the
 * constructor.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ContentHistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the ContentHistoryModel table (watch history per profile). getHistoryIds,
 * hasHistoryForContent, getHistoryIdByUid and hasHistoryForSeason block the calling thread; the
 * other methods suspend.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentHistoryDaoImpl implements ContentHistoryDao {
  // Used by every method: it compiles the statements, runs the cursors and opens the transactions.
  // The adapters and statement holders built in the constructor are tied to this same handle, so
  // writes through them and the per-call delete all take part in whatever transaction the handle
  // has open on the calling thread.
  private final RoomDatabase __db;

  // Writes a whole entity matched by uid. Every column is overwritten from the object, so a null
  // field clears the stored value; there is no partial update. Only updateHistory uses it, and its
  // handle call returns how many rows were changed.
  private final EntityDeletionOrUpdateAdapter<ContentHistoryModel> __updateAdapterOfContentHistoryModel;

  // Serves insertOrReplaceHistory only. Its statement inserts all sixteen columns, and
  // insertAndReturnId hands back the row id SQLite reports for that insert.
  private final EntityInsertionAdapter<ContentHistoryModel> __insertionAdapterOfContentHistoryModel;

  // Holder for the profile delete, whose SQL text never changes, so one compiled statement can be
  // handed out through acquire and taken back with release in the caller's finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByProfileId;

  // Same arrangement as the profile delete, for removing one entry by connection and uid; acquire
  // and release bracket each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByUid;

  // Only builds the adapter and statement holders; no query runs here. Each holder's createQuery
  // supplies its SQL text, and its bind method, where present, fills the parameters in the order
  // that text lists them.
  public ContentHistoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The update adapter: createQuery gives the SQL, bind fills its seventeen parameters from one
    // entity, and handle, called from updateHistory, runs the pair and reports the changed row
    // count.
    this.__updateAdapterOfContentHistoryModel = new EntityDeletionOrUpdateAdapter<ContentHistoryModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets all sixteen columns, uid included, then matches on uid again, so the statement has
        // seventeen parameters and the key written is the key matched. OR ABORT makes a constraint
        // violation end this statement with an exception and undo its change; updateHistory then
        // skips setTransactionSuccessful, so its transaction rolls back too.
        return "UPDATE OR ABORT `ContentHistoryModel` SET `uid` = ?,`connectionId` = ?,`profileId` = ?,`playlistId` = ?,`contentId` = ?,`contentType` = ?,`contentUrl` = ?,`skipTime` = ?,`progress` = ?,`timeStampAt` = ?,`historyId` = ?,`season` = ?,`episode` = ?,`contentImageUrl` = ?,`lastWatchTime` = ?,`profileUId` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentHistoryModel entity) {
        // Positions follow the SET list one for one: uid 1, connectionId 2, profileId 3 and so on
        // up to profileUId 16. Reordering the columns in the SQL means renumbering every bind call
        // below and the matching ones in the insert adapter.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        // Nullable fields are checked before binding and written as SQL NULL when absent; for
        // progress and lastWatchTime this also avoids unboxing a null into the primitive argument
        // of bindLong.
        if (entity.getProfileId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileId());
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlaylistId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentId());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContentType());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContentUrl());
        }
        if (entity.getSkipTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSkipTime());
        }
        // progress is an Integer widened to a long for bindLong; SQLite stores it as an integer,
        // and the readers below turn it back with getInt.
        if (entity.getProgress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getProgress());
        }
        if (entity.getTimeStampAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeStampAt());
        }
        if (entity.getHistoryId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHistoryId());
        }
        if (entity.getSeason() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSeason());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEpisode());
        }
        if (entity.getContentImageUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getContentImageUrl());
        }
        if (entity.getLastWatchTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getLastWatchTime());
        }
        // profileUId and connectionId are non-null numbers in the entity, so they are bound
        // directly; a row updated here never gets NULL in either column.
        statement.bindLong(16, entity.getProfileUId());
        // Seventeenth value, the WHERE key. Because it equals the uid written at position 1, an
        // update can change every other column but never move a row to another key.
        statement.bindLong(17, entity.getUid());
      }
    };
    // The insert adapter pairs an INSERT OR REPLACE over all sixteen columns with a bind that
    // fills them from one entity.
    this.__insertionAdapterOfContentHistoryModel = new EntityInsertionAdapter<ContentHistoryModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A uid of 0 is turned into NULL by nullif, so a model that has not been stored yet lets
        // SQLite pick the key, while a nonzero uid is inserted as given. Example: uid 0 goes in as
        // NULL and the stored row gets a key SQLite assigns; uid 12 goes in as 12.
        return "INSERT OR REPLACE INTO `ContentHistoryModel` (`uid`,`connectionId`,`profileId`,`playlistId`,`contentId`,`contentType`,`contentUrl`,`skipTime`,`progress`,`timeStampAt`,`historyId`,`season`,`episode`,`contentImageUrl`,`lastWatchTime`,`profileUId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContentHistoryModel entity) {
        // Same sixteen values in the same positions as the SET list of the update; there is no
        // seventeenth, because the insert has no WHERE clause.
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        if (entity.getProfileId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileId());
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlaylistId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContentId());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContentType());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getContentUrl());
        }
        if (entity.getSkipTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSkipTime());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getProgress());
        }
        if (entity.getTimeStampAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTimeStampAt());
        }
        if (entity.getHistoryId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHistoryId());
        }
        if (entity.getSeason() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSeason());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getEpisode());
        }
        if (entity.getContentImageUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getContentImageUrl());
        }
        if (entity.getLastWatchTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getLastWatchTime());
        }
        // Last value, position 16, matching profileUId at the end of the column list.
        statement.bindLong(16, entity.getProfileUId());
      }
    };
    // profileId appears three times in the text, and positional parameters each need their own
    // value, so callers bind it at 2, 3 and 4, with connectionId at 1 and profileUId at 5.
    this.__preparedStmtOfDeleteHistoryByProfileId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ContentHistoryModel WHERE connectionId=? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?))";
        return _query;
      }
    };
    // Both connectionId and uid must match, so the same uid under another connectionId is not
    // deleted.
    this.__preparedStmtOfDeleteHistoryByUid = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ContentHistoryModel WHERE connectionId = ? AND uid = ?";
        return _query;
      }
    };
  }

  // Runs the adapter inside its own transaction. _total starts at 0 and takes the adapter's count,
  // so the result is 0 or the number of rows whose uid matched. If handle throws,
  // setTransactionSuccessful is skipped and endTransaction in finally rolls the change back.
  // Called from updateOrInsertHistory, this transaction nests inside the one withTransaction
  // opened, and nothing commits until that outer block completes.
  @Override
  public Object updateHistory(final ContentHistoryModel history,
      final Continuation<? super Integer> $completion) {
    // true picks the transaction dispatcher of Room; when the database already has a transaction
    // open, as inside withTransaction, the callable is called directly within it instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          _total += __updateAdapterOfContentHistoryModel.handle(history);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts through the REPLACE adapter in a transaction of its own and returns the row id SQLite
  // reports for the insert. updateOrInsertHistory passes this id straight back to its own caller.
  @Override
  public Object insertOrReplaceHistory(final ContentHistoryModel history,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfContentHistoryModel.insertAndReturnId(history);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Hands the interface's own body, held in DefaultImpls, to withTransaction with this object as
  // the receiver, so the getHistoryForEpisode lookup and the insert or update it leads to commit
  // or roll back together. An exception from either step ends the block without success and undoes
  // both.
  @Override
  public Object updateOrInsertHistory(final ContentHistoryModel historyModel,
      final Continuation<? super Long> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentHistoryDao.DefaultImpls.updateOrInsertHistory(ContentHistoryDaoImpl.this, historyModel, __cont), $completion);
  }

  // Blocking read of historyId values for one contentType under the profile rule. A null
  // contentType binds NULL, and contentType = NULL is never true in SQL, so it returns an empty
  // list rather than ids of every type. connectionId is not part of the filter, so ids from all
  // connections of the profile come back.
  @Override
  public List<String> getHistoryIds(final String contentType, final long profileUId,
      final String profileId) {
    final String _sql = "\n"
        + "    SELECT historyId \n"
        + "    FROM ContentHistoryModel \n"
        + "    WHERE contentType = ? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?))\n";
    // The count 5 must equal the number of ? marks in _sql: contentType at 1, profileId at 2, 3
    // and 4, profileUId at 5. acquire takes a query object from the pool of Room, and the release
    // in finally returns it, so each acquire is paired with exactly one release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _argIndex = 5;
    // profileUId is bound in every case; with a non-null profileId it has no effect on which rows
    // match.
    _statement.bindLong(_argIndex, profileUId);
    // Throws IllegalStateException when called from a coroutine that is inside a suspending
    // transaction such as withTransaction, so these blocking methods cannot be used from within
    // the three transactional default bodies.
    __db.assertNotSuspendingTransaction();
    // false hands back the cursor as the query produced it, without copying its rows first; null
    // means no cancellation signal is attached to this read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. A row whose historyId is NULL adds a null element, so
      // the list length equals the number of matching rows.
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
      // With no matching row the loop never runs and an empty list comes back, not null.
      return _result;
    } finally {
      // The cursor is closed and the query object returned to the pool in finally, so both happen
      // even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Binds first, then deletes inside a transaction. Example: connectionId 3, profileId null,
  // profileUId 7 removes every row of connection 3 whose profileUId is 7, whatever profileId those
  // rows hold; with profileId "p1" it removes the rows of connection 3 whose profileId is "p1",
  // whatever their profileUId.
  @Override
  public Object deleteHistoryByProfileId(final long connectionId, final String profileId,
      final long profileUId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the compiled statement from the holder; all five parameters are rebound below on
        // each call, so nothing from an earlier call carries over.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryByProfileId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (profileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileId);
        }
        _argIndex = 3;
        if (profileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileId);
        }
        _argIndex = 4;
        if (profileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileId);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, profileUId);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but the value is dropped and
          // the method returns Unit, so callers cannot learn whether anything was deleted.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, so the statement goes back to the holder whether the
          // delete committed or rolled back.
          __preparedStmtOfDeleteHistoryByProfileId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the interface body, which makes a single call to deleteHistoryByProfileId, through
  // withTransaction. That call's own begin and end nest inside the outer transaction, and the
  // delete only commits when the withTransaction block returns normally.
  @Override
  public Object deleteHistoryForProfile(final long connectionId, final String profileId,
      final long profileUId, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentHistoryDao.DefaultImpls.deleteHistoryForProfile(ContentHistoryDaoImpl.this, connectionId, profileId, profileUId, __cont), $completion);
  }

  // Six parameters: connectionId 1, profileId 2 to 4, profileUId 5, sid 6. A null sid binds NULL
  // and contentId = NULL never matches, so the result is null. LIMIT 1 without ORDER BY means that
  // when several rows match, for example one per episode of a series, which one comes back is not
  // defined by SQL.
  @Override
  public Object getHistoryByContentId(final long connectionId, final String profileId,
      final long profileUId, final String sid,
      final Continuation<? super ContentHistoryModel> $completion) {
    final String _sql = "SELECT * FROM ContentHistoryModel WHERE connectionId=? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?)) AND contentId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _argIndex = 5;
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 6;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    // The signal is given to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false selects the query dispatcher instead of the transaction dispatcher; if a transaction
    // is already open, the callable runs directly in it and sees that transaction's uncommitted
    // writes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentHistoryModel>() {
      @Override
      public ContentHistoryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, so the mapping does not depend on the
          // order SELECT * returns columns in; getColumnIndexOrThrow throws
          // IllegalArgumentException if a column is missing from the result.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skipTime");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTimeStampAt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampAt");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchTime");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final ContentHistoryModel _result;
          // Only the first row is read; moveToFirst returns false on an empty result, which
          // becomes a null model.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            // uid and connectionId are read with getLong and no null check, matching the non-null
            // fields of the entity; the remaining columns are checked with isNull first so a NULL
            // comes back as null rather than as an empty or zero value.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpSkipTime;
            if (_cursor.isNull(_cursorIndexOfSkipTime)) {
              _tmpSkipTime = null;
            } else {
              _tmpSkipTime = _cursor.getString(_cursorIndexOfSkipTime);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              // progress is read with getInt into an Integer; the isNull check above is what keeps
              // a stored NULL from turning into a number.
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmpTimeStampAt;
            if (_cursor.isNull(_cursorIndexOfTimeStampAt)) {
              _tmpTimeStampAt = null;
            } else {
              _tmpTimeStampAt = _cursor.getString(_cursorIndexOfTimeStampAt);
            }
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmpContentImageUrl;
            if (_cursor.isNull(_cursorIndexOfContentImageUrl)) {
              _tmpContentImageUrl = null;
            } else {
              _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            }
            final Long _tmpLastWatchTime;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLastWatchTime = null;
            } else {
              // lastWatchTime is read into a Long; like progress, a NULL stays null.
              _tmpLastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            // Arguments are passed by position in the same order as the column list used by both
            // adapters. Adding or moving a field means changing this call, both bind methods and
            // every other mapping block in this class together.
            _result = new ContentHistoryModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpPlaylistId,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpSkipTime,_tmpProgress,_tmpTimeStampAt,_tmpHistoryId,_tmpSeason,_tmpEpisode,_tmpContentImageUrl,_tmpLastWatchTime,_tmpProfileUId);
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

  // Matches on episode alone, with no contentId or season filter. Example: rows for content A
  // episode "5" and content B episode "5" under the same connection and profile both match, and
  // LIMIT 1 without ORDER BY returns one of them without a defined choice.
  @Override
  public Object getHistoryByEpisode(final long connectionId, final String profileId,
      final long profileUId, final String episodeId,
      final Continuation<? super ContentHistoryModel> $completion) {
    final String _sql = "SELECT * FROM ContentHistoryModel WHERE connectionId=? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?)) AND episode=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _argIndex = 5;
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 6;
    // A null episodeId binds NULL, and episode = NULL never matches, so a null episode finds
    // nothing here, unlike getHistoryForEpisode where a null episode selects rows with a NULL
    // episode.
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentHistoryModel>() {
      @Override
      public ContentHistoryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skipTime");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTimeStampAt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampAt");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchTime");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final ContentHistoryModel _result;
          // Same mapping as the content id lookup: first row only, null when the cursor is empty.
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
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpSkipTime;
            if (_cursor.isNull(_cursorIndexOfSkipTime)) {
              _tmpSkipTime = null;
            } else {
              _tmpSkipTime = _cursor.getString(_cursorIndexOfSkipTime);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmpTimeStampAt;
            if (_cursor.isNull(_cursorIndexOfTimeStampAt)) {
              _tmpTimeStampAt = null;
            } else {
              _tmpTimeStampAt = _cursor.getString(_cursorIndexOfTimeStampAt);
            }
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmpContentImageUrl;
            if (_cursor.isNull(_cursorIndexOfContentImageUrl)) {
              _tmpContentImageUrl = null;
            } else {
              _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            }
            final Long _tmpLastWatchTime;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLastWatchTime = null;
            } else {
              _tmpLastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _result = new ContentHistoryModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpPlaylistId,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpSkipTime,_tmpProgress,_tmpTimeStampAt,_tmpHistoryId,_tmpSeason,_tmpEpisode,_tmpContentImageUrl,_tmpLastWatchTime,_tmpProfileUId);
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

  // Parameter order in the SQL differs from the argument order: sid is bound at 6 and contentType
  // at 7, although contentType comes first in the method signature. Binding follows the SQL text,
  // so swapping these two bind calls would compare each value against the other column.
  @Override
  public Object getHistoryByContentIdAndType(final long connectionId, final String profileId,
      final long profileUId, final String contentType, final String sid,
      final Continuation<? super ContentHistoryModel> $completion) {
    final String _sql = "SELECT * FROM ContentHistoryModel WHERE connectionId=? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?)) AND contentId=? AND contentType=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _argIndex = 5;
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 6;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 7;
    // A null contentType, like a null sid, binds NULL and makes the lookup return null, since
    // equality with NULL is never true.
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentHistoryModel>() {
      @Override
      public ContentHistoryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skipTime");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTimeStampAt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampAt");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchTime");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final ContentHistoryModel _result;
          // Reads the single row LIMIT 1 allows, or returns null when the content has no entry of
          // that type for the profile.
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
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpSkipTime;
            if (_cursor.isNull(_cursorIndexOfSkipTime)) {
              _tmpSkipTime = null;
            } else {
              _tmpSkipTime = _cursor.getString(_cursorIndexOfSkipTime);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmpTimeStampAt;
            if (_cursor.isNull(_cursorIndexOfTimeStampAt)) {
              _tmpTimeStampAt = null;
            } else {
              _tmpTimeStampAt = _cursor.getString(_cursorIndexOfTimeStampAt);
            }
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmpContentImageUrl;
            if (_cursor.isNull(_cursorIndexOfContentImageUrl)) {
              _tmpContentImageUrl = null;
            } else {
              _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            }
            final Long _tmpLastWatchTime;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLastWatchTime = null;
            } else {
              _tmpLastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _result = new ContentHistoryModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpPlaylistId,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpSkipTime,_tmpProgress,_tmpTimeStampAt,_tmpHistoryId,_tmpSeason,_tmpEpisode,_tmpContentImageUrl,_tmpLastWatchTime,_tmpProfileUId);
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

  // Eleven parameters: connectionId 1, contentId 2, contentType 3, profileId 4 to 6, profileUId 7,
  // seasons 8 and 9, episodeId 10 and 11. A null connectionId, contentId or contentType binds
  // NULL, and the plain equality on that column makes the answer false. Example: seasons "1" with
  // episodeId null matches rows with season "1" and a NULL episode only; a row with season "1" and
  // episode "4" does not count.
  @Override
  public boolean hasHistoryForContent(final Long connectionId, final String profileId,
      final long profileUId, final String contentId, final String contentType, final String seasons,
      final String episodeId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM ContentHistoryModel WHERE connectionId = ? AND contentId = ? AND contentType = ? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?)) AND (? IS NULL AND season IS NULL OR season = ?) AND (? IS NULL AND episode IS NULL OR episode = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, connectionId);
    }
    _argIndex = 2;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    _argIndex = 3;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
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
    _argIndex = 6;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 8;
    // seasons fills both the IS NULL test at 8 and the equality at 9, so both positions must get
    // the same value; likewise episodeId at 10 and 11.
    if (seasons == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasons);
    }
    _argIndex = 9;
    if (seasons == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasons);
    }
    _argIndex = 10;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    _argIndex = 11;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // SELECT EXISTS yields one row holding 1 or 0; getInt reads it and any nonzero value becomes
      // true. The else branch covers a cursor with no row.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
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

  // Uses the same WHERE clause and the same eleven bindings as hasHistoryForContent, so the two
  // agree on which rows count as a match. updateOrInsertHistory relies on this lookup: a returned
  // row means update by its uid, null means insert. A null connectionId, contentId or contentType
  // always yields null here, so that caller then inserts.
  @Override
  public Object getHistoryForEpisode(final Long connectionId, final String profileId,
      final long profileUId, final String contentId, final String contentType, final String seasons,
      final String episodeId, final Continuation<? super ContentHistoryModel> $completion) {
    final String _sql = "SELECT * FROM ContentHistoryModel WHERE connectionId = ? AND contentId = ? AND contentType = ? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?)) AND (? IS NULL AND season IS NULL OR season = ?) AND (? IS NULL AND episode IS NULL OR episode = ?)";
    // Eleven placeholders, bound in the same order as in hasHistoryForContent.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, connectionId);
    }
    _argIndex = 2;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    _argIndex = 3;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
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
    _argIndex = 6;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 8;
    if (seasons == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasons);
    }
    _argIndex = 9;
    if (seasons == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasons);
    }
    _argIndex = 10;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    _argIndex = 11;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs as a plain query; inside updateOrInsertHistory it executes directly in the open
    // withTransaction, before the write that follows it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentHistoryModel>() {
      @Override
      public ContentHistoryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skipTime");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTimeStampAt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampAt");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchTime");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final ContentHistoryModel _result;
          // moveToFirst maps only the first matching row; with no ORDER BY, the one chosen among
          // duplicates is not defined by SQL.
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
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpSkipTime;
            if (_cursor.isNull(_cursorIndexOfSkipTime)) {
              _tmpSkipTime = null;
            } else {
              _tmpSkipTime = _cursor.getString(_cursorIndexOfSkipTime);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmpTimeStampAt;
            if (_cursor.isNull(_cursorIndexOfTimeStampAt)) {
              _tmpTimeStampAt = null;
            } else {
              _tmpTimeStampAt = _cursor.getString(_cursorIndexOfTimeStampAt);
            }
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmpContentImageUrl;
            if (_cursor.isNull(_cursorIndexOfContentImageUrl)) {
              _tmpContentImageUrl = null;
            } else {
              _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            }
            final Long _tmpLastWatchTime;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLastWatchTime = null;
            } else {
              _tmpLastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _result = new ContentHistoryModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpPlaylistId,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpSkipTime,_tmpProgress,_tmpTimeStampAt,_tmpHistoryId,_tmpSeason,_tmpEpisode,_tmpContentImageUrl,_tmpLastWatchTime,_tmpProfileUId);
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

  // Returns every row of one content type for the profile, newest lastWatchTime first. SQLite
  // sorts NULL as smaller than any value, so under DESC rows without a lastWatchTime come last.
  // Example: values 200, NULL and 150 come back as 200, 150, NULL. A null contentType binds NULL
  // and gives an empty list.
  @Override
  public Object getHistoryByContentType(final long connectionId, final String profileId,
      final long profileUId, final String contentType,
      final Continuation<? super List<ContentHistoryModel>> $completion) {
    // Six parameters: connectionId 1, profileId 2 to 4, profileUId 5, contentType 6.
    final String _sql = "SELECT * FROM ContentHistoryModel WHERE connectionId = ? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?)) AND contentType = ? ORDER BY lastWatchTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _argIndex = 5;
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 6;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentHistoryModel>>() {
      @Override
      public List<ContentHistoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skipTime");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTimeStampAt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampAt");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchTime");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // Each row becomes one element in cursor order, so the list keeps the ORDER BY of the
          // SQL; no rows gives an empty list, not null.
          final List<ContentHistoryModel> _result = new ArrayList<ContentHistoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentHistoryModel _item;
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
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpSkipTime;
            if (_cursor.isNull(_cursorIndexOfSkipTime)) {
              _tmpSkipTime = null;
            } else {
              _tmpSkipTime = _cursor.getString(_cursorIndexOfSkipTime);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmpTimeStampAt;
            if (_cursor.isNull(_cursorIndexOfTimeStampAt)) {
              _tmpTimeStampAt = null;
            } else {
              _tmpTimeStampAt = _cursor.getString(_cursorIndexOfTimeStampAt);
            }
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmpContentImageUrl;
            if (_cursor.isNull(_cursorIndexOfContentImageUrl)) {
              _tmpContentImageUrl = null;
            } else {
              _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            }
            final Long _tmpLastWatchTime;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLastWatchTime = null;
            } else {
              _tmpLastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _item = new ContentHistoryModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpPlaylistId,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpSkipTime,_tmpProgress,_tmpTimeStampAt,_tmpHistoryId,_tmpSeason,_tmpEpisode,_tmpContentImageUrl,_tmpLastWatchTime,_tmpProfileUId);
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

  // Picks one row by ORDER BY timeStampAt DESC LIMIT 1. timeStampAt is bound and read as text, so
  // the order is by string comparison, not by number: "9" sorts above "10", while fixed-width
  // values such as "0009" and "0010" order as numbers would. NULL sorts last under DESC, so a row
  // with a NULL timeStampAt is picked only when every match has NULL.
  @Override
  public Object getLatestHistoryByType(final long connectionId, final String profileId,
      final long profileUId, final String contentType,
      final Continuation<? super ContentHistoryModel> $completion) {
    final String _sql = "SELECT * FROM ContentHistoryModel WHERE connectionId=? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?)) AND contentType=? ORDER BY timeStampAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _argIndex = 5;
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 6;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentHistoryModel>() {
      @Override
      public ContentHistoryModel call() throws Exception {
        // The cursor holds at most one row because of LIMIT 1, already the highest timeStampAt
        // text among the matches.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skipTime");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTimeStampAt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampAt");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchTime");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final ContentHistoryModel _result;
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
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpSkipTime;
            if (_cursor.isNull(_cursorIndexOfSkipTime)) {
              _tmpSkipTime = null;
            } else {
              _tmpSkipTime = _cursor.getString(_cursorIndexOfSkipTime);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmpTimeStampAt;
            if (_cursor.isNull(_cursorIndexOfTimeStampAt)) {
              _tmpTimeStampAt = null;
            } else {
              _tmpTimeStampAt = _cursor.getString(_cursorIndexOfTimeStampAt);
            }
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmpContentImageUrl;
            if (_cursor.isNull(_cursorIndexOfContentImageUrl)) {
              _tmpContentImageUrl = null;
            } else {
              _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            }
            final Long _tmpLastWatchTime;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLastWatchTime = null;
            } else {
              _tmpLastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _result = new ContentHistoryModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpPlaylistId,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpSkipTime,_tmpProgress,_tmpTimeStampAt,_tmpHistoryId,_tmpSeason,_tmpEpisode,_tmpContentImageUrl,_tmpLastWatchTime,_tmpProfileUId);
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

  // Same ordering rule as getLatestHistoryByType, narrowed to one contentId. Seven parameters:
  // connectionId 1, profileId 2 to 4, profileUId 5, sid 6, contentType 7; as in
  // getHistoryByContentIdAndType, the SQL puts sid before contentType even though the signature
  // lists contentType first.
  @Override
  public Object getLatestHistoryForContent(final long connectionId, final String profileId,
      final long profileUId, final String contentType, final String sid,
      final Continuation<? super ContentHistoryModel> $completion) {
    final String _sql = "SELECT * FROM ContentHistoryModel WHERE connectionId=? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?)) AND contentId=? AND contentType=? ORDER BY timeStampAt DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _argIndex = 5;
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 6;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    _argIndex = 7;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ContentHistoryModel>() {
      @Override
      public ContentHistoryModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skipTime");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTimeStampAt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampAt");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchTime");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final ContentHistoryModel _result;
          // Only the row ORDER BY puts first is mapped; LIMIT 1 keeps any others out of the
          // cursor.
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
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpSkipTime;
            if (_cursor.isNull(_cursorIndexOfSkipTime)) {
              _tmpSkipTime = null;
            } else {
              _tmpSkipTime = _cursor.getString(_cursorIndexOfSkipTime);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmpTimeStampAt;
            if (_cursor.isNull(_cursorIndexOfTimeStampAt)) {
              _tmpTimeStampAt = null;
            } else {
              _tmpTimeStampAt = _cursor.getString(_cursorIndexOfTimeStampAt);
            }
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmpContentImageUrl;
            if (_cursor.isNull(_cursorIndexOfContentImageUrl)) {
              _tmpContentImageUrl = null;
            } else {
              _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            }
            final Long _tmpLastWatchTime;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLastWatchTime = null;
            } else {
              _tmpLastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _result = new ContentHistoryModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpPlaylistId,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpSkipTime,_tmpProgress,_tmpTimeStampAt,_tmpHistoryId,_tmpSeason,_tmpEpisode,_tmpContentImageUrl,_tmpLastWatchTime,_tmpProfileUId);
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

  // The argument order here is profileId, sid, profileUId, unlike the other lookups, and
  // profileUId is a nullable Long. When both profileId and profileUId are null, the profile clause
  // reduces to profileUId = NULL, which is never true, so the list comes back empty. No LIMIT or
  // ORDER BY: every matching row is returned in an order SQL leaves unspecified.
  @Override
  public Object getHistoriesForContent(final long connectionId, final String profileId,
      final String sid, final Long profileUId,
      final Continuation<? super List<ContentHistoryModel>> $completion) {
    final String _sql = "SELECT * FROM ContentHistoryModel WHERE connectionId=? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?)) AND contentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _argIndex = 5;
    // Unlike the other profile lookups, profileUId can be null here and is then bound as SQL NULL.
    if (profileUId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, profileUId);
    }
    _argIndex = 6;
    if (sid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentHistoryModel>>() {
      @Override
      public List<ContentHistoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skipTime");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTimeStampAt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampAt");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchTime");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final List<ContentHistoryModel> _result = new ArrayList<ContentHistoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentHistoryModel _item;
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
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpSkipTime;
            if (_cursor.isNull(_cursorIndexOfSkipTime)) {
              _tmpSkipTime = null;
            } else {
              _tmpSkipTime = _cursor.getString(_cursorIndexOfSkipTime);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmpTimeStampAt;
            if (_cursor.isNull(_cursorIndexOfTimeStampAt)) {
              _tmpTimeStampAt = null;
            } else {
              _tmpTimeStampAt = _cursor.getString(_cursorIndexOfTimeStampAt);
            }
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmpContentImageUrl;
            if (_cursor.isNull(_cursorIndexOfContentImageUrl)) {
              _tmpContentImageUrl = null;
            } else {
              _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            }
            final Long _tmpLastWatchTime;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLastWatchTime = null;
            } else {
              _tmpLastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _item = new ContentHistoryModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpPlaylistId,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpSkipTime,_tmpProgress,_tmpTimeStampAt,_tmpHistoryId,_tmpSeason,_tmpEpisode,_tmpContentImageUrl,_tmpLastWatchTime,_tmpProfileUId);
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

  // Every row of one connection for the profile: five parameters, connectionId at 1, profileId at
  // 2 to 4 and profileUId at 5. No ORDER BY, so callers that need a stable order sort the list
  // themselves.
  @Override
  public Object getAllHistory(final long connectionId, final String profileId,
      final long profileUId, final Continuation<? super List<ContentHistoryModel>> $completion) {
    final String _sql = "SELECT * FROM ContentHistoryModel WHERE connectionId=? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _argIndex = 5;
    _statement.bindLong(_argIndex, profileUId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentHistoryModel>>() {
      @Override
      public List<ContentHistoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skipTime");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTimeStampAt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampAt");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchTime");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // List sized from getCount; a connection or profile with no rows gives an empty list.
          final List<ContentHistoryModel> _result = new ArrayList<ContentHistoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentHistoryModel _item;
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
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpSkipTime;
            if (_cursor.isNull(_cursorIndexOfSkipTime)) {
              _tmpSkipTime = null;
            } else {
              _tmpSkipTime = _cursor.getString(_cursorIndexOfSkipTime);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmpTimeStampAt;
            if (_cursor.isNull(_cursorIndexOfTimeStampAt)) {
              _tmpTimeStampAt = null;
            } else {
              _tmpTimeStampAt = _cursor.getString(_cursorIndexOfTimeStampAt);
            }
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmpContentImageUrl;
            if (_cursor.isNull(_cursorIndexOfContentImageUrl)) {
              _tmpContentImageUrl = null;
            } else {
              _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            }
            final Long _tmpLastWatchTime;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLastWatchTime = null;
            } else {
              _tmpLastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _item = new ContentHistoryModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpPlaylistId,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpSkipTime,_tmpProgress,_tmpTimeStampAt,_tmpHistoryId,_tmpSeason,_tmpEpisode,_tmpContentImageUrl,_tmpLastWatchTime,_tmpProfileUId);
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

  // The IN list has one placeholder per id, so the SQL text is built inside the callable on each
  // call and compiled with compileStatement instead of a shared holder. Example with three ids:
  // the ids bind at 1 to 3, connectionId at 4, profileId at 5, 6 and 7, and profileUId at 8.
  @Override
  public Object deleteHistoryByIds(final long connectionId, final String profileId,
      final long profileUId, final List<String> historyIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM ContentHistoryModel WHERE historyId IN (");
        // _inputSize decides how many ? marks appendPlaceholders writes between the parentheses,
        // and every later position is offset by it.
        final int _inputSize = historyIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND connectionId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND ((");
        _stringBuilder.append("?");
        _stringBuilder.append(" IS NOT NULL AND profileId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(") OR (");
        _stringBuilder.append("?");
        _stringBuilder.append(" IS NULL AND profileUId = ");
        _stringBuilder.append("?");
        _stringBuilder.append("))");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : historyIds) {
          // A null id binds NULL, and historyId IN (NULL) never matches, so null entries delete
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // After the loop _argIndex already equals 1 + _inputSize; setting it from the size makes
        // each later position explicit, with the fixed parameters starting one past the last id.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, connectionId);
        _argIndex = 2 + _inputSize;
        if (profileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileId);
        }
        _argIndex = 3 + _inputSize;
        if (profileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileId);
        }
        _argIndex = 4 + _inputSize;
        if (profileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileId);
        }
        _argIndex = 5 + _inputSize;
        _stmt.bindLong(_argIndex, profileUId);
        // The delete runs in its own transaction; the row count from executeUpdateDelete is
        // dropped, and the method returns Unit.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking lookup of one historyId by connection and uid. The same null comes back when no row
  // matches and when the matching row's historyId is NULL, so a null result does not prove the row
  // is missing. Both parameters are primitive numbers, so neither can be bound as NULL.
  @Override
  public String getHistoryIdByUid(final long connectionId, final long uid) {
    final String _sql = "SELECT historyId FROM ContentHistoryModel WHERE connectionId = ? AND uid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Index 0 is historyId, the only column selected.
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

  // Binds connectionId at 1 and uid at 2, then deletes inside a transaction; the statement is
  // released after endTransaction even when the delete throws. Deleting a uid that is not stored
  // changes nothing and raises no error.
  @Override
  public Object deleteHistoryByUid(final long connectionId, final long uid,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The compiled statement of the holder is reused; both parameters are rebound on each
        // call, so no earlier values remain.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryByUid.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteHistoryByUid.release(_stmt);
        }
      }
    }, $completion);
  }

  // Nine parameters: connectionId 1, contentId 2, contentType 3, profileId 4 to 6, profileUId 7,
  // seasonsNumber 8 and 9. Example: seasonsNumber "2" returns true if any row of season "2" exists
  // for that content and profile, whatever its episode value, including NULL. A null connectionId,
  // contentId or contentType makes the answer false.
  @Override
  public boolean hasHistoryForSeason(final Long connectionId, final String profileId,
      final long profileUId, final String contentId, final String contentType,
      final String seasonsNumber) {
    final String _sql = "SELECT EXISTS(SELECT * FROM ContentHistoryModel WHERE connectionId = ? AND contentId = ? AND contentType = ? AND ((? IS NOT NULL AND profileId = ?) OR (? IS NULL AND profileUId = ?)) AND (? IS NULL AND season IS NULL OR season = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, connectionId);
    }
    _argIndex = 2;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    _argIndex = 3;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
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
    _argIndex = 6;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 7;
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 8;
    if (seasonsNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonsNumber);
    }
    _argIndex = 9;
    if (seasonsNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seasonsNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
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

  // Wraps the interface body in withTransaction, so the batch read and every update and insert
  // made for the list share one transaction. If any single write throws, the exception leaves the
  // block without success and none of the writes for the list are kept.
  @Override
  public Object updateOrInsertHistoryList(final List<ContentHistoryModel> historyDataList,
      final String playlistId, final String profileId, final long profileUId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ContentHistoryDao.DefaultImpls.updateOrInsertHistoryList(ContentHistoryDaoImpl.this, historyDataList, playlistId, profileId, profileUId, __cont), $completion);
  }

  // Builds the SQL per call because each list adds as many placeholders as it has items. Parameter
  // order follows the text: connection flag, connection ids, content flag, content ids,
  // includeNullContent, profile flag, profile ids, includeNullProfile, profileUId flag,
  // profileUIds, includeNullProfileUId. Example: two connectionIds and one item in each other list
  // give 7 + 2 + 1 + 1 + 1 = 12 parameters.
  @Override
  public Object getAllHistoryDataForIds(final List<Long> connectionIds,
      final List<String> contentIds, final List<String> profileIds, final List<Long> profileUIds,
      final boolean connectionIdsEmpty, final boolean contentIdsEmpty,
      final boolean profileIdsEmpty, final boolean profileUIdsEmpty,
      final boolean includeNullContent, final boolean includeNullProfile,
      final boolean includeNullProfileUId,
      final Continuation<? super List<ContentHistoryModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Text and whitespace follow the query declared on the interface, with each IN list expanded
    // by appendPlaceholders to exactly the size of its list.
    _stringBuilder.append("\n    SELECT * FROM ContentHistoryModel \n    WHERE \n        (");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 OR connectionId IN (");
    final int _inputSize = connectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) \n        AND (\n            ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 \n            OR contentId IN (");
    final int _inputSize_1 = contentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") \n            OR (contentId IS NULL AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(")\n        ) \n        AND (\n            ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 \n            OR profileId IN (");
    final int _inputSize_2 = profileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") \n            OR (profileId IS NULL AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(")\n        )\n        AND (\n            ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 \n            OR profileUId IN (");
    final int _inputSize_3 = profileUIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") \n            OR (profileUId IS NULL AND ");
    _stringBuilder.append("?");
    _stringBuilder.append(")\n        )\n    ");
    final String _sql = _stringBuilder.toString();
    // Seven single values, four on/off flags and three includeNull switches, plus one per list
    // item; this total must match the number of ? marks in _sql for every position to be bound.
    final int _argCount = 7 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Positions for the example above: connection flag 1, ids 2 and 3, content flag 2 + 2 = 4,
    // content id 5, includeNullContent 3 + 2 + 1 = 6, profile flag 7, profile id 8,
    // includeNullProfile 9, profileUId flag 10, profileUId 11, includeNullProfileUId 7 + 5 = 12.
    int _argIndex = 1;
    // Booleans are bound as 1 or 0 because the SQL compares each flag with = 1; a 1 makes that
    // whole clause true, so the connection list is then ignored.
    final int _tmp = connectionIdsEmpty ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null element binds NULL; connectionId IN (NULL) never matches, so nulls in this list match
    // no row.
    for (Long _item : connectionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize;
    final int _tmp_1 = contentIdsEmpty ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3 + _inputSize;
    for (String _item : contentIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    // Used bare in the SQL, so 1 lets rows with a NULL contentId through and 0 keeps them out.
    // Through updateOrInsertHistoryList the content ids come from mapNotNull, so this flag is 0 on
    // that path.
    final int _tmp_2 = includeNullContent ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 4 + _inputSize + _inputSize_1;
    final int _tmp_3 = profileIdsEmpty ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 5 + _inputSize + _inputSize_1;
    for (String _item : profileIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 5 + _inputSize + _inputSize_1 + _inputSize_2;
    // Set by the interface's default argument when profileIds contains null; rows with a NULL
    // profileId then also pass this clause. Through updateOrInsertHistoryList that happens
    // whenever a record in the list has a null profileId.
    final int _tmp_4 = includeNullProfile ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 6 + _inputSize + _inputSize_1 + _inputSize_2;
    final int _tmp_5 = profileUIdsEmpty ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 7 + _inputSize + _inputSize_1 + _inputSize_2;
    // profileUIds are bound as numbers, with bindNull for a null element, the same way as the
    // connection ids.
    for (Long _item : profileUIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 7 + _inputSize + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final int _tmp_6 = includeNullProfileUId ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query opens no transaction of its own; called from updateOrInsertHistoryList it runs
    // inside that method's open transaction, before the updates and inserts that use its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ContentHistoryModel>>() {
      @Override
      public List<ContentHistoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skipTime");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfTimeStampAt = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStampAt");
          final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "historyId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfContentImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentImageUrl");
          final int _cursorIndexOfLastWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchTime");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // Rows come back in no defined order; updateOrInsertHistoryList searches the list with
          // find, which takes the first element that fits a record.
          final List<ContentHistoryModel> _result = new ArrayList<ContentHistoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContentHistoryModel _item;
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
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContentUrl;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmpContentUrl = null;
            } else {
              _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmpSkipTime;
            if (_cursor.isNull(_cursorIndexOfSkipTime)) {
              _tmpSkipTime = null;
            } else {
              _tmpSkipTime = _cursor.getString(_cursorIndexOfSkipTime);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final String _tmpTimeStampAt;
            if (_cursor.isNull(_cursorIndexOfTimeStampAt)) {
              _tmpTimeStampAt = null;
            } else {
              _tmpTimeStampAt = _cursor.getString(_cursorIndexOfTimeStampAt);
            }
            final String _tmpHistoryId;
            if (_cursor.isNull(_cursorIndexOfHistoryId)) {
              _tmpHistoryId = null;
            } else {
              _tmpHistoryId = _cursor.getString(_cursorIndexOfHistoryId);
            }
            final String _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmpContentImageUrl;
            if (_cursor.isNull(_cursorIndexOfContentImageUrl)) {
              _tmpContentImageUrl = null;
            } else {
              _tmpContentImageUrl = _cursor.getString(_cursorIndexOfContentImageUrl);
            }
            final Long _tmpLastWatchTime;
            if (_cursor.isNull(_cursorIndexOfLastWatchTime)) {
              _tmpLastWatchTime = null;
            } else {
              _tmpLastWatchTime = _cursor.getLong(_cursorIndexOfLastWatchTime);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _item = new ContentHistoryModel(_tmpUid,_tmpConnectionId,_tmpProfileId,_tmpPlaylistId,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpSkipTime,_tmpProgress,_tmpTimeStampAt,_tmpHistoryId,_tmpSeason,_tmpEpisode,_tmpContentImageUrl,_tmpLastWatchTime,_tmpProfileUId);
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

  // Empty because every column maps to a String, Integer, Long or long through the cursor and bind
  // calls above, so no type converter classes are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
