/*
 * Stores and reads per-profile content state (favourite, hide, lock and archive flags, category,
 * episode and season) in a Room table keyed in queries by connection, content and profile ids.
 * Writes pass a UserDataManageModel through one of two insertion adapters, which share a single
 * column order and differ only in how they handle a conflicting row. Reads run SQL, find each
 * column's index once, and copy each cursor row into a new UserDataManageModel, turning SQL NULL
 * into Java null and 0/1 integers into booleans. setFavourite reuses one compiled UPDATE
 * statement, which it acquires and releases around each call. updateOrInsert and
 * updateOrInsertList run the DAO interface's default methods inside a Room transaction.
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

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Room DAO for the UserDataManageModel table. Every method takes a Continuation and hands its work
 * to CoroutinesRoom or RoomDatabaseKt, so callers see each one as a suspending call. Writes return
 * the shared Unit.INSTANCE value rather than a row count or id.
 */
public final class UserDataManageDaoImpl implements UserDataManageDao {
  /**
   * The database every query, adapter and transaction in this class runs against; beginTransaction
   * and endTransaction calls on it must always come in pairs.
   */
  public final RoomDatabase db;

  /**
   * Used only by insertOrReplace; when a row clashes with an existing one under a uniqueness
   * constraint, SQLite deletes the old row and writes the new one.
   */
  public final EntityInsertionAdapter<UserDataManageModel> insertOrReplaceAdapter;

  /**
   * Used only by insertAll; a conflicting row makes SQLite raise an error instead of overwriting,
   * and that error ends the whole batch.
   */
  public final EntityInsertionAdapter<UserDataManageModel> insertAbortAdapter;

  /**
   * Compiled once and handed out by acquire(); each caller must release() it so the next call can
   * reuse the same compiled statement.
   */
  public final SharedSQLiteStatement setFavouriteStatement;

