/*
 * Stores, changes, removes and reads ConnectionInfoModel rows in one SQLite table through a
 * RoomDatabase, turning each model into a 40-column row and back. Writes use two reusable
 * adapters, an INSERT OR ABORT and an UPDATE OR ABORT matched on uid, plus eight shared
 * single-purpose statements; each write acquires its statement, binds it, executes it inside its
 * own transaction and then releases it. Reads build a pooled RoomSQLiteQuery per call, run it
 * through CoroutinesRoom, and map every cursor row back into a model with the same per-column
 * rules the adapters use for binding. The connection, login and playlist types pass through one
 * PSTypeConverters instance in both directions, and booleans travel as 1 and 0. Six suspend
 * methods run the interface's default bodies inside RoomDatabaseKt.withTransaction, so everything
 * those bodies call on this object shares one transaction.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkdatabase.PSTypeConverters;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method works against the one database handle and reuses the adapters and statements
 * created in the constructor. Those objects keep their compiled SQL between calls, so a single
 * long-lived instance compiles each statement once, while a new instance per call would compile it
 * again every time. Write methods open their own transaction around each change; read methods open
 * none and only query.
 */
public final class ConnectionInfoDao_Impl implements ConnectionInfoDao {
  /**
   * Handle that every adapter, shared statement and query is tied to; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls are what make each write in this class
   * commit as a whole or not at all.
   */
  public final RoomDatabase __db;

  /**
   * Writes a whole model as a new row with INSERT OR ABORT; insertNewConnection uses it for one
   * model and updateConnectionList for a whole list, both inside a transaction they open
   * themselves.
   */
  public final EntityInsertionAdapter<ConnectionInfoModel> insertionAdapter;

  /**
   * Created here rather than supplied by the database builder, which is why getRequiredConverters
   * returns an empty list. Both adapters and every read method use this one instance to turn the
   * connection, login and playlist types into stored text and back, so writes and reads always
   * agree on the mapping.
   */
  public final PSTypeConverters converters = new PSTypeConverters();

  /**
   * Rewrites every column of the row whose uid equals the model's uid. Only updateConnectionRecord
   * uses it, and it changes nothing and raises nothing when no row has that uid.
   */
  public final EntityDeletionOrUpdateAdapter<ConnectionInfoModel> updateAdapter;

  /**
   * Sets deletedFromLocal for one uid to text the caller chooses; the text is placeholder 1 and
   * the uid placeholder 2.
   */
  public final SharedSQLiteStatement updateDeletedFromLocalStatement;

  /**
   * Sets the server-deletion flag of one uid to '1', which every reader turns back into true
   * through getInt(...) != 0.
   */
  public final SharedSQLiteStatement markDeletedFromServerStatement;

  /**
   * Same change as markDeletedFromServerStatement but without a WHERE clause, so it flags every
   * row in the table and binds nothing.
   */
  public final SharedSQLiteStatement markAllDeletedFromServerStatement;

  /**
   * Writes the empty text into deletedFromLocal for one uid instead of NULL; getLocalConnections
   * selects rows holding either of those two values.
   */
  public final SharedSQLiteStatement clearDeletedFromLocalStatement;

  /**
   * Shared by deleteConnectionByUid and deleteConnectionByUidNow. A SharedSQLiteStatement lends
   * its cached compiled statement to one holder at a time and builds a fresh one for a second
   * concurrent acquire, so each caller has to release exactly the statement it acquired, or the
   * cached one stays marked as taken.
   */
  public final SharedSQLiteStatement deleteByUidStatement;

  /**
   * Empties the table with no bindings; only the blocking deleteAllConnections uses it.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Replaces only domainUrl for one uid, leaving username, password and every other column as
   * stored.
   */
  public final SharedSQLiteStatement updateDomainStatement;

  /**
   * Replaces domainUrl, username and password for one uid in a single UPDATE, so the three stored
   * values always come from the same call and no reader can see a half-applied change.
   */
  public final SharedSQLiteStatement updateDomainCredentialsStatement;

