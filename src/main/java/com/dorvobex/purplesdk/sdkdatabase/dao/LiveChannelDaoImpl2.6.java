package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgDescModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room-style DAO over the LiveChannelModel table. Each query binds its arguments into a pooled
 * RoomSQLiteQuery, runs it through CoroutinesRoom, and maps every column of each row, looked up by
 * name, into a LiveChannelModel.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  /**
   * The query methods below run against this database through CoroutinesRoom.execute.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<LiveChannelModel> liveChannelInsertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public final SharedSQLiteStatement updateStatement;

  /**
   * Returns the most recently added channels of one connection whose names match none of the four
   * excluded patterns. At most limit rows are returned, filtered by the three flags as described
   * on the SQL below.
   */
  @Override
  public Object getNonAdultCatchupChannels(final long connectionId, final boolean isCatchup,
      final boolean isExcludeHidden, final boolean showHiddenChannels, final int limit,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Every placeholder except the first and last is a 0/1 flag. When the catch-up flag is 1, only
    // tv_archive '1' passes. When it is 0, '1' or '0' pass, so any other tv_archive value, or
    // NULL, is always dropped. The hidden flag works the same way on hidden = 0. The third flag is
    // the other way round: 1 admits channel_archive 0 and 1, while 0 admits only 0. The name
    // filters are LIKE patterns, which SQLite matches case-insensitively for ASCII letters. A
    // negative LIMIT means no limit in SQLite.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name NOT LIKE '%xxx%' AND name NOT LIKE '%xx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (?) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY added DESC LIMIT ?";
    // The second argument must equal the number of ? placeholders in _sql: connectionId, three
    // flags and the limit. The statement comes from a shared pool and must be released exactly
    // once. The finally block in call() does that after the query has run, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isCatchup ? 1L : 0L);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isExcludeHidden ? 1L : 0L);
    _argIndex = 4;
    _statement.bindLong(_argIndex, showHiddenChannels ? 1L : 0L);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Suspends the caller and runs call() off the calling thread, with no surrounding transaction
    // (false). The Object return follows the Kotlin suspend convention: it is either the list or a
    // suspension marker, with the result delivered later through $completion.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The cursor is read in a single forward pass, so no copy is requested.
        final Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.getDatabase(LiveChannelDaoImpl2.this), _statement, false, null);
        try {
          // Column indexes are resolved by name once, before the loop. A column missing from the
          // result throws here rather than producing half-filled models.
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
          final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // getCount() presizes the list. It also makes the cursor count all rows before the first
          // one is read.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // Non-null primitive columns are read without a NULL check. A NULL there comes back
            // from getLong or getInt as 0.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCountPerGroup;
            _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCountryCode;
            // Text columns map SQL NULL to Java null explicitly, so the model sees null for a
            // missing value.
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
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
            final String _tmpCustomSid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustomSid = null;
            } else {
              _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirectSource;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirectSource = null;
            } else {
              _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTvArchive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTvArchiveId;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTvArchiveId = null;
            } else {
              _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTvArchiveDuration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            // Booleans are stored as integers. Any non-zero value reads as true, and 0 or NULL
            // reads as false.
            final boolean _tmpIsAdult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp != 0;
            final boolean _tmpParentalControl;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParentalControl = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSetAsDefault;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSetAsDefault = _tmp_3 != 0;
            final boolean _tmpHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_4 != 0;
            final boolean _tmpArchive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_5 != 0;
            final boolean _tmpChannelArchive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannelArchive = _tmp_6 != 0;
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
            // The arguments are positional and must follow the LiveChannelModel constructor order
            // exactly. Two adjacent String or long values swapped here would still compile and
            // silently mix fields.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCountryCode,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpHidden,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS,_tmpProfileId,_tmpProfileUId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on exceptions. The cursor is closed first, then the statement is
          // released to return its pooled slot.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns one page of a connection's channels whose names match searchQuery, filtered by the
   * three flags and ordered by sortOption.
   */
  @Override
  public Object searchCatchupChannelsPaged(final long connectionId, final String searchQuery,
      final int pageSize, final int pageIndex, final boolean isExcludeHidden,
      final boolean showHiddenChannels, final String sortOption, final boolean isCatchup,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // searchQuery is matched with LIKE exactly as given, so the caller supplies any % wildcards. A
    // null searchQuery makes the comparison NULL for every row, so no rows come back. Each ORDER
    // BY term is NULL unless sortOption equals its word, so only the chosen key orders the rows:
    // 'DEFAULT' sorts num ascending, 'RECENTLY_ADDED' sorts added descending, and 'AtoZ'/'ZtoA'
    // sort by name. Any other value, including null, leaves the order unspecified, so successive
    // LIMIT/OFFSET pages are not guaranteed to be disjoint.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (?) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC LIMIT ? OFFSET ?";
    // The 11 placeholders are connectionId, searchQuery, three flags, sortOption four times (once
    // per ORDER BY term), pageSize and pageIndex.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    _argIndex = 3;
    // isCatchup is the last flag in the method's parameters but the first flag placeholder in the
    // SQL. Binding follows placeholder order, so moving these lines would apply a flag to the
    // wrong column.
    _statement.bindLong(_argIndex, isCatchup ? 1L : 0L);
    _argIndex = 4;
    _statement.bindLong(_argIndex, isExcludeHidden ? 1L : 0L);
    _argIndex = 5;
    _statement.bindLong(_argIndex, showHiddenChannels ? 1L : 0L);
    _argIndex = 6;
    // sortOption is bound once per CASE in the ORDER BY. These four blocks must stay identical, or
    // the terms would test different values and more than one key could apply.
    if (sortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortOption);
    }
    _argIndex = 7;
    if (sortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortOption);
    }
    _argIndex = 8;
    if (sortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortOption);
    }
    _argIndex = 9;
    if (sortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortOption);
    }
    _argIndex = 10;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 11;
    // pageIndex goes straight into OFFSET, which counts rows to skip, not pages. For example, with
    // pageSize 20, rows 41 to 60 need 40 bound here.
    _statement.bindLong(_argIndex, pageIndex);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.getDatabase(LiveChannelDaoImpl2.this), _statement, false, null);
        try {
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
          final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCountPerGroup;
            _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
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
            final String _tmpCustomSid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustomSid = null;
            } else {
              _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirectSource;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirectSource = null;
            } else {
              _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTvArchive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTvArchiveId;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTvArchiveId = null;
            } else {
              _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTvArchiveDuration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            final boolean _tmpIsAdult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp != 0;
            final boolean _tmpParentalControl;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParentalControl = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSetAsDefault;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSetAsDefault = _tmp_3 != 0;
            final boolean _tmpHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_4 != 0;
            final boolean _tmpArchive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_5 != 0;
            final boolean _tmpChannelArchive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannelArchive = _tmp_6 != 0;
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
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCountryCode,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpHidden,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS,_tmpProfileId,_tmpProfileUId);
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
   * Returns favourite channels that carry a non-empty epg id, each paired with the descriptions
   * held for that id. It reads one cursor in two passes: the first collects the ids, the second
   * builds the items.
   */
  @Override
  public Object searchFavouriteEpgChannelsWithDesc(final long connectionId, final String searchQuery,
      final boolean isExcludeHidden, final boolean showHiddenChannels,
      final String sortOption,
      final Continuation<? super List<LiveChannelWithEpgDescModel>> $completion) {
    // The epg_channel_id != 'null' and != '' tests also drop rows where the column is SQL NULL,
    // because a comparison with NULL yields NULL, which WHERE treats as false. 'DEFAULT' and
    // 'NEWEST_TO_OLDEST' both order by num ascending, and 'OLDEST_TO_NEWEST' orders by num
    // descending. There is no tv_archive filter and no LIMIT here, so every matching favourite is
    // returned.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != '' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (?) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'NEWEST_TO_OLDEST') THEN num END, CASE WHEN (? == 'OLDEST_TO_NEWEST') THEN num END DESC, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC";
    // The 10 placeholders are connectionId, searchQuery, two flags and sortOption six times, once
    // per ORDER BY term.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // This query has no catch-up flag, so the first flag placeholder is the exclude-hidden one.
    _argIndex = 3;
    _statement.bindLong(_argIndex, isExcludeHidden ? 1L : 0L);
    _argIndex = 4;
    _statement.bindLong(_argIndex, showHiddenChannels ? 1L : 0L);
    _argIndex = 5;
    // One of six identical bindings of sortOption, one for each ORDER BY term. They must stay in
    // step with the CASE order in _sql.
    if (sortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortOption);
    }
    _argIndex = 6;
    if (sortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortOption);
    }
    _argIndex = 7;
    if (sortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortOption);
    }
    _argIndex = 8;
    if (sortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortOption);
    }
    _argIndex = 9;
    if (sortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortOption);
    }
    _argIndex = 10;
    if (sortOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sortOption);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgDescModel>>() {
      @Override
      public List<LiveChannelWithEpgDescModel> call() throws Exception {
        // Passing true lets Room copy the rows into memory when the windowed cursor might not hold
        // them all. This cursor is walked twice and rewound in between.
        final Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.getDatabase(LiveChannelDaoImpl2.this), _statement, true, null);
        try {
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
          final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
          // First pass: collect the epg channel ids whose descriptions are loaded in one go.
          final ArrayMap<String, ArrayList> _collectionEpgDescriptions = new ArrayMap<String, ArrayList>();
          // Reads only the epg id column. Every other column is read in the second pass, after the
          // rewind.
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            // A row with a NULL epg id gets no map entry. In the second pass such a row receives
            // its own empty list.
            if (_tmpKey != null) {
              // Channels sharing an epg id share one list, so the map holds one key per distinct
              // id however many rows carry it.
              ArrayList _tmpDescriptionsCollection = _collectionEpgDescriptions.get(_tmpKey);
              if (_tmpDescriptionsCollection == null) {
                _tmpDescriptionsCollection = new ArrayList<>();
                _collectionEpgDescriptions.put(_tmpKey, _tmpDescriptionsCollection);
              }
            }
          }
          // Rewinds to before the first row so the second pass starts at row 0. Without it, the
          // next moveToNext returns false and the method returns an empty list even though
          // descriptions were loaded.
          _cursor.moveToPosition(-1);
          // The second pass attaches the lists held in this map to the items. Whatever this call
          // puts into them must be in place before that pass starts, so it cannot move below the
          // second loop.
          LiveChannelDaoImpl2.populateEpgDescriptions(LiveChannelDaoImpl2.this, _collectionEpgDescriptions);
          final List<LiveChannelWithEpgDescModel> _result = new ArrayList<LiveChannelWithEpgDescModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelWithEpgDescModel _item;
            final LiveChannelModel _tmpLiveChannel;
            // The channel is null only if every column of the row is NULL. A row with even one
            // non-null column builds a full model, with NULL numeric columns read as 0 and NULL
            // boolean columns read as false.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfProfileUId)) {
              _tmpLiveChannel = null;
            } else {
              final long _tmpUid;
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final long _tmpConnectionId;
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
              final long _tmpNum;
              _tmpNum = _cursor.getLong(_cursorIndexOfNum);
              final int _tmpChannelCountPerGroup;
              _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
              final int _tmpDefaultCategoryIndex;
              _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final String _tmpCategoryName;
              if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategoryName = null;
              } else {
                _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpStreamType;
              if (_cursor.isNull(_cursorIndexOfStreamType)) {
                _tmpStreamType = null;
              } else {
                _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
              }
              final String _tmpStreamId;
              if (_cursor.isNull(_cursorIndexOfStreamId)) {
                _tmpStreamId = null;
              } else {
                _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
              }
              final String _tmpStreamIcon;
              if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                _tmpStreamIcon = null;
              } else {
                _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
              }
              final String _tmpEpgChannelId;
              if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                _tmpEpgChannelId = null;
              } else {
                _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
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
              final String _tmpCustomSid;
              if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                _tmpCustomSid = null;
              } else {
                _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
              }
              final String _tmpDirectSource;
              if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                _tmpDirectSource = null;
              } else {
                _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
              }
              final String _tmpTvArchive;
              if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                _tmpTvArchive = null;
              } else {
                _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
              }
              final String _tmpTvArchiveId;
              if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                _tmpTvArchiveId = null;
              } else {
                _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
              }
              final String _tmpTvArchiveDuration;
              if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                _tmpTvArchiveDuration = null;
              } else {
                _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
              }
              final boolean _tmpIsAdult;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
              _tmpIsAdult = _tmp != 0;
              final boolean _tmpParentalControl;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
              _tmpParentalControl = _tmp_1 != 0;
              final boolean _tmpFavourite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
              _tmpFavourite = _tmp_2 != 0;
              final boolean _tmpSetAsDefault;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
              _tmpSetAsDefault = _tmp_3 != 0;
              final boolean _tmpHidden;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
              _tmpHidden = _tmp_4 != 0;
              final boolean _tmpArchive;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_5 != 0;
              final boolean _tmpChannelArchive;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
              _tmpChannelArchive = _tmp_6 != 0;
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
              _tmpLiveChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCountryCode,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpHidden,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS,_tmpProfileId,_tmpProfileUId);
            }
            final ArrayList _tmpDescriptionsCollection_1;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              // The same list instance goes to every channel with this epg id. Changing one item's
              // descriptions therefore changes them for all items sharing that id.
              _tmpDescriptionsCollection_1 = _collectionEpgDescriptions.get(_tmpKey_1);
            } else {
              _tmpDescriptionsCollection_1 = null;
            }
            final ArrayList _tmpDescriptions;
            // The descriptions passed on are never null. A key with no map entry gets a fresh
            // empty list that no other item shares.
            if (_tmpDescriptionsCollection_1 != null) {
              _tmpDescriptions = _tmpDescriptionsCollection_1;
            } else {
              _tmpDescriptions = new ArrayList<>();
            }
            // _tmpLiveChannel may be null here, while the descriptions list never is.
            _item = new LiveChannelWithEpgDescModel(_tmpLiveChannel,_tmpDescriptions);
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
}