  /**
   * Stores the database and builds the three statement holders; their SQL comes from each
   * createQuery override.
   */
  public UserDataManageDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.insertOrReplaceAdapter = new EntityInsertionAdapter<UserDataManageModel>(__db) {
      @Override
      public String createQuery() {
        // The column list and the bind positions in bind() must stay in the same order, and the SQL
        // in insertAbortAdapter must match too. Moving one column without the others shifts every
        // later value into the wrong column. nullif(?, 0) turns a uid of 0 into NULL before it
        // reaches the table, so uid 0 is written as NULL, while uid 42 is written as 42.
        return "INSERT OR REPLACE INTO `UserDataManageModel` (`uid`,`contentId`,`contentType`,`contentUrl`,`episode`,`favouriteId`,`imdbId`,`season`,`tmdbId`,`favourite`,`categoryId`,`categoryTitle`,`controlId`,`hide`,`lock`,`archive`,`profileId`,`playlistId`,`connectionId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserDataManageModel entity) {
        // No null branch here: the uid is bound as a plain long, and the nullif in the SQL handles
        // the 0 case.
        statement.bindLong(1, entity.getUid());
        // Each nullable text column gets an explicit bindNull branch, because SQLite's bindString
        // does not take a null value.
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentId());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContentType());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContentUrl());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(5);
        } else {
          // Episode is a nullable boxed number; it is bound as a long only after the null check,
          // so episode 3 is stored as the integer 3 and a missing episode as NULL.
          statement.bindLong(5, entity.getEpisode());
        }
        if (entity.getFavouriteId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFavouriteId());
        }
        if (entity.getImdbId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImdbId());
        }
        if (entity.getSeason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSeason());
        }
        if (entity.getTmdbId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTmdbId());
        }
        // Booleans are stored as integers, with true as 1 and false as 0; the read paths turn them
        // back with "!= 0".
        statement.bindLong(10, entity.getFavourite() ? 1L : 0L);
        if (entity.getCategoryId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCategoryId());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCategoryTitle());
        }
        if (entity.getControlId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getControlId());
        }
        // hide, lock and archive use the same 1/0 encoding as favourite and sit at positions 14 to
        // 16, just after controlId at 13.
        statement.bindLong(14, entity.getHide() ? 1L : 0L);
        statement.bindLong(15, entity.getLock() ? 1L : 0L);
        statement.bindLong(16, entity.getArchive() ? 1L : 0L);
        if (entity.getProfileId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getProfileId());
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPlaylistId());
        }
        if (entity.getConnectionId() == null) {
          statement.bindNull(19);
        } else {
          // connectionId is a nullable Long in the last slot, 19, which matches the nineteenth
          // column in the SQL.
          statement.bindLong(19, entity.getConnectionId());
        }
      }
    };
    // Same columns, placeholders and binding as insertOrReplaceAdapter; only the conflict clause
    // differs, so a new column must be added to both adapters in the same position.
    this.insertAbortAdapter = new EntityInsertionAdapter<UserDataManageModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo the current statement, and leaves
        // rows already in the table as they were.
        return "INSERT OR ABORT INTO `UserDataManageModel` (`uid`,`contentId`,`contentType`,`contentUrl`,`episode`,`favouriteId`,`imdbId`,`season`,`tmdbId`,`favourite`,`categoryId`,`categoryTitle`,`controlId`,`hide`,`lock`,`archive`,`profileId`,`playlistId`,`connectionId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UserDataManageModel entity) {
        // This bind body is the same as the one above, position for position; if the two differ,
        // one insert path writes values into the wrong columns.
        statement.bindLong(1, entity.getUid());
        if (entity.getContentId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContentId());
        }
        if (entity.getContentType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContentType());
        }
        if (entity.getContentUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContentUrl());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getEpisode());
        }
        if (entity.getFavouriteId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFavouriteId());
        }
        if (entity.getImdbId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImdbId());
        }
        if (entity.getSeason() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSeason());
        }
        if (entity.getTmdbId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTmdbId());
        }
        statement.bindLong(10, entity.getFavourite() ? 1L : 0L);
        if (entity.getCategoryId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCategoryId());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCategoryTitle());
        }
        if (entity.getControlId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getControlId());
        }
        statement.bindLong(14, entity.getHide() ? 1L : 0L);
        statement.bindLong(15, entity.getLock() ? 1L : 0L);
        statement.bindLong(16, entity.getArchive() ? 1L : 0L);
        if (entity.getProfileId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getProfileId());
        }
        if (entity.getPlaylistId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getPlaylistId());
        }
        if (entity.getConnectionId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getConnectionId());
        }
      }
    };
    // Sets favourite to 1 on matching rows and never clears it. Because SQL "= NULL" is never
    // true, a null contentId or profileId matches no row.
    this.setFavouriteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserDataManageModel SET favourite = 1 WHERE connectionId = ? AND contentId = ? AND profileId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If one row conflicts, the abort error leaves call()
   * before setTransactionSuccessful, so endTransaction rolls back the rows already inserted. An
   * empty list commits with no change.
   */
  @Override
  public Object insertAll(final List<UserDataManageModel> entities,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room to run the callable on its transaction executor, which suits the
    // explicit begin/end pair inside.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertAbortAdapter.insert(entities);
          // Reached only when every insert succeeded; without this mark, endTransaction in the
          // finally block rolls the batch back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes one entity in its own transaction. A uid of 0 becomes NULL through the SQL, and any
   * other uid is written as given, so a clash replaces the stored row.
   */
  @Override
  public Object insertOrReplace(final UserDataManageModel data,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          insertOrReplaceAdapter.insert(data);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Marks matching rows as favourites in a write transaction. Matching no row is not an error; the
   * call still completes with Unit.
   */
  @Override
  public Object setFavourite(final long connectionId, final String contentId,
      final String profileId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement must be returned in the finally block below; otherwise later calls
        // can no longer reuse it.
        final SupportSQLiteStatement _stmt = setFavouriteStatement.acquire();
        // Values are bound in placeholder order (connectionId, contentId, profileId) before the
        // transaction starts; binding does not touch the table.
        _stmt.bindLong(1, connectionId);
        if (contentId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, contentId);
        }
        if (profileId == null) {
          _stmt.bindNull(3);
        } else {
          _stmt.bindString(3, profileId);
        }
        db.beginTransaction();
        try {
          // The count of changed rows is discarded, so callers cannot tell whether any row
          // matched.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Released after endTransaction and on every path, including when the update throws.
          setFavouriteStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default updateOrInsert inside withTransaction, so every DAO call that
   * method makes on this instance commits or rolls back as one unit.
   */
  @Override
  public Object updateOrInsert(final UserDataManageModel userDataManageModel,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> UserDataManageDao.DefaultImpls.updateOrInsert(UserDataManageDaoImpl.this, userDataManageModel, __cont), $completion);
  }

  /**
   * Returns the first row that matches all three ids, or null when none does. The read runs
   * outside a transaction.
   */
  @Override
  public Object getUserData(final long connectionId, final String contentId,
      final String profileId, final Continuation<? super UserDataManageModel> $completion) {
    final String _sql = "SELECT * FROM UserDataManageModel WHERE connectionId = ? AND contentId = ? AND profileId = ?";
    // The pooled query is sized for exactly three arguments, and the callable's finally block
    // returns it to the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    _argIndex = 3;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    // Passed to CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read on Room's query executor instead of its transaction executor.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<UserDataManageModel>() {
      @Override
      public UserDataManageModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row; a
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfFavouriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteId");
          final int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
          final int _cursorIndexOfControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "controlId");
          final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
          final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final UserDataManageModel _result;
          // Only the first row is used. Further matches are ignored, and an empty cursor gives a
          // null result.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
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
            // Episode and season are read into a boxed Integer only when the column is not NULL,
            // so a stored NULL stays distinct from 0.
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpFavouriteId;
            if (_cursor.isNull(_cursorIndexOfFavouriteId)) {
              _tmpFavouriteId = null;
            } else {
              _tmpFavouriteId = _cursor.getString(_cursorIndexOfFavouriteId);
            }
            final String _tmpImdbId;
            if (_cursor.isNull(_cursorIndexOfImdbId)) {
              _tmpImdbId = null;
            } else {
              _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final String _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            }
            final boolean _tmpFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavourite);
            // Any non-zero integer reads as true. For example, 1 and 2 both give true, and only 0
            // gives false.
            _tmpFavourite = _tmp != 0;
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            final String _tmpControlId;
            if (_cursor.isNull(_cursorIndexOfControlId)) {
              _tmpControlId = null;
            } else {
              _tmpControlId = _cursor.getString(_cursorIndexOfControlId);
            }
            final boolean _tmpHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHide);
            _tmpHide = _tmp_1 != 0;
            final boolean _tmpLock;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLock);
            _tmpLock = _tmp_2 != 0;
            final boolean _tmpArchive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_3 != 0;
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
            // connectionId stays null when the column is NULL, which mirrors the bindNull branch
            // in the adapters.
            final Long _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            }
            // The arguments follow the model's constructor order, which is also the column order
            // in the insert SQL; reordering either one without the other swaps same-typed fields
            // without any error.
            _result = new UserDataManageModel(_tmpUid,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpEpisode,_tmpFavouriteId,_tmpImdbId,_tmpSeason,_tmpTmdbId,_tmpFavourite,_tmpCategoryId,_tmpCategoryTitle,_tmpControlId,_tmpHide,_tmpLock,_tmpArchive,_tmpProfileId,_tmpPlaylistId,_tmpConnectionId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run whether the mapping succeeds or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Like updateOrInsert, but the interface's default list method runs inside one transaction for
   * the whole list, so a failure part way through rolls back every row.
   */
  @Override
  public Object updateOrInsertList(final List<UserDataManageModel> userDataList,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> UserDataManageDao.DefaultImpls.updateOrInsertList(UserDataManageDaoImpl.this, userDataList, __cont), $completion);
  }

  /**
   * Each list filters one column on its own, so the lists are not paired by index. For example,
   * connectionIds [1,2], contentIds ["a","b"] and profileIds ["p"] match (1,"a","p"), (2,"b","p"),
   * and also (1,"b","p") and (2,"a","p") if those rows exist.
   */
  @Override
  public Object getUserDataByKeys(final List<Long> connectionIds, final List<String> contentIds,
      final List<String> profileIds, final Continuation<? super List<UserDataManageModel>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM UserDataManageModel WHERE (connectionId, contentId, profileId) IN (SELECT connectionId, contentId, profileId FROM UserDataManageModel WHERE connectionId IN (");
    // Each list's size sets how many placeholders go into its IN group. An empty list yields "IN
    // ()", which SQLite accepts as matching nothing, so the result is then an empty list.
    final int _inputSize = connectionIds.size();
    // Writes comma-separated question marks; a size of 3 produces "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND contentId IN (");
    final int _inputSize_1 = contentIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND profileId IN (");
    final int _inputSize_2 = profileIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The total must equal the number of question marks written above. For example, 2 connection
    // ids, 2 content ids and 1 profile id give 5 arguments.
    final int _argCount = 0 + _inputSize + _inputSize_1 + _inputSize_2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are bound in order: connection ids, then content ids, then profile ids.
    int _argIndex = 1;
    // bindLong takes a primitive, so each Long is unboxed; a null entry in connectionIds throws
    // NullPointerException here.
    for (Long _item : connectionIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Jumps to the first content-id slot; with 2 connection ids, the content ids start at position
    // 3.
    _argIndex = 1 + _inputSize;
    for (String _item_1 : contentIds) {
      // A null id binds NULL, and NULL never equals a value in an IN test, so that entry matches
      // nothing.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Profile ids start after both earlier groups; with 2 connection ids and 2 content ids, that
    // is position 5.
    _argIndex = 1 + _inputSize + _inputSize_1;
    for (String _item_2 : profileIds) {
      if (_item_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_2);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<UserDataManageModel>>() {
      @Override
      public List<UserDataManageModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfFavouriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteId");
          final int _cursorIndexOfImdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
          final int _cursorIndexOfControlId = CursorUtil.getColumnIndexOrThrow(_cursor, "controlId");
          final int _cursorIndexOfHide = CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
          final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          // Sized to the cursor's row count, so adding the rows never grows the list.
          final List<UserDataManageModel> _result = new ArrayList<UserDataManageModel>(_cursor.getCount());
          // Every matching row is added in cursor order. The SQL has no ORDER BY, so callers
          // should not rely on any order. No match gives an empty list, not null.
          while (_cursor.moveToNext()) {
            final UserDataManageModel _item_3;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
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
            final Integer _tmpEpisode;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmpEpisode = null;
            } else {
              _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
            }
            final String _tmpFavouriteId;
            if (_cursor.isNull(_cursorIndexOfFavouriteId)) {
              _tmpFavouriteId = null;
            } else {
              _tmpFavouriteId = _cursor.getString(_cursorIndexOfFavouriteId);
            }
            final String _tmpImdbId;
            if (_cursor.isNull(_cursorIndexOfImdbId)) {
              _tmpImdbId = null;
            } else {
              _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
            }
            final Integer _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final String _tmpTmdbId;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdbId = null;
            } else {
              _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
            }
            final boolean _tmpFavourite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp != 0;
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
              _tmpCategoryTitle = null;
            } else {
              _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
            }
            final String _tmpControlId;
            if (_cursor.isNull(_cursorIndexOfControlId)) {
              _tmpControlId = null;
            } else {
              _tmpControlId = _cursor.getString(_cursorIndexOfControlId);
            }
            final boolean _tmpHide;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfHide);
            _tmpHide = _tmp_1 != 0;
            final boolean _tmpLock;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLock);
            _tmpLock = _tmp_2 != 0;
            final boolean _tmpArchive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_3 != 0;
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
            final Long _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            }
            // Same field mapping and constructor order as getUserData; a change to the model's
            // columns must be made in both read paths.
            _item_3 = new UserDataManageModel(_tmpUid,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpEpisode,_tmpFavouriteId,_tmpImdbId,_tmpSeason,_tmpTmdbId,_tmpFavourite,_tmpCategoryId,_tmpCategoryTitle,_tmpControlId,_tmpHide,_tmpLock,_tmpArchive,_tmpProfileId,_tmpPlaylistId,_tmpConnectionId);
            _result.add(_item_3);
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
   * Returns an empty list: every column here is bound and read with built-in cursor and statement
   * calls, and none goes through a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