  /**
   * Builds the two adapters and eight shared statements without touching the database. Each
   * createQuery string is compiled the first time its object is acquired, so an SQL error in one
   * of them shows up on the first call of the method that uses it, not when this constructor runs.
   */
  public ConnectionInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // insert and insertAndReturnId on this adapter acquire one compiled statement, call bind once
    // per model, execute it, and release the statement afterwards, so a list insert reuses one
    // compiled statement for every element.
    this.insertionAdapter = new EntityInsertionAdapter<ConnectionInfoModel>(__db) {
      @Override
      public String createQuery() {
        // The 40 placeholders match the column list one for one and bind() fills them by position,
        // so adding, removing or moving a column means changing this list and every index in
        // bind() together. nullif(?, 0) turns a bound uid of 0 into NULL, so a model without a uid
        // does not store 0; for an INTEGER PRIMARY KEY column SQLite then picks the key, which
        // insertAndReturnId reports. OR ABORT makes a constraint clash, such as a uid already in
        // the table, throw and undo this statement.
        return "INSERT OR ABORT INTO `ConnectionInfoModel` (`uid`,`playlistName`,`type`,`online`,`domainUrl`,`epgUrl`,`vodUrl`,`username`,`password`,`epgMode`,`createdDate`,`lastLoginDate`,`expireDate`,`epgOffset`,`group_channel_numbering`,`lastLogin`,`userAgent`,`resolveBeforeDomain`,`codeLoginData`,`codeModeToken`,`isDefaultLoginProfile`,`isMainProfile`,`isSubProfile`,`parentProfileId`,`subProfileId`,`subProfileName`,`isDefaultSubLoginProfile`,`lastSubProfileLogin`,`subProfileIcName`,`deletedFromLocal`,`isDeletedFromServer`,`loginType`,`playlistType`,`loginCode`,`playlistId`,`profileColor`,`userId`,`userPlaylistType`,`resellerCode`,`dnsId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Only fills the statement's 40 slots from the model's getters; it reads nothing from the
      // database and runs once per model written.
      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionInfoModel value) {
        // Slot 1 is bound even when uid is 0; the nullif in the SQL, not a branch here, decides
        // whether SQLite assigns a new key for the row.
        stmt.bindLong(1, value.getUid());
        // Each nullable text column uses the same two-way branch: a null getter binds SQL NULL,
        // any other value binds that text unchanged, and the readers map NULL back to null through
        // their isNull checks.
        if (value.getPlaylistName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistName());
        }
        // The converter decides the stored text for the connection type. If it returns null, slot
        // 3 gets NULL, and a row stored that way is never found by the lookups that compare type =
        // ?, because = never matches NULL.
        final String _tmp = converters.connectionTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        // Booleans become 1 or 0. Every reader turns the column back with getInt(...) != 0, so a
        // true flag written as the text '1' by the shared statements reads the same as one written
        // here.
        _tmp_1 = value.getOnline() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getDomainUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDomainUrl());
        }
        // epgUrl, vodUrl, username, password and epgMode follow the same null-to-NULL rule, each
        // at its fixed slot from 6 to 10, in the order the column list names them.
        if (value.getEpgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEpgUrl());
        }
        if (value.getVodUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVodUrl());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getEpgMode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEpgMode());
        }
        // createdDate, lastLoginDate and expireDate are primitive longs bound with no null branch,
        // so they are always stored as numbers and never as NULL.
        stmt.bindLong(11, value.getCreatedDate());
        stmt.bindLong(12, value.getLastLoginDate());
        stmt.bindLong(13, value.getExpireDate());
        // epgOffset is bound as text, not as a number, so the stored value is the model's string
        // as given and any comparison on it in SQL would be textual.
        if (value.getEpgOffset() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEpgOffset());
        }
        if (value.getGroupChannelNumbering() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupChannelNumbering());
        }
        final int _tmp_2;
        // Slot 16 is the lastLogin flag, a separate column from the lastLoginDate number stored in
        // slot 12.
        _tmp_2 = value.getLastLogin() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getUserAgent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserAgent());
        }
        if (value.getResolveBeforeDomain() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResolveBeforeDomain());
        }
        if (value.getCodeLoginData() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCodeLoginData());
        }
        if (value.getCodeModeToken() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCodeModeToken());
        }
        final int _tmp_3;
        // Slots 21 to 23 hold the default, main and sub-profile flags as 1 or 0; this method
        // stores whatever combination the model holds and does not check the flags against each
        // other.
        _tmp_3 = value.isDefaultLoginProfile() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isMainProfile() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSubProfile() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        // parentProfileId is a primitive long, so it is always bound as a number and never as
        // NULL, and the readers read it back without an isNull check.
        stmt.bindLong(24, value.getParentProfileId());
        if (value.getSubProfileId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSubProfileId());
        }
        if (value.getSubProfileName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSubProfileName());
        }
        // Slots 27 and 28 are the two sub-profile flags, stored as 1 or 0 like the main-profile
        // ones.
        final int _tmp_6;
        _tmp_6 = value.isDefaultSubLoginProfile() ? 1 : 0;
        stmt.bindLong(27, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getLastSubProfileLogin() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        if (value.getSubProfileIcName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSubProfileIcName());
        }
        // deletedFromLocal is stored as text, not as a flag; getLocallyDeletedConnections and
        // getLocalConnections split rows by whether it is NULL, empty, or holds other text.
        if (value.getDeletedFromLocal() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDeletedFromLocal());
        }
        final int _tmp_8;
        // Slot 31 stores the server-deletion flag as the number 1 or 0;
        // getConnectionsNotDeletedFromServer later keeps only rows where it equals '0'.
        _tmp_8 = value.isDeletedFromServer() ? 1 : 0;
        stmt.bindLong(31, _tmp_8);
        // Login type passes through the converter like the connection type. getLoginTypes and
        // getConnectionsByLoginType later compare against exactly this text, so a change in the
        // converter's output would leave rows written before the change unmatched by those
        // queries.
        final String _tmp_9 = converters.loginTypeToString(value.getLoginType());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        // Playlist type is the third converted column; getConnectionsByUidAndTypes matches on the
        // text produced here, so the same converter has to be used when binding its argument.
        final String _tmp_10 = converters.playlistTypeToString(value.getPlaylistType());
        if (_tmp_10 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_10);
        }
        // Slots 34 to 39 are plain nullable text; the loginCode bound here is what
        // getConnectionsByLoginCode and countConnectionsByLoginCode later match with exact
        // equality.
        if (value.getLoginCode() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLoginCode());
        }
        if (value.getPlaylistId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPlaylistId());
        }
        if (value.getProfileColor() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getProfileColor());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getUserId());
        }
        if (value.getUserPlaylistType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUserPlaylistType());
        }
        if (value.getResellerCode() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getResellerCode());
        }
        // dnsId is an int widened to long; slot 40 is the last placeholder, so the binds made here
        // cover exactly the 40 columns named in createQuery.
        stmt.bindLong(40, value.getDnsId());
      }
    };
    // Shares the converters field with the insertion adapter, so insert and update write the same
    // text for the three typed columns.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConnectionInfoModel>(__db) {
      @Override
      public String createQuery() {
        // Same 40 columns in the same order as the insert, plus a 41st placeholder for WHERE uid =
        // ?. The row is found by the model's uid and its uid column is set to that same value. OR
        // ABORT undoes this statement on a constraint clash; a uid that matches no row changes
        // nothing and raises no error.
        return "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`playlistName` = ?,`type` = ?,`online` = ?,`domainUrl` = ?,`epgUrl` = ?,`vodUrl` = ?,`username` = ?,`password` = ?,`epgMode` = ?,`createdDate` = ?,`lastLoginDate` = ?,`expireDate` = ?,`epgOffset` = ?,`group_channel_numbering` = ?,`lastLogin` = ?,`userAgent` = ?,`resolveBeforeDomain` = ?,`codeLoginData` = ?,`codeModeToken` = ?,`isDefaultLoginProfile` = ?,`isMainProfile` = ?,`isSubProfile` = ?,`parentProfileId` = ?,`subProfileId` = ?,`subProfileName` = ?,`isDefaultSubLoginProfile` = ?,`lastSubProfileLogin` = ?,`subProfileIcName` = ?,`deletedFromLocal` = ?,`isDeletedFromServer` = ?,`loginType` = ?,`playlistType` = ?,`loginCode` = ?,`playlistId` = ?,`profileColor` = ?,`userId` = ?,`userPlaylistType` = ?,`resellerCode` = ?,`dnsId` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionInfoModel value) {
        // Slots 1 to 40 are bound exactly as in the insertion adapter; a change to one bind() has
        // to be copied into the other, or the same model would be stored differently depending on
        // whether it was inserted or updated.
        stmt.bindLong(1, value.getUid());
        if (value.getPlaylistName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlaylistName());
        }
        final String _tmp = converters.connectionTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getOnline() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getDomainUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDomainUrl());
        }
        if (value.getEpgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEpgUrl());
        }
        if (value.getVodUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVodUrl());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPassword());
        }
        if (value.getEpgMode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEpgMode());
        }
        stmt.bindLong(11, value.getCreatedDate());
        stmt.bindLong(12, value.getLastLoginDate());
        stmt.bindLong(13, value.getExpireDate());
        if (value.getEpgOffset() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEpgOffset());
        }
        if (value.getGroupChannelNumbering() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGroupChannelNumbering());
        }
        final int _tmp_2;
        _tmp_2 = value.getLastLogin() ? 1 : 0;
        stmt.bindLong(16, _tmp_2);
        if (value.getUserAgent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserAgent());
        }
        if (value.getResolveBeforeDomain() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getResolveBeforeDomain());
        }
        if (value.getCodeLoginData() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCodeLoginData());
        }
        if (value.getCodeModeToken() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCodeModeToken());
        }
        final int _tmp_3;
        _tmp_3 = value.isDefaultLoginProfile() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isMainProfile() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isSubProfile() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        // parentProfileId in slot 24 is bound from the primitive, as in the insert, so an update
        // can never set it to NULL.
        stmt.bindLong(24, value.getParentProfileId());
        if (value.getSubProfileId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSubProfileId());
        }
        if (value.getSubProfileName() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSubProfileName());
        }
        final int _tmp_6;
        _tmp_6 = value.isDefaultSubLoginProfile() ? 1 : 0;
        stmt.bindLong(27, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getLastSubProfileLogin() ? 1 : 0;
        stmt.bindLong(28, _tmp_7);
        if (value.getSubProfileIcName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSubProfileIcName());
        }
        // deletedFromLocal is overwritten with the model's value, so passing a model that was read
        // before updateDeletedFromLocal or clearDeletedFromLocal ran puts the older value back
        // into the row.
        if (value.getDeletedFromLocal() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDeletedFromLocal());
        }
        final int _tmp_8;
        // The server-deletion flag is rewritten too: a model read before markDeletedFromServer or
        // markAllDeletedFromServer ran restores its older flag when it is updated.
        _tmp_8 = value.isDeletedFromServer() ? 1 : 0;
        stmt.bindLong(31, _tmp_8);
        final String _tmp_9 = converters.loginTypeToString(value.getLoginType());
        if (_tmp_9 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_9);
        }
        final String _tmp_10 = converters.playlistTypeToString(value.getPlaylistType());
        if (_tmp_10 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_10);
        }
        if (value.getLoginCode() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLoginCode());
        }
        if (value.getPlaylistId() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPlaylistId());
        }
        if (value.getProfileColor() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getProfileColor());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getUserId());
        }
        if (value.getUserPlaylistType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getUserPlaylistType());
        }
        if (value.getResellerCode() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getResellerCode());
        }
        stmt.bindLong(40, value.getDnsId());
        // Slot 41 feeds the WHERE clause from getUid() again, so a model whose uid is 0 or is
        // absent from the table updates no row at all.
        stmt.bindLong(41, value.getUid());
      }
    };
    // Each shared statement's SQL is compiled on its first acquire and then lent out again on
    // later calls once the previous holder has released it.
    this.updateDeletedFromLocalStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders: the new text first, then the uid, the order in which
        // updateDeletedFromLocal binds them.
        final String query = "UPDATE ConnectionInfoModel SET deletedFromLocal = ? WHERE uid = ?";
        return query;
      }
    };
    this.markDeletedFromServerStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is written as the text '1' while the adapters bind the number 1; readers use
        // getInt, which yields 1 for either and so reads both as true.
        final String query = "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = ?";
        return query;
      }
    };
    this.markAllDeletedFromServerStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row gets the flag, so right after this
        // getConnectionsNotDeletedFromServer returns an empty list until rows with the flag off
        // are written again.
        final String query = "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1'";
        return query;
      }
    };
    this.clearDeletedFromLocalStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the empty text rather than NULL; getLocalConnections accepts either value, while
        // getLocallyDeletedConnections leaves out both.
        final String query = "UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = ?";
        return query;
      }
    };
    this.deleteByUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, the uid; a uid with no row deletes nothing, and the caller is not told.
        final String query = "DELETE FROM ConnectionInfoModel WHERE uid = ?";
        return query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; unlike the other write statements it takes no arguments at all.
        final String query = "DELETE FROM ConnectionInfoModel";
        return query;
      }
    };
    this.updateDomainStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only domainUrl changes; the new URL is placeholder 1 and the uid placeholder 2.
        final String query = "UPDATE ConnectionInfoModel SET domainUrl = ? WHERE uid= ?";
        return query;
      }
    };
    this.updateDomainCredentialsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders in the order domainUrl, username, password, uid, which
        // updateConnectionCredentials follows with its _argIndex steps from 1 to 4.
        final String query = "UPDATE ConnectionInfoModel SET domainUrl = ?, username = ?, password = ? WHERE uid= ?";
        return query;
      }
    };
  }

  /**
   * Suspend method whose logic is the interface's default body; this override only wraps that body
   * in a transaction.
   */
  @Override
  public Object replaceConnectionListByCode(final List<ConnectionInfoModel> connectionList,
      final String code, final Continuation<? super Unit> $completion) {
    // withTransaction begins a transaction, runs the lambda with this DAO and the transaction's
    // continuation __cont, and commits only if the lambda finishes without throwing; every insert,
    // update or delete the default body issues on this object joins that one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ConnectionInfoDao.DefaultImpls.replaceConnectionListByCode(ConnectionInfoDao_Impl.this, connectionList, code, __cont), $completion);
  }

  /**
   * Same wrapping as replaceConnectionListByCode, with a login type passed to the default body
   * instead of a code.
   */
  @Override
  public Object replaceConnectionListByLoginType(final List<ConnectionInfoModel> connectionList,
      final PSLoginType loginType, final Continuation<? super Unit> $completion) {
    // The lambda passes ConnectionInfoDao_Impl.this, so the default body calls back into this same
    // instance, with its adapters and shared statements, rather than into a different DAO.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ConnectionInfoDao.DefaultImpls.replaceConnectionListByLoginType(ConnectionInfoDao_Impl.this, connectionList, loginType, __cont), $completion);
  }

  /**
   * Runs the default saveConnectionListByCode body as one transaction.
   */
  @Override
  public Object saveConnectionListByCode(final List<ConnectionInfoModel> connectionList,
      final String code, final Continuation<? super Unit> $completion) {
    // If the default body throws, withTransaction rolls back and rethrows to the caller, so a
    // partly saved list is not left in the table.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ConnectionInfoDao.DefaultImpls.saveConnectionListByCode(ConnectionInfoDao_Impl.this, connectionList, code, __cont), $completion);
  }

  /**
   * Hands back, through $completion, the Long that the default insertConnection body produces.
   */
  @Override
  public Object insertConnection(final ConnectionInfoModel connectionInfo,
      final Continuation<? super Long> $completion) {
    // Write methods reached from inside the default body find a transaction already open and join
    // it instead of committing on their own, so their changes commit only when this outer
    // transaction does.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ConnectionInfoDao.DefaultImpls.insertConnection(ConnectionInfoDao_Impl.this, connectionInfo, __cont), $completion);
  }

  /**
   * Runs the default insertConnectionCopy body in one transaction and returns the Long it
   * produces.
   */
  @Override
  public Object insertConnectionCopy(final ConnectionInfoModel connectionInfo,
      final Continuation<? super Long> $completion) {
    // An exception from the default body ends the transaction without marking it successful, which
    // undoes any rows it wrote before failing.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ConnectionInfoDao.DefaultImpls.insertConnectionCopy(ConnectionInfoDao_Impl.this, connectionInfo, __cont), $completion);
  }

  /**
   * Inserts one model through the insertion adapter and returns the new row's id.
   */
  @Override
  public Object insertNewConnection(final ConnectionInfoModel connectionInfo,
      final Continuation<? super Long> $completion) {
    // The true argument marks a write: outside a transaction CoroutinesRoom runs the callable on
    // Room's transaction dispatcher, and inside an open one it calls it directly on the current
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // beginTransaction and the finally's endTransaction bracket the insert; endTransaction
        // commits only if setTransactionSuccessful was reached first.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the rowid of the inserted row, which for an INTEGER PRIMARY
          // KEY uid is the uid itself, including one SQLite chose because uid was bound as 0; a
          // constraint clash throws instead of returning.
          final Long _result = insertionAdapter.insertAndReturnId(connectionInfo);
          // Skipped when the insert throws, so endTransaction rolls the row back and the exception
          // reaches the caller through the coroutine.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always runs, ending the transaction whether it is committed or rolled back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Rewrites every column of the stored row that has the model's uid.
   */
  @Override
  public Object updateConnectionRecord(final ConnectionInfoModel connectionInfo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the update adapter once and returns the number of rows changed; that count
          // is dropped here, so callers cannot tell a matched uid from a missing one.
          updateAdapter.handle(connectionInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes every model in the list within one transaction.
   */
  @Override
  public Object updateConnectionList(final List<ConnectionInfoModel> connectionList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list goes through the insertion adapter, not the update adapter, so each element
          // is inserted with INSERT OR ABORT. If any element clashes with an existing uid, the
          // exception skips setTransactionSuccessful and none of the list is kept. An empty list
          // runs no statement and commits an empty transaction.
          insertionAdapter.insert(connectionList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the row with the given uid from a coroutine.
   */
  @Override
  public Object deleteConnectionByUid(final long uid, final Continuation<? super Unit> $completion) {
    // The callable runs on Room's transaction dispatcher unless a transaction is already open on
    // the current thread, in which case it runs in place and joins it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the cached compiled statement, or a fresh one when another caller holds
        // it; either way it must go back through release.
        final SupportSQLiteStatement _stmt = deleteByUidStatement.acquire();
        // The uid is bound before the transaction starts; binding only fills the statement and
        // does not touch the table.
        _stmt.bindLong(1, uid);
        __db.beginTransaction();
        try {
          // execute suits statements that return no rows; the number of deleted rows is not read.
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, and in finally so it happens even on failure; without
          // it the cached statement stays marked as taken and every later call compiles a new one.
          deleteByUidStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking delete by uid: it runs on the calling thread and returns once the transaction has
   * ended.
   */
  @Override
  public void deleteConnectionByUidNow(final long uid) {
    // Throws if this thread is inside a suspending withTransaction block, where a blocking
    // transaction call is not allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByUidStatement.acquire();
    _stmt.bindLong(1, uid);
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement after the transaction ends, in the same order as the suspend
      // variant.
      deleteByUidStatement.release(_stmt);
    }
  }

  /**
   * Blocking removal of every row, run on the calling thread.
   */
  @Override
  public void deleteAllConnections() {
    __db.assertNotSuspendingTransaction();
    // No bindings, then the same begin, execute, commit, end sequence as the single delete; the
    // table is empty once this returns, and a failure leaves every row in place.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.execute();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Lists the distinct login types stored in the table.
   */
  @Override
  public Object getLoginTypes(final Continuation<? super List<PSLoginType>> $completion) {
    // GROUP BY yields one row per distinct stored loginType text, so each type appears once
    // however many connections use it; rows whose loginType is NULL form one group that reaches
    // the converter as null. The SQL sets no order for the result.
    final String _sql = "SELECT loginType FROM ConnectionInfoModel GROUP By loginType";
    // The second argument is the number of placeholders, 0 here because the query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute, which cancels it and the running job if the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read: no transaction is opened, and outside one the callable runs on Room's
    // query dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PSLoginType>>() {
      @Override
      public List<PSLoginType> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first, so rows are read straight
        // from it and it is closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<PSLoginType> _result = new ArrayList<PSLoginType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmp;
            // Only one column is selected, so it is read by position 0 instead of by name.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            final PSLoginType _item;
            // The converter decides what each stored text, or the null from a NULL group, becomes;
            // its result is added to the list without filtering.
            _item = converters.stringToLoginType(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Gives the pooled RoomSQLiteQuery back for reuse; it must not be used after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs the default insertOrIgnoreConnection body in one transaction.
   */
  @Override
  public Object insertOrIgnoreConnection(final ConnectionInfoModel connectionInfo,
      final Continuation<? super Long> $completion) {
    // Like the other delegating methods, the Long returned is whatever the default body produces,
    // passed through withTransaction unchanged.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ConnectionInfoDao.DefaultImpls.insertOrIgnoreConnection(ConnectionInfoDao_Impl.this, connectionInfo, __cont), $completion);
  }

  /**
   * Flags one uid as deleted from the server.
   */
  @Override
  public Object markDeletedFromServer(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A uid with no row is a quiet no-op; the method returns Unit either way.
        final SupportSQLiteStatement _stmt = markDeletedFromServerStatement.acquire();
        _stmt.bindLong(1, uid);
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          markDeletedFromServerStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Flags every row as deleted from the server.
   */
  @Override
  public Object markAllDeletedFromServer(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement needs no bindings, so acquire is followed directly by the transaction.
        final SupportSQLiteStatement _stmt = markAllDeletedFromServerStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          markAllDeletedFromServerStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Stores a caller-chosen text in deletedFromLocal for one uid.
   */
  @Override
  public Object updateDeletedFromLocal(final long uid, final String deletedFromLocal,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateDeletedFromLocalStatement.acquire();
        // A null argument stores SQL NULL, which getLocalConnections counts as local and
        // getLocallyDeletedConnections leaves out.
        if (deletedFromLocal == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, deletedFromLocal);
        }
        // The uid binds second, after the new value, matching the placeholder order of
        // updateDeletedFromLocalStatement.
        _stmt.bindLong(2, uid);
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          updateDeletedFromLocalStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Resets deletedFromLocal for one uid through clearDeletedFromLocalStatement.
   */
  @Override
  public Object clearDeletedFromLocal(final long uid, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = clearDeletedFromLocalStatement.acquire();
        // Only the uid is bound; the empty text is written by the SQL itself, so callers cannot
        // pick the value.
        _stmt.bindLong(1, uid);
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          clearDeletedFromLocalStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Lists the rows whose server-deletion flag is off.
   */
  @Override
  public Object getConnectionsNotDeletedFromServer(
      final Continuation<? super List<ConnectionInfoModel>> $completion) {
    // Keeps only rows whose flag equals '0'; rows marked by markDeletedFromServer or
    // markAllDeletedFromServer hold '1' and are left out.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE isDeletedFromServer == '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectionInfoModel>>() {
      @Override
      public List<ConnectionInfoModel> call() throws Exception {
        // Opened with the query's bindings; this SQL has no placeholders, so nothing was bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, not per row. getColumnIndexOrThrow throws
          // when a named column is missing, so renaming a table column without renaming it in
          // these lookups fails at the first read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          // group_channel_numbering is the one column named in snake case while its model getter
          // is getGroupChannelNumbering, so a rename has to treat the two names separately.
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          // Presized from the cursor's count; no matching rows gives an empty list, never null.
          final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every matching row exactly
          // once, in whatever order SQLite returns them.
          while (_cursor.moveToNext()) {
            final ConnectionInfoModel _item;
            final long _tmpUid;
            // uid is a primitive long read without an isNull check, like every other long and int
            // column in this mapping.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            // Each nullable text column is checked with isNull before getString, mirroring the
            // bindNull branches of the adapters, so NULL reaches the model as null.
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The text goes back through the same converter instance the adapters wrote with, so a
            // stored type reads as the value that was bound.
            _tmpType = converters.stringToConnectionType(_tmp);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            // 0 reads as false and any other number as true.
            _tmpOnline = _tmp_1 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            // The three date fields come back as primitive longs, exactly as bindLong stored them.
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_2 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_3 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_4 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_5 != 0;
            final long _tmpParentProfileId;
            // parentProfileId is read without an isNull check because the adapters always bind it
            // as a number.
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_7 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            // The server flag reads as true for both the number 1 from the adapters and the text
            // '1' from the shared statements; in this method every returned row has it false by
            // the WHERE clause.
            _tmpIsDeletedFromServer = _tmp_8 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
            }
            // Login type text, or null for a NULL column, is handed to the converter; the model
            // receives whatever it returns.
            _tmpLoginType = converters.stringToLoginType(_tmp_9);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            // Playlist type text is converted the same way, completing the three typed columns.
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_10);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            // dnsId is read with getInt, matching the int getter that bindLong widened on the way
            // in.
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // The constructor takes the 40 values in table column order; a new column needs a new
            // index lookup, a new read in this loop and a new argument here, in every read method
            // of the class.
            _item = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query run even if mapping throws, so neither is
          // left open or out of the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Fetches one connection by uid, or null when there is none.
   */
  @Override
  public Object getConnectionByUid(final long uid,
      final Continuation<? super ConnectionInfoModel> $completion) {
    // A single placeholder for the uid.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before the callable runs, on the caller's thread; the statement is only read later,
    // when the query executes.
    _statement.bindLong(_argIndex, uid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectionInfoModel>() {
      @Override
      public ConnectionInfoModel call() throws Exception {
        // Opens the cursor over the rows with this uid, if any.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          final ConnectionInfoModel _result;
          // Only the first row is mapped; when no row has this uid the result is null, which the
          // caller receives through $completion.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            // Nullable text columns use the isNull-then-getString pattern here too, so the
            // returned model carries null wherever the adapters bound NULL.
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Same converter step as in the list readers; the typed fields of the returned model
            // come from the stored text.
            _tmpType = converters.stringToConnectionType(_tmp);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_1 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
            // lastLogin is a separate flag from the lastLoginDate number read just above.
            _tmpLastLogin = _tmp_2 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            // The default-profile flag reads back from 1 or 0 like the other profile flags.
            _tmpIsDefaultLoginProfile = _tmp_3 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_4 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_5 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_7 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            // isDeletedFromServer here reflects any markDeletedFromServer call made since the
            // model was last written, because that statement changes only this column.
            _tmpIsDeletedFromServer = _tmp_8 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
            }
            _tmpLoginType = converters.stringToLoginType(_tmp_9);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            // The playlist type converter runs on the text or on null from a NULL column.
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_10);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // Built from the first row only; any further rows from the cursor are ignored.
            _result = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
          } else {
            // No row: null is returned, not an empty model.
            _result = null;
          }
          return _result;
        } finally {
          // Cleanup runs on both the hit and the miss path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Finds one connection matching type, name, domain, password and user name, or null.
   */
  @Override
  public Object getConnectionByDetails(final PSConnectionType type, final String playlistName,
      final String domainUrl, final String password, final String userName,
      final Continuation<? super ConnectionInfoModel> $completion) {
    // SQL '=' never matches NULL, so a null type, playlistName or domainUrl yields no row; password
    // and username use IS, so a null one matches a stored NULL. There is no ORDER BY, so when
    // several rows match, which one comes back first is not defined.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ? AND password IS ? AND username IS ?";
    // Five placeholders, bound 1 to 5 below in the order the WHERE clause names them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    final String _tmp;
    // type is converted to text before binding, so it must equal the text the adapters stored for
    // that type to match.
    if (type == null) {
      _tmp = null;
    } else {
      _tmp = converters.connectionTypeToString(type);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (playlistName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistName);
    }
    _argIndex = 3;
    if (domainUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainUrl);
    }
    _argIndex = 4;
    // Slot 4 is password and slot 5 userName, following the SQL; two String arguments swapped at a
    // call site would still compile and would look up the wrong pair.
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    _argIndex = 5;
    if (userName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read without a transaction; the bound statement travels into the callable and is released
    // there.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectionInfoModel>() {
      @Override
      public ConnectionInfoModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          final ConnectionInfoModel _result;
          // moveToFirst takes the first match only and maps nothing else.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // Local names here shift by one, _tmp_1 for type and so on, because _tmp holds the
            // bound argument; the values read are the same as in the other readers.
            _tmpType = converters.stringToConnectionType(_tmp_1);
            final boolean _tmpOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_2 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpPassword;
            // password is read back as the stored text, or null for a row written with a null
            // password, which the IS comparison above can also match.
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_3 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_4 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_5 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_6 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_7 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_8 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            // The server flag reads true for either the number or the text form of 1.
            _tmpIsDeletedFromServer = _tmp_9 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLoginType);
            }
            _tmpLoginType = converters.stringToLoginType(_tmp_10);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_11);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // Same 40-argument constructor call as the other readers, fed from the first matching
            // row.
            _result = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
          } else {
            // No match gives null.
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

  /**
   * Finds one connection by type, playlist name and domain URL, or null.
   */
  @Override
  public Object getConnectionByTypeNameAndDomain(final PSConnectionType type,
      final String playlistName, final String domainUrl,
      final Continuation<? super ConnectionInfoModel> $completion) {
    // Plain = on all three columns: a null argument binds NULL and matches no row, and with
    // several matches the returned one is not defined, as there is no ORDER BY.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp;
    // A null type skips the converter; otherwise its text form is bound.
    if (type == null) {
      _tmp = null;
    } else {
      _tmp = converters.connectionTypeToString(type);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (playlistName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistName);
    }
    _argIndex = 3;
    if (domainUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainUrl);
    }
    // Cancellation signal for this read, passed to CoroutinesRoom together with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectionInfoModel>() {
      @Override
      public ConnectionInfoModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          final ConnectionInfoModel _result;
          // At most one model is built; a miss returns null.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // Stored type text becomes the model's connection type through the shared converter.
            _tmpType = converters.stringToConnectionType(_tmp_1);
            final boolean _tmpOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_2 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_3 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_4 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_5 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            // The sub-profile flag comes back from 1 or 0.
            _tmpIsSubProfile = _tmp_6 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_7 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_8 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            _tmpIsDeletedFromServer = _tmp_9 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLoginType);
            }
            _tmpLoginType = converters.stringToLoginType(_tmp_10);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_11);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // Built from the first matching row only.
            _result = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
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

  /**
   * Same SQL, bindings and mapping as getConnectionByTypeNameAndDomain.
   */
  @Override
  public Object findConnectionByTypeNameAndDomain(final PSConnectionType type,
      final String playlistName, final String domainUrl,
      final Continuation<? super ConnectionInfoModel> $completion) {
    // Identical text to the query in getConnectionByTypeNameAndDomain, so when one row matches
    // both methods return it.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp;
    if (type == null) {
      _tmp = null;
    } else {
      _tmp = converters.connectionTypeToString(type);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (playlistName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistName);
    }
    _argIndex = 3;
    if (domainUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, domainUrl);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectionInfoModel>() {
      @Override
      public ConnectionInfoModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          final ConnectionInfoModel _result;
          // First matching row only; no match gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            // Type text converted back by the same converter that wrote it.
            _tmpType = converters.stringToConnectionType(_tmp_1);
            final boolean _tmpOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_2 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_3 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_4 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_5 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_6 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_7 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_8 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            // Server flag from 1 or 0.
            _tmpIsDeletedFromServer = _tmp_9 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLoginType);
            }
            _tmpLoginType = converters.stringToLoginType(_tmp_10);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_11);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // Model built from the first row.
            _result = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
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

  /**
   * Finds one connection by playlist name, or null.
   */
  @Override
  public Object getConnectionByPlaylistName(final String playlistName,
      final Continuation<? super ConnectionInfoModel> $completion) {
    // If several rows share the name, which one is returned is not defined, as there is no ORDER
    // BY; a null name binds NULL and finds nothing.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE playlistName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (playlistName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, playlistName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConnectionInfoModel>() {
      @Override
      public ConnectionInfoModel call() throws Exception {
        // One cursor per call, closed in finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          final ConnectionInfoModel _result;
          // A hit maps the first row, a miss gives null.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              // playlistName reads back as the stored text, equal to the argument since the WHERE
              // clause matched it.
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.stringToConnectionType(_tmp);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_1 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_2 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_3 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_4 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_5 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_7 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            _tmpIsDeletedFromServer = _tmp_8 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
            }
            _tmpLoginType = converters.stringToLoginType(_tmp_9);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_10);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // Model built from the first matching row.
            _result = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
          } else {
            // No row with that name gives null.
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

  /**
   * Lists rows flagged as deleted locally.
   */
  @Override
  public Object getLocallyDeletedConnections(
      final Continuation<? super List<ConnectionInfoModel>> $completion) {
    // Returns rows whose deletedFromLocal holds some text other than '' and other than the
    // four-letter text 'null'. A SQL NULL also fails both tests, because != with NULL gives NULL.
    // Example: values NULL, '', 'null' and 'abc' return only the 'abc' row. A row holding the text
    // 'null' is therefore in neither this result nor getLocalConnections.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectionInfoModel>>() {
      @Override
      public List<ConnectionInfoModel> call() throws Exception {
        // Cursor over the rows that passed both != tests.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          // Presized from the row count; no flagged rows gives an empty list.
          final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
          // Every row that passed the WHERE clause is mapped, in cursor order.
          while (_cursor.moveToNext()) {
            final ConnectionInfoModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.stringToConnectionType(_tmp);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_1 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_2 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_3 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_4 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_5 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_7 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              // deletedFromLocal in each returned model is the text that put it in this result, so
              // it is never null here.
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            _tmpIsDeletedFromServer = _tmp_8 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
            }
            _tmpLoginType = converters.stringToLoginType(_tmp_9);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_10);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // Full model for each flagged row.
            _item = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The pooled query goes back after the cursor is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists every row with no filter.
   */
  @Override
  public Object getAllConnections(final Continuation<? super List<ConnectionInfoModel>> $completion) {
    // Includes rows flagged as deleted locally or on the server; the filtered readers are the ones
    // that leave those out.
    final String _sql = "SELECT * From ConnectionInfoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectionInfoModel>>() {
      @Override
      public List<ConnectionInfoModel> call() throws Exception {
        // One cursor over the whole table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          // Presized to the table's row count; an empty table gives an empty list.
          final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
          // Visits each row once, in whatever order SQLite returns.
          while (_cursor.moveToNext()) {
            final ConnectionInfoModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.stringToConnectionType(_tmp);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_1 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_2 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_3 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_4 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_5 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_7 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            // The server flag is read but not used to filter, so both values appear in this list.
            _tmpIsDeletedFromServer = _tmp_8 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
            }
            _tmpLoginType = converters.stringToLoginType(_tmp_9);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_10);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // One model per row, in cursor order.
            _item = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Released even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Lists rows with the given login code.
   */
  @Override
  public Object getConnectionsByLoginCode(final String loginCode,
      final Continuation<? super List<ConnectionInfoModel>> $completion) {
    // Rows are matched by exact text equality, so case and surrounding spaces matter.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE loginCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null loginCode binds NULL; = NULL is never true, so the result is an empty list, not the
    // rows without a code.
    if (loginCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectionInfoModel>>() {
      @Override
      public List<ConnectionInfoModel> call() throws Exception {
        // Cursor over the rows with the code.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          // Presized list; no matching rows gives an empty list.
          final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConnectionInfoModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.stringToConnectionType(_tmp);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_1 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_2 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_3 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_4 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_5 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_7 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            _tmpIsDeletedFromServer = _tmp_8 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
            }
            _tmpLoginType = converters.stringToLoginType(_tmp_9);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_10);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              // loginCode in each model equals the argument, since the WHERE clause matched it.
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // One model per matching row.
            _item = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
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
   * Counts rows with the given login code.
   */
  @Override
  public Object countConnectionsByLoginCode(final String loginCode,
      final Continuation<? super Long> $completion) {
    // Same WHERE as getConnectionsByLoginCode, so for the same code this count equals the size of
    // that list.
    final String _sql = "SELECT COUNT(*) From ConnectionInfoModel WHERE loginCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL and counts 0.
    if (loginCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) always yields exactly one row, so this branch is the normal path.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            // Fallback for an empty cursor only; returns 0.
            _result = 0L;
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
   * Lists rows still present locally.
   */
  @Override
  public Object getLocalConnections(final Continuation<? super List<ConnectionInfoModel>> $completion) {
    // NULL and the empty text count as still local. Example: values NULL, '', 'null' and 'abc'
    // return only the NULL and '' rows. Together with getLocallyDeletedConnections this covers
    // every row except one whose text is 'null'.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectionInfoModel>>() {
      @Override
      public List<ConnectionInfoModel> call() throws Exception {
        // Cursor over the rows passing either test.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          // Presized list; no local rows gives an empty list.
          final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConnectionInfoModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.stringToConnectionType(_tmp);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_1 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_2 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_3 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_4 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_5 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_7 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            // deletedFromLocal in each result is null or empty by the query's own condition.
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            _tmpIsDeletedFromServer = _tmp_8 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
            }
            _tmpLoginType = converters.stringToLoginType(_tmp_9);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_10);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // One model per local row.
            _item = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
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
   * Counts all rows.
   */
  @Override
  public Object countConnections(final Continuation<? super Long> $completion) {
    // No filter, so rows flagged as deleted locally or on the server are counted too.
    final String _sql = "SELECT COUNT(*) From ConnectionInfoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // One row holding the count; a missing row falls back to 0 below.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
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
   * Replaces the domain URL of one uid.
   */
  @Override
  public Object updateDomainUrl(final long uid, final String domainUrl,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired on the transaction dispatcher, then bound before the transaction begins.
        final SupportSQLiteStatement _stmt = updateDomainStatement.acquire();
        // A null URL stores SQL NULL in domainUrl.
        if (domainUrl == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, domainUrl);
        }
        // uid goes to placeholder 2, after the URL.
        _stmt.bindLong(2, uid);
        // The single UPDATE runs inside its own transaction, committed only if execute returns.
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally, after the transaction has ended.
          updateDomainStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Replaces domain, username and password of one uid together.
   */
  @Override
  public Object updateConnectionCredentials(final long uid, final String domainUrl,
      final String username, final String password, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateDomainCredentialsStatement.acquire();
        // _argIndex walks 1 to 4 in the placeholder order; each null argument binds NULL for its
        // own column.
        int _argIndex = 1;
        if (domainUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, domainUrl);
        }
        _argIndex = 2;
        if (username == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, username);
        }
        _argIndex = 3;
        if (password == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, password);
        }
        _argIndex = 4;
        // uid binds last, for the WHERE clause; no matching row means nothing changes and nothing
        // is reported.
        _stmt.bindLong(_argIndex, uid);
        // One statement in one transaction, so the three columns change together or not at all.
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          updateDomainCredentialsStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Lists rows stored with the given login type.
   */
  @Override
  public Object getConnectionsByLoginType(final PSLoginType loginType,
      final Continuation<? super List<ConnectionInfoModel>> $completion) {
    // Equality on the converter's text; a null loginType binds NULL and gives an empty list.
    final String _sql = "SELECT * From ConnectionInfoModel WHERE loginType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    // Null is checked before the converter is called, so the converter never receives null here.
    if (loginType == null) {
      _tmp = null;
    } else {
      _tmp = converters.loginTypeToString(loginType);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectionInfoModel>>() {
      @Override
      public List<ConnectionInfoModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConnectionInfoModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            // Names shift by one because _tmp holds the bound argument.
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.stringToConnectionType(_tmp_1);
            final boolean _tmpOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_2 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_3 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_4 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_5 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_6 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_7 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_8 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            _tmpIsDeletedFromServer = _tmp_9 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLoginType);
            }
            // Login type converted back; it corresponds to the argument, since the WHERE clause
            // compared its text.
            _tmpLoginType = converters.stringToLoginType(_tmp_10);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_11);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // One model per matching row.
            _item = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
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
   * Lists rows matching a uid together with a login type and a playlist type.
   */
  @Override
  public Object getConnectionsByUidAndTypes(final long connectionId, final PSLoginType loginType,
      final PSPlaylistType playListType,
      final Continuation<? super List<ConnectionInfoModel>> $completion) {
    // All three conditions must hold; since uid is required, the list holds at most the rows with
    // that uid, and an empty list means the uid is absent or either type differs.
    final String _sql = "SELECT * FROM ConnectionInfoModel WHERE uid = ? AND loginType = ? AND playlistType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // connectionId is a primitive long and is always bound as a number.
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    final String _tmp;
    // loginType is checked for null before the converter and binds NULL when null, which matches
    // no row.
    if (loginType == null) {
      _tmp = null;
    } else {
      _tmp = converters.loginTypeToString(loginType);
    }
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // Unlike loginType, playListType goes to the converter with no null check first; whatever it
    // returns is bound, and a null result binds NULL, which matches no row.
    final String _tmpPlaylistTypeArg = converters.playlistTypeToString(playListType);
    if (_tmpPlaylistTypeArg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmpPlaylistTypeArg);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConnectionInfoModel>>() {
      @Override
      public List<ConnectionInfoModel> call() throws Exception {
        // Cursor over the matching rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
          final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
          final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
          final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
          final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
          final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
          final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
          final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
          final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
          final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
          final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
          final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
          final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
          final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
          final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
          final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
          final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
          final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
          final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
          final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
          final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
          final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfProfileColor = CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
          final int _cursorIndexOfResellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
          final int _cursorIndexOfDnsId = CursorUtil.getColumnIndexOrThrow(_cursor, "dnsId");
          // Presized list; an empty list when any condition fails.
          final List<ConnectionInfoModel> _result = new ArrayList<ConnectionInfoModel>(_cursor.getCount());
          // Visits each matching row once.
          while (_cursor.moveToNext()) {
            final ConnectionInfoModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final String _tmpPlaylistName;
            if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
              _tmpPlaylistName = null;
            } else {
              _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
            }
            final PSConnectionType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.stringToConnectionType(_tmp_1);
            final boolean _tmpOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_2 != 0;
            final String _tmpDomainUrl;
            if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
              _tmpDomainUrl = null;
            } else {
              _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
            }
            final String _tmpEpgUrl;
            if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
              _tmpEpgUrl = null;
            } else {
              _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
            }
            final String _tmpVodUrl;
            if (_cursor.isNull(_cursorIndexOfVodUrl)) {
              _tmpVodUrl = null;
            } else {
              _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
            final String _tmpEpgMode;
            if (_cursor.isNull(_cursorIndexOfEpgMode)) {
              _tmpEpgMode = null;
            } else {
              _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
            }
            final long _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            final long _tmpLastLoginDate;
            _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
            final long _tmpExpireDate;
            _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
            final String _tmpEpgOffset;
            if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
              _tmpEpgOffset = null;
            } else {
              _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
            }
            final String _tmpGroupChannelNumbering;
            if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
              _tmpGroupChannelNumbering = null;
            } else {
              _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
            }
            final boolean _tmpLastLogin;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfLastLogin);
            _tmpLastLogin = _tmp_3 != 0;
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpResolveBeforeDomain;
            if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
              _tmpResolveBeforeDomain = null;
            } else {
              _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
            }
            final String _tmpCodeLoginData;
            if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
              _tmpCodeLoginData = null;
            } else {
              _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
            }
            final String _tmpCodeModeToken;
            if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
              _tmpCodeModeToken = null;
            } else {
              _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
            }
            final boolean _tmpIsDefaultLoginProfile;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
            _tmpIsDefaultLoginProfile = _tmp_4 != 0;
            final boolean _tmpIsMainProfile;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMainProfile);
            _tmpIsMainProfile = _tmp_5 != 0;
            final boolean _tmpIsSubProfile;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSubProfile);
            _tmpIsSubProfile = _tmp_6 != 0;
            final long _tmpParentProfileId;
            _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
            final String _tmpSubProfileId;
            if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
              _tmpSubProfileId = null;
            } else {
              _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
            }
            final String _tmpSubProfileName;
            if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
              _tmpSubProfileName = null;
            } else {
              _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
            }
            final boolean _tmpIsDefaultSubLoginProfile;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
            _tmpIsDefaultSubLoginProfile = _tmp_7 != 0;
            final boolean _tmpLastSubProfileLogin;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
            _tmpLastSubProfileLogin = _tmp_8 != 0;
            final String _tmpSubProfileIcName;
            if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
              _tmpSubProfileIcName = null;
            } else {
              _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
            }
            final String _tmpDeletedFromLocal;
            if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
              _tmpDeletedFromLocal = null;
            } else {
              _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
            }
            final boolean _tmpIsDeletedFromServer;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
            _tmpIsDeletedFromServer = _tmp_9 != 0;
            final PSLoginType _tmpLoginType;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfLoginType)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfLoginType);
            }
            _tmpLoginType = converters.stringToLoginType(_tmp_10);
            final PSPlaylistType _tmpPlaylistType;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPlaylistType);
            }
            // Playlist type read back by the same converter used to bind the argument.
            _tmpPlaylistType = converters.stringToPlaylistType(_tmp_11);
            final String _tmpLoginCode;
            if (_cursor.isNull(_cursorIndexOfLoginCode)) {
              _tmpLoginCode = null;
            } else {
              _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
            }
            final String _tmpPlaylistId;
            if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
              _tmpPlaylistId = null;
            } else {
              _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
            }
            final String _tmpProfileColor;
            if (_cursor.isNull(_cursorIndexOfProfileColor)) {
              _tmpProfileColor = null;
            } else {
              _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpUserPlaylistType;
            if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
              _tmpUserPlaylistType = null;
            } else {
              _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
            }
            final String _tmpResellerCode;
            if (_cursor.isNull(_cursorIndexOfResellerCode)) {
              _tmpResellerCode = null;
            } else {
              _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
            }
            final int _tmpDnsId;
            _tmpDnsId = _cursor.getInt(_cursorIndexOfDnsId);
            // One model per matching row.
            _item = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpDnsId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Room calls this to learn which type converters the database builder must supply; the empty
   * list means none, since this DAO creates its own PSTypeConverters in the converters field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
