/*
 * Reads archived rows of the live, VOD and series tables for one connection. Each of the four list
 * queries binds connectionId and a flag as 1 or 0 and runs through CoroutinesRoom.execute. It then
 * walks the cursor, reading every column by name and passing the values in order to the model's
 * constructor. getAllArchived and getAllChannelArchived instead run the interface's own default
 * bodies inside a Room transaction, so the DAO calls those bodies make share one transaction.
 * Every query closes its cursor and gives its statement back in a finally block.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.BaseModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO reading the archive and channel_archive flags of the LiveChannelModel, VodModel and
 * SeriesModel tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArchivedModelDaoImpl implements ArchivedModelDao {
  // Each query takes its statement and cursor from this database, and the two aggregate methods
  // wrap their transaction around it.
  private final RoomDatabase __db;

  // Holds only the database and prepares nothing ahead of time, because each query method acquires
  // a pooled RoomSQLiteQuery on every call.
  public ArchivedModelDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Suspends until the interface's default getAllArchived finishes inside one transaction. If that
  // body throws, withTransaction ends the transaction without marking it successful, and the
  // exception reaches the caller.
  @Override
  public Object getAllArchived(final long connectionId,
      final Continuation<? super List<? extends BaseModel>> $completion) {
    // The DAO itself is handed to the default body, so the calls that body makes reach the query
    // methods of this class.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ArchivedModelDao.DefaultImpls.getAllArchived(ArchivedModelDaoImpl.this, connectionId, __cont), $completion);
  }

  // Returns every live channel of the connection whose archive flag equals p. The list is empty,
  // never null, when nothing matches.
  @Override
  public Object getLiveChannelsArchived(final long connectionId, final boolean p,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Example: connectionId 4 with p true matches rows of connection 4 whose archive is 1, and p
    // false matches archive 0. A stored value such as 2 matches neither.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND archive =?";
    // The 2 is the number of ? placeholders. acquire takes a pooled query sized for them, and the
    // finally block below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments bind by 1-based position: connectionId fills the first ? and the flag fills the
    // second.
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. This is the same encoding that
    // the reads below turn back into booleans with != 0.
    final int _tmp = p ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Ties the read to the caller's coroutine, so cancelling the caller can stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read opens no transaction of its own. The list the callable returns resumes
    // the suspended caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // Opens the cursor on the bound statement. Everything after this sits inside try, so the
        // cursor is closed even when a read throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is found by name once, before the loop. getColumnIndexOrThrow throws
          // when a name is absent, so SELECT * must return every column named here or the whole
          // call fails before any row is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          // Lookups are by name, so the order of columns in the table does not matter. Only the
          // order of the constructor arguments below matters.
          final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          // countryCode exists only in the live table; the VOD and series queries do not look it
          // up.
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          // epg_channel_id is also read only here, for live channels.
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          // tv_archive, tv_archive_id and tv_archive_duration are text columns kept as strings.
          // They are separate from the boolean archive and channel_archive flags this DAO filters
          // on.
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          // archive is the column the WHERE clause tests, so on every returned row it reads back
          // equal to p.
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          // channel_archive is read for each row although this query does not filter on it;
          // getArchivedLiveChannels filters on it instead.
          final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // profileId is text and profileUId is a number. Both are passed on without being checked
          // against anything here.
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // Sized by the cursor's row count so the list never regrows; zero rows give an empty
          // list.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends after the last row. With no rows, the body never runs.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // uid, connectionId and num are read with getLong and no null check, so the model
            // always receives a plain long for each.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            // Always equal to the connectionId argument, because the WHERE clause keeps only rows
            // of that connection.
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            // channel_count_per_group and default_category_index are read as int, not long.
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCountryCode;
            // Each text column is first tested for SQL NULL, so a NULL reaches the model as null
            // rather than depending on what getString does with it.
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCategory_id;
            // category_id stays text. It is the same field that
            // ParentalControlViewModel.selectCategory hands to updateParentalControl after
            // orEmpty.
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
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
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
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTv_archive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTv_archive = null;
            } else {
              _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTv_archive_id;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTv_archive_id = null;
            } else {
              _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTv_archive_duration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTv_archive_duration = null;
            } else {
              _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            // Booleans are stored as integers and any nonzero value reads as true. So 1 gives
            // true, 0 gives false, and a stored 2 would also give true.
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            // parental_control is the same field that selectCategory passes on. Nothing here
            // filters on it, so locked and unlocked rows both come back.
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            // set_as_default exists in the live table only; the VOD and series models have no such
            // argument.
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            // Hidden rows are returned too: only connectionId and the flag limit the result.
            _tmpHidden = _tmp_4 != 0;
            final boolean _tmpArchive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
            // Rows were selected with archive equal to p, bound as 1 or 0, so this value matches p
            // on every row.
            _tmpArchive = _tmp_5 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
            // Can differ from archive on the same row, because the two flags are independent
            // columns.
            _tmpChannel_archive = _tmp_6 != 0;
            final String _tmpLinkM3u8;
            // Both stream links are optional: a row may carry either link, both or neither.
            if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
              _tmpLinkM3u8 = null;
            } else {
              _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
            }
            final String _tmpLinkTS;
            if (_cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLinkTS = null;
            } else {
              _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            // Read with no null check, like uid, so the model gets a plain long.
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            // The arguments are positional and must follow LiveChannelModel's constructor order
            // exactly. Swapping two adjacent String values, such as name and stream_type, would
            // still compile and would quietly mix up the fields. This call passes all 31 values.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCountryCode,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpHidden,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS,_tmpProfileId,_tmpProfileUId);
            // Rows keep the cursor's order, which is not fixed because the SQL has no ORDER BY.
            _result.add(_item);
          }
          // Returned only after every row is read. A throw from any read reaches the caller as an
          // exception, never as a partial list.
          return _result;
        } finally {
          // Closing the cursor frees its memory window, and this must happen even when a read
          // throws, hence finally.
          _cursor.close();
          // The pooled query goes back for reuse; this call must not touch it afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same transaction wrapping as getAllArchived, around the interface's default
  // getAllChannelArchived.
  @Override
  public Object getAllChannelArchived(final long connectionId,
      final Continuation<? super List<? extends BaseModel>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ArchivedModelDao.DefaultImpls.getAllChannelArchived(ArchivedModelDaoImpl.this, connectionId, __cont), $completion);
  }

  // Same shape and columns as getLiveChannelsArchived; only the tested flag differs,
  // channel_archive here and archive there.
  @Override
  public Object getArchivedLiveChannels(final long connectionId, final boolean p,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Example: connectionId 4 with p true returns live rows of connection 4 whose channel_archive
    // is 1, whatever their archive flag holds.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND channel_archive =?";
    // Two placeholders, bound in the same order as before: the connection first, the flag second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // Bound as 1 for true and 0 for false, to match how channel_archive is decoded below.
    final int _tmp = p ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Cancelling the calling coroutine can cancel this read as well.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read outside any explicit transaction; its list resumes the caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // Opens the cursor; the try that follows guarantees it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name lookups as the archive query, done once per call. A missing column throws
          // before any row is read.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          // In this query channel_archive is the filtered column, so it reads back as p on every
          // row.
          final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // Pre-sized to the row count; an empty result gives an empty, non-null list.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // Builds one model per cursor row, in cursor order.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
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
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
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
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTv_archive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTv_archive = null;
            } else {
              _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTv_archive_id;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTv_archive_id = null;
            } else {
              _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTv_archive_duration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTv_archive_duration = null;
            } else {
              _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            final boolean _tmpIs_adult;
            final int _tmp;
            // is_adult is decoded with != 0 like every flag, and it is returned whatever its
            // value, since this query does not test it.
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_4 != 0;
            final boolean _tmpArchive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
            // archive is not filtered here, so it may be true or false regardless of p.
            _tmpArchive = _tmp_5 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
            // Equals p on every returned row, matching the WHERE clause.
            _tmpChannel_archive = _tmp_6 != 0;
            final String _tmpLinkM3u8;
            if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
              _tmpLinkM3u8 = null;
            } else {
              _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
            }
            final String _tmpLinkTS;
            if (_cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLinkTS = null;
            } else {
              _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
            }
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            // Same positional constructor call as in getLiveChannelsArchived. Both calls must
            // change together if LiveChannelModel's parameters change.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCountryCode,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpHidden,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS,_tmpProfileId,_tmpProfileUId);
            _result.add(_item);
          }
          // Returned whole after the loop; any exception during the reads skips this line.
          return _result;
        } finally {
          // Closed in finally on success and on failure alike.
          _cursor.close();
          // Gives the two-argument query back to the pool.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the VOD rows of the connection whose archive flag equals p. VodModel has no
  // channel_archive column, so archive is the only flag this DAO can test for VOD.
  @Override
  public Object getArchivedVods(final long connectionId, final boolean p,
      final Continuation<? super List<VodModel>> $completion) {
    // Example: connectionId 2 with p false returns the VOD rows of connection 2 whose archive is
    // 0.
    final String _sql = "SELECT * FROM VodModel WHERE connectionId =? AND archive =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // Bound as 1 or 0, the encoding the archive read below decodes.
    final int _tmp = p ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Lets cancelling the caller cancel this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
      @Override
      public List<VodModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The VOD table's columns differ from the live table's. It has no countryCode,
          // epg_channel_id, set_as_default, tv_archive columns, channel_archive or stream links,
          // and it adds year, ratings, codecs, TMDB fields, certification and plot details. Each
          // name here must therefore exist in the VOD table.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          // Here stream_type and stream_id are looked up before name, the order VodModel's
          // constructor takes them, which differs from the live table's order.
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          // rating and rating_5based are both kept as text; no conversion to a number happens
          // here.
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
          final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfContainerExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "container_extension");
          final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
          final int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
          final int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          // The VOD table spells this column release_date, while the series table below uses
          // releaseDate; each query must use its own table's spelling.
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
          final int _cursorIndexOfVideoCodec = CursorUtil.getColumnIndexOrThrow(_cursor, "video_codec");
          final int _cursorIndexOfAudioCodec = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_codec");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          // bitrate is numeric and read as long, unlike the text quality column next to it.
          final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
          final int _cursorIndexOfCertificationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_country");
          final int _cursorIndexOfContentKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "content_keyword");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          // duration is kept as text while duration_sec is a number. Both are passed on as they
          // are, with no check that they agree.
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
          final int _cursorIndexOfPlayableLink = CursorUtil.getColumnIndexOrThrow(_cursor, "playable_link");
          // Pre-sized to the number of matching VOD rows.
          final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
          // Walks the rows once, from first to last.
          while (_cursor.moveToNext()) {
            final VodModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            // year is text, so a value such as "1994" reaches the model as a string.
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmpRating_5based;
            if (_cursor.isNull(_cursorIndexOfRating5based)) {
              _tmpRating_5based = null;
            } else {
              _tmpRating_5based = _cursor.getString(_cursorIndexOfRating5based);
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
            final String _tmpContainer_extension;
            if (_cursor.isNull(_cursorIndexOfContainerExtension)) {
              _tmpContainer_extension = null;
            } else {
              _tmpContainer_extension = _cursor.getString(_cursorIndexOfContainerExtension);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            // The VOD table has five flags: is_adult, parental_control, favourite, hidden and
            // archive. Each is decoded with != 0.
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
            // Equals p on every row, as the WHERE clause requires.
            _tmpArchive = _tmp_4 != 0;
            final String _tmpTmdb_id;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdb_id = null;
            } else {
              _tmpTmdb_id = _cursor.getString(_cursorIndexOfTmdbId);
            }
            final String _tmpTmdb_logo;
            if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
              _tmpTmdb_logo = null;
            } else {
              _tmpTmdb_logo = _cursor.getString(_cursorIndexOfTmdbLogo);
            }
            final String _tmpTmdb_backdrop;
            if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
              _tmpTmdb_backdrop = null;
            } else {
              _tmpTmdb_backdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpRelease_date;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpRelease_date = null;
            } else {
              _tmpRelease_date = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final String _tmpVideo_codec;
            if (_cursor.isNull(_cursorIndexOfVideoCodec)) {
              _tmpVideo_codec = null;
            } else {
              _tmpVideo_codec = _cursor.getString(_cursorIndexOfVideoCodec);
            }
            final String _tmpAudio_codec;
            if (_cursor.isNull(_cursorIndexOfAudioCodec)) {
              _tmpAudio_codec = null;
            } else {
              _tmpAudio_codec = _cursor.getString(_cursorIndexOfAudioCodec);
            }
            final String _tmpQuality;
            if (_cursor.isNull(_cursorIndexOfQuality)) {
              _tmpQuality = null;
            } else {
              _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
            }
            // Read with getLong and no null check, unlike the text columns around it.
            final long _tmpBitrate;
            _tmpBitrate = _cursor.getLong(_cursorIndexOfBitrate);
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            final String _tmpCertification;
            if (_cursor.isNull(_cursorIndexOfCertification)) {
              _tmpCertification = null;
            } else {
              _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
            }
            final String _tmpCertification_country;
            if (_cursor.isNull(_cursorIndexOfCertificationCountry)) {
              _tmpCertification_country = null;
            } else {
              _tmpCertification_country = _cursor.getString(_cursorIndexOfCertificationCountry);
            }
            final String _tmpContent_keyword;
            if (_cursor.isNull(_cursorIndexOfContentKeyword)) {
              _tmpContent_keyword = null;
            } else {
              _tmpContent_keyword = _cursor.getString(_cursorIndexOfContentKeyword);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
            }
            // The number of seconds, read as a long with no null check; the text duration above
            // stays as it was stored.
            final long _tmpDuration_sec;
            _tmpDuration_sec = _cursor.getLong(_cursorIndexOfDurationSec);
            final String _tmpPlayable_link;
            if (_cursor.isNull(_cursorIndexOfPlayableLink)) {
              _tmpPlayable_link = null;
            } else {
              // playable_link may be NULL and then reaches the model as null.
              _tmpPlayable_link = _cursor.getString(_cursorIndexOfPlayableLink);
            }
            // Positional again, in VodModel's constructor order, with all 44 values. The order of
            // reads inside the loop does not matter, but the order of arguments here does.
            _item = new VodModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpStream_type,_tmpStream_id,_tmpName,_tmpStream_icon,_tmpYear,_tmpRating,_tmpRating_5based,_tmpAdded,_tmpCustom_sid,_tmpContainer_extension,_tmpDirect_source,_tmpUserAgent,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdb_id,_tmpTmdb_logo,_tmpTmdb_backdrop,_tmpGenre,_tmpRelease_date,_tmpVideo_codec,_tmpAudio_codec,_tmpQuality,_tmpBitrate,_tmpProfileId,_tmpProfileUId,_tmpCertification,_tmpCertification_country,_tmpContent_keyword,_tmpBackdrop,_tmpPlot,_tmpCast,_tmpDuration,_tmpDuration_sec,_tmpPlayable_link);
            // Added in cursor order; the SQL sets no sort.
            _result.add(_item);
          }
          // The complete list, or an exception if any read failed.
          return _result;
        } finally {
          // Closed in finally so a failed read does not leave the cursor open.
          _cursor.close();
          // Returns the pooled query; the statement is not used after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the series rows of the connection whose archive flag equals p. As with VOD, the series
  // table has no channel_archive column.
  @Override
  public Object getArchivedSeries(final long connectionId, final boolean p,
      final Continuation<? super List<SeriesModel>> $completion) {
    // Example: connectionId 7 with p true returns the series rows of connection 7 whose archive is
    // 1.
    final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? AND archive =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The flag is bound as 1 or 0, matching the != 0 decoding of archive below.
    final int _tmp = p ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Lets a cancelled caller stop the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
      @Override
      public List<SeriesModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The series table has its own column set: series_id, director, last_modified,
          // youtube_trailer, episode_run_time and cover appear only here. A name missing from the
          // table makes this lookup throw.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // series_id is a text column separate from the numeric uid key, and it is passed on as a
          // string.
          final int _cursorIndexOfSeriesId = CursorUtil.getColumnIndexOrThrow(_cursor, "series_id");
          final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
          final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
          final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          // The series table uses the camel-case name releaseDate, so the lookup must use that
          // exact spelling.
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modified");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfRating5based = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_5based");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfYoutubeTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_trailer");
          // episode_run_time is kept as text, so no unit or number conversion happens here.
          final int _cursorIndexOfEpisodeRunTime = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_run_time");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          // Four flags follow in this table's order, parental_control, favourite, hidden and
          // archive. is_adult is looked up further down, after the TMDB columns.
          final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_id");
          final int _cursorIndexOfTmdbLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_logo");
          final int _cursorIndexOfTmdbBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "tmdb_backdrop");
          final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final int _cursorIndexOfCertification = CursorUtil.getColumnIndexOrThrow(_cursor, "certification");
          final int _cursorIndexOfCertificationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_country");
          final int _cursorIndexOfContentKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "content_keyword");
          // Pre-sized to the row count; zero series rows give an empty list.
          final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
          // One SeriesModel per row, in cursor order.
          while (_cursor.moveToNext()) {
            final SeriesModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // NULL stays null, so a row without a provider series id still yields a model.
            final String _tmpSeries_id;
            if (_cursor.isNull(_cursorIndexOfSeriesId)) {
              _tmpSeries_id = null;
            } else {
              _tmpSeries_id = _cursor.getString(_cursorIndexOfSeriesId);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpPlot;
            if (_cursor.isNull(_cursorIndexOfPlot)) {
              _tmpPlot = null;
            } else {
              _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
            }
            final String _tmpCast;
            if (_cursor.isNull(_cursorIndexOfCast)) {
              _tmpCast = null;
            } else {
              _tmpCast = _cursor.getString(_cursorIndexOfCast);
            }
            final String _tmpDirector;
            if (_cursor.isNull(_cursorIndexOfDirector)) {
              _tmpDirector = null;
            } else {
              _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
            }
            final String _tmpGenre;
            if (_cursor.isNull(_cursorIndexOfGenre)) {
              _tmpGenre = null;
            } else {
              _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
            }
            final String _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmpReleaseDate = null;
            } else {
              _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final String _tmpLast_modified;
            if (_cursor.isNull(_cursorIndexOfLastModified)) {
              _tmpLast_modified = null;
            } else {
              _tmpLast_modified = _cursor.getString(_cursorIndexOfLastModified);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final String _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getString(_cursorIndexOfRating);
            }
            final String _tmpRating_5based;
            if (_cursor.isNull(_cursorIndexOfRating5based)) {
              _tmpRating_5based = null;
            } else {
              _tmpRating_5based = _cursor.getString(_cursorIndexOfRating5based);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final String _tmpYoutube_trailer;
            if (_cursor.isNull(_cursorIndexOfYoutubeTrailer)) {
              _tmpYoutube_trailer = null;
            } else {
              _tmpYoutube_trailer = _cursor.getString(_cursorIndexOfYoutubeTrailer);
            }
            final String _tmpEpisode_run_time;
            if (_cursor.isNull(_cursorIndexOfEpisodeRunTime)) {
              _tmpEpisode_run_time = null;
            } else {
              _tmpEpisode_run_time = _cursor.getString(_cursorIndexOfEpisodeRunTime);
            }
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
              _tmpCover = null;
            } else {
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            // Decoded with != 0, so 1 gives true and 0 gives false.
            final boolean _tmpParental_control;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp != 0;
            final boolean _tmpFavourite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_1 != 0;
            final boolean _tmpHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_2 != 0;
            final boolean _tmpArchive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfArchive);
            // Equals p on every row, since the WHERE clause selected on archive.
            _tmpArchive = _tmp_3 != 0;
            final String _tmpTmdb_id;
            if (_cursor.isNull(_cursorIndexOfTmdbId)) {
              _tmpTmdb_id = null;
            } else {
              _tmpTmdb_id = _cursor.getString(_cursorIndexOfTmdbId);
            }
            final String _tmpTmdb_logo;
            if (_cursor.isNull(_cursorIndexOfTmdbLogo)) {
              _tmpTmdb_logo = null;
            } else {
              _tmpTmdb_logo = _cursor.getString(_cursorIndexOfTmdbLogo);
            }
            final String _tmpTmdb_backdrop;
            if (_cursor.isNull(_cursorIndexOfTmdbBackdrop)) {
              _tmpTmdb_backdrop = null;
            } else {
              _tmpTmdb_backdrop = _cursor.getString(_cursorIndexOfTmdbBackdrop);
            }
            // is_adult is read after the TMDB columns because SeriesModel's constructor takes it
            // there, unlike the live and VOD models, which take it before parental_control.
            final boolean _tmpIs_adult;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp_4 != 0;
            final String _tmpProfileId;
            if (_cursor.isNull(_cursorIndexOfProfileId)) {
              _tmpProfileId = null;
            } else {
              _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            }
            final long _tmpProfileUId;
            _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
            final String _tmpCertification;
            if (_cursor.isNull(_cursorIndexOfCertification)) {
              _tmpCertification = null;
            } else {
              _tmpCertification = _cursor.getString(_cursorIndexOfCertification);
            }
            final String _tmpCertification_country;
            if (_cursor.isNull(_cursorIndexOfCertificationCountry)) {
              _tmpCertification_country = null;
            } else {
              _tmpCertification_country = _cursor.getString(_cursorIndexOfCertificationCountry);
            }
            final String _tmpContent_keyword;
            if (_cursor.isNull(_cursorIndexOfContentKeyword)) {
              _tmpContent_keyword = null;
            } else {
              _tmpContent_keyword = _cursor.getString(_cursorIndexOfContentKeyword);
            }
            // Positional call with all 37 values in SeriesModel's constructor order. A change to
            // that constructor needs the same change here.
            _item = new SeriesModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpSeries_id,_tmpStream_type,_tmpPlot,_tmpCast,_tmpDirector,_tmpGenre,_tmpReleaseDate,_tmpLast_modified,_tmpYear,_tmpRating,_tmpRating_5based,_tmpBackdrop,_tmpYoutube_trailer,_tmpEpisode_run_time,_tmpCover,_tmpUserAgent,_tmpParental_control,_tmpFavourite,_tmpHidden,_tmpArchive,_tmpTmdb_id,_tmpTmdb_logo,_tmpTmdb_backdrop,_tmpIs_adult,_tmpProfileId,_tmpProfileUId,_tmpCertification,_tmpCertification_country,_tmpContent_keyword);
            // Rows are appended in cursor order, which has no defined sort.
            _result.add(_item);
          }
          // Returns the finished list; a throw during the walk skips this line.
          return _result;
        } finally {
          // The cursor is closed on every path out of the try.
          _cursor.close();
          // The pooled query goes back to Room for reuse.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty, because every column in these three tables reads directly as a long, an int, a boolean
  // decoded from an integer, or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
