/*
 * Keeps UserProfileModel rows in the UserProfileModel table through Room and reads them back. Most
 * calls suspend; deleteProfile and deleteAllProfiles block the calling thread. The constructor
 * builds every statement once: an insert adapter, an update adapter and an upsert adapter, each
 * binding all 21 columns from a model, plus eight single-purpose SQL statements that calls share.
 * Each write runs inside begin, mark successful and end, so a throw before the success mark rolls
 * the write back. Each read takes a pooled query, maps cursor rows into models with two nested
 * MediaMCounts, then closes the cursor and releases the query. Profile lookups combine a
 * NULL-aware profile_id test with the uId column.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements UserProfileDao over one RoomDatabase. Every field is set once in the constructor and
 * never reassigned. Each SharedSQLiteStatement reuses its compiled statement while no one holds
 * it, and compiles a fresh one when another caller has it acquired.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDao_Impl implements UserProfileDao {
  // The database that every statement, query and transaction here runs on. It also supplies the
  // dispatchers that CoroutinesRoom.execute and withTransaction switch to.
  public final RoomDatabase __db;

  // Writes a whole model with INSERT OR REPLACE. Only insertOrReplaceProfile uses it.
  public final EntityInsertionAdapter<UserProfileModel> __insertionAdapterOfUserProfileModel;

  // Overwrites the row whose uId equals the model's uId. updateProfiles, updateProfile and
  // updateProfileModel all share it, so a change to its SQL or binding affects all three.
  public final EntityDeletionOrUpdateAdapter<UserProfileModel> __updateAdapterOfUserProfileModel;

  // Runs a plain INSERT first. When that insert fails on a unique or primary-key constraint, Room
  // catches the error and runs the UPDATE by uId for that entity; any other constraint error is
  // rethrown. Only upsertProfiles uses it.
  public final EntityUpsertionAdapter<UserProfileModel> __upsertionAdapterOfUserProfileModel;

  // Sets activate_profile to 0 on every row in the table, with no filter.
  public final SharedSQLiteStatement __preparedStmtOfDeactivateAllProfiles;

  // Deletes the rows that match one profile id and one uId; deleteProfile binds and runs it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteProfile;

  // Empties the table; the blocking deleteAllProfiles runs it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAllProfiles;

  // Sets activate_profile to 1 on matching rows only and leaves every other row as it is. Several
  // rows can therefore hold 1 unless deactivateAllProfiles runs first.
  public final SharedSQLiteStatement __preparedStmtOfActivateProfile;

  // Sets profile_name. Placeholder 1 is the new value, and placeholders 2 to 4 form the same
  // profile/uId filter the other single-column updates use.
  public final SharedSQLiteStatement __preparedStmtOfUpdateProfileName;

  // Sets pin, with the same four-placeholder layout as the profile_name statement.
  public final SharedSQLiteStatement __preparedStmtOfUpdatePin;

  // Sets profile_image, with the same four-placeholder layout.
  public final SharedSQLiteStatement __preparedStmtOfUpdateProfileImage;

  // Sets parental_pin, with the same four-placeholder layout.
  public final SharedSQLiteStatement __preparedStmtOfUpdateParentalPin;

  // Builds all adapters and shared statements up front. Each createQuery runs only when its
  // statement is first compiled on acquire, so constructing the DAO does not yet touch the
  // database.
  public UserProfileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfileModel = new EntityInsertionAdapter<UserProfileModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means that if the new row collides with an existing row on a unique or
        // primary key, SQLite deletes the old row and inserts this one. nullif(?, 0) sends a uId
        // of 0 to the table as NULL instead of 0. The 21 placeholders follow the column list one
        // to one, and bind below must fill them in that same order.
        return "INSERT OR REPLACE INTO `UserProfileModel` (`uId`,`_id`,`activate_profile`,`last_used`,`parental_pin`,`pin`,`playlist_id`,`profile_id`,`profile_image`,`profile_name`,`user_id`,`deviceId`,`is_kids_profile`,`selected_certificate`,`age_rating`,`favorite_live_tv`,`favorite_movie`,`favorite_show`,`history_live_tv`,`history_movie`,`history_show`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 21 in column order. Nullable strings go through bindNull or
      // bindString, the kids flag becomes 1 or 0, and each MediaMCounts is flattened into three
      // integer columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProfileModel entity) {
        // uId is always bound as a number with no null branch; a value of 0 is what the nullif in
        // the SQL turns into NULL.
        statement.bindLong(1, entity.getUId());
        if (entity.get_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.get_id());
        }
        // activate_profile is an int, so whatever value the model holds is stored unchanged.
        // getActiveProfile treats only exactly 1 as active.
        statement.bindLong(3, entity.getActivate_profile());
        if (entity.getLast_used() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLast_used());
        }
        if (entity.getParental_pin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParental_pin());
        }
        if (entity.getPin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPin());
        }
        if (entity.getPlaylist_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlaylist_id());
        }
        if (entity.getProfile_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProfile_id());
        }
        if (entity.getProfile_image() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProfile_image());
        }
        if (entity.getProfile_name() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getProfile_name());
        }
        if (entity.getUser_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUser_id());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeviceId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for a kids profile and 0
        // otherwise. The readers turn any nonzero value back into true.
        final int _tmp = entity.is_kids_profile() ? 1 : 0;
        statement.bindLong(13, _tmp);
        if (entity.getSelected_certificate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSelected_certificate());
        }
        if (entity.getAge_rating() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAge_rating());
        }
        // A null favorite object writes NULL into all three favorite columns rather than zeros.
        // The readers still build a MediaMCounts from those columns, so the null does not survive
        // a round trip.
        final MediaMCounts _tmpFavorite_ = entity.getFavorite_();
        if (_tmpFavorite_ != null) {
          // Live TV, movie and show go to placeholders 16, 17 and 18 in that order. The readers
          // pass the three values to the MediaMCounts constructor in the same order.
          statement.bindLong(16, _tmpFavorite_.getLive_tv());
          statement.bindLong(17, _tmpFavorite_.getMovie());
          statement.bindLong(18, _tmpFavorite_.getShow());
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        // History counts are flattened the same way into placeholders 19 to 21.
        final MediaMCounts _tmpHistory_ = entity.getHistory_();
        if (_tmpHistory_ != null) {
          statement.bindLong(19, _tmpHistory_.getLive_tv());
          statement.bindLong(20, _tmpHistory_.getMovie());
          statement.bindLong(21, _tmpHistory_.getShow());
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    };
    this.__updateAdapterOfUserProfileModel = new EntityDeletionOrUpdateAdapter<UserProfileModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT rewrites every column, uId included, on the row whose uId matches. A
        // model that matches no row changes nothing and raises no error. A constraint failure
        // aborts the statement and throws out of the caller's transaction.
        return "UPDATE OR ABORT `UserProfileModel` SET `uId` = ?,`_id` = ?,`activate_profile` = ?,`last_used` = ?,`parental_pin` = ?,`pin` = ?,`playlist_id` = ?,`profile_id` = ?,`profile_image` = ?,`profile_name` = ?,`user_id` = ?,`deviceId` = ?,`is_kids_profile` = ?,`selected_certificate` = ?,`age_rating` = ?,`favorite_live_tv` = ?,`favorite_movie` = ?,`favorite_show` = ?,`history_live_tv` = ?,`history_movie` = ?,`history_show` = ? WHERE `uId` = ?";
      }

      // Binds the same 21 values as the insert adapter, then binds uId again as placeholder 22 for
      // the WHERE clause. The order of these calls must match the SET list exactly.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProfileModel entity) {
        statement.bindLong(1, entity.getUId());
        if (entity.get_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.get_id());
        }
        // Bound as a number with no null branch, exactly as in the insert adapter.
        statement.bindLong(3, entity.getActivate_profile());
        if (entity.getLast_used() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLast_used());
        }
        if (entity.getParental_pin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParental_pin());
        }
        if (entity.getPin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPin());
        }
        if (entity.getPlaylist_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlaylist_id());
        }
        if (entity.getProfile_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProfile_id());
        }
        if (entity.getProfile_image() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProfile_image());
        }
        if (entity.getProfile_name() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getProfile_name());
        }
        if (entity.getUser_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUser_id());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeviceId());
        }
        // Kids flag stored as 1 or 0, as in the insert adapter.
        final int _tmp = entity.is_kids_profile() ? 1 : 0;
        statement.bindLong(13, _tmp);
        if (entity.getSelected_certificate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSelected_certificate());
        }
        if (entity.getAge_rating() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAge_rating());
        }
        // A null favorite object again writes NULL to columns 16 to 18, so an update can replace
        // stored counts with NULLs.
        final MediaMCounts _tmpFavorite_ = entity.getFavorite_();
        if (_tmpFavorite_ != null) {
          statement.bindLong(16, _tmpFavorite_.getLive_tv());
          statement.bindLong(17, _tmpFavorite_.getMovie());
          statement.bindLong(18, _tmpFavorite_.getShow());
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final MediaMCounts _tmpHistory_ = entity.getHistory_();
        if (_tmpHistory_ != null) {
          statement.bindLong(19, _tmpHistory_.getLive_tv());
          statement.bindLong(20, _tmpHistory_.getMovie());
          statement.bindLong(21, _tmpHistory_.getShow());
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // Placeholder 22 is the WHERE key and holds the same value as placeholder 1, so an update
        // never moves a row to a different uId.
        statement.bindLong(22, entity.getUId());
      }
    };
    // Pairs an insert adapter with an update adapter. Both must bind identically, because Room
    // hands the same entity to the update after a unique-constraint failure on the insert.
    this.__upsertionAdapterOfUserProfileModel = new EntityUpsertionAdapter<UserProfileModel>(new EntityInsertionAdapter<UserProfileModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the insertion adapter, this is a plain INSERT. A conflicting row raises a
        // constraint error for the upsert logic to catch instead of being silently replaced. A uId
        // of 0 still becomes NULL through nullif.
        return "INSERT INTO `UserProfileModel` (`uId`,`_id`,`activate_profile`,`last_used`,`parental_pin`,`pin`,`playlist_id`,`profile_id`,`profile_image`,`profile_name`,`user_id`,`deviceId`,`is_kids_profile`,`selected_certificate`,`age_rating`,`favorite_live_tv`,`favorite_movie`,`favorite_show`,`history_live_tv`,`history_movie`,`history_show`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding must stay the same as in the insertion adapter; only the conflict clause of the
      // SQL differs between them.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProfileModel entity) {
        statement.bindLong(1, entity.getUId());
        if (entity.get_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.get_id());
        }
        statement.bindLong(3, entity.getActivate_profile());
        if (entity.getLast_used() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLast_used());
        }
        if (entity.getParental_pin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParental_pin());
        }
        if (entity.getPin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPin());
        }
        if (entity.getPlaylist_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlaylist_id());
        }
        if (entity.getProfile_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProfile_id());
        }
        if (entity.getProfile_image() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProfile_image());
        }
        if (entity.getProfile_name() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getProfile_name());
        }
        if (entity.getUser_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUser_id());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeviceId());
        }
        // Kids flag stored as 1 or 0, as in the other adapters.
        final int _tmp = entity.is_kids_profile() ? 1 : 0;
        statement.bindLong(13, _tmp);
        if (entity.getSelected_certificate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSelected_certificate());
        }
        if (entity.getAge_rating() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAge_rating());
        }
        // Favorite counts are flattened into 16 to 18, with NULLs when the object is null.
        final MediaMCounts _tmpFavorite_ = entity.getFavorite_();
        if (_tmpFavorite_ != null) {
          statement.bindLong(16, _tmpFavorite_.getLive_tv());
          statement.bindLong(17, _tmpFavorite_.getMovie());
          statement.bindLong(18, _tmpFavorite_.getShow());
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final MediaMCounts _tmpHistory_ = entity.getHistory_();
        if (_tmpHistory_ != null) {
          statement.bindLong(19, _tmpHistory_.getLive_tv());
          statement.bindLong(20, _tmpHistory_.getMovie());
          statement.bindLong(21, _tmpHistory_.getShow());
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<UserProfileModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Plain UPDATE with no conflict clause, which in SQLite behaves like ABORT. The result
        // matches the update adapter above except that any failure here reaches the caller of
        // upsert.
        return "UPDATE `UserProfileModel` SET `uId` = ?,`_id` = ?,`activate_profile` = ?,`last_used` = ?,`parental_pin` = ?,`pin` = ?,`playlist_id` = ?,`profile_id` = ?,`profile_image` = ?,`profile_name` = ?,`user_id` = ?,`deviceId` = ?,`is_kids_profile` = ?,`selected_certificate` = ?,`age_rating` = ?,`favorite_live_tv` = ?,`favorite_movie` = ?,`favorite_show` = ?,`history_live_tv` = ?,`history_movie` = ?,`history_show` = ? WHERE `uId` = ?";
      }

      // This is the fallback half of the upsert. Its WHERE uses the model's own uId, so when the
      // insert conflicted on a key other than uId, only a row with this uId, if one exists, is
      // changed.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserProfileModel entity) {
        statement.bindLong(1, entity.getUId());
        if (entity.get_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.get_id());
        }
        statement.bindLong(3, entity.getActivate_profile());
        if (entity.getLast_used() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLast_used());
        }
        if (entity.getParental_pin() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParental_pin());
        }
        if (entity.getPin() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPin());
        }
        if (entity.getPlaylist_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPlaylist_id());
        }
        if (entity.getProfile_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProfile_id());
        }
        if (entity.getProfile_image() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getProfile_image());
        }
        if (entity.getProfile_name() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getProfile_name());
        }
        if (entity.getUser_id() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUser_id());
        }
        if (entity.getDeviceId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getDeviceId());
        }
        // Kids flag stored as 1 or 0.
        final int _tmp = entity.is_kids_profile() ? 1 : 0;
        statement.bindLong(13, _tmp);
        if (entity.getSelected_certificate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSelected_certificate());
        }
        if (entity.getAge_rating() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getAge_rating());
        }
        final MediaMCounts _tmpFavorite_ = entity.getFavorite_();
        if (_tmpFavorite_ != null) {
          statement.bindLong(16, _tmpFavorite_.getLive_tv());
          statement.bindLong(17, _tmpFavorite_.getMovie());
          statement.bindLong(18, _tmpFavorite_.getShow());
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
        }
        final MediaMCounts _tmpHistory_ = entity.getHistory_();
        if (_tmpHistory_ != null) {
          statement.bindLong(19, _tmpHistory_.getLive_tv());
          statement.bindLong(20, _tmpHistory_.getMovie());
          statement.bindLong(21, _tmpHistory_.getShow());
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
        }
        // WHERE key, the same value as placeholder 1.
        statement.bindLong(22, entity.getUId());
      }
    });
    this.__preparedStmtOfDeactivateAllProfiles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every profile, whatever its uId, ends with activate_profile 0.
        final String _query = "UPDATE UserProfileModel SET activate_profile = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // AND binds tighter than OR, so the filter reads ((p IS NULL AND profile_id IS NULL) OR
        // profile_id = p) AND uId = u. The first branch exists because profile_id = NULL is never
        // true in SQL. Example: p = null, u = 5 deletes the uId 5 rows whose profile_id is NULL; p
        // = "a", u = 5 deletes only uId 5 rows whose profile_id is "a".
        final String _query = "DELETE FROM UserProfileModel WHERE (? IS NULL AND profile_id IS NULL OR profile_id = ?) AND uId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllProfiles = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No filter: every row of the table is removed.
        final String _query = "DELETE FROM UserProfileModel";
        return _query;
      }
    };
    this.__preparedStmtOfActivateProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same NULL-aware filter as the delete, binding the profile id at 1 and 2 and the uId at
        // 3.
        final String _query = "UPDATE UserProfileModel SET activate_profile = 1 WHERE (? IS NULL AND profile_id IS NULL OR profile_id = ?) AND uId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new name, 2 and 3 carry the profile id for the two branches of the
        // filter, and 4 is the uId. The placeholders fix this order, not the method's argument
        // order.
        final String _query = "UPDATE UserProfileModel SET profile_name = ? WHERE (? IS NULL AND profile_id IS NULL OR profile_id = ?) AND uId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same layout as the name update, with the pin as placeholder 1.
        final String _query = "UPDATE UserProfileModel SET pin = ? WHERE (? IS NULL AND profile_id IS NULL OR profile_id = ?) AND uId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileImage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same layout, with the image value as placeholder 1.
        final String _query = "UPDATE UserProfileModel SET profile_image = ? WHERE (? IS NULL AND profile_id IS NULL OR profile_id = ?) AND uId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParentalPin = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same layout, with the parental pin as placeholder 1.
        final String _query = "UPDATE UserProfileModel SET parental_pin = ? WHERE (? IS NULL AND profile_id IS NULL OR profile_id = ?) AND uId = ?";
        return _query;
      }
    };
  }

  // Updates each model in the list by uId inside one transaction. If any update throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An empty
  // list runs no statement and commits an empty transaction.
  @Override
  public Object updateProfiles(final List<UserProfileModel> profiles,
      final Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable on Room's transaction dispatcher, or
    // inline when the coroutine is already inside a Room transaction. The callable still opens its
    // own transaction so the batch commits as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple reuses one compiled statement and rebinds it for each model in turn.
          // The summed row count it returns is dropped.
          __updateAdapterOfUserProfileModel.handleMultiple(profiles);
          // The success mark must be the last step inside try; anything that threw after it would
          // still commit.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts new models and updates those whose insert hits a unique conflict, all in one
  // transaction. A constraint error of another kind propagates and rolls back every model in the
  // list, including those already written.
  @Override
  public Object upsertProfiles(final List<UserProfileModel> profiles,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // upsert walks the list in order, so for each model the insert-then-update decision is
          // made against the rows already written earlier in the same batch.
          __upsertionAdapterOfUserProfileModel.upsert(profiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites one row by uId. It uses the same adapter and transaction shape as updateProfileModel,
  // so the two behave identically.
  @Override
  public Object updateProfile(final UserProfileModel profile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is dropped, so updating a missing uId
          // is not reported to the caller.
          __updateAdapterOfUserProfileModel.handle(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Clears activate_profile on every row, under the same transaction wrapper as the other writes.
  @Override
  public Object deactivateAllProfiles(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction
        // in the finally. It goes back to the shared slot whether the update succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeactivateAllProfiles.acquire();
        __db.beginTransaction();
        try {
          // The changed-row count is dropped; callers learn only success or an exception.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeactivateAllProfiles.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads every row, in whatever order SQLite returns them because the query has no ORDER BY, and
  // maps each into a UserProfileModel. An empty table gives an empty list, not null.
  @Override
  public Object getAllProfiles(final Continuation<? super List<UserProfileModel>> continuation) {
    final String _sql = "SELECT * From UserProfileModel";
    // Takes a pooled query object with zero arguments. The finally below returns it to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened: the read runs on Room's query dispatcher. The
    // cancellation signal is linked to the calling coroutine through CoroutinesRoom.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserProfileModel>>() {
      @Override
      @NonNull
      public List<UserProfileModel> call() throws Exception {
        // false asks DBUtil to use the cursor directly rather than copying it first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once, before the row loop. getColumnIndexOrThrow throws
          // if any of the 21 names is missing, so a renamed column fails here rather than as a
          // wrong value later.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfActivateProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "activate_profile");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
          final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_pin");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsKidsProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_kids_profile");
          final int _cursorIndexOfSelectedCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_certificate");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
          final int _cursorIndexOfFavoriteLiveTv = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_live_tv");
          final int _cursorIndexOfFavoriteMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_movie");
          final int _cursorIndexOfFavoriteShow = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_show");
          final int _cursorIndexOfHistoryLiveTv = CursorUtil.getColumnIndexOrThrow(_cursor, "history_live_tv");
          final int _cursorIndexOfHistoryMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "history_movie");
          final int _cursorIndexOfHistoryShow = CursorUtil.getColumnIndexOrThrow(_cursor, "history_show");
          // Presized to the row count so the list does not grow while the loop adds one model per
          // row.
          final List<UserProfileModel> _result = new ArrayList<UserProfileModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserProfileModel _item;
            final long _tmpUId;
            // uId is read with getLong and never checked for NULL, matching its use as the key in
            // every update.
            _tmpUId = _cursor.getLong(_cursorIndexOfUId);
            final String _tmp_id;
            // Each nullable text column is checked with isNull first, so a NULL comes back as null
            // rather than whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpActivate_profile;
            // Read as the raw int, not reduced to 0 or 1, so the model sees exactly what was
            // stored.
            _tmpActivate_profile = _cursor.getInt(_cursorIndexOfActivateProfile);
            final String _tmpLast_used;
            if (_cursor.isNull(_cursorIndexOfLastUsed)) {
              _tmpLast_used = null;
            } else {
              _tmpLast_used = _cursor.getString(_cursorIndexOfLastUsed);
            }
            final String _tmpParental_pin;
            if (_cursor.isNull(_cursorIndexOfParentalPin)) {
              _tmpParental_pin = null;
            } else {
              _tmpParental_pin = _cursor.getString(_cursorIndexOfParentalPin);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpPlaylist_id;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylist_id = null;
            } else {
              _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfile_id;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfile_id = null;
            } else {
              _tmpProfile_id = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpProfile_name;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfile_name = null;
            } else {
              _tmpProfile_name = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final boolean _tmpIs_kids_profile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsKidsProfile);
            // Any nonzero stored value reads as true; for example, a stored 2 would still mark a
            // kids profile.
            _tmpIs_kids_profile = _tmp != 0;
            final String _tmpSelected_certificate;
            if (_cursor.isNull(_cursorIndexOfSelectedCertificate)) {
              _tmpSelected_certificate = null;
            } else {
              _tmpSelected_certificate = _cursor.getString(_cursorIndexOfSelectedCertificate);
            }
            final String _tmpAge_rating;
            if (_cursor.isNull(_cursorIndexOfAgeRating)) {
              _tmpAge_rating = null;
            } else {
              _tmpAge_rating = _cursor.getString(_cursorIndexOfAgeRating);
            }
            final MediaMCounts _tmpFavorite_;
            final int _tmpLive_tv;
            // The favorite counts are read with getInt and no NULL check. Columns that bind filled
            // with NULL for a null favorite object still produce a MediaMCounts, built from what
            // getInt returns for NULL.
            _tmpLive_tv = _cursor.getInt(_cursorIndexOfFavoriteLiveTv);
            final int _tmpMovie;
            _tmpMovie = _cursor.getInt(_cursorIndexOfFavoriteMovie);
            final int _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfFavoriteShow);
            // The embedded object is built for every row, so models from this reader never carry a
            // null favorite.
            _tmpFavorite_ = new MediaMCounts(_tmpLive_tv,_tmpMovie,_tmpShow);
            final MediaMCounts _tmpHistory_;
            final int _tmpLive_tv_1;
            _tmpLive_tv_1 = _cursor.getInt(_cursorIndexOfHistoryLiveTv);
            final int _tmpMovie_1;
            _tmpMovie_1 = _cursor.getInt(_cursorIndexOfHistoryMovie);
            final int _tmpShow_1;
            _tmpShow_1 = _cursor.getInt(_cursorIndexOfHistoryShow);
            // History counts are rebuilt the same way from their three columns.
            _tmpHistory_ = new MediaMCounts(_tmpLive_tv_1,_tmpMovie_1,_tmpShow_1);
            // The constructor order differs from the column order: the two MediaMCounts come right
            // after deviceId, before is_kids_profile, selected_certificate and age_rating.
            // Adjacent arguments of the same type, such as the two counts or the two trailing
            // strings, would still compile if swapped.
            _item = new UserProfileModel(_tmpUId,_tmp_id,_tmpActivate_profile,_tmpLast_used,_tmpParental_pin,_tmpPin,_tmpPlaylist_id,_tmpProfile_id,_tmpProfile_image,_tmpProfile_name,_tmpUser_id,_tmpDeviceId,_tmpFavorite_,_tmpHistory_,_tmpIs_kids_profile,_tmpSelected_certificate,_tmpAge_rating);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both lines run even when mapping throws, so the cursor is never left open and the
          // pooled query always goes back.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the first row whose activate_profile is exactly 1, or null when there is none. If
  // several rows hold 1, LIMIT 1 without ORDER BY leaves the choice of row to SQLite.
  @Override
  public Object getActiveProfile(final Continuation<? super UserProfileModel> continuation) {
    final String _sql = "SELECT * From UserProfileModel WHERE activate_profile = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserProfileModel>() {
      @Override
      @Nullable
      public UserProfileModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved the same way as in getAllProfiles, before any row is read.
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfActivateProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "activate_profile");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
          final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_pin");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsKidsProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_kids_profile");
          final int _cursorIndexOfSelectedCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_certificate");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
          final int _cursorIndexOfFavoriteLiveTv = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_live_tv");
          final int _cursorIndexOfFavoriteMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_movie");
          final int _cursorIndexOfFavoriteShow = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_show");
          final int _cursorIndexOfHistoryLiveTv = CursorUtil.getColumnIndexOrThrow(_cursor, "history_live_tv");
          final int _cursorIndexOfHistoryMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "history_movie");
          final int _cursorIndexOfHistoryShow = CursorUtil.getColumnIndexOrThrow(_cursor, "history_show");
          final UserProfileModel _result;
          // moveToFirst is false on an empty result, and that is the only path to the null return.
          if (_cursor.moveToFirst()) {
            final long _tmpUId;
            _tmpUId = _cursor.getLong(_cursorIndexOfUId);
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpActivate_profile;
            // The value is read back unchanged, so it is 1 here by the query's own filter.
            _tmpActivate_profile = _cursor.getInt(_cursorIndexOfActivateProfile);
            final String _tmpLast_used;
            if (_cursor.isNull(_cursorIndexOfLastUsed)) {
              _tmpLast_used = null;
            } else {
              _tmpLast_used = _cursor.getString(_cursorIndexOfLastUsed);
            }
            final String _tmpParental_pin;
            if (_cursor.isNull(_cursorIndexOfParentalPin)) {
              _tmpParental_pin = null;
            } else {
              _tmpParental_pin = _cursor.getString(_cursorIndexOfParentalPin);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpPlaylist_id;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylist_id = null;
            } else {
              _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfile_id;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfile_id = null;
            } else {
              _tmpProfile_id = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpProfile_name;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfile_name = null;
            } else {
              _tmpProfile_name = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final boolean _tmpIs_kids_profile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsKidsProfile);
            // Nonzero means a kids profile, as in the list reader.
            _tmpIs_kids_profile = _tmp != 0;
            final String _tmpSelected_certificate;
            if (_cursor.isNull(_cursorIndexOfSelectedCertificate)) {
              _tmpSelected_certificate = null;
            } else {
              _tmpSelected_certificate = _cursor.getString(_cursorIndexOfSelectedCertificate);
            }
            final String _tmpAge_rating;
            if (_cursor.isNull(_cursorIndexOfAgeRating)) {
              _tmpAge_rating = null;
            } else {
              _tmpAge_rating = _cursor.getString(_cursorIndexOfAgeRating);
            }
            final MediaMCounts _tmpFavorite_;
            final int _tmpLive_tv;
            // Favorite counts are read without NULL checks, so a MediaMCounts is built even for
            // NULL columns.
            _tmpLive_tv = _cursor.getInt(_cursorIndexOfFavoriteLiveTv);
            final int _tmpMovie;
            _tmpMovie = _cursor.getInt(_cursorIndexOfFavoriteMovie);
            final int _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfFavoriteShow);
            _tmpFavorite_ = new MediaMCounts(_tmpLive_tv,_tmpMovie,_tmpShow);
            final MediaMCounts _tmpHistory_;
            final int _tmpLive_tv_1;
            _tmpLive_tv_1 = _cursor.getInt(_cursorIndexOfHistoryLiveTv);
            final int _tmpMovie_1;
            _tmpMovie_1 = _cursor.getInt(_cursorIndexOfHistoryMovie);
            final int _tmpShow_1;
            _tmpShow_1 = _cursor.getInt(_cursorIndexOfHistoryShow);
            _tmpHistory_ = new MediaMCounts(_tmpLive_tv_1,_tmpMovie_1,_tmpShow_1);
            // Same mapping and argument order as getAllProfiles, applied to the single row.
            _result = new UserProfileModel(_tmpUId,_tmp_id,_tmpActivate_profile,_tmpLast_used,_tmpParental_pin,_tmpPin,_tmpPlaylist_id,_tmpProfile_id,_tmpProfile_image,_tmpProfile_name,_tmpUser_id,_tmpDeviceId,_tmpFavorite_,_tmpHistory_,_tmpIs_kids_profile,_tmpSelected_certificate,_tmpAge_rating);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Finds a profile by a NULL-aware profile id match and by uId, returning the first match or
  // null. The userId argument is compared against the uId column, not the user_id column.
  @Override
  public Object getProfile(final String profileId, final long userId,
      final Continuation<? super UserProfileModel> continuation) {
    final String _sql = "SELECT * FROM UserProfileModel WHERE (? IS NULL AND profile_id IS NULL OR profile_id = ?) AND uId = ?";
    // Three placeholders: the profile id twice, once for each branch of the filter, then the user
    // id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Both profile id bindings must carry the same value. Binding null makes the first branch
    // match rows whose profile_id is NULL, while the equality branch then matches nothing.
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
    // userId lands on uId = ? at placeholder 3.
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserProfileModel>() {
      @Override
      @Nullable
      public UserProfileModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfActivateProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "activate_profile");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
          final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_pin");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsKidsProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_kids_profile");
          final int _cursorIndexOfSelectedCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_certificate");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
          final int _cursorIndexOfFavoriteLiveTv = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_live_tv");
          final int _cursorIndexOfFavoriteMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_movie");
          final int _cursorIndexOfFavoriteShow = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_show");
          final int _cursorIndexOfHistoryLiveTv = CursorUtil.getColumnIndexOrThrow(_cursor, "history_live_tv");
          final int _cursorIndexOfHistoryMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "history_movie");
          final int _cursorIndexOfHistoryShow = CursorUtil.getColumnIndexOrThrow(_cursor, "history_show");
          final UserProfileModel _result;
          // When the filter matches more than one row, only the first is mapped and the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpUId;
            _tmpUId = _cursor.getLong(_cursorIndexOfUId);
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpActivate_profile;
            _tmpActivate_profile = _cursor.getInt(_cursorIndexOfActivateProfile);
            final String _tmpLast_used;
            if (_cursor.isNull(_cursorIndexOfLastUsed)) {
              _tmpLast_used = null;
            } else {
              _tmpLast_used = _cursor.getString(_cursorIndexOfLastUsed);
            }
            final String _tmpParental_pin;
            if (_cursor.isNull(_cursorIndexOfParentalPin)) {
              _tmpParental_pin = null;
            } else {
              _tmpParental_pin = _cursor.getString(_cursorIndexOfParentalPin);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpPlaylist_id;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylist_id = null;
            } else {
              _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfile_id;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfile_id = null;
            } else {
              _tmpProfile_id = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpProfile_name;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfile_name = null;
            } else {
              _tmpProfile_name = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final boolean _tmpIs_kids_profile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsKidsProfile);
            // Nonzero means a kids profile.
            _tmpIs_kids_profile = _tmp != 0;
            final String _tmpSelected_certificate;
            if (_cursor.isNull(_cursorIndexOfSelectedCertificate)) {
              _tmpSelected_certificate = null;
            } else {
              _tmpSelected_certificate = _cursor.getString(_cursorIndexOfSelectedCertificate);
            }
            final String _tmpAge_rating;
            if (_cursor.isNull(_cursorIndexOfAgeRating)) {
              _tmpAge_rating = null;
            } else {
              _tmpAge_rating = _cursor.getString(_cursorIndexOfAgeRating);
            }
            final MediaMCounts _tmpFavorite_;
            final int _tmpLive_tv;
            _tmpLive_tv = _cursor.getInt(_cursorIndexOfFavoriteLiveTv);
            final int _tmpMovie;
            _tmpMovie = _cursor.getInt(_cursorIndexOfFavoriteMovie);
            final int _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfFavoriteShow);
            // The favorite object is always built, even from NULL columns.
            _tmpFavorite_ = new MediaMCounts(_tmpLive_tv,_tmpMovie,_tmpShow);
            final MediaMCounts _tmpHistory_;
            final int _tmpLive_tv_1;
            _tmpLive_tv_1 = _cursor.getInt(_cursorIndexOfHistoryLiveTv);
            final int _tmpMovie_1;
            _tmpMovie_1 = _cursor.getInt(_cursorIndexOfHistoryMovie);
            final int _tmpShow_1;
            _tmpShow_1 = _cursor.getInt(_cursorIndexOfHistoryShow);
            _tmpHistory_ = new MediaMCounts(_tmpLive_tv_1,_tmpMovie_1,_tmpShow_1);
            // Same argument order as the other readers, with the counts placed before the kids
            // flag.
            _result = new UserProfileModel(_tmpUId,_tmp_id,_tmpActivate_profile,_tmpLast_used,_tmpParental_pin,_tmpPin,_tmpPlaylist_id,_tmpProfile_id,_tmpProfile_image,_tmpProfile_name,_tmpUser_id,_tmpDeviceId,_tmpFavorite_,_tmpHistory_,_tmpIs_kids_profile,_tmpSelected_certificate,_tmpAge_rating);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a row by its uId alone and returns it, or null when no row has that uId.
  @Override
  public Object getProfileByUId(final long uId,
      final Continuation<? super UserProfileModel> continuation) {
    final String _sql = "SELECT * From UserProfileModel WHERE uId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder takes the key value; a uId of 0 finds only a row actually stored with
    // 0.
    _statement.bindLong(_argIndex, uId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserProfileModel>() {
      @Override
      @Nullable
      public UserProfileModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "uId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfActivateProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "activate_profile");
          final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "last_used");
          final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_pin");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfIsKidsProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_kids_profile");
          final int _cursorIndexOfSelectedCertificate = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_certificate");
          final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
          final int _cursorIndexOfFavoriteLiveTv = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_live_tv");
          final int _cursorIndexOfFavoriteMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_movie");
          final int _cursorIndexOfFavoriteShow = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_show");
          final int _cursorIndexOfHistoryLiveTv = CursorUtil.getColumnIndexOrThrow(_cursor, "history_live_tv");
          final int _cursorIndexOfHistoryMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "history_movie");
          final int _cursorIndexOfHistoryShow = CursorUtil.getColumnIndexOrThrow(_cursor, "history_show");
          final UserProfileModel _result;
          // Only the first row is read, which is the only row whenever uId values are unique.
          if (_cursor.moveToFirst()) {
            final long _tmpUId;
            _tmpUId = _cursor.getLong(_cursorIndexOfUId);
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpActivate_profile;
            _tmpActivate_profile = _cursor.getInt(_cursorIndexOfActivateProfile);
            final String _tmpLast_used;
            if (_cursor.isNull(_cursorIndexOfLastUsed)) {
              _tmpLast_used = null;
            } else {
              _tmpLast_used = _cursor.getString(_cursorIndexOfLastUsed);
            }
            final String _tmpParental_pin;
            if (_cursor.isNull(_cursorIndexOfParentalPin)) {
              _tmpParental_pin = null;
            } else {
              _tmpParental_pin = _cursor.getString(_cursorIndexOfParentalPin);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpPlaylist_id;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylist_id = null;
            } else {
              _tmpPlaylist_id = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfile_id;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfile_id = null;
            } else {
              _tmpProfile_id = _cursor.getString(_cursorIndexOfProfileId);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpProfile_name;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfile_name = null;
            } else {
              _tmpProfile_name = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpUser_id;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUser_id = null;
            } else {
              _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final boolean _tmpIs_kids_profile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsKidsProfile);
            // Nonzero means a kids profile.
            _tmpIs_kids_profile = _tmp != 0;
            final String _tmpSelected_certificate;
            if (_cursor.isNull(_cursorIndexOfSelectedCertificate)) {
              _tmpSelected_certificate = null;
            } else {
              _tmpSelected_certificate = _cursor.getString(_cursorIndexOfSelectedCertificate);
            }
            final String _tmpAge_rating;
            if (_cursor.isNull(_cursorIndexOfAgeRating)) {
              _tmpAge_rating = null;
            } else {
              _tmpAge_rating = _cursor.getString(_cursorIndexOfAgeRating);
            }
            final MediaMCounts _tmpFavorite_;
            final int _tmpLive_tv;
            _tmpLive_tv = _cursor.getInt(_cursorIndexOfFavoriteLiveTv);
            final int _tmpMovie;
            _tmpMovie = _cursor.getInt(_cursorIndexOfFavoriteMovie);
            final int _tmpShow;
            _tmpShow = _cursor.getInt(_cursorIndexOfFavoriteShow);
            _tmpFavorite_ = new MediaMCounts(_tmpLive_tv,_tmpMovie,_tmpShow);
            final MediaMCounts _tmpHistory_;
            final int _tmpLive_tv_1;
            _tmpLive_tv_1 = _cursor.getInt(_cursorIndexOfHistoryLiveTv);
            final int _tmpMovie_1;
            _tmpMovie_1 = _cursor.getInt(_cursorIndexOfHistoryMovie);
            final int _tmpShow_1;
            _tmpShow_1 = _cursor.getInt(_cursorIndexOfHistoryShow);
            _tmpHistory_ = new MediaMCounts(_tmpLive_tv_1,_tmpMovie_1,_tmpShow_1);
            // Same mapping as the other single-row readers.
            _result = new UserProfileModel(_tmpUId,_tmp_id,_tmpActivate_profile,_tmpLast_used,_tmpParental_pin,_tmpPin,_tmpPlaylist_id,_tmpProfile_id,_tmpProfile_image,_tmpProfile_name,_tmpUser_id,_tmpDeviceId,_tmpFavorite_,_tmpHistory_,_tmpIs_kids_profile,_tmpSelected_certificate,_tmpAge_rating);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // A blocking delete, not a suspend function: it runs on the caller's thread. Room's
  // beginTransaction refuses the main thread unless the database allows main-thread queries.
  @Override
  public void deleteProfile(final String profileId, final long userId) {
    // Throws IllegalStateException when called from inside a suspending transaction opened by
    // withTransaction, such as the ones syncProfiles and switchActiveProfile open.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfile.acquire();
    int _argIndex = 1;
    // The profile id fills placeholders 1 and 2 and the user id fills 3, matching the filter in
    // the shared statement.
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
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // Deleting zero rows is not an error, and the row count returned is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement returns to the shared slot even when the
      // delete throws.
      __preparedStmtOfDeleteProfile.release(_stmt);
    }
  }

  // Sets activate_profile to 1 on matching rows only. Pair it with deactivateAllProfiles to keep a
  // single active row, since getActiveProfile returns just one.
  @Override
  public Object activateProfile(final String profileId, final long userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound inside the callable, on the thread that runs it, and
        // released in the finally below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfActivateProfile.acquire();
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
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfActivateProfile.release(_stmt);
        }
      }
    }, continuation);
  }

  // Changes profile_name on rows matching the profile id and uId. A null newName stores NULL, and
  // a filter that matches nothing changes nothing without error.
  @Override
  public Object updateProfileName(final String newName, final String profileId,
      final long userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Placeholder 1 takes the new name, 2 and 3 the profile id, and 4 the user id, in that
        // fixed order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileName.acquire();
        int _argIndex = 1;
        if (newName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newName);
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
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProfileName.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes newPin into the pin column exactly as passed, with no transformation here, on rows
  // matching the profile id and uId.
  @Override
  public Object updatePin(final String newPin, final String profileId, final long userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same four-placeholder binding as the name update, with the new pin at placeholder 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePin.acquire();
        int _argIndex = 1;
        if (newPin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newPin);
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
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePin.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores profileImage as passed into profile_image on the matching rows; null stores NULL.
  @Override
  public Object updateProfileImage(final String profileImage, final String profileId,
      final long userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same binding layout as the other single-column updates.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileImage.acquire();
        int _argIndex = 1;
        if (profileImage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, profileImage);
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
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateProfileImage.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores newParentalPin as passed into parental_pin on the matching rows; null stores NULL.
  @Override
  public Object updateParentalPin(final String newParentalPin, final String profileId,
      final long userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same binding layout as the other single-column updates.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentalPin.acquire();
        int _argIndex = 1;
        if (newParentalPin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newParentalPin);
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
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateParentalPin.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes one model with INSERT OR REPLACE inside a transaction. On a key conflict the old row is
  // removed and this one takes its place, with all 21 columns taken from the model.
  @Override
  public Object insertOrReplaceProfile(final UserProfileModel profile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert returns nothing here and writes no row id back into the passed model, so its
          // uId is unchanged afterwards.
          __insertionAdapterOfUserProfileModel.insert(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Rewrites one row by uId with the same adapter as updateProfile, so the two behave identically.
  @Override
  public Object updateProfileModel(final UserProfileModel profile,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfUserProfileModel.handle(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // COUNT(*) always yields one row, so an empty table returns 0 through getInt. The else branch
  // only guards a cursor that has no rows at all.
  @Override
  public Object getProfileCount(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM UserProfileModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            // Column 0 is read by position because the result has a single unnamed column.
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counts rows that match the uId and the NULL-aware profile id test. Here the uId placeholder
  // comes first, so the binding order differs from getProfile and the single-column updates.
  @Override
  public Object countProfilesForUser(final String profileId, final long userId,
      final Continuation<? super Integer> continuation) {
    // The grouping parentheses are explicit here, but the filter is the same as the others despite
    // the reordered clauses.
    final String _sql = "SELECT COUNT(*) FROM UserProfileModel WHERE (uId = ?) AND ((? IS NULL AND profile_id IS NULL) OR profile_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // userId goes to placeholder 1 here, not last as in the other filters.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The profile id fills placeholders 2 and 3; null counts rows whose profile_id is NULL.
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking wipe of the whole table, under the same thread and transaction checks as
  // deleteProfile.
  @Override
  public void deleteAllProfiles() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProfiles.acquire();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped; an already empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllProfiles.release(_stmt);
    }
  }

  // Runs the interface's default implementation inside a database transaction.
  @Override
  public Object syncProfiles(final List<UserProfileModel> userList,
      final Continuation<? super List<UserProfileModel>> continuation) {
    // The lambda passes this instance to the default body, so every DAO call it makes goes through
    // the methods above. Suspending ones run inside this transaction instead of opening separate
    // ones, and a throw anywhere rolls all of them back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserProfileDao.DefaultImpls.syncProfiles(UserProfileDao_Impl.this, userList, __cont), continuation);
  }

  // Runs the interface's default implementation inside a database transaction.
  @Override
  public Object switchActiveProfile(final String profileId, final long uId,
      final Continuation<? super Unit> continuation) {
    // Follows the syncProfiles pattern: profileId and uId are passed on unchanged, and the
    // continuation resumes only after the transaction has committed or rolled back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserProfileDao.DefaultImpls.switchActiveProfile(UserProfileDao_Impl.this, profileId, uId, __cont), continuation);
  }

  // Empty because every column here is a string, an integer or a boolean handled inline, and the
  // embedded counts are flattened by hand.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
