package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<LiveChannelModel> liveChannelInsertionAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement updateStatement;

    /**
     * Suspending lookup of channels for one connection whose stream_id is in streamIds, filtered
     * by the catch-up and hidden flags, sorted by sortOption and capped by limit. The result list
     * is empty when nothing matches.
     */
    @Override
    public Object searchChannelsByStreamIds(final long connectionId,
                                            final List<String> streamIds,
                                            final boolean isExcludeHidden,
                                            final boolean showHiddenChannels,
                                            final String sortOption, boolean isCatchup,
                                            final int limit,
                                            Continuation<? super List<LiveChannelModel>> continuation) {
        // The SQL is built at runtime because the IN list length depends on streamIds, so Room
        // cannot prepare it once like the shared statements.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * From LiveChannelModel WHERE connectionId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND stream_id IN (");
        final int _inputSize = streamIds.size();
        // One placeholder is added per stream id. With an empty list the clause becomes "IN ()",
        // which SQLite accepts and which matches no row, so the result is empty.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        // CASE WHEN clauses for dynamic filtering
        _stringBuilder.append("AND (CASE WHEN (");
        _stringBuilder.append("?");
        // When isCatchup is bound as 1, only rows whose tv_archive text is '1' pass. When it is 0,
        // rows with '1' or '0' pass, and other values or NULL are still excluded.
        _stringBuilder.append(") THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) ");
        _stringBuilder.append("AND (CASE WHEN (");
        _stringBuilder.append("?");
        // When isExcludeHidden is bound as 1, only rows with hidden = 0 pass. When it is 0, rows
        // with hidden 0 or 1 pass.
        _stringBuilder.append(") THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ");
        _stringBuilder.append("AND (CASE WHEN (");
        _stringBuilder.append("?");
        // When showHiddenChannels is bound as 1, rows with channel_archive 0 or 1 pass. When it is
        // 0, only rows with channel_archive = 0 pass.
        _stringBuilder.append(") THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ");
        // Sorting options with CASE WHEN
        _stringBuilder.append("ORDER BY CASE WHEN (");
        _stringBuilder.append("?");
        _stringBuilder.append(" == 'DEFAULT') THEN num END, ");
        _stringBuilder.append("CASE WHEN (");
        _stringBuilder.append("?");
        _stringBuilder.append(" == 'RECENTLY_ADDED') THEN added END DESC, ");
        _stringBuilder.append("CASE WHEN (");
        _stringBuilder.append("?");
        _stringBuilder.append(" == 'AtoZ') THEN name END ASC, ");
        _stringBuilder.append("CASE WHEN (");
        _stringBuilder.append("?");
        _stringBuilder.append(" == 'ZtoA') THEN name END DESC LIMIT ");
        // In SQLite a negative LIMIT means no limit, and 0 returns no rows.
        _stringBuilder.append("?");

        final String _sql = _stringBuilder.toString();
        // Three flag placeholders, four copies of sortOption and one limit make the fixed 8; with
        // 3 stream ids that gives 12 arguments, with limit bound at index 12.
        final int _argCount = 1 + _inputSize + 8;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        _stmt.bindLong(1, connectionId);

        int _argIndex = 2;
        for (String streamId : streamIds) {
            // A null id binds NULL, and "stream_id IN (NULL)" is never true, so that entry matches
            // nothing.
            if (streamId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, streamId);
            }
            _argIndex++;
        }

        // Bind isCatchup
        _stmt.bindLong(_inputSize + 2, isCatchup ? 1 : 0);
        // Bind isExcludeHidden
        _stmt.bindLong(_inputSize + 3, isExcludeHidden ? 1 : 0);
        // Bind showHiddenChannels
        _stmt.bindLong(_inputSize + 4, showHiddenChannels ? 1 : 0);

        // Bind sortOption for all sorting conditions
        for (int i = 0; i < 4; i++) {
            if (sortOption == null) {
                // A null sortOption makes every CASE below compare NULL and yield NULL, so the
                // rows come back in no defined order.
                _stmt.bindNull(_inputSize + 5 + i);
            } else {
                _stmt.bindString(_inputSize + 5 + i, sortOption);
            }
        }

        // Bind limit
        _stmt.bindLong(_argCount, limit);

        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means the query does not run in a transaction. The cancellation signal lets
        // cancelling the coroutine abort the query.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this), _stmt, false, null);
                try {
                    // Column indexes are resolved once by name before the loop. A renamed or
                    // missing column throws here instead of misreading data.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfCategroyId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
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
                    // Presized to the row count so the list does not grow while rows are added.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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
                        // Nullable text columns are checked first so a SQL NULL becomes a Java
                        // null.
                        String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        String _tmpCategroyId;
                        if (_cursor.isNull(_cursorIndexOfCategroyId)) {
                            _tmpCategroyId = null;
                        } else {
                            _tmpCategroyId = _cursor.getString(_cursorIndexOfCategroyId);
                        }
                        String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        String _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        String _tmpEpgChannelId;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        String _tmpTvArchive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                        }
                        String _tmpTvArchiveId;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                            _tmpTvArchiveId = null;
                        } else {
                            _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                        }
                        String _tmpTvArchiveDuration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                        }
                        // Boolean flags are stored as integers, and any nonzero value reads as
                        // true.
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
                        String _tmpLinkM3u8;
                        if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                            _tmpLinkM3u8 = null;
                        } else {
                            _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                        }
                        String _tmpLinkTS;
                        if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                        }
                        String _tmpProfileId;
                        if (_cursor.isNull(_cursorIndexOfProfileId)) {
                            _tmpProfileId = null;
                        } else {
                            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        }
                        final long _tmpProfileUId;
                        _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
                        // Arguments must stay in the LiveChannelModel constructor order;
                        // neighbouring values of the same type would be swapped silently.
                        _result.add(new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCountryCode,_tmpCategroyId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpHidden,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS,_tmpProfileId,_tmpProfileUId));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _stmt.release();
                }
            }
        }, continuation);
    }
}
