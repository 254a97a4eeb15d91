/*
 * Stores and reads custom category rows in a Room database, and each call runs as a suspending
 * function through CoroutinesRoom or a Room transaction. Writes use reusable statement holders
 * built once in the constructor: an insert-or-replace adapter, an update adapter keyed on uid, and
 * a shared delete statement. Reads acquire a pooled query and bind its arguments on the calling
 * thread. Inside the callable they map each cursor row into a CustomCategoryModel, then release
 * the query. Several lookups take a string key and a numeric key, and the SQL matches on the
 * numeric key only when the string is null. The batch upsert runs the interface's default method
 * inside one transaction, so its database work commits or rolls back as a unit.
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

import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.CustomCategoryResponseModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.CustomCategoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the CustomCategoryModel table (the cloud custom categories of a profile).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomCategoryDaoImpl implements CustomCategoryDao {
  // Database that every statement, query and transaction in this class runs against; it is also
  // handed to each adapter so they compile their SQL on the same database.
  private final RoomDatabase __db;

  // Reused across insertCategory calls, so the insert SQL and its binding logic are set up once
  // rather than per call.
  private final EntityInsertionAdapter<CustomCategoryModel> __insertionAdapterOfCustomCategoryModel;

  // Used by updateCategory; rows are matched on uid, so the entity must carry the uid of an
  // existing row for anything to change.
  private final EntityDeletionOrUpdateAdapter<CustomCategoryModel> __updateAdapterOfCustomCategoryModel;

  // Shared delete statement behind deleteCategory; it must be acquired before binding and released
  // after use so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategory;

  // Only stores the database and builds the three statement holders; no SQL is executed here.
  public CustomCategoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Fixes the insert SQL and how a single entity's fields are bound into it.
    this.__insertionAdapterOfCustomCategoryModel = new EntityInsertionAdapter<CustomCategoryModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so an entity whose uid is still 0 is written
        // without a concrete key value, while any other uid is written as given; OR REPLACE means
        // a row that hits a uniqueness conflict, such as an equal uid, is replaced by this one
        // instead of failing.
        return "INSERT OR REPLACE INTO `CustomCategoryModel` (`uid`,`connectionId`,`_id`,`category_id`,`category_name`,`content_type`,`position`,`profile_id`,`profileUId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      // Binding order must match the column list above: 1 uid, 2 connectionId, 3 _id, 4
      // category_id, 5 category_name, 6 content_type, 7 position, 8 profile_id, 9 profileUId.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomCategoryModel entity) {
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        // Each nullable text field gets an explicit null check, so an absent value is stored as
        // SQL NULL and a present one as text.
        if (entity.get_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.get_id());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory_id());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategory_name());
        }
        if (entity.getContent_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContent_type());
        }
        // position is a boxed Integer; null is stored as NULL and any other value is widened to
        // long for bindLong.
        if (entity.getPosition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPosition());
        }
        if (entity.getProfile_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProfile_id());
        }
        // uid, connectionId and profileUId are primitives, so they are always bound as numbers and
        // never as NULL.
        statement.bindLong(9, entity.getProfileUId());
      }
    };
    // Same column handling as the insert adapter, but written as an update that targets one uid.
    this.__updateAdapterOfCustomCategoryModel = new EntityDeletionOrUpdateAdapter<CustomCategoryModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its changes instead of
        // skipping or replacing rows; the tenth parameter is the WHERE key, so uid is both
        // assigned and matched.
        return "UPDATE OR ABORT `CustomCategoryModel` SET `uid` = ?,`connectionId` = ?,`_id` = ?,`category_id` = ?,`category_name` = ?,`content_type` = ?,`position` = ?,`profile_id` = ?,`profileUId` = ? WHERE `uid` = ?";
      }

      // Positions 1 to 9 are bound exactly as in the insert, and position 10 feeds the WHERE
      // clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CustomCategoryModel entity) {
        statement.bindLong(1, entity.getUid());
        statement.bindLong(2, entity.getConnectionId());
        if (entity.get_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.get_id());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategory_id());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCategory_name());
        }
        if (entity.getContent_type() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContent_type());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getPosition());
        }
        if (entity.getProfile_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProfile_id());
        }
        statement.bindLong(9, entity.getProfileUId());
        // Binding uid a second time selects the row to update; an entity whose uid matches no row
        // changes nothing and raises no error.
        statement.bindLong(10, entity.getUid());
      }
    };
    // The delete SQL has no entity to bind from, so deleteCategory fills its four parameters
    // itself.
    this.__preparedStmtOfDeleteCategory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on category_id when the first parameter is non-null, otherwise on uid. Each ? is
        // its own positional parameter, so the category id is bound three times and the numeric
        // key once at position 4. Example: ('c7', 12) deletes rows whose category_id is 'c7' and
        // ignores 12; (null, 12) deletes rows with uid 12.
        final String _query = "DELETE FROM CustomCategoryModel WHERE ((? IS NOT NULL AND category_id = ?) OR (? IS NULL AND uid = ?))";
        return _query;
      }
    };
  }

  // Runs the insert-or-replace on Room's write path inside its own transaction and returns Unit
  // once it completes.
  @Override
  public Object insertCategory(final CustomCategoryModel category,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful must follow the write and precede endTransaction; if insert
        // throws, it is skipped and endTransaction in the finally block rolls the change back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomCategoryModel.insert(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the uid-keyed update inside a write transaction; handle returns the affected row count,
  // which is dropped here, so a caller cannot tell whether any row matched.
  @Override
  public Object updateCategory(final CustomCategoryModel category,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCustomCategoryModel.handle(category);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one row by _id within a connection and returns null when nothing matches. A null id
  // is bound as NULL, and because _id = NULL is never true in SQL, that case always yields null.
  @Override
  public Object getCategoryById(final String id, final long connectionId,
      final Continuation<? super CustomCategoryModel> $completion) {
    final String _sql = "SELECT * FROM CustomCategoryModel WHERE _id = ? AND connectionId = ? LIMIT 1";
    // acquire takes a pooled query sized for two arguments; it must be released exactly once,
    // which the finally block inside the callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, connectionId);
    // The cancellation signal lets Room stop the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read that runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CustomCategoryModel>() {
      @Override
      public CustomCategoryModel call() throws Exception {
        // The cursor is read directly, so it stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name instead of assumed by position;
          // getColumnIndexOrThrow fails at once if the result lacks any expected column.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final CustomCategoryModel _result;
          // LIMIT 1 yields at most one row, so a single moveToFirst is enough, and false from it
          // means no match.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            // Reading position into a boxed Integer keeps a NULL column as null instead of 0.
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpProfile_id;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfile_id = null;
            } else {
              _tmpProfile_id = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            // Arguments follow the model constructor's parameter order; moving any of them would
            // silently swap values of the same type, such as the long keys or the text fields.
            _result = new CustomCategoryModel(_tmpUid,_tmpConnectionId,_tmp_id,_tmpCategory_id,_tmpCategory_name,_tmpContent_type,_tmpPosition,_tmpProfile_id,_tmpProfileUId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled query
          // even when mapping throws; the statement must not be touched after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a profile's categories of one content type. The profile is matched on profile_id when
  // profileId is non-null, and on profileUId only when profileId is null. A null type is bound as
  // NULL, and content_type = NULL is never true, so the list is then empty.
  @Override
  public Object getCategoriesByType(final String profileId, final long profileUId,
      final String type, final Continuation<? super List<CustomCategoryModel>> $completion) {
    final String _sql = "SELECT * FROM CustomCategoryModel WHERE ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?)) AND content_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    // profileId fills the first three placeholders because the SQL tests it and compares it at
    // separate positions; position 4 is the numeric fallback and 5 is the type. Example: ('p1', 9,
    // 'movie') returns rows with profile_id 'p1' and content_type 'movie', whatever their
    // profileUId.
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _statement.bindLong(_argIndex, profileUId);
    _argIndex = 5;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomCategoryModel>>() {
      @Override
      public List<CustomCategoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // The list is presized to the cursor's row count, and no matching rows give an empty
          // list, never null.
          final List<CustomCategoryModel> _result = new ArrayList<CustomCategoryModel>(_cursor.getCount());
          // moveToNext from the initial position visits each row once; the SQL has no ORDER BY, so
          // rows come in whatever order SQLite returns.
          while (_cursor.moveToNext()) {
            final CustomCategoryModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpProfile_id;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfile_id = null;
            } else {
              _tmpProfile_id = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _item = new CustomCategoryModel(_tmpUid,_tmpConnectionId,_tmp_id,_tmpCategory_id,_tmpCategory_name,_tmpContent_type,_tmpPosition,_tmpProfile_id,_tmpProfileUId);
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

  // Returns every category of a profile with no type filter. It uses the same
  // profile_id-or-profileUId choice as getCategoriesByType, so a non-null profileId makes
  // profileUId irrelevant.
  @Override
  public Object getCustomCategories(final String profileId, final long profileUId,
      final Continuation<? super List<CustomCategoryModel>> $completion) {
    // Example: (null, 9) binds NULL at positions 1 to 3, making the first branch false and the
    // second true, so rows with profileUId 9 are returned.
    final String _sql = "SELECT * FROM CustomCategoryModel WHERE ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _statement.bindLong(_argIndex, profileUId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomCategoryModel>>() {
      @Override
      public List<CustomCategoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // Presized list; an empty list is returned when no row matches.
          final List<CustomCategoryModel> _result = new ArrayList<CustomCategoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomCategoryModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpProfile_id;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfile_id = null;
            } else {
              _tmpProfile_id = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _item = new CustomCategoryModel(_tmpUid,_tmpConnectionId,_tmp_id,_tmpCategory_id,_tmpCategory_name,_tmpContent_type,_tmpPosition,_tmpProfile_id,_tmpProfileUId);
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

  // Uses the same SQL and the same bindings as getCustomCategories, so both return the same rows
  // for the same arguments.
  @Override
  public Object getCustomCategoriesByProfile(final String profileId, final long profileUId,
      final Continuation<? super List<CustomCategoryModel>> $completion) {
    final String _sql = "SELECT * FROM CustomCategoryModel WHERE ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (profileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, profileId);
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
    _statement.bindLong(_argIndex, profileUId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomCategoryModel>>() {
      @Override
      public List<CustomCategoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final List<CustomCategoryModel> _result = new ArrayList<CustomCategoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomCategoryModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpProfile_id;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfile_id = null;
            } else {
              _tmpProfile_id = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _item = new CustomCategoryModel(_tmpUid,_tmpConnectionId,_tmp_id,_tmpCategory_id,_tmpCategory_name,_tmpContent_type,_tmpPosition,_tmpProfile_id,_tmpProfileUId);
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

  // Deletes by category_id, or by uid when categoryId is null, and returns the number of rows
  // removed, which is 0 when nothing matched.
  @Override
  public Object deleteCategory(final String categoryId, final long categoryUId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is acquired and bound inside the callable, so binding happens on
        // Room's write path and not on the caller's thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategory.acquire();
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, categoryId);
        }
        _argIndex = 2;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, categoryId);
        }
        _argIndex = 3;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, categoryId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, categoryUId);
        // The transaction begins only after binding; executeUpdateDelete returns the affected row
        // count, which is boxed into the Integer result.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs before release, so the statement goes back to the holder only
          // after the transaction has committed or rolled back.
          __db.endTransaction();
          __preparedStmtOfDeleteCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row whose uid is in the list inside one write transaction and returns Unit
  // without a count.
  @Override
  public Object deleteCategoriesByIds(final List<Long> ids,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built per call because the IN list needs one placeholder per element.
        // Example: three ids produce DELETE FROM CustomCategoryModel WHERE uid IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CustomCategoryModel WHERE uid IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call instead of held in a shared holder, since the placeholder
        // count depends on the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Placeholders are filled in list order starting at 1; a null element is bound as NULL,
        // which IN never matches, and a duplicate id only repeats a value in the list.
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // The affected row count is not returned to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns rows of one connection and one numeric profile key whose _id is set; rows with a NULL
  // _id are left out, and unlike the profile queries above, profile_id plays no part in the match.
  @Override
  public Object getCategoriesByConnection(final long connectionId, final long profileUId,
      final Continuation<? super List<CustomCategoryModel>> $completion) {
    final String _sql = "SELECT * FROM CustomCategoryModel WHERE _id IS NOT NULL AND connectionId = ? AND profileUId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, profileUId);
    // Both arguments are primitives, so neither can be bound as NULL and both conditions always
    // take part in the match.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CustomCategoryModel>>() {
      @Override
      public List<CustomCategoryModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final List<CustomCategoryModel> _result = new ArrayList<CustomCategoryModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomCategoryModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpProfile_id;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfile_id = null;
            } else {
              _tmpProfile_id = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            _item = new CustomCategoryModel(_tmpUid,_tmpConnectionId,_tmp_id,_tmpCategory_id,_tmpCategory_name,_tmpContent_type,_tmpPosition,_tmpProfile_id,_tmpProfileUId);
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

  // Runs the interface's default upsertCustomCategories body inside Room's withTransaction with
  // this DAO as its receiver, so all database work done through it commits together or rolls back
  // together if it throws.
  @Override
  public Object upsertCustomCategories(final List<CustomCategoryResponseModel> response,
      final long connectionId, final long profileUId,
      final Continuation<? super Unit> $completion) {
    // The lambda receives the transaction's continuation and must forward it, so the default body
    // suspends within the transaction's context and not the caller's.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> CustomCategoryDao.DefaultImpls.upsertCustomCategories(CustomCategoryDaoImpl.this, response, connectionId, profileUId, __cont), $completion);
  }

  // Reports that this DAO needs no type converters; every column maps directly to a long, an int
  // or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
