package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSTypeConverters;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdknums.PSReminderStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for the LiveChannelModelForSc table behind LiveChannelForScDao. Each write runs in its
 * own transaction. Every read closes its cursor and releases its query in a finally block, so a
 * thrown exception leaves no cursor open and no pooled query held.
 */
public final class LiveChannelForScDaoImpl implements com.dorvobex.purplesdk.sdkdatabase.dao.LiveChannelForScDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<LiveChannelModelForSc> insertAdapter;

  /**
   * The converter is created here rather than supplied by the database, which is why
   * getRequiredConverters returns an empty list. It maps PSReminderStatus to and from the text
   * kept in the status column, both when writing and when reading.
   */
  public final PSTypeConverters converter = new PSTypeConverters();

  /**
   * One compiled statement shared by all callers. Each use must pair acquire with release, or
   * later callers cannot reuse it.
   */
  public final SharedSQLiteStatement updateStatement;

  public final SharedSQLiteStatement deleteStatement;

  public LiveChannelForScDaoImpl(RoomDatabase _db) {
    this.database = _db;
    // Writes one full row. The column list in createQuery and the indexes in bind must stay in
    // step: column n of the list is filled by bind index n, 31 in all. Adding, removing or moving
    // a field means changing both places together.
    this.insertAdapter = new EntityInsertionAdapter<LiveChannelModelForSc>(_db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a uid of 0 as NULL, so when uid is the integer primary key, SQLite
        // assigns a new key for that row. Any nonzero uid is stored as given. OR ABORT makes a
        // constraint clash, such as an existing uid, fail the statement with an exception rather
        // than replace the row.
        return "INSERT OR ABORT INTO `LiveChannelModelForSc` (`uid`,`channelUid`,`connection_id`,`category_id`,`channel_count_per_group`,`category_name`,`num`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`user_agent`,`added`,`custom_sid`,`tv_archive`,`direct_source`,`tv_archive_duration`,`parental_control`,`favourite`,`default_category_index`,`set_as_default`,`archive`,`channelarchive`,`programme_title`,`programme_desc`,`start_time`,`end_time`,`status`,`profileId`,`profileUId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveChannelModelForSc value) {
        // Index 1 is the uid slot that nullif rewrites, so binding 0 here asks for a new key
        // rather than storing 0.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getChannelUid());
        stmt.bindLong(3, value.getConnection_id());
        // Nullable text fields are bound as SQL NULL, not as an empty string, so the readers below
        // give them back as null.
        if (value.getCategory_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory_id());
        }
        stmt.bindLong(5, value.getChannel_count_per_group());
        if (value.getCategory_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory_name());
        }
        stmt.bindLong(7, value.getNum());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getStream_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStream_type());
        }
        if (value.getStream_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStream_id());
        }
        if (value.getStream_icon() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStream_icon());
        }
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEpg_channel_id());
        }
        if (value.getUser_agent() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUser_agent());
        }
        if (value.getAdded() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAdded());
        }
        if (value.getCustom_sid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCustom_sid());
        }
        if (value.getTv_archive() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTv_archive());
        }
        if (value.getDirect_source() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDirect_source());
        }
        if (value.getTv_archive_duration() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTv_archive_duration());
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero integer as true, so only 0
        // reads back as false.
        final int _tmp = value.getParental_control() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1 = value.getFavourite() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        stmt.bindLong(21, value.getDefault_category_index());
        final int _tmp_2 = value.getSet_as_default() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        final int _tmp_3 = value.getArchive() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        final int _tmp_4 = value.getChannelarchive() ? 1 : 0;
        stmt.bindLong(24, _tmp_4);
        if (value.getProgramme_title() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getProgramme_title());
        }
        if (value.getProgramme_desc() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProgramme_desc());
        }
        // Start and end times are stored as the exact longs passed in. The find methods compare
        // them with equality, so a lookup must use the same values that were inserted.
        stmt.bindLong(27, value.getStart_time());
        stmt.bindLong(28, value.getEnd_time());
        // The converter's result may be null. It is then stored as NULL in status and handed back
        // to stringToReminderStatus as null when read.
        final String _tmp_5 = converter.reminderStatusToString(value.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_5);
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getProfileId());
        }
        // The last index, 31, fills the last column, profileUId. The placeholder count in
        // createQuery must reach this number.
        stmt.bindLong(31, value.getProfileUId());
      }
    };
    // Changes only the status column of one row, chosen by uid. A uid with no row changes nothing
    // and raises no error.
    this.updateStatement = new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE LiveChannelModelForSc SET status = ? WHERE uid = ?";
        return _query;
      }
    };
    // Removes every row that shares the given channelUid, not only a single programme.
    this.deleteStatement = new SharedSQLiteStatement(_db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE From LiveChannelModelForSc WHERE channelUid = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts one row inside a transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the transaction back, so no partial row remains.
   */
  @Override
  public void insertProgramme(final LiveChannelModelForSc recordingScheduleModel) {
    // Room throws here when this is called from inside a suspending transaction, where a blocking
    // call like this one could deadlock.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(recordingScheduleModel);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets the status of the row with this uid. A null status, or one the converter maps to null,
   * leaves status as NULL.
   */
  @Override
  public void updateStatus(final long uid, final PSReminderStatus status) {
    database.assertNotSuspendingTransaction();
    // Binding happens before the transaction begins. The statement goes back to the shared pool in
    // the finally block even when the update throws.
    final SupportSQLiteStatement _stmt = updateStatement.acquire();
    final String _tmp = converter.reminderStatusToString(status);
    if (_tmp == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, _tmp);
    }
    _stmt.bindLong(2, uid);
    database.beginTransaction();
    try {
      // The count of changed rows is discarded, so a caller cannot tell a missing uid from a
      // successful update.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateStatement.release(_stmt);
    }
  }

  /**
   * Deletes all rows for one channelUid in a single statement and a single transaction, so they
   * are removed together or not at all.
   */
  @Override
  public void deleteByChannelUid(final long channelUid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    _stmt.bindLong(1, channelUid);
    database.beginTransaction();
    try {
      // The number of deleted rows is not reported. Zero matches and many matches look the same to
      // the caller.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteStatement.release(_stmt);
    }
  }

  /**
   * Returns the row that matches all five keys, or null when none does. streamId and title are
   * compared with =, so a null in either binds NULL, which equals nothing in SQL, and the result
   * is then always null.
   */
  @Override
  public LiveChannelModelForSc findProgramme(final long connectionId, final String streamId,
      final String title, final long startTime, final long endTime) {
    final String _sql = "SELECT * From LiveChannelModelForSc WHERE connection_id = ? AND stream_id = ? AND programme_title = ? AND start_time = ? AND end_time = ?";
    // 5 is the number of ? placeholders in the query. It must change whenever a condition is added
    // to or removed from the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    _argIndex = 3;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endTime);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before rows are read. getColumnIndexOrThrow
      // throws if a column is missing from the result, which exposes a table that no longer
      // matches this mapping.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
      final LiveChannelModelForSc _result;
      // Only the first row is read. With no ORDER BY, SQLite decides which of several matching
      // rows comes back.
      if (_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpChannelUid;
        _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        final String _tmpCategory_id;
        // Text columns are checked for NULL first, so a NULL written by the adapter comes back as
        // null.
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final int _tmpChannel_count_per_group;
        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final long _tmpNum;
        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStream_type;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStream_type = null;
        } else {
          _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
        }
        final String _tmpStream_id;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStream_id = null;
        } else {
          _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
        }
        final String _tmpStream_icon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStream_icon = null;
        } else {
          _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        final String _tmpUser_agent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUser_agent = null;
        } else {
          _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        final String _tmpCustom_sid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustom_sid = null;
        } else {
          _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        final String _tmpTv_archive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTv_archive = null;
        } else {
          _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
        }
        final String _tmpDirect_source;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirect_source = null;
        } else {
          _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
        }
        final String _tmpTv_archive_duration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTv_archive_duration = null;
        } else {
          _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
        }
        final boolean _tmpParental_control;
        final int _tmp;
        // Any nonzero value counts as true, which matches the 1 or 0 written by the insert
        // adapter.
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _tmpParental_control = _tmp != 0;
        final boolean _tmpFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_1 != 0;
        final int _tmpDefault_category_index;
        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        final boolean _tmpSet_as_default;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
        _tmpSet_as_default = _tmp_2 != 0;
        final boolean _tmpArchive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_3 != 0;
        final boolean _tmpChannelarchive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
        _tmpChannelarchive = _tmp_4 != 0;
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        final long _tmpStart_time;
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEnd_time;
        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
        }
        final PSReminderStatus _tmpStatus;
        // stringToReminderStatus receives null when the status column is NULL, so its null
        // handling decides the status in that case.
        _tmpStatus = converter.stringToReminderStatus(_tmp_5);
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final long _tmpProfileUId;
        _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
        // The argument order must match the LiveChannelModelForSc constructor. Many neighbouring
        // parameters are Strings or longs, so swapping two of them still compiles and fills the
        // wrong fields.
        _result = new LiveChannelModelForSc(_tmpUid,_tmpChannelUid,_tmpConnection_id,_tmpCategory_id,_tmpChannel_count_per_group,_tmpCategory_name,_tmpNum,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUser_agent,_tmpAdded,_tmpCustom_sid,_tmpTv_archive,_tmpDirect_source,_tmpTv_archive_duration,_tmpParental_control,_tmpFavourite,_tmpDefault_category_index,_tmpSet_as_default,_tmpArchive,_tmpChannelarchive,_tmpProgramme_title,_tmpProgramme_desc,_tmpStart_time,_tmpEnd_time,_tmpStatus,_tmpProfileId,_tmpProfileUId);
      } else {
        // No matching row, so the result is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the uid of the first row that matches all five keys, or 0 when none does. The same
   * NULL rule applies: a null streamId or title always gives 0.
   */
  @Override
  public long findProgrammeUid(final long connectionId, final String streamId, final String title,
      final long startTime, final long endTime) {
    final String _sql = "SELECT uid From LiveChannelModelForSc WHERE connection_id = ? AND stream_id = ? AND programme_title = ? AND start_time = ? AND end_time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    _argIndex = 3;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endTime);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is uid, the only column this query selects.
        _result = _cursor.getLong(0);
      } else {
        // 0 stands for "not found", so callers must treat a result of 0 as no match rather than as
        // a key.
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query and builds the same model as findProgramme. If the lookup keys or the
   * mapping change, change both methods together.
   */
  @Override
  public LiveChannelModelForSc findProgrammeRecord(final long connectionId, final String streamId,
      final String title, final long startTime, final long endTime) {
    // The stream and title conditions use =, so null arguments make this return null, just as in
    // findProgramme.
    final String _sql = "SELECT * FROM LiveChannelModelForSc WHERE connection_id =? AND stream_id =? AND programme_title = ? AND start_time = ? AND end_time = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    _argIndex = 3;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endTime);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
      final LiveChannelModelForSc _result;
      // Only the first matching row is used, and with no ORDER BY SQLite picks which one.
      if (_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpChannelUid;
        _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final int _tmpChannel_count_per_group;
        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final long _tmpNum;
        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStream_type;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStream_type = null;
        } else {
          _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
        }
        final String _tmpStream_id;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStream_id = null;
        } else {
          _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
        }
        final String _tmpStream_icon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStream_icon = null;
        } else {
          _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        final String _tmpUser_agent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUser_agent = null;
        } else {
          _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        final String _tmpCustom_sid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustom_sid = null;
        } else {
          _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        final String _tmpTv_archive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTv_archive = null;
        } else {
          _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
        }
        final String _tmpDirect_source;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirect_source = null;
        } else {
          _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
        }
        final String _tmpTv_archive_duration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTv_archive_duration = null;
        } else {
          _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
        }
        final boolean _tmpParental_control;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _tmpParental_control = _tmp != 0;
        final boolean _tmpFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_1 != 0;
        final int _tmpDefault_category_index;
        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        final boolean _tmpSet_as_default;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
        _tmpSet_as_default = _tmp_2 != 0;
        final boolean _tmpArchive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_3 != 0;
        final boolean _tmpChannelarchive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
        _tmpChannelarchive = _tmp_4 != 0;
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        final long _tmpStart_time;
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEnd_time;
        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
        }
        final PSReminderStatus _tmpStatus;
        _tmpStatus = converter.stringToReminderStatus(_tmp_5);
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final long _tmpProfileUId;
        _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
        _result = new LiveChannelModelForSc(_tmpUid,_tmpChannelUid,_tmpConnection_id,_tmpCategory_id,_tmpChannel_count_per_group,_tmpCategory_name,_tmpNum,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUser_agent,_tmpAdded,_tmpCustom_sid,_tmpTv_archive,_tmpDirect_source,_tmpTv_archive_duration,_tmpParental_control,_tmpFavourite,_tmpDefault_category_index,_tmpSet_as_default,_tmpArchive,_tmpChannelarchive,_tmpProgramme_title,_tmpProgramme_desc,_tmpStart_time,_tmpEnd_time,_tmpStatus,_tmpProfileId,_tmpProfileUId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row for the connection, in no defined order. When nothing matches, the result is
   * an empty list, never null.
   */
  @Override
  public List<LiveChannelModelForSc> getAllByConnection(final long connectionId) {
    final String _sql = "SELECT * From LiveChannelModelForSc WHERE connection_id = ?";
    // One placeholder, for connection_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfChannelUid = CursorUtil.getColumnIndexOrThrow(_cursor, "channelUid");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
      final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "user_agent");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
      final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
      final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
      final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
      final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
      final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
      final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfChannelarchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channelarchive");
      final int _cursorIndexOfProgrammeTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_title");
      final int _cursorIndexOfProgrammeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "programme_desc");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
      // The list is sized to the row count up front, so filling it does not resize the backing
      // array.
      final List<LiveChannelModelForSc> _result = new ArrayList<LiveChannelModelForSc>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once and the
      // loop skips entirely on an empty result.
      while (_cursor.moveToNext()) {
        final LiveChannelModelForSc _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpChannelUid;
        _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid);
        final long _tmpConnection_id;
        _tmpConnection_id = _cursor.getLong(_cursorIndexOfConnectionId);
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final int _tmpChannel_count_per_group;
        _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
        final String _tmpCategory_name;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategory_name = null;
        } else {
          _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final long _tmpNum;
        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpStream_type;
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStream_type = null;
        } else {
          _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
        }
        final String _tmpStream_id;
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStream_id = null;
        } else {
          _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
        }
        final String _tmpStream_icon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStream_icon = null;
        } else {
          _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        final String _tmpEpg_channel_id;
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpg_channel_id = null;
        } else {
          _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
        }
        final String _tmpUser_agent;
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUser_agent = null;
        } else {
          _tmpUser_agent = _cursor.getString(_cursorIndexOfUserAgent);
        }
        final String _tmpAdded;
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null;
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
        }
        final String _tmpCustom_sid;
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustom_sid = null;
        } else {
          _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
        }
        final String _tmpTv_archive;
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTv_archive = null;
        } else {
          _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
        }
        final String _tmpDirect_source;
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirect_source = null;
        } else {
          _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
        }
        final String _tmpTv_archive_duration;
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTv_archive_duration = null;
        } else {
          _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
        }
        final boolean _tmpParental_control;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
        _tmpParental_control = _tmp != 0;
        final boolean _tmpFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_1 != 0;
        final int _tmpDefault_category_index;
        _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
        final boolean _tmpSet_as_default;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault);
        _tmpSet_as_default = _tmp_2 != 0;
        final boolean _tmpArchive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_3 != 0;
        final boolean _tmpChannelarchive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive);
        _tmpChannelarchive = _tmp_4 != 0;
        final String _tmpProgramme_title;
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgramme_title = null;
        } else {
          _tmpProgramme_title = _cursor.getString(_cursorIndexOfProgrammeTitle);
        }
        final String _tmpProgramme_desc;
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgramme_desc = null;
        } else {
          _tmpProgramme_desc = _cursor.getString(_cursorIndexOfProgrammeDesc);
        }
        final long _tmpStart_time;
        _tmpStart_time = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEnd_time;
        _tmpEnd_time = _cursor.getLong(_cursorIndexOfEndTime);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus);
        }
        final PSReminderStatus _tmpStatus;
        // As in the single-row readers, a NULL status is passed to the converter as null.
        _tmpStatus = converter.stringToReminderStatus(_tmp_5);
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final long _tmpProfileUId;
        _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
        // Same constructor order as the single-row readers. Keep all three mappings identical when
        // a field changes.
        _item = new LiveChannelModelForSc(_tmpUid,_tmpChannelUid,_tmpConnection_id,_tmpCategory_id,_tmpChannel_count_per_group,_tmpCategory_name,_tmpNum,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUser_agent,_tmpAdded,_tmpCustom_sid,_tmpTv_archive,_tmpDirect_source,_tmpTv_archive_duration,_tmpParental_control,_tmpFavourite,_tmpDefault_category_index,_tmpSet_as_default,_tmpArchive,_tmpChannelarchive,_tmpProgramme_title,_tmpProgramme_desc,_tmpStart_time,_tmpEnd_time,_tmpStatus,_tmpProfileId,_tmpProfileUId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the PSTypeConverters instance this class uses is created in the class itself
   * rather than supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
