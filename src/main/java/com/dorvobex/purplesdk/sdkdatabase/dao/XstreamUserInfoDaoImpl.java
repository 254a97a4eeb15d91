/*
 * Maps the XstreamUserInfoModel table to XstreamUserInfoModel objects through Room, using nineteen
 * columns from uid to dnsId. The constructor builds one insertion adapter and two shared DELETE
 * statements over the single RoomDatabase it is given. The write methods borrow these, run them
 * inside a database transaction and hand them back in finally blocks. The two read methods instead
 * take a pooled RoomSQLiteQuery on each call, walk a cursor and rebuild each row field by field,
 * turning SQL NULL into Java null for every column except dnsId. Apart from these prepared
 * statements, no state is kept between calls.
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

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of XstreamUserInfoDao over the XstreamUserInfoModel table. deleteAllNow runs on
 * the calling thread; every other method suspends and runs through CoroutinesRoom.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class XstreamUserInfoDaoImpl implements XstreamUserInfoDao {
  // The one database that every statement, query and transaction in this class runs against; the
  // adapter and both shared statements are tied to it in the constructor.
  private final RoomDatabase __db;

  // Holds the compiled INSERT for reuse across calls; within this class only insertAll uses it,
  // and always inside an open transaction.
  private final EntityInsertionAdapter<XstreamUserInfoModel> __insertionAdapterOfXstreamUserInfoModel;

  // Shared DELETE used by the suspending deleteAll. Each acquire must be paired with a release;
  // while it stays acquired, every later acquire compiles a fresh statement instead of reusing
  // this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Carries the same SQL as the deleteAll statement but is its own instance, used only by the
  // blocking deleteAllNow.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNow;

  // Only stores the database and creates the adapter and statements; no SQL is compiled here,
  // because each createQuery runs the first time its statement is acquired.
  public XstreamUserInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfXstreamUserInfoModel = new EntityInsertionAdapter<XstreamUserInfoModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // uid is nullable, so a null uid binds NULL and SQLite assigns a new key. OR ABORT makes a clash
        // with an existing uid fail the insert.
        return "INSERT OR ABORT INTO `XstreamUserInfoModel` (`uid`,`connectionId`,`username`,`password`,`account_status`,`expiry_date`,`set_is_trial`,`active_connection`,`created_at`,`max_connection`,`timezone`,`port`,`https_port`,`server_protocol`,`rtmp_port`,`timestamp_now`,`time_now`,`url`,`dnsId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into the 19 placeholders by 1-based position, and the positions must
      // follow the column order of the INSERT above: username is the third column, so it goes to
      // index 3. Boxed fields are checked first because bindLong takes a primitive long, so
      // unboxing a null Long would throw; a null field binds SQL NULL instead.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final XstreamUserInfoModel entity) {
        if (entity.getUid() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getUid());
        }
        if (entity.getConnectionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getConnectionId());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUsername());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPassword());
        }
        if (entity.getAccount_status() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccount_status());
        }
        if (entity.getExpiry_date() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExpiry_date());
        }
        if (entity.getSet_is_trial() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSet_is_trial());
        }
        if (entity.getActive_connection() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getActive_connection());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreated_at());
        }
        if (entity.getMax_connection() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMax_connection());
        }
        if (entity.getTimezone() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTimezone());
        }
        if (entity.getPort() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getPort());
        }
        if (entity.getHttps_port() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getHttps_port());
        }
        if (entity.getServer_protocol() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getServer_protocol());
        }
        if (entity.getRtmp_port() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRtmp_port());
        }
        if (entity.getTimestamp_now() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getTimestamp_now());
        }
        if (entity.getTime_now() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTime_now());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getUrl());
        }
        // The only column with no null branch; its value goes in as a long, so this insert never
        // writes NULL into dnsId.
        statement.bindLong(19, entity.getDnsId());
      }
    };
    // Both delete statements hold the same unfiltered DELETE, so each call empties the whole table
    // rather than removing one connection's rows.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE From XstreamUserInfoModel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNow = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE From XstreamUserInfoModel";
        return _query;
      }
    };
  }

  // Suspends until the whole batch is stored. Passing true as the second argument marks the
  // callable as a transaction, so CoroutinesRoom runs it on Room's transaction executor rather
  // than the query executor.
  @Override
  public Object insertAll(final XstreamUserInfoModel[] models,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // All models go in one transaction, so either every row is written or none is.
        __db.beginTransaction();
        try {
          // The adapter binds and executes each model in array order. Suppose the second of three
          // models carries a uid that is already in the table: OR ABORT raises an error, the
          // exception skips setTransactionSuccessful, and endTransaction then rolls back the first
          // model too. An empty array commits a transaction that writes nothing.
          __insertionAdapterOfXstreamUserInfoModel.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure; if setTransactionSuccessful was not reached, ending
          // the transaction rolls it back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // connectionID is bound as the single argument, so a call with 7 reads the rows whose
  // connectionId is 7. The query has no ORDER BY, so when several rows share that id, SQLite
  // decides which one comes first.
  @Override
  public Object getByConnectionId(final long connectionID,
      final Continuation<? super XstreamUserInfoModel> $completion) {
    // Only the first matching row is read; with none the result is null.
    final String _sql = "SELECT * From XstreamUserInfoModel WHERE connectionId = ?";
    // Takes a query object from Room's shared pool, sized for one argument. It stays bound until
    // the release in the finally block below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionID);
    // Handed to CoroutinesRoom, which cancels the signal if the calling coroutine is cancelled
    // while it waits.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read with no transaction, run on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<XstreamUserInfoModel>() {
      @Override
      public XstreamUserInfoModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, so the mapping
          // does not depend on the order in which SELECT * returns columns. A missing column makes
          // getColumnIndexOrThrow throw IllegalArgumentException.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfSetIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "set_is_trial");
          final int _cursorIndexOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "active_connection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfMaxConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "max_connection");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfHttpsPort = CursorUtil.getColumnIndexOrThrow(_cursor, "https_port");
          final int _cursorIndexOfServerProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "server_protocol");
          final int _cursorIndexOfRtmpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "rtmp_port");
          final int _cursorIndexOfTimestampNow = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_now");
          final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_now");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          final XstreamUserInfoModel _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpUid;
            // getLong returns a primitive long, so isNull is the only way to tell a stored NULL
            // from a number and keep it as a null Long.
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            final Long _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpAccountStatus;
            if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
              _tmpAccountStatus = null;
            } else {
              _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpSetIsTrial;
            if (_cursor.isNull(_cursorIndexOfSetIsTrial)) {
              _tmpSetIsTrial = null;
            } else {
              _tmpSetIsTrial = _cursor.getString(_cursorIndexOfSetIsTrial);
            }
            final String _tmpActiveConnection;
            if (_cursor.isNull(_cursorIndexOfActiveConnection)) {
              _tmpActiveConnection = null;
            } else {
              _tmpActiveConnection = _cursor.getString(_cursorIndexOfActiveConnection);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpMaxConnection;
            if (_cursor.isNull(_cursorIndexOfMaxConnection)) {
              _tmpMaxConnection = null;
            } else {
              _tmpMaxConnection = _cursor.getString(_cursorIndexOfMaxConnection);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getString(_cursorIndexOfPort);
            }
            final String _tmpHttpsPort;
            if (_cursor.isNull(_cursorIndexOfHttpsPort)) {
              _tmpHttpsPort = null;
            } else {
              _tmpHttpsPort = _cursor.getString(_cursorIndexOfHttpsPort);
            }
            final String _tmpServerProtocol;
            if (_cursor.isNull(_cursorIndexOfServerProtocol)) {
              _tmpServerProtocol = null;
            } else {
              _tmpServerProtocol = _cursor.getString(_cursorIndexOfServerProtocol);
            }
            final String _tmpRtmpPort;
            if (_cursor.isNull(_cursorIndexOfRtmpPort)) {
              _tmpRtmpPort = null;
            } else {
              _tmpRtmpPort = _cursor.getString(_cursorIndexOfRtmpPort);
            }
            final String _tmpTimestampNow;
            if (_cursor.isNull(_cursorIndexOfTimestampNow)) {
              _tmpTimestampNow = null;
            } else {
              _tmpTimestampNow = _cursor.getString(_cursorIndexOfTimestampNow);
            }
            final String _tmpTimeNow;
            if (_cursor.isNull(_cursorIndexOfTimeNow)) {
              _tmpTimeNow = null;
            } else {
              _tmpTimeNow = _cursor.getString(_cursorIndexOfTimeNow);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpDnsId;
            // Read directly with getInt and no isNull check, matching the primitive int that the
            // model constructor takes for dnsId.
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // Arguments follow the column order of the INSERT, from uid first to dnsId last,
            // because the constructor is positional.
            _result = new XstreamUserInfoModel(_tmpUid,_tmpConnectionId,_tmpUsername,_tmpPassword,_tmpAccountStatus,_tmpExpiryDate,_tmpSetIsTrial,_tmpActiveConnection,_tmpCreatedAt,_tmpMaxConnection,_tmpTimezone,_tmpPort,_tmpHttpsPort,_tmpServerProtocol,_tmpRtmpPort,_tmpTimestampNow,_tmpTimeNow,_tmpUrl,_tmpDnsId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement happen even when mapping throws.
          // Once released, the pooled query can be rebound by another call, so it is not touched
          // after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same column mapping as getByConnectionId, but with no WHERE clause, so it returns
  // every row in the table.
  @Override
  public Object getAll(final Continuation<? super List<XstreamUserInfoModel>> $completion) {
    final String _sql = "SELECT * From XstreamUserInfoModel ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<XstreamUserInfoModel>>() {
      @Override
      public List<XstreamUserInfoModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          final int _cursorIndexOfSetIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "set_is_trial");
          final int _cursorIndexOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "active_connection");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfMaxConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "max_connection");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
          final int _cursorIndexOfHttpsPort = CursorUtil.getColumnIndexOrThrow(_cursor, "https_port");
          final int _cursorIndexOfServerProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "server_protocol");
          final int _cursorIndexOfRtmpPort = CursorUtil.getColumnIndexOrThrow(_cursor, "rtmp_port");
          final int _cursorIndexOfTimestampNow = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp_now");
          final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor, "time_now");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          // Sized from the row count up front; an empty table gives an empty list, never null.
          final List<XstreamUserInfoModel> _result = new ArrayList<XstreamUserInfoModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once,
          // including the first.
          while (_cursor.moveToNext()) {
            final XstreamUserInfoModel _item;
            final Long _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            }
            final Long _tmpConnectionId;
            if (_cursor.isNull(_cursorIndexOfConnectionId)) {
              _tmpConnectionId = null;
            } else {
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpAccountStatus;
            if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
              _tmpAccountStatus = null;
            } else {
              _tmpAccountStatus = _cursor.getString(_cursorIndexOfAccountStatus);
            }
            final String _tmpExpiryDate;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiryDate = null;
            } else {
              _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpSetIsTrial;
            if (_cursor.isNull(_cursorIndexOfSetIsTrial)) {
              _tmpSetIsTrial = null;
            } else {
              _tmpSetIsTrial = _cursor.getString(_cursorIndexOfSetIsTrial);
            }
            final String _tmpActiveConnection;
            if (_cursor.isNull(_cursorIndexOfActiveConnection)) {
              _tmpActiveConnection = null;
            } else {
              _tmpActiveConnection = _cursor.getString(_cursorIndexOfActiveConnection);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpMaxConnection;
            if (_cursor.isNull(_cursorIndexOfMaxConnection)) {
              _tmpMaxConnection = null;
            } else {
              _tmpMaxConnection = _cursor.getString(_cursorIndexOfMaxConnection);
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpPort;
            if (_cursor.isNull(_cursorIndexOfPort)) {
              _tmpPort = null;
            } else {
              _tmpPort = _cursor.getString(_cursorIndexOfPort);
            }
            final String _tmpHttpsPort;
            if (_cursor.isNull(_cursorIndexOfHttpsPort)) {
              _tmpHttpsPort = null;
            } else {
              _tmpHttpsPort = _cursor.getString(_cursorIndexOfHttpsPort);
            }
            final String _tmpServerProtocol;
            if (_cursor.isNull(_cursorIndexOfServerProtocol)) {
              _tmpServerProtocol = null;
            } else {
              _tmpServerProtocol = _cursor.getString(_cursorIndexOfServerProtocol);
            }
            final String _tmpRtmpPort;
            if (_cursor.isNull(_cursorIndexOfRtmpPort)) {
              _tmpRtmpPort = null;
            } else {
              _tmpRtmpPort = _cursor.getString(_cursorIndexOfRtmpPort);
            }
            final String _tmpTimestampNow;
            if (_cursor.isNull(_cursorIndexOfTimestampNow)) {
              _tmpTimestampNow = null;
            } else {
              _tmpTimestampNow = _cursor.getString(_cursorIndexOfTimestampNow);
            }
            final String _tmpTimeNow;
            if (_cursor.isNull(_cursorIndexOfTimeNow)) {
              _tmpTimeNow = null;
            } else {
              _tmpTimeNow = _cursor.getString(_cursorIndexOfTimeNow);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            _item = new XstreamUserInfoModel(_tmpUid,_tmpConnectionId,_tmpUsername,_tmpPassword,_tmpAccountStatus,_tmpExpiryDate,_tmpSetIsTrial,_tmpActiveConnection,_tmpCreatedAt,_tmpMaxConnection,_tmpTimezone,_tmpPort,_tmpHttpsPort,_tmpServerProtocol,_tmpRtmpPort,_tmpTimestampNow,_tmpTimeNow,_tmpUrl,_tmpDnsId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in getByConnectionId, the cursor and the pooled statement are released on both the
          // normal path and the exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empties the table inside a transaction on Room's transaction executor. The count that
  // executeUpdateDelete returns is dropped, so the caller cannot tell whether any rows existed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released only after it ends, so the statement
        // goes back to the shared slot only when it is no longer in use. acquire also runs the
        // database's main-thread check, which passes here because the callable runs on a Room
        // executor.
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

  // Blocking counterpart of deleteAll with the same SQL. When it returns normally the table is
  // empty; if it throws, the transaction is rolled back and no row is removed.
  @Override
  public void deleteAllNow() {
    // Room's guard against running this blocking call from a coroutine context tied to a
    // suspending transaction; in that case it throws IllegalStateException instead of deleting.
    __db.assertNotSuspendingTransaction();
    // acquire runs the database's main-thread check, so on a database built without
    // allowMainThreadQueries a call from the main thread throws before anything is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNow.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNow.release(_stmt);
    }
  }

  // Returns an empty list because every column is bound and read directly as Long, String or int,
  // so no TypeConverter is involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
