/*
 * Stores, lists and deletes user records in one Room-managed SQLite table. insert writes all 22
 * fields of a model through an INSERT OR REPLACE statement, getAll turns every row back into a
 * model, and deleteByUserId removes the rows whose user_id matches. The constructor builds the
 * insertion adapter and the delete statement once, and each operation reuses them against the same
 * RoomDatabase. Three things must stay in step when a column is added or reordered: the column
 * list in the insert SQL, the bind indexes 1 to 22, and the argument order passed to the model
 * constructor in getAll.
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

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudPurpleUserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of CloudPurpleUserDao over the CloudPurpleUserModel table. Every method
 * suspends and runs its database work through CoroutinesRoom; each write is its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudPurpleUserDaoImpl implements CloudPurpleUserDao {
  // The database that every statement, cursor and transaction in this class runs against. It is
  // supplied by the caller and is not created or closed here.
  private final RoomDatabase __db;

  // Built once per DAO instance. EntityInsertionAdapter is a SharedSQLiteStatement, so the
  // compiled INSERT is reused across calls to insert instead of being prepared each time.
  private final EntityInsertionAdapter<CloudPurpleUserModel> __insertionAdapterOfCloudPurpleUserModel;

  // Pooled like the adapter. Each use must pair acquire with release, or later deletes cannot
  // reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public CloudPurpleUserDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL once, and bind fills its 22 placeholders from one model for
    // each insert.
    this.__insertionAdapterOfCloudPurpleUserModel = new EntityInsertionAdapter<CloudPurpleUserModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE (onConflict = 1 in the interface): a row with the same user_id is replaced.
        return "INSERT OR REPLACE INTO `CloudPurpleUserModel` (`token`,`user_id`,`customer_id`,`user_type`,`first_name`,`last_name`,`email`,`profile_picture`,`phone_no`,`credits`,`unlimited_credits`,`is_unlimited_credit`,`credit_expire_date`,`trial_expire`,`last_login`,`status`,`is_verified`,`is_multi_dns`,`added_by`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and follow the column list in createQuery. For example,
      // index 4 is user_type and index 22 is deleted_at.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CloudPurpleUserModel entity) {
        // Each nullable text field takes the same branch: a null getter result is written as SQL
        // NULL, otherwise the string is bound as is.
        if (entity.getToken() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getToken());
        }
        // user_id has no null branch, unlike the other text fields, so the model is expected to
        // always carry a value here.
        statement.bindString(2, entity.getUser_id());
        if (entity.getCustomer_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomer_id());
        }
        // Integer fields widen to long for bindLong and need no null handling, because the getters
        // return primitives.
        statement.bindLong(4, entity.getUser_type());
        if (entity.getFirst_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFirst_name());
        }
        if (entity.getLast_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLast_name());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEmail());
        }
        if (entity.getProfile_picture() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProfile_picture());
        }
        if (entity.getPhone_no() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhone_no());
        }
        statement.bindLong(10, entity.getCredits());
        statement.bindLong(11, entity.getUnlimited_credits());
        // Booleans are stored as integers, so true becomes 1 and false becomes 0. getAll reads any
        // non-zero value back as true.
        final int _tmp12 = entity.is_unlimited_credit() ? 1 : 0;
        statement.bindLong(12, _tmp12);
        if (entity.getCredit_expire_date() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCredit_expire_date());
        }
        if (entity.getTrial_expire() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getTrial_expire());
        }
        if (entity.getLast_login() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getLast_login());
        }
        statement.bindLong(16, entity.getStatus());
        final int _tmp17 = entity.is_verified() ? 1 : 0;
        statement.bindLong(17, _tmp17);
        final int _tmp18 = entity.is_multi_dns() ? 1 : 0;
        statement.bindLong(18, _tmp18);
        if (entity.getAdded_by() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getAdded_by());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCreated_at());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getUpdated_at());
        }
        if (entity.getDeleted_at() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getDeleted_at());
        }
      }
    };
    // The delete has a single placeholder for user_id. Every row with a matching user_id is
    // removed, not just the first.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE From CloudPurpleUserModel WHERE user_id = ?";
        return _query;
      }
    };
  }

  // The body runs in a transaction. If the adapter throws, setTransactionSuccessful is skipped and
  // endTransaction in the finally block rolls the insert back. The caller's coroutine then gets
  // the exception.
  @Override
  public Object insert(final CloudPurpleUserModel model,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // beginTransaction comes before the insert, so the row becomes visible only once
        // endTransaction commits it.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCloudPurpleUserModel.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reads the whole table with no filter or ordering. Rows come back in whatever order SQLite
  // returns them.
  @Override
  public Object getAll(final Continuation<? super List<CloudPurpleUserModel>> $completion) {
    final String _sql = "SELECT * FROM CloudPurpleUserModel";
    // Acquires a pooled query object with 0 bind arguments. It must be released exactly once,
    // which the finally block at the end of call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can
    // interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false marks this as a read outside a transaction, unlike insert and delete, which
    // pass true.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CloudPurpleUserModel>>() {
      @Override
      public List<CloudPurpleUserModel> call() throws Exception {
        // With maybeCopy false, the rows are read straight from the live cursor rather than from
        // an in-memory copy.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw before
          // any row is read.
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfProfilePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_picture");
          final int _cursorIndexOfPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_no");
          final int _cursorIndexOfCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "credits");
          final int _cursorIndexOfUnlimitedCredits = CursorUtil.getColumnIndexOrThrow(_cursor, "unlimited_credits");
          final int _cursorIndexOfIsUnlimitedCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlimited_credit");
          final int _cursorIndexOfCreditExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_expire_date");
          final int _cursorIndexOfTrialExpire = CursorUtil.getColumnIndexOrThrow(_cursor, "trial_expire");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_verified");
          final int _cursorIndexOfIsMultiDns = CursorUtil.getColumnIndexOrThrow(_cursor, "is_multi_dns");
          final int _cursorIndexOfAddedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "added_by");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          // The list is pre-sized to the row count. An empty table gives an empty list, never
          // null.
          final List<CloudPurpleUserModel> _result = new ArrayList<CloudPurpleUserModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CloudPurpleUserModel _item;
            final String _tmpToken;
            // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java null
            // rather than going through getString.
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpUserId;
            // user_id is read without a null check, matching how bind always writes it as a
            // string.
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final int _tmpUserType;
            // Integer columns are read with getInt and no isNull check, because the model holds
            // them as primitives.
            _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpProfilePicture;
            if (_cursor.isNull(_cursorIndexOfProfilePicture)) {
              _tmpProfilePicture = null;
            } else {
              _tmpProfilePicture = _cursor.getString(_cursorIndexOfProfilePicture);
            }
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            final int _tmpCredits;
            _tmpCredits = _cursor.getInt(_cursorIndexOfCredits);
            final int _tmpUnlimitedCredits;
            _tmpUnlimitedCredits = _cursor.getInt(_cursorIndexOfUnlimitedCredits);
            final boolean _tmpIsUnlimitedCredit;
            final int _tmp_is_unlimited_credit;
            _tmp_is_unlimited_credit = _cursor.getInt(_cursorIndexOfIsUnlimitedCredit);
            // Any non-zero stored value counts as true. For example, 1 gives true and 0 gives
            // false, which mirrors the 1/0 encoding in bind.
            _tmpIsUnlimitedCredit = _tmp_is_unlimited_credit != 0;
            final String _tmpCreditExpireDate;
            if (_cursor.isNull(_cursorIndexOfCreditExpireDate)) {
              _tmpCreditExpireDate = null;
            } else {
              _tmpCreditExpireDate = _cursor.getString(_cursorIndexOfCreditExpireDate);
            }
            final String _tmpTrialExpire;
            if (_cursor.isNull(_cursorIndexOfTrialExpire)) {
              _tmpTrialExpire = null;
            } else {
              _tmpTrialExpire = _cursor.getString(_cursorIndexOfTrialExpire);
            }
            final String _tmpLastLogin;
            if (_cursor.isNull(_cursorIndexOfLastLogin)) {
              _tmpLastLogin = null;
            } else {
              _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final boolean _tmpIsVerified;
            final int _tmp_is_verified;
            _tmp_is_verified = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_is_verified != 0;
            final boolean _tmpIsMultiDns;
            final int _tmp_is_multi_dns;
            _tmp_is_multi_dns = _cursor.getInt(_cursorIndexOfIsMultiDns);
            _tmpIsMultiDns = _tmp_is_multi_dns != 0;
            final String _tmpAddedBy;
            if (_cursor.isNull(_cursorIndexOfAddedBy)) {
              _tmpAddedBy = null;
            } else {
              _tmpAddedBy = _cursor.getString(_cursorIndexOfAddedBy);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            // The arguments follow the model constructor's parameter order, which is the same
            // order as the insert column list.
            _item = new CloudPurpleUserModel(_tmpToken,_tmpUserId,_tmpCustomerId,_tmpUserType,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpProfilePicture,_tmpPhoneNo,_tmpCredits,_tmpUnlimitedCredits,_tmpIsUnlimitedCredit,_tmpCreditExpireDate,_tmpTrialExpire,_tmpLastLogin,_tmpStatus,_tmpIsVerified,_tmpIsMultiDns,_tmpAddedBy,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping a row throws, so neither
          // leaks on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Binds userId outside the transaction, then runs the delete inside it. The affected-row count
  // from executeUpdateDelete is discarded, so an unknown userId finishes normally having removed
  // nothing.
  @Override
  public Object deleteByUserId(final String userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
        // There is one placeholder, so the only bind index is 1.
        int _argIndex = 1;
        _stmt.bindString(_argIndex, userId);
        __db.beginTransaction();
        try {
          // A failure here skips setTransactionSuccessful, and endTransaction then rolls the
          // delete back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, on both the success and the failure
          // path, so the next delete can acquire it again.
          __preparedStmtOfDeleteByUserId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because every column here is bound and read directly as text or an
  // integer, with no type converter involved.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
