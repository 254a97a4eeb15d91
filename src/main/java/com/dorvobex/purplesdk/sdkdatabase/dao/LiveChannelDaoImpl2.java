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
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgDescModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO for LiveChannelModel rows. Every statement in this class is scoped by connectionId, so
 * its writes and reads never touch rows of another connection.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<LiveChannelModel> liveChannelInsertionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Holds the per-channel favourite UPDATE built below, not a delete.
     */
    public final SharedSQLiteStatement deleteAllStatement2;

    /**
     * Holds the connection-wide favourite UPDATE, not a delete.
     */
    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement updateStatement;

    public final SharedSQLiteStatement updateHiddenStatement;

    /**
     * Holds the channel_archive UPDATE for one stream.
     */
    public final SharedSQLiteStatement clearStatement;

    public final SharedSQLiteStatement updateProfileStatement;

    public LiveChannelDaoImpl2(RoomDatabase __db) {
        this.database = __db;
        this.liveChannelInsertionAdapter = new EntityInsertionAdapter<LiveChannelModel>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores a uid of 0 as NULL. For an integer primary key, SQLite then
                // assigns the next rowid, so 0 here means the database chooses the id. OR ABORT
                // makes a constraint conflict fail this statement with an exception rather than
                // replacing or skipping the row.
                return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`countryCode`,`category_id`,`category_name`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`userAgent`,`added`,`custom_sid`,`direct_source`,`tv_archive`,`tv_archive_id`,`tv_archive_duration`,`is_adult`,`parental_control`,`favourite`,`set_as_default`,`hidden`,`archive`,`channel_archive`,`linkM3u8`,`linkTS`,`profileId`,`profileUId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LiveChannelModel entity) {
                statement.bindLong(1, entity.getUid());
                statement.bindLong(2, entity.getConnectionId());
                statement.bindLong(3, entity.getNum());
                statement.bindLong(4, (long)entity.getChannel_count_per_group());
                statement.bindLong(5, (long)entity.getDefault_category_index());
                if (entity.getCountryCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getCountryCode());
                }

                if (entity.getCategory_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCategory_id());
                }

                if (entity.getCategory_name() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCategory_name());
                }

                if (entity.getName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getName());
                }

                if (entity.getStream_type() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getStream_type());
                }

                if (entity.getStream_id() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getStream_id());
                }

                if (entity.getStream_icon() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getStream_icon());
                }

                if (entity.getEpg_channel_id() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getEpg_channel_id());
                }

                if (entity.getUserAgent() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getUserAgent());
                }

                if (entity.getAdded() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getAdded());
                }

                if (entity.getCustom_sid() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getCustom_sid());
                }

                if (entity.getDirect_source() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getDirect_source());
                }

                if (entity.getTv_archive() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getTv_archive());
                }

                if (entity.getTv_archive_id() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getTv_archive_id());
                }

                if (entity.getTv_archive_duration() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getTv_archive_duration());
                }

                statement.bindLong(21, (long)(entity.is_adult() ? 1 : 0));
                statement.bindLong(22, (long)(entity.getParental_control() ? 1 : 0));
                statement.bindLong(23, (long)(entity.getFavourite() ? 1 : 0));
                statement.bindLong(24, (long)(entity.getSet_as_default() ? 1 : 0));
                statement.bindLong(25, (long)(entity.getHidden() ? 1 : 0));
                statement.bindLong(26, (long)(entity.getArchive() ? 1 : 0));
                statement.bindLong(27, (long)(entity.getChannel_archive() ? 1 : 0));
                if (entity.getLinkM3u8() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getLinkM3u8());
                }

                if (entity.getLinkTS() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getLinkTS());
                }

                if (entity.getProfileId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getProfileId());
                }

                // profileUId is bound as a plain long with no NULL branch, so the column always
                // receives a number.
                statement.bindLong(31, entity.getProfileUId());
            }
        };

        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every channel row of one connection in a single statement.
                return "DELETE From LiveChannelModel WHERE connectionId = ?";
            }
        };

        this.deleteAllStatement2 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets favourite on the single channel matched by connection, stream id and name.
                // A NULL bound for stream_id or name matches no row, since = with NULL is never
                // true.
                return "UPDATE LiveChannelModel SET favourite = ? WHERE connectionId = ? AND stream_id = ? AND name=?";
            }
        };

        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets favourite on every channel of the connection at once, whatever each one
                // held before.
                return "UPDATE LiveChannelModel SET favourite = ? WHERE connectionId = ?";
            }
        };

        this.updateStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Applies parental_control to every channel of one category within the connection.
                // A NULL category_id matches nothing.
                return "UPDATE LiveChannelModel SET parental_control = ? WHERE connectionId = ? AND category_id= ?";
            }
        };

        this.updateHiddenStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same scope as the parental control update, but for hidden: every channel of one
                // category in one connection.
                return "UPDATE LiveChannelModel SET hidden = ? WHERE connectionId = ? AND category_id = ?";
            }
        };

        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets channel_archive for one stream id within the connection. If several rows
                // share that stream id, all of them change.
                return "UPDATE LiveChannelModel SET channel_archive = ? WHERE connectionId = ? AND stream_id = ?";
            }
        };

        this.updateProfileStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Moves every channel of the connection to one profile. Both profile columns are
                // written together, so they cannot drift apart through this statement.
                return "UPDATE LiveChannelModel SET profileId = ?, profileUId = ? WHERE connectionId = ?";
            }
        };
    }

    public static RoomDatabase getDatabase(LiveChannelDaoImpl2 dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getLiveChannelInsertionAdapter(LiveChannelDaoImpl2 dao) {
        return dao.liveChannelInsertionAdapter;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(LiveChannelDaoImpl2 dao) {
        return dao.deleteAllStatement;
    }

    public static SharedSQLiteStatement getDeleteStatement(LiveChannelDaoImpl2 dao) {
        return dao.deleteStatement;
    }

    public static SharedSQLiteStatement getDeleteAllStatement2(LiveChannelDaoImpl2 dao) {
        return dao.deleteAllStatement2;
    }

    public static SharedSQLiteStatement getUpdateHiddenStatement(LiveChannelDaoImpl2 dao) {
        return dao.updateHiddenStatement;
    }

    public static SharedSQLiteStatement getClearStatement(LiveChannelDaoImpl2 dao) {
        return dao.clearStatement;
    }

    public static SharedSQLiteStatement getUpdateStatement(LiveChannelDaoImpl2 dao) {
        return dao.updateStatement;
    }

    public static SharedSQLiteStatement getUpdateProfileStatement(LiveChannelDaoImpl2 dao) {
        return dao.updateProfileStatement;
    }

    public static void accessPopulateEpgModels(LiveChannelDaoImpl2 dao, ArrayMap map) {
        dao.populateEpgModels(map);
    }

    public static void accessPopulateEpgDescriptions(LiveChannelDaoImpl2 dao, ArrayMap map) {
        dao.populateEpgDescriptions(map);
    }

    /**
     * No type converters are needed. Every column binds as a long, an int widened to long, a
     * boolean as 0/1, or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Delegates to the default body declared on LiveChannelDao, passing this instance as the
     * receiver.
     */
    private Object insertModel(final LiveChannelModel model, final long connectionId, Continuation $completion) {
        return LiveChannelDao.DefaultImpls.upsert(this, model, connectionId, $completion);
    }

    /**
     * Same delegation as the single-model method, for a whole list under one connection id.
     */
    private Object insertModelList(final List<LiveChannelModel> modelList, final long connectionId, Continuation $completion) {
        return LiveChannelDao.DefaultImpls.upsertAll(this, modelList, connectionId, $completion);
    }

    @Override
    public Object getLatestEpgChannelsWithDesc(final long connectionId, final boolean excludeHidden, final boolean showHiddenChannels, final int limit, Continuation<? super List<LiveChannelWithEpgDescModel>> completion) {
        // The epg_channel_id tests drop the literal text 'null' and the empty string. A real NULL
        // is dropped too, because != against NULL is never true. The first CASE reads the
        // excludeHidden flag: 1 keeps only hidden = 0, and 0 keeps hidden 0 or 1. The second CASE
        // reads showHiddenChannels but tests channel_archive: 1 keeps 0 or 1, and 0 keeps only 0.
        // A row whose flag holds any other value, or NULL, fails both branches. In SQLite a
        // negative LIMIT means no limit, and 0 returns no rows.
        final String sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND name NOT LIKE '%xxx%' AND name NOT LIKE '%xx%' AND name NOT LIKE '%adult%' AND name NOT LIKE '%porn%' AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) AND (CASE WHEN (?) THEN channel_archive = 1 OR channel_archive = 0 ELSE channel_archive = 0 END) ORDER BY added DESC LIMIT ?";
        // The 4 must equal the number of ? placeholders in sql. The bind calls below fill them in
        // the same left-to-right order: connection, excludeHidden, showHiddenChannels, limit.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, (long)(excludeHidden ? 1 : 0));
        _argIndex = 3;
        _statement.bindLong(_argIndex, (long)(showHiddenChannels ? 1 : 0));
        _argIndex = 4;
        _statement.bindLong(_argIndex, (long)limit);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        final Callable<List<LiveChannelWithEpgDescModel>> _callable = new Callable<List<LiveChannelWithEpgDescModel>>() {
            @Override
            public List<LiveChannelWithEpgDescModel> call() throws Exception {
                Cursor channelCursor = DBUtil.query(LiveChannelDaoImpl2.this.database, _statement, true, null);
                try {
                    final int channelIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "uid");
                    final int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "connectionId");
                    final int numIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "num");
                    final int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "channel_count_per_group");
                    final int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "default_category_index");
                    final int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "countryCode");
                    final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "category_id");
                    final int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "category_name");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "name");
                    final int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "stream_type");
                    final int streamIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "stream_id");
                    final int streamIconIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "stream_icon");
                    final int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "epg_channel_id");
                    final int userAgentIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "userAgent");
                    final int addedIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "added");
                    final int customSidIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "custom_sid");
                    final int directSourceIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "direct_source");
                    final int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "tv_archive");
                    final int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "tv_archive_id");
                    final int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "tv_archive_duration");
                    final int isAdultIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "is_adult");
                    final int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "parental_control");
                    final int favouriteIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "favourite");
                    final int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "set_as_default");
                    final int hiddenIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "hidden");
                    final int archiveIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "archive");
                    final int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "channel_archive");
                    final int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(channelCursor, "linkM3u8");
                    final int linkTSIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "linkTS");
                    final int profileIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "profileId");
                    final int profileUIdIndex = CursorUtil.getColumnIndexOrThrow(channelCursor, "profileUId");

                    // Collect every EPG channel id first so the descriptions can be loaded in one pass.
                    final ArrayMap epgDescriptionsByChannelId = new ArrayMap<>();
                    // Only non-null ids become keys. A row with a NULL epg_channel_id adds nothing
                    // here and later gets an empty list.
                    while (channelCursor.moveToNext()) {
                        if (!channelCursor.isNull(epgChannelIdIndex)) {
                            final String epgChannelId = channelCursor.getString(epgChannelIdIndex);
                            // Each id gets a list only once, so a repeated id does not replace a
                            // list already stored. Several channels sharing one EPG id therefore
                            // receive the very same ArrayList instance when it is looked up below.
                            if ((ArrayList) epgDescriptionsByChannelId.get(epgChannelId) == null) {
                                epgDescriptionsByChannelId.put(epgChannelId, new ArrayList<>());
                            }
                        }
                    }
                    // Rewinds to before the first row. The collecting loop above leaves the cursor
                    // past the end, so without this the building loop below would run zero times
                    // and return an empty list.
                    channelCursor.moveToPosition(-1);
                    // Runs once over the whole id map, before the building loop reads the lists
                    // back out of it.
                    populateEpgDescriptions(epgDescriptionsByChannelId);

                    // Sized to the row count so the list does not grow while it fills. Exactly one
                    // entry is added per row, including rows whose channel is null.
                    final List<LiveChannelWithEpgDescModel> _result = new ArrayList<LiveChannelWithEpgDescModel>(channelCursor.getCount());
                    while (channelCursor.moveToNext()) {
                        final LiveChannelModel _item;
                        // The channel is null only when every one of the 31 columns is NULL. If
                        // even one column, such as uid, holds a value, a full LiveChannelModel is
                        // built. The result entry is still added when the channel is null.
                        if (channelCursor.isNull(channelIndex) && channelCursor.isNull(connectionIdIndex) && channelCursor.isNull(numIndex) && channelCursor.isNull(channelCountPerGroupIndex) && channelCursor.isNull(defaultCategoryIndexIndex) && channelCursor.isNull(countryCodeIndex) && channelCursor.isNull(categoryIdIndex) && channelCursor.isNull(categoryNameIndex) && channelCursor.isNull(nameIndex) && channelCursor.isNull(streamTypeIndex) && channelCursor.isNull(streamIdIndex) && channelCursor.isNull(streamIconIndex) && channelCursor.isNull(epgChannelIdIndex) && channelCursor.isNull(userAgentIndex) && channelCursor.isNull(addedIndex) && channelCursor.isNull(customSidIndex) && channelCursor.isNull(directSourceIndex) && channelCursor.isNull(tvArchiveIndex) && channelCursor.isNull(tvArchiveIdIndex) && channelCursor.isNull(tvArchiveDurationIndex) && channelCursor.isNull(isAdultIndex) && channelCursor.isNull(parentalControlIndex) && channelCursor.isNull(favouriteIndex) && channelCursor.isNull(setAsDefaultIndex) && channelCursor.isNull(hiddenIndex) && channelCursor.isNull(archiveIndex) && channelCursor.isNull(channelArchiveIndex) && channelCursor.isNull(linkM3u8Index) && channelCursor.isNull(linkTSIndex) && channelCursor.isNull(profileIdIndex) && channelCursor.isNull(profileUIdIndex)) {
                            _item = null;
                        }
                        else {
                            final long _tmpUid;
                            _tmpUid = channelCursor.getLong(channelIndex);
                            final long _tmpConnectionId;
                            _tmpConnectionId = channelCursor.getLong(connectionIdIndex);
                            final long _tmpNum;
                            _tmpNum = channelCursor.getLong(numIndex);
                            final int _tmpChannel_count_per_group;
                            _tmpChannel_count_per_group = channelCursor.getInt(channelCountPerGroupIndex);
                            final int _tmpDefault_category_index;
                            _tmpDefault_category_index = channelCursor.getInt(defaultCategoryIndexIndex);
                            final String _tmpCountryCode;
                            if (channelCursor.isNull(countryCodeIndex)) {
                                _tmpCountryCode = null;
                            }
                            else {
                                _tmpCountryCode = channelCursor.getString(countryCodeIndex);
                            }
                            final String _tmpCategory_id;
                            if (channelCursor.isNull(categoryIdIndex)) {
                                _tmpCategory_id = null;
                            }
                            else {
                                _tmpCategory_id = channelCursor.getString(categoryIdIndex);
                            }
                            final String _tmpCategory_name;
                            if (channelCursor.isNull(categoryNameIndex)) {
                                _tmpCategory_name = null;
                            }
                            else {
                                _tmpCategory_name = channelCursor.getString(categoryNameIndex);
                            }
                            final String _tmpName;
                            if (channelCursor.isNull(nameIndex)) {
                                _tmpName = null;
                            }
                            else {
                                _tmpName = channelCursor.getString(nameIndex);
                            }
                            final String _tmpStream_type;
                            if (channelCursor.isNull(streamTypeIndex)) {
                                _tmpStream_type = null;
                            }
                            else {
                                _tmpStream_type = channelCursor.getString(streamTypeIndex);
                            }
                            final String _tmpStream_id;
                            if (channelCursor.isNull(streamIdIndex)) {
                                _tmpStream_id = null;
                            }
                            else {
                                _tmpStream_id = channelCursor.getString(streamIdIndex);
                            }
                            final String _tmpStream_icon;
                            if (channelCursor.isNull(streamIconIndex)) {
                                _tmpStream_icon = null;
                            }
                            else {
                                _tmpStream_icon = channelCursor.getString(streamIconIndex);
                            }
                            final String _tmpEpg_channel_id;
                            if (channelCursor.isNull(epgChannelIdIndex)) {
                                _tmpEpg_channel_id = null;
                            }
                            else {
                                _tmpEpg_channel_id = channelCursor.getString(epgChannelIdIndex);
                            }
                            final String _tmpUserAgent;
                            if (channelCursor.isNull(userAgentIndex)) {
                                _tmpUserAgent = null;
                            }
                            else {
                                _tmpUserAgent = channelCursor.getString(userAgentIndex);
                            }
                            final String _tmpAdded;
                            if (channelCursor.isNull(addedIndex)) {
                                _tmpAdded = null;
                            }
                            else {
                                _tmpAdded = channelCursor.getString(addedIndex);
                            }
                            final String _tmpCustom_sid;
                            if (channelCursor.isNull(customSidIndex)) {
                                _tmpCustom_sid = null;
                            }
                            else {
                                _tmpCustom_sid = channelCursor.getString(customSidIndex);
                            }
                            final String _tmpDirect_source;
                            if (channelCursor.isNull(directSourceIndex)) {
                                _tmpDirect_source = null;
                            }
                            else {
                                _tmpDirect_source = channelCursor.getString(directSourceIndex);
                            }
                            final String _tmpTv_archive;
                            if (channelCursor.isNull(tvArchiveIndex)) {
                                _tmpTv_archive = null;
                            }
                            else {
                                _tmpTv_archive = channelCursor.getString(tvArchiveIndex);
                            }
                            final String _tmpTv_archive_id;
                            if (channelCursor.isNull(tvArchiveIdIndex)) {
                                _tmpTv_archive_id = null;
                            }
                            else {
                                _tmpTv_archive_id = channelCursor.getString(tvArchiveIdIndex);
                            }
                            final String _tmpTv_archive_duration;
                            if (channelCursor.isNull(tvArchiveDurationIndex)) {
                                _tmpTv_archive_duration = null;
                            }
                            else {
                                _tmpTv_archive_duration = channelCursor.getString(tvArchiveDurationIndex);
                            }
                            final boolean _tmp_is_adult;
                            // Any nonzero stored value reads as true, which matches the 1/0
                            // written by the insert adapter.
                            _tmp_is_adult = channelCursor.getInt(isAdultIndex) != 0;
                            final boolean _tmpParental_control;
                            _tmpParental_control = channelCursor.getInt(parentalControlIndex) != 0;
                            final boolean _tmpFavourite;
                            _tmpFavourite = channelCursor.getInt(favouriteIndex) != 0;
                            final boolean _tmpSet_as_default;
                            _tmpSet_as_default = channelCursor.getInt(setAsDefaultIndex) != 0;
                            final boolean _tmpHidden;
                            _tmpHidden = channelCursor.getInt(hiddenIndex) != 0;
                            final boolean _tmpArchive;
                            _tmpArchive = channelCursor.getInt(archiveIndex) != 0;
                            final boolean _tmpChannel_archive;
                            _tmpChannel_archive = channelCursor.getInt(channelArchiveIndex) != 0;
                            final String _tmpLinkM3u8;
                            if (channelCursor.isNull(linkM3u8Index)) {
                                _tmpLinkM3u8 = null;
                            }
                            else {
                                _tmpLinkM3u8 = channelCursor.getString(linkM3u8Index);
                            }
                            final String _tmpLinkTS;
                            if (channelCursor.isNull(linkTSIndex)) {
                                _tmpLinkTS = null;
                            }
                            else {
                                _tmpLinkTS = channelCursor.getString(linkTSIndex);
                            }
                            final String _tmpProfileId;
                            if (channelCursor.isNull(profileIdIndex)) {
                                _tmpProfileId = null;
                            }
                            else {
                                _tmpProfileId = channelCursor.getString(profileIdIndex);
                            }
                            final long _tmpProfileUId;
                            _tmpProfileUId = channelCursor.getLong(profileUIdIndex);
                            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCountryCode,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmp_is_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpHidden,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS,_tmpProfileId,_tmpProfileUId);
                        }
                        final ArrayList _tmpEpgDescriptions;
                        // Looks the list up by the same epg_channel_id string that served as the
                        // key in the first pass.
                        if (!channelCursor.isNull(epgChannelIdIndex)) {
                            final String _key = channelCursor.getString(epgChannelIdIndex);
                            _tmpEpgDescriptions = (ArrayList) epgDescriptionsByChannelId.get(_key);
                        }
                        else {
                            _tmpEpgDescriptions = null;
                        }
                        // The description list is never null. A channel with no EPG id, or whose
                        // id has no entry in the map, gets a fresh empty list.
                        final ArrayList epgList = (_tmpEpgDescriptions != null) ? _tmpEpgDescriptions : new ArrayList<>();

                        final LiveChannelWithEpgDescModel item = new LiveChannelWithEpgDescModel(_item,epgList);
                        _result.add(item);
                    }
                    return _result;
                } finally {
                    channelCursor.close();
                    _statement.release();
                }
            }
        };
        // Runs the callable without a transaction. Cancelling the coroutine signals
        // _cancellationSignal, which can abort a query still in progress.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable, completion);
    }

}
