/*
 * Stores and reads favourite media rows in one SQLite table through Room. Writes go through a
 * replace-on-conflict insertion adapter or one of three reusable delete statements. Reads map each
 * cursor row back into a model, column by column. The suspending methods hand a Callable to
 * CoroutinesRoom.execute, while getFavouriteId and deleteFavourite run on the calling thread.
 * Several statements share one profile filter: when profileId is non-null they match on
 * profile_id, otherwise on profileUId. Every acquired statement or query is released in a finally
 * block, so shared and pooled statements stay reusable after a failure.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudMediaFavouriteModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudMediaFavouriteDaoImpl implements CloudMediaFavouriteDao {
  // Database that every statement, query and transaction in this class is bound to; the adapter
  // and shared statements below are created against it in the constructor.
  private final RoomDatabase __db;

  // Compiles the insert once and binds one model per execution; used for both the single-row and
  // the list insert.
  private final EntityInsertionAdapter<CloudMediaFavouriteModel> __insertionAdapterOfCloudMediaFavouriteModel;

  // Reusable delete for one favourite; each acquire must be paired with a release, which
  // deleteFavourite does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFavorite;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByProfile;

  public CloudMediaFavouriteDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudMediaFavouriteModel = new EntityInsertionAdapter<CloudMediaFavouriteModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row that clashes with an existing key or unique constraint replaces it rather than
        // failing, so re-saving an existing favourite overwrites it. The column order here fixes
        // bind indices 1 to 11 in bind below.
        return "INSERT OR REPLACE INTO `CloudMediaFavouriteModel` (`_id`,`content_id`,`content_type`,`content_url`,`episode`,`favorite_id`,`imdb`,`profile_id`,`season`,`tmdb`,`profileUId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CloudMediaFavouriteModel entity) {
        // Each nullable String column binds NULL explicitly, so a null field is stored as SQL NULL
        // rather than being handed to bindString.
        if (entity.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.get_id());
        }
        if (entity.getContent_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getContent_id());
        }
        if (entity.getContent_type() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent_type());
        }
        if (entity.getContent_url() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContent_url());
        }
        if (entity.getEpisode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEpisode());
        }
        if (entity.getFavorite_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFavorite_id());
        }
        if (entity.getImdb() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImdb());
        }
        if (entity.getProfile_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProfile_id());
        }
        if (entity.getSeason() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSeason());
        }
        if (entity.getTmdb() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTmdb());
        }
        // profileUId is a primitive long, so it is always bound as a number and this column is
        // never written as NULL from here.
        statement.bindLong(11, entity.getProfileUId());
      }
    };
    this.__preparedStmtOfDeleteByFavorite = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 is the favourite id, parameters 2 to 4 all carry profileId and 5 carries
        // profileUId. Example: profileId "p1" makes the first branch test profile_id = 'p1' and
        // the second branch false. With profileId null and profileUId 7, the first branch is false
        // and only rows with profileUId = 7 match, whatever their profile_id.
        final String _query = "DELETE FROM CloudMediaFavouriteModel WHERE favorite_id = ? AND ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?))";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes every row in the table, with no profile filter.
        final String _query = "DELETE FROM CloudMediaFavouriteModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Uses the same profile rule as the favourite delete but without a favourite id, so
        // parameters 1 to 3 carry profileId and 4 carries profileUId.
        final String _query = "DELETE FROM CloudMediaFavouriteModel WHERE ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?))";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrReplaceFavourite(final CloudMediaFavouriteModel favourite,
      final Continuation<? super kotlin.Unit> continuation) {
    // The true flag asks Room to run the Callable as a write transaction off the caller's thread.
    // The explicit begin and end below nest inside that transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCloudMediaFavouriteModel.insert(favourite);
          // Marks the transaction for commit; if insert throws, this line is skipped and
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertCloudMediaFavouriteList(
      final List<CloudMediaFavouriteModel> mediaFavouriteModels,
      final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction, so if any row throws, none of them are
          // kept. An empty list commits with no change.
          __insertionAdapterOfCloudMediaFavouriteModel.insert(mediaFavouriteModels);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findCloudMediaFavourite(final String contentType, final String contentId,
      final String contentUrl, final String episode, final String imdb, final String profileId,
      final long profileUId, final String season, final String tmdb,
      final Continuation<? super CloudMediaFavouriteModel> continuation) {
    // Each column test is written as "col IS ? OR (col IS NULL AND ? IS NULL)" and takes its
    // argument twice. IS treats two NULLs as equal, so a null argument matches only rows where
    // that column is NULL, not every row. Example: episode null and season "2" match rows with
    // episode NULL and season '2'. LIMIT 1 returns a single row, and since there is no ORDER BY,
    // which row wins among several matches is not fixed.
    final String _sql = "\n"
        + "            SELECT * FROM CloudMediaFavouriteModel \n"
        + "            WHERE (content_type IS ? OR (content_type IS NULL AND ? IS NULL))\n"
        + "            AND (content_id IS ? OR (content_id IS NULL AND ? IS NULL))\n"
        + "            AND (content_url IS ? OR (content_url IS NULL AND ? IS NULL))\n"
        + "            AND (episode IS ? OR (episode IS NULL AND ? IS NULL))\n"
        + "            AND (imdb IS ? OR (imdb IS NULL AND ? IS NULL))\n"
        + "            AND (profile_id IS ? OR (profile_id IS NULL AND ? IS NULL))\n"
        + "            AND (profileUId IS ? OR (profileUId IS NULL AND ? IS NULL))\n"
        + "            AND (season IS ? OR (season IS NULL AND ? IS NULL))\n"
        + "            AND (tmdb IS ? OR (tmdb IS NULL AND ? IS NULL))\n"
        + "            LIMIT 1\n"
        + "        ";
    // The count of 18 must equal the number of placeholders, which is nine columns times two
    // occurrences each.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 18);
    int _argIndex = 1;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    _argIndex = 2;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    _argIndex = 3;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    _argIndex = 4;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    _argIndex = 5;
    if (contentUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentUrl);
    }
    _argIndex = 6;
    if (contentUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentUrl);
    }
    _argIndex = 7;
    if (episode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episode);
    }
    _argIndex = 8;
    if (episode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episode);
    }
    _argIndex = 9;
    if (imdb == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imdb);
    }
    _argIndex = 10;
    if (imdb == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imdb);
    }
    _argIndex = 11;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 12;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
    }
    _argIndex = 13;
    // profileUId is a long and cannot be null, so both of its occurrences are bound as the same
    // number.
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 14;
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 15;
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, season);
    }
    _argIndex = 16;
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, season);
    }
    _argIndex = 17;
    if (tmdb == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tmdb);
    }
    _argIndex = 18;
    if (tmdb == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tmdb);
    }
    // Lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction. Binding happened above on the caller's
    // thread; the cursor work below runs in the Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CloudMediaFavouriteModel>() {
      @Override
      public CloudMediaFavouriteModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter; a missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_id");
          final int _cursorIndexOfImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "imdb");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfTmdb = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final CloudMediaFavouriteModel _result;
          // Only the first row is read; an empty result makes the suspend call return null.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfImdb)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfImdb);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTmdb)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTmdb);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            // Constructor arguments follow the same column order as the insert: _id first and
            // profileUId last.
            _result = new CloudMediaFavouriteModel(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmpProfileUId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query object to Room's pool, so it must not be touched after this point;
          // this runs even when mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public String getFavouriteId(final String contentOrSeriesId, final String profileId,
      final long profileUId) {
    // content_id uses "=", not IS, so a null contentOrSeriesId matches no row and the method
    // returns null. The profile clause follows the shared rule, with parameters 2 to 4 carrying
    // profileId and 5 carrying profileUId.
    final String _sql = "SELECT favorite_id FROM CloudMediaFavouriteModel WHERE content_id =? AND ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (contentOrSeriesId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentOrSeriesId);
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
    _statement.bindLong(_argIndex, profileUId);
    // This method blocks the calling thread, and the assertion rejects a call made while a
    // suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Reads column 0 of the first matching row only. The result is null both when nothing
      // matches and when the stored favorite_id is NULL, so callers cannot tell these two cases
      // apart.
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

  @Override
  public Object getFavouritesByProfileUId(final long profileUId,
      final Continuation<? super List<CloudMediaFavouriteModel>> continuation) {
    // Filters on profileUId alone; profile_id plays no part here, unlike in the delete statements.
    final String _sql = "SELECT * FROM CloudMediaFavouriteModel WHERE profileUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileUId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CloudMediaFavouriteModel>>() {
      @Override
      public List<CloudMediaFavouriteModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
          final int _cursorIndexOfEpisode = CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
          final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_id");
          final int _cursorIndexOfImdb = CursorUtil.getColumnIndexOrThrow(_cursor, "imdb");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfTmdb = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // Presized to the row count; no match yields an empty list, never null.
          final List<CloudMediaFavouriteModel> _result = new ArrayList<CloudMediaFavouriteModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once in
          // the order SQLite returns them.
          while(_cursor.moveToNext()) {
            final CloudMediaFavouriteModel _item;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfContentId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfContentUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfContentUrl);
            }
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEpisode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfEpisode);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfFavoriteId);
            }
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfImdb)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfImdb);
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSeason);
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTmdb)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfTmdb);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            // Uses the same argument order as the single-row lookup, so any change to the model's
            // constructor must be made in both places.
            _item = new CloudMediaFavouriteModel(_tmp,_tmp_1,_tmp_2,_tmp_3,_tmp_4,_tmp_5,_tmp_6,_tmp_7,_tmp_8,_tmp_9,_tmpProfileUId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteFavourite(final String favouriteId, final String profileId,
      final long profileUId) {
    // This is a blocking delete on the caller's thread and is refused while a suspending
    // transaction is active.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFavorite.acquire();
    int _argIndex = 1;
    // A null favouriteId binds NULL, and "favorite_id = NULL" is never true, so the call then
    // deletes nothing.
    if (favouriteId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, favouriteId);
    }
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
    // Arguments are bound before the transaction begins. The number of rows deleted is discarded,
    // so the caller cannot tell whether anything matched.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the delete throws, so the next
      // acquire can reuse it.
      __preparedStmtOfDeleteByFavorite.release(_stmt);
    }
  }

  @Override
  public Object deleteFavouritesByProfile(final String profileId, final long profileUId,
      final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The statement is acquired and bound inside the Callable, so this work runs where Room
        // executes it rather than on the caller's thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProfile.acquire();
        int _argIndex = 1;
        if (profileId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileId);
        }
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
        // Index 4 carries profileUId, which only matters when profileId is null.
        _stmt.bindLong(_argIndex, profileUId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllFavourites(final Continuation<? super kotlin.Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // No arguments need binding; the statement is released in finally after the commit or
        // rollback.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the interface's default implementation inside a database transaction.
  @Override
  public Object saveFavourite(final CloudMediaFavouriteModel cloudMediaFavouriteModel,
      final Continuation<? super kotlin.Unit> continuation) {
    // Passing this instance means the interface's default body works on this DAO, and
    // withTransaction commits only if that body finishes without throwing.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CloudMediaFavouriteDao.DefaultImpls.saveFavourite(CloudMediaFavouriteDaoImpl.this, cloudMediaFavouriteModel, __cont), continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
