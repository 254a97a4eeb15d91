package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for LiveChannelModel. Each method binds its arguments by position and runs on Room's
 * coroutine executor, resuming the given continuation with the result.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<LiveChannelModel> liveChannelModelAdapter;
    public final SharedSQLiteStatement firstSharedStatement;
    public final SharedSQLiteStatement secondSharedStatement;
    public final SharedSQLiteStatement thirdSharedStatement;
    public final SharedSQLiteStatement fourthSharedStatement;

    @Override
    public Object searchCatchupChannelsInCategoryPaged(final long connectionId, final String searchQuery,
            final String categoryId, final int pageSize, final int pageIndex, final boolean isExcludeHidden,
            final boolean showHiddenChannels, final String sortOption, final boolean isCatchup,
            final Continuation<? super List<LiveChannelModel>> continuation) {
        // Placeholders are positional, and the binds below follow them. 4 limits rows to catch-up,
        // 5 keeps only hidden = 0, 6 lets channel_archive = 1 rows through, 7 to 10 feed the four
        // ORDER BY cases, and 11 and 12 are LIMIT and OFFSET. Moving or adding a placeholder means
        // renumbering every later bind and the count of 12. Even when not limited to catch-up,
        // rows whose tv_archive is neither '1' nor '0', including NULL, are dropped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? AND category_id = ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (?) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN num END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC LIMIT ? OFFSET ?",
                12);
        query.bindLong(1, connectionId);
        // No wildcards are added here, so the caller must include any % itself. A null searchQuery
        // binds NULL, and LIKE NULL is never true, so the result is empty.
        if (searchQuery == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, searchQuery);
        }
        // category_id = NULL is never true in SQL, so a null categoryId returns an empty list.
        if (categoryId == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, categoryId);
        }
        query.bindLong(4, (long) (isCatchup ? 1 : 0));
        query.bindLong(5, (long) (isExcludeHidden ? 1 : 0));
        query.bindLong(6, (long) (showHiddenChannels ? 1 : 0));
        // The sort option is bound once for each CASE of the ORDER BY clause
        if (sortOption == null) {
            // A null or unrecognised sortOption makes every CASE yield NULL, so no ordering key
            // applies and row order is whatever SQLite produces.
            query.bindNull(7);
        } else {
            query.bindString(7, sortOption);
        }
        if (sortOption == null) {
            query.bindNull(8);
        } else {
            query.bindString(8, sortOption);
        }
        if (sortOption == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, sortOption);
        }
        if (sortOption == null) {
            query.bindNull(10);
        } else {
            query.bindString(10, sortOption);
        }
        query.bindLong(11, pageSize);
        // pageIndex is bound straight as OFFSET, so it counts rows, not pages. With pageSize 20
        // and pageIndex 40 the query returns rows 41 to 60 of the sorted result.
        query.bindLong(12, pageIndex);
        // The signal lets Room cancel the running SQLite query when the calling coroutine is
        // cancelled.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // false means the read runs outside a transaction. The continuation is resumed with the
        // mapped list.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                Cursor cursor = DBUtil.query(LiveChannelDaoImpl2.getDatabase(LiveChannelDaoImpl2.this), query, false,
                        null);
                List<LiveChannelModel> list;
                try {
                    int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int countryCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Column = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    int profileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int profileUIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileUId");
                    // Column indexes are resolved once, before the loop. getColumnIndexOrThrow
                    // throws if any name is missing from the result set, so this list and the
                    // entity's columns must change together.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Numeric columns are read without an isNull check, so a NULL there cannot
                        // be told apart from a plain number in the model.
                        long uid = cursor.getLong(uidColumn);
                        long channelConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        int channelCount = cursor.getInt(channelCountColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        // isNull is checked first so that SQL NULL becomes Java null in the model.
                        String countryCode = cursor.isNull(countryCodeColumn) ? null : cursor.getString(countryCodeColumn);
                        String channelCategoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                        String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                        String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                        String epgChannelId;
                        if (cursor.isNull(epgChannelIdColumn)) {
                            epgChannelId = null;
                        } else {
                            epgChannelId = cursor.getString(epgChannelIdColumn);
                        }
                        String userAgent = cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn);
                        String added = cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn);
                        String customSid = cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn);
                        String directSource = cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn);
                        String tvArchive = cursor.isNull(tvArchiveColumn) ? null : cursor.getString(tvArchiveColumn);
                        String tvArchiveId = cursor.isNull(tvArchiveIdColumn) ? null : cursor.getString(tvArchiveIdColumn);
                        String tvArchiveDuration = cursor.isNull(tvArchiveDurationColumn) ? null
                                : cursor.getString(tvArchiveDurationColumn);
                        // Any nonzero integer reads as true.
                        boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                        boolean hidden = cursor.getInt(hiddenColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;
                        String linkM3u8 = cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column);
                        String linkTs = cursor.isNull(linkTsColumn) ? null : cursor.getString(linkTsColumn);
                        String profileId = cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn);
                        long profileUId = cursor.getLong(profileUIdColumn);
                        // Arguments are positional and must follow the LiveChannelModel
                        // constructor order.
                        list.add(new LiveChannelModel(uid, channelConnectionId, num, channelCount, defaultCategoryIndex,
                                countryCode, channelCategoryId, categoryName, name, streamType, streamId, streamIcon,
                                epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId,
                                tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, hidden, archive,
                                channelArchive, linkM3u8, linkTs, profileId, profileUId));
                    }
                } finally {
                    cursor.close();
                    // release returns the query object to Room's shared pool, so it must not be
                    // used after this point. It runs even when mapping a row throws.
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Lists one row per category for the connection. Filtering and sorting work as in the channel
     * search, but the text is matched against category_name and there is no LIMIT or OFFSET, so
     * every matching group is returned.
     */
    @Override
    public Object searchCategoryGroups(final long connectionId, final String searchQuery, final boolean isExcludeHidden,
            final boolean showHiddenChannels, final String sortOption, final boolean isCatchup,
            final Continuation<? super List<LiveChannelModel>> continuation) {
        // With GROUP BY, every column except the count comes from one row of each category_id
        // group, and SQLite does not define which row that is for bare columns next to COUNT(*).
        // So uid, name, added and similar fields describe one channel of the group, not all of
        // them. 'DEFAULT' sorts groups by default_category_index. The alphabetic sorts use that
        // row's channel name, not category_name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group From LiveChannelModel WHERE connectionId = ? AND category_name LIKE ? AND (CASE WHEN (?) THEN tv_archive = '1' ELSE tv_archive = '1' OR tv_archive = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (?) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) GROUP BY category_id ORDER BY CASE WHEN (? == 'DEFAULT') THEN default_category_index END, CASE WHEN (? == 'RECENTLY_ADDED') THEN added END DESC, CASE WHEN (? == 'AtoZ') THEN name END ASC, CASE WHEN (? == 'ZtoA') THEN name END DESC",
                9);
        query.bindLong(1, connectionId);
        if (searchQuery == null) {
            query.bindNull(2);
        } else {
            // As above, the caller supplies any wildcards, and a null searchQuery matches no rows.
            query.bindString(2, searchQuery);
        }
        query.bindLong(3, (long) (isCatchup ? 1 : 0));
        query.bindLong(4, (long) (isExcludeHidden ? 1 : 0));
        query.bindLong(5, (long) (showHiddenChannels ? 1 : 0));
        // The sort option is bound once for each CASE of the ORDER BY clause
        if (sortOption == null) {
            // With a null or unknown sortOption no CASE yields a key, and the group order is left
            // to SQLite.
            query.bindNull(6);
        } else {
            query.bindString(6, sortOption);
        }
        if (sortOption == null) {
            query.bindNull(7);
        } else {
            query.bindString(7, sortOption);
        }
        if (sortOption == null) {
            query.bindNull(8);
        } else {
            query.bindString(8, sortOption);
        }
        if (sortOption == null) {
            query.bindNull(9);
        } else {
            query.bindString(9, sortOption);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                Cursor cursor = DBUtil.query(LiveChannelDaoImpl2.getDatabase(LiveChannelDaoImpl2.this), query, false,
                        null);
                List<LiveChannelModel> list;
                try {
                    int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numColumn = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int countryCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultColumn = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int hiddenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int archiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Column = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    int profileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int profileUIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileUId");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long channelConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        int channelCount = cursor.getInt(channelCountColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        String countryCode = cursor.isNull(countryCodeColumn) ? null : cursor.getString(countryCodeColumn);
                        String channelCategoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                        String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                        String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                        String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                        String epgChannelId;
                        if (cursor.isNull(epgChannelIdColumn)) {
                            epgChannelId = null;
                        } else {
                            epgChannelId = cursor.getString(epgChannelIdColumn);
                        }
                        String userAgent = cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn);
                        String added = cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn);
                        String customSid = cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn);
                        String directSource = cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn);
                        String tvArchive = cursor.isNull(tvArchiveColumn) ? null : cursor.getString(tvArchiveColumn);
                        String tvArchiveId = cursor.isNull(tvArchiveIdColumn) ? null : cursor.getString(tvArchiveIdColumn);
                        String tvArchiveDuration = cursor.isNull(tvArchiveDurationColumn) ? null
                                : cursor.getString(tvArchiveDurationColumn);
                        boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                        boolean hidden = cursor.getInt(hiddenColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;
                        String linkM3u8 = cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column);
                        String linkTs = cursor.isNull(linkTsColumn) ? null : cursor.getString(linkTsColumn);
                        String profileId = cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn);
                        long profileUId = cursor.getLong(profileUIdColumn);
                        list.add(new LiveChannelModel(uid, channelConnectionId, num, channelCount, defaultCategoryIndex,
                                countryCode, channelCategoryId, categoryName, name, streamType, streamId, streamIcon,
                                epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId,
                                tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, hidden, archive,
                                channelArchive, linkM3u8, linkTs, profileId, profileUId));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Runs one shared UPDATE statement and returns the number of rows it changed.
     */
    @Override
    public Object updateSetAsDefault(final long connectionId, final String streamType, final boolean isDefault,
            final String categoryId, final Continuation<? super Integer> continuation) {
        // true routes the callable through Room's transaction context. The explicit transaction
        // below still wraps the update.
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement statement = LiveChannelDaoImpl2.getUpdateStatement(LiveChannelDaoImpl2.this)
                        .acquire();
                // Positions 1 to 4 must match the placeholders of the SQL held by the shared
                // statement: the new flag first, then connectionId, streamType and categoryId.
                statement.bindLong(1, (long) (isDefault ? 1 : 0));
                statement.bindLong(2, connectionId);
                String type = streamType;
                if (type == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, type);
                }
                String category = categoryId;
                if (category == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, category);
                }
                // setTransactionSuccessful is reached only after the update returns, so an
                // exception lets endTransaction roll the change back.
                LiveChannelDaoImpl2.getDatabase(LiveChannelDaoImpl2.this).beginTransaction();
                Integer result;
                try {
                    result = statement.executeUpdateDelete();
                    LiveChannelDaoImpl2.getDatabase(LiveChannelDaoImpl2.this).setTransactionSuccessful();
                } finally {
                    LiveChannelDaoImpl2.getDatabase(LiveChannelDaoImpl2.this).endTransaction();
                    // The statement is handed back to its shared holder only after the transaction
                    // ends, even when the update throws, so the next caller can acquire it.
                    LiveChannelDaoImpl2.getUpdateStatement(LiveChannelDaoImpl2.this).release(statement);
                }
                return result;
            }
        }, continuation);
    }
}
