package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Room data-access object for LiveChannelModel rows and their EPG descriptions. Queries run
 * through CoroutinesRoom or RoomDatabaseKt, so each public method takes a Continuation and returns
 * Object rather than the result type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    // Every query, statement and transaction below runs against this one instance.
    public final RoomDatabase database;

    public final EntityInsertionAdapter<LiveChannelModel> liveChannelInsertionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public final SharedSQLiteStatement deleteAllStatement2;

    // deleteAllChannels acquires this shared statement on each call and hands it back in its
    // finally block, so one compiled statement is reused across calls.
    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement updateStatement;

    public final SharedSQLiteStatement clearStatement;

    // Fills each list in the map, in place, with the EPGModelDescription rows whose epg_channel_id
    // equals that list's key. The map's keys decide what is queried, and its lists receive the
    // rows. Rows are appended, never cleared, so lists should arrive empty.
    public final void loadEpgDescriptions(@NonNull final ArrayMap<String, ArrayList<EPGModelDescription>> map) {
        Set<String> _map_keySet = map.keySet();
        // An empty key set returns before any SQL is built. The lists keep whatever they held.
        if (_map_keySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999.
        if (map.size() > 999) {
            // The batch maps hold the same ArrayList objects as the caller's map, so rows loaded
            // for a batch land in the caller's lists. Capping each batch at 999 keys keeps the
            // bound arguments within SQLite's long-standing default limit of 999 host parameters.
            ArrayMap<String, ArrayList<EPGModelDescription>> _tmpInnerMap = new ArrayMap<String, ArrayList<EPGModelDescription>>(999);
            int _tmpInnerMapSize = map.size();
            int _idx = 0;
            int _cnt = 0;
            // ArrayMap is walked by index with keyAt and valueAt, so every key is copied exactly
            // once in its stored order.
            while (_idx < _tmpInnerMapSize) {
                _tmpInnerMap.put(map.keyAt(_idx), map.valueAt(_idx));
                _idx++;
                _cnt++;
                // For 2500 keys this flushes at 999 and again at 1998, and the last 502 are sent
                // after the loop. Each recursive call has at most 999 keys, so it never takes this
                // branch again.
                if (_cnt == 999) {
                    loadEpgDescriptions(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<>(999);
                    _cnt = 0;
                }
            }
            // This flushes the leftover partial batch. It is skipped when the size is an exact
            // multiple of 999, which avoids a call with an empty map.
            if (_cnt > 0) {
                loadEpgDescriptions(_tmpInnerMap);
            }
            // The oversized map is never queried itself. Only its batches are.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The reads below use fixed positions 0 to 7 that follow this column list. Reordering or
        // adding columns here means updating every getLong and getString index.
        _stringBuilder.append("SELECT `uid`,`connectionId`,`epg_channel_id`,`programme_date`,`start_time`,`end_time`,`programme_title`,`programme_desc` FROM `EPGModelDescription` WHERE `epg_channel_id` IN (");
        final int _inputSize = _map_keySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the number of placeholders in the IN list, one per key. No
        // other parameters precede them.
        final int _totalArgCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
        int _argIndex = 1;
        // Arguments are bound from index 1 upward in key-set order. The order does not affect the
        // result, because IN matches any of them.
        for (String _item : _map_keySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The cursor is closed in the finally below, including on the early return when the key
        // column is missing.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "epg_channel_id");
            // If the key column index comes back as -1, the method returns without adding anything
            // to any list.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Rows with a NULL epg_channel_id cannot match a key and are skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<EPGModelDescription> _tmpRelation = map.get(_tmpKey);
                    // Rows whose channel id has no list in the map are skipped instead of being
                    // given a new entry. The map's key set stays fixed.
                    if (_tmpRelation != null) {
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(0);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(1);
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(2)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(2);
                        }
                        final String _tmpProgramme_date;
                        if (_cursor.isNull(3)) {
                            _tmpProgramme_date = null;
                        } else {
                            _tmpProgramme_date = _cursor.getString(3);
                        }
                        final long _tmpStart_time;
                        _tmpStart_time = _cursor.getLong(4);
                        final long _tmpEnd_time;
                        _tmpEnd_time = _cursor.getLong(5);
                        final String _tmpProgramme_title;
                        if (_cursor.isNull(6)) {
                            _tmpProgramme_title = null;
                        } else {
                            _tmpProgramme_title = _cursor.getString(6);
                        }
                        final String _tmpProgramme_desc;
                        if (_cursor.isNull(7)) {
                            _tmpProgramme_desc = null;
                        } else {
                            _tmpProgramme_desc = _cursor.getString(7);
                        }
                        final EPGModelDescription _item_1 = new EPGModelDescription(_tmpUid, _tmpConnectionId, _tmpEpg_channel_id, _tmpProgramme_date, _tmpStart_time, _tmpEnd_time, _tmpProgramme_title, _tmpProgramme_desc);
                        // Rows are appended in cursor order. No ORDER BY is given, so the order is
                        // whatever SQLite returns.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Deletes through deleteStatement inside an explicit transaction. CoroutinesRoom.execute is
    // called with inTransaction set to true.
    @Override
    public Object deleteAllChannels(final long connectionId,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                // connectionId is bound to parameter 1, the only argument this statement receives
                // here.
                _stmt.bindLong(1, connectionId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // This must come before endTransaction in the finally block. Otherwise an
                    // exception from the execute call rolls the delete back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is handed back only after the transaction ends, on success and
                    // on failure alike.
                    deleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object upsert(final LiveChannelModel channel, final long connectionId,
            final Continuation<? super Unit> continuation) {
        // The whole insertModel call runs inside one withTransaction block, so its writes commit
        // or roll back together.
        return RoomDatabaseKt.withTransaction(database, __cont -> insertModel(channel, connectionId, __cont), continuation);
    }

    // Returns channels of one connection and category whose name matches a LIKE pattern. Each
    // channel comes with two EPG lists keyed by its epg_channel_id.
    @Override
    public Object searchFavouriteEpgChannelsSorted(final long connectionId,
            final String searchQuery, final String categoryId, final boolean isExcludeHidden,
            final boolean showHiddenChannels, final String sortOption,
            final Continuation<? super List<LiveChannelWithEpgModel>> continuation) {
        // epg_channel_id must differ from the text 'null' and from ''. A SQL NULL also fails !=,
        // so rows with no id are left out too. When parameter 4 is 1, only hidden = 0 rows pass;
        // when it is 0, hidden may be 0 or 1. When parameter 5 is 1, channel_archive may be 0 or
        // 1; when it is 0, only channel_archive = 0 rows pass. Each ORDER BY CASE yields NULL
        // unless the sort option equals its literal, so at most one term orders the rows. DEFAULT
        // and NEWEST_TO_OLDEST sort num ascending, OLDEST_TO_NEWEST sorts num descending,
        // RECENTLY_ADDED sorts added descending, and AtoZ and ZtoA sort name. A null or unmatched
        // option leaves the order unspecified.
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (?) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'NEWEST_TO_OLDEST') THEN num END, CASE WHEN (? == 'OLDEST_TO_NEWEST') THEN num END DESC, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC";
        // There are 11 placeholders: connectionId, the search pattern, categoryId, two flags, and
        // six copies of sortOption.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 11);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // searchQuery is used as the LIKE pattern as given. Callers add any % or _ wildcards
        // themselves.
        if (searchQuery == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, searchQuery);
        }
        _argIndex = 3;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        _argIndex = 4;
        // Booleans are bound as 1 or 0, because SQLite has no boolean type and the CASE tests the
        // integer.
        final int _tmp = isExcludeHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 5;
        final int _tmp_1 = showHiddenChannels ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        // Parameters 6 to 11 must all carry sortOption, one for each ORDER BY CASE. Changing the
        // number of sort options means changing the count passed to acquire.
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
        _argIndex = 11;
        if (sortOption == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOption);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
            @Override
            @NonNull
            public List<LiveChannelWithEpgModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, true, null);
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
                    final ArrayMap<String, ArrayList<EPGModelDescription>> _collectionEpgModelDescription = new ArrayMap<String, ArrayList<EPGModelDescription>>();
                    final ArrayMap<String, ArrayList<EPGModelDescription>> _collectionEpgModelFuture = new ArrayMap<String, ArrayList<EPGModelDescription>>();
                    // The first pass only gathers distinct epg_channel_id values. Each gets an
                    // empty list in both maps, so the batched EPG loads run once per id rather
                    // than once per row.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                            if (_collectionEpgModelDescription.get(_tmpKey) == null) {
                                _collectionEpgModelDescription.put(_tmpKey, new ArrayList<EPGModelDescription>());
                            }
                        }
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                            if (_collectionEpgModelFuture.get(_tmpKey_1) == null) {
                                _collectionEpgModelFuture.put(_tmpKey_1, new ArrayList<EPGModelDescription>());
                            }
                        }
                    }
                    // This rewinds to before the first row, so the second moveToNext loop starts
                    // again at row 0. Without it, the building loop would see no rows.
                    _cursor.moveToPosition(-1);
                    // Both maps must be complete before they are populated, because the loads are
                    // keyed on the whole key set.
                    populateEpgModels(_collectionEpgModelDescription);
                    populateEpgDescriptions(_collectionEpgModelFuture);
                    final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _tmpChannel;
                        // A row whose columns are all NULL yields a null channel, but the item
                        // still gets its EPG lists and is added.
                        if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfProfileUId)) {
                            _tmpChannel = null;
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
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdult);
                            // Boolean columns are stored as integers, and any non-zero value reads
                            // as true.
                            _tmpIsAdult = _tmp_1 != 0;
                            final boolean _tmpParentalControl;
                            final int _tmp_2;
                            _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
                            _tmpParentalControl = _tmp_2 != 0;
                            final boolean _tmpFavourite;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
                            _tmpFavourite = _tmp_3 != 0;
                            final boolean _tmpSetAsDefault;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                            _tmpSetAsDefault = _tmp_4 != 0;
                            final boolean _tmpHidden;
                            final int _tmp_5;
                            _tmp_5 = _cursor.getInt(_cursorIndexOfHidden);
                            _tmpHidden = _tmp_5 != 0;
                            final boolean _tmpArchive;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfArchive);
                            _tmpArchive = _tmp_6 != 0;
                            final boolean _tmpChannel_archive;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfChannelArchive);
                            _tmpChannel_archive = _tmp_7 != 0;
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
                            _tmpChannel = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCountryCode, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIsAdult, _tmpParentalControl, _tmpFavourite, _tmpSetAsDefault, _tmpHidden, _tmpArchive, _tmpChannel_archive, _tmpLinkM3u8, _tmpLinkTS, _tmpProfileId, _tmpProfileUId);
                        }
                        final ArrayList<EPGModelDescription> _tmpEpgModelDescriptionCollection;
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfEpgChannelId);
                            // Channels that share an epg_channel_id receive the same list
                            // instance, not copies.
                            _tmpEpgModelDescriptionCollection = _collectionEpgModelDescription.get(_tmpKey_2);
                        } else {
                            _tmpEpgModelDescriptionCollection = null;
                        }
                        final ArrayList<EPGModelDescription> _epgModelDescRelationCollection;
                        // A channel with no epg_channel_id, or one without a map entry, gets a
                        // fresh empty list. The model therefore never receives a null list.
                        if (_tmpEpgModelDescriptionCollection != null) {
                            _epgModelDescRelationCollection = _tmpEpgModelDescriptionCollection;
                        } else {
                            _epgModelDescRelationCollection = new ArrayList<EPGModelDescription>();
                        }
                        final ArrayList<EPGModelDescription> _tmpEpgModelFutureCollection;
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey_3 = _cursor.getString(_cursorIndexOfEpgChannelId);
                            _tmpEpgModelFutureCollection = _collectionEpgModelFuture.get(_tmpKey_3);
                        } else {
                            _tmpEpgModelFutureCollection = null;
                        }
                        final ArrayList<EPGModelDescription> _epgModelFutureRelationCollection;
                        if (_tmpEpgModelFutureCollection != null) {
                            _epgModelFutureRelationCollection = _tmpEpgModelFutureCollection;
                        } else {
                            _epgModelFutureRelationCollection = new ArrayList<EPGModelDescription>();
                        }
                        final LiveChannelWithEpgModel _item = new LiveChannelWithEpgModel(_tmpChannel, _epgModelDescRelationCollection, _epgModelFutureRelationCollection);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released here, on both success and
                    // failure. The query was acquired outside this callable, so it stays held
                    // until the callable runs.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    // Sets favourite to 1 or 0 on every row of the connection whose stream_id is in streamIds. The
    // UPDATE runs in its own transaction.
    @Override
    public Object updateFavouriteByStreamIds(final long connectionId,
            final List<String> streamIds, final boolean isFavourite,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("UPDATE LiveChannelModel SET favourite = ");
                _stringBuilder.append("?");
                _stringBuilder.append(" WHERE connectionId = ");
                _stringBuilder.append("?");
                _stringBuilder.append(" AND stream_id IN (");
                // There is one placeholder per stream id. With three ids the statement takes five
                // arguments: flag at 1, connectionId at 2, and ids at 3, 4 and 5.
                final int _inputSize = streamIds.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // The SQL depends on the list size, so it is compiled fresh on each call instead
                // of using a SharedSQLiteStatement.
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                final int _tmp = isFavourite ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, connectionId);
                // Stream ids start at parameter 3 because the flag and connectionId take 1 and 2.
                _argIndex = 3;
                for (String _item : streamIds) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // Binding happens before the transaction opens. Only the execute call is inside
                // it.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    // Returns channels of one connection and category with a usable epg_channel_id, filtered by
    // the same hidden and channel_archive flags as the search above.
    @Override
    public Object getFirstChannelPerCategory(final long connectionId, final String categoryId,
            final boolean isExcludeHidden, final boolean showHiddenChannels,
            final Continuation<? super List<LiveChannelModel>> continuation) {
        // category_id = ? limits the rows to one category, so GROUP BY category_id collapses them
        // to at most one row. In SQLite, the non-grouped columns of SELECT * come from one row of
        // the group, and which row is not specified.
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (?) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) GROUP BY category_id";
        // There are four placeholders: connectionId, categoryId, and the two flags bound as 1 or
        // 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        _argIndex = 3;
        final int _tmp = isExcludeHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = showHiddenChannels ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            @NonNull
            public List<LiveChannelModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
                    // The list is sized from the cursor's row count, which is 0 or 1 given the
                    // grouping above.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        // Unlike the search method, there is no all-NULL check, so every row
                        // becomes a non-null model.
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
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIsAdult = _tmp_2 != 0;
                        final boolean _tmpParentalControl;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParentalControl = _tmp_3 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfFavourite);
                        _tmpFavourite = _tmp_4 != 0;
                        final boolean _tmpSetAsDefault;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                        _tmpSetAsDefault = _tmp_5 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_6 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_7 != 0;
                        final boolean _tmpChannel_archive;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfChannelArchive);
                        _tmpChannel_archive = _tmp_8 != 0;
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
                        _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCountryCode, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIsAdult, _tmpParentalControl, _tmpFavourite, _tmpSetAsDefault, _tmpHidden, _tmpArchive, _tmpChannel_archive, _tmpLinkM3u8, _tmpLinkTS, _tmpProfileId, _tmpProfileUId);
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
}
