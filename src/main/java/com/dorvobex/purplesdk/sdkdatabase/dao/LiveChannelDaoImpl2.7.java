package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgDescModel;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * This is the Room DAO implementation for LiveChannelModel rows. Every public method returns
 * through a Continuation, and its statement objects must be acquired and released in pairs so they
 * can be reused.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    /**
     * All cursors, transactions and shared statements in this class go through this database.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<LiveChannelModel> liveChannelInsertionAdapter;
    public final SharedSQLiteStatement updateStatement;
    public final SharedSQLiteStatement deleteStatement;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteAllStatement2;
    public final SharedSQLiteStatement clearStatement;

    @Override
    public Object searchEpgChannelsInCategoryWithDesc(final long connectionId, final String searchQuery, final String categoryId, final boolean isExcludeHidden, final boolean showHiddenChannels, final String sortOption, final Continuation<? super List<LiveChannelWithEpgDescModel>> $completion) {
        // Every condition here must hold for a row to be returned. A SQL NULL epg_channel_id makes
        // both `!=` tests NULL, so such rows drop out along with the literal text 'null' and ''. A
        // NULL searchQuery or categoryId likewise matches nothing and yields an empty list. The
        // hidden CASE takes placeholder 4: true keeps only hidden = 0, false keeps 0 and 1. The
        // channel_archive CASE takes placeholder 5: true keeps 0 and 1, false keeps only 0.
        // Example: isExcludeHidden = true and showHiddenChannels = false returns only rows with
        // hidden = 0 and channel_archive = 0.
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (?) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC";
        // The count 9 must equal the number of `?` placeholders in _sql. Adding or removing a
        // condition means changing this number and the bind sequence below together.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // The value is bound as-is, so any wildcards must already be in the string. For example,
        // "%news%" matches names containing "news", while "news" alone matches only that exact
        // name. SQLite LIKE ignores ASCII letter case by default.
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
        _statement.bindLong(_argIndex, isExcludeHidden ? 1L : 0L);
        _argIndex = 5;
        _statement.bindLong(_argIndex, showHiddenChannels ? 1L : 0L);
        // The sort value is bound four times because each ORDER BY CASE has its own placeholder (6
        // to 9). Only the CASE whose label equals sortOption yields a value, and the others yield
        // NULL for every row. Example: 'AtoZ' leaves name ASC as the only effective key, so
        // "Beta", "Alpha" come back as "Alpha", "Beta". A NULL or unrecognised sortOption leaves
        // every key NULL and the row order unspecified.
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
        // CoroutinesRoom.execute uses this signal to abort the running query if the calling
        // coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument runs this read without wrapping it in a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgDescModel>>() {
            @Override
            public List<LiveChannelWithEpgDescModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this), _statement, true, null);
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
                    // This is the first of two passes over the cursor. Each distinct
                    // epg_channel_id gets one empty list. A duplicate key reuses the existing
                    // entry, so the map holds one entry per key however many channels share it.
                    final ArrayMap _collectionEpgDescriptions = new ArrayMap();
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                            ArrayList _tmpRelation = (ArrayList) _collectionEpgDescriptions.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList();
                                _collectionEpgDescriptions.put(_tmpKey, _tmpRelation);
                            }
                        }
                    }
                    // The first pass left the cursor after the last row. Rewinding to -1 lets the
                    // second loop's first moveToNext land on row 0. Without it the second loop
                    // would build nothing.
                    _cursor.moveToPosition(-1);
                    // This runs after every key is in the map and before any row is built. The
                    // lists handed to each result row are the same ArrayList objects held in this
                    // map, so whatever this call puts into them is what callers see.
                    LiveChannelDaoImpl2.populateEpgDescriptions(LiveChannelDaoImpl2.this, _collectionEpgDescriptions);
                    // The result list is sized to the row count, since exactly one item is added
                    // per cursor row.
                    final List<LiveChannelWithEpgDescModel> _result = new ArrayList<LiveChannelWithEpgDescModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _tmpLiveChannelModel;
                        // A null channel model is produced only when all 31 columns are NULL in
                        // the same row. In every other case each column is read, including the
                        // numeric and boolean ones, and a model is built.
                        if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS) && _cursor.isNull(_cursorIndexOfProfileId) && _cursor.isNull(_cursorIndexOfProfileUId)) {
                            _tmpLiveChannelModel = null;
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
                            // Boolean columns are stored as integers. Any nonzero value reads as
                            // true, so 1 and 2 both become true and only 0 is false.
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
                            _tmpLiveChannelModel = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCountryCode, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIsAdult, _tmpParentalControl, _tmpFavourite, _tmpSetAsDefault, _tmpHidden, _tmpArchive, _tmpChannelArchive, _tmpLinkM3u8, _tmpLinkTS, _tmpProfileId, _tmpProfileUId);
                        }
                        ArrayList _tmpEpgDescriptionsCollection;
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                            // Channels sharing one epg_channel_id get the very same list instance,
                            // not a copy. Changing the list through one result item changes it for
                            // every item with that key.
                            _tmpEpgDescriptionsCollection = (ArrayList) _collectionEpgDescriptions.get(_tmpKey_1);
                        } else {
                            _tmpEpgDescriptionsCollection = null;
                        }
                        // A row with no key, or a key missing from the map, still gets a fresh
                        // empty list. The epg description collection handed to
                        // LiveChannelWithEpgDescModel is never null.
                        if (_tmpEpgDescriptionsCollection == null) {
                            _tmpEpgDescriptionsCollection = new ArrayList();
                        }
                        final LiveChannelWithEpgDescModel _item = new LiveChannelWithEpgDescModel(_tmpLiveChannelModel,_tmpEpgDescriptionsCollection);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released on every exit path, including
                    // exceptions while reading rows. _statement must not be touched after this
                    // point.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object countCatchupSearchInCategory(final long connectionId, final String searchQuery, final String categoryId, final boolean isExcludeHidden, final boolean showHiddenChannels, final String sortOption, final boolean isCatchup, final Continuation<? super Long> $completion) {
        // The placeholder order is connectionId, searchQuery, categoryId, then isCatchup,
        // isExcludeHidden and showHiddenChannels. This is not the order of the method parameters,
        // so bindings must follow the SQL. tv_archive is compared as text. With isCatchup true
        // only '1' counts, and with false both '1' and '0' count. A row whose tv_archive is NULL
        // or any other value is never counted.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (?) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC";
        // The count 10 must equal the placeholders in _sql. The four sort placeholders still each
        // need a bound value even though the query returns a single count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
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
        _statement.bindLong(_argIndex, isCatchup ? 1L : 0L);
        _argIndex = 5;
        _statement.bindLong(_argIndex, isExcludeHidden ? 1L : 0L);
        _argIndex = 6;
        _statement.bindLong(_argIndex, showHiddenChannels ? 1L : 0L);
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
        // This is the last of the four sort placeholders (7 to 10). Every position up to the count
        // passed to acquire is bound before the query runs.
        _argIndex = 10;
        if (sortOption == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortOption);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this), _statement, false, null);
                try {
                    final Long _result;
                    // COUNT(*) yields exactly one row, so the 0L branch only covers a cursor that
                    // returns no row at all. The result is never null.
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

    @Override
    public Object countTvArchiveChannels(final long connectionID, final Continuation<? super Long> $completion) {
        // tv_archive is compared with the text '1', matching the filter in
        // countCatchupSearchInCategory. Rows holding NULL or any other value are not counted.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionID);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this), _statement, false, null);
                try {
                    final Long _result;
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

    @Override
    public Object insertAll(final List<LiveChannelModel> modelList, final Continuation<? super kotlin.Unit> $completion) {
        // The true argument runs the callable in Room's write transaction context. The explicit
        // begin/end below wraps the whole list as one unit.
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this).beginTransaction();
                try {
                    LiveChannelDaoImpl2.getInsertionAdapter(LiveChannelDaoImpl2.this).insert(modelList);
                    // Success is marked only after every row is inserted. If insert throws, this
                    // line is skipped and endTransaction rolls back the whole list, so no partial
                    // list is stored. An empty list commits with nothing written.
                    LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this).setTransactionSuccessful();
                    return fg.Unit.INSTANCE;
                } finally {
                    // endTransaction runs on every path, which either commits or rolls back.
                    // Omitting it would leave the transaction open on this connection.
                    LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this).endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object countAllChannels(final long connectionID, final Continuation<? super Long> $completion) {
        // Every channel stored under this connectionId is counted, with no hidden, archive or
        // category filter applied.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionID);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this), _statement, false, null);
                try {
                    final Long _result;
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

    @Override
    public Object countFavouriteCatchupChannels(final long connectionID,
            final Continuation<? super Long> $completion) {
        // Both conditions use quoted '1', the same form as the catch-up filters above. A channel
        // must be both archived and favourite to be counted.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND favourite = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionID);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this), _statement, false, null);
                try {
                    final Long _result;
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

    @Override
    public Object updateProfile(final long uId, final String profileId, final long profileUId, final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = LiveChannelDaoImpl2.getUpdateProfileStatement(LiveChannelDaoImpl2.this).acquire();
                // Positions 1, 2 and 3 take profileId, profileUId and uId in that order. They must
                // match the placeholder order of the shared update statement. profileId may be
                // null, while the two ids are always bound as numbers.
                int _argIndex = 1;
                if (profileId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, profileId);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, profileUId);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, uId);
                // All arguments are bound before the transaction begins. The update then runs and
                // is marked successful inside it, so a throw leaves the row unchanged.
                LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this).beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this).setTransactionSuccessful();
                    return _result;
                } finally {
                    LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this).endTransaction();
                    // The shared statement is returned only after the transaction has ended,
                    // whether it committed or not. Skipping this would keep the statement checked
                    // out for later callers.
                    LiveChannelDaoImpl2.getUpdateProfileStatement(LiveChannelDaoImpl2.this).release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getChannelByStreamIdInCategory(final long connectionId, final String streamId, final String categoryId, final Continuation<? super LiveChannelModel> $completion) {
        // If several rows match, only the first one the cursor returns is read. A NULL streamId or
        // categoryId makes `= ?` never true, so the call returns null.
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId = ? AND stream_id = ? AND category_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (streamId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, streamId);
        }
        _argIndex = 3;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<LiveChannelModel>() {
            @Override
            public LiveChannelModel call() throws Exception {
                final Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.getDb(LiveChannelDaoImpl2.this), _statement, false, null);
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
                    final LiveChannelModel _result;
                    // No matching row gives a null result rather than an exception. Callers of
                    // this DAO method must handle null.
                    if (_cursor.moveToFirst()) {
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
                        _result = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCountryCode,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpHidden,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS,_tmpProfileId,_tmpProfileUId);
                    } else {
                        // A null result here means no row had this connectionId, stream_id and
                        // category_id together.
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

    @Override
    public Object upsertAll(final List<LiveChannelModel> channels, final long connectionId, final Continuation<? super kotlin.Unit> $completion) {
        // insertModelList runs inside withTransaction, so everything it writes for this
        // connectionId commits together or is rolled back together if it throws.
        return RoomDatabaseKt.withTransaction(database, (transactionContinuation) -> {
            return LiveChannelDaoImpl2.this.insertModelList(channels, connectionId, transactionContinuation);
        }, $completion);
    }
}
