/*
 * Reads parental-control data for one connection from a Room database and hands each result back
 * through a Kotlin continuation, so callers suspend instead of blocking. Every query method
 * follows the same path: it acquires a pooled RoomSQLiteQuery and binds connectionId and a locked
 * flag, plus a stream type in one case. It then gives a Callable to CoroutinesRoom.execute, which
 * runs it off the caller's thread, walks the cursor into a list and, in a finally block, closes
 * the cursor and returns the query to the pool. The only shared state is the database handle and
 * one converter, both fixed at construction. getAllParentLockData is the one path that opens a
 * transaction, and it wraps an inherited default implementation.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkdatabase.PSTypeConverters;
import com.dorvobex.purplesdk.sdkmodels.BaseModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements ContentCategoryDao with two final fields and no per-call state, so concurrent calls
 * share only the database handle and the converter; each call acquires and releases its own query
 * object.
 */
public final class ContentCategoryDaoImpl implements ContentCategoryDao {
    /**
     * Used only by getCategoryNamesByStreamType to turn a PSStreamType into the string stored in
     * CategoryModel.streamType; that method allows for a null result and binds it as SQL NULL.
     */
    public final PSTypeConverters __streamTypeConverter = new PSTypeConverters();
    /**
     * Database that every query and the transaction run against; it is final and set once in the
     * constructor, so all methods and the static accessor see the same handle.
     */
    public final RoomDatabase __db;

    /**
     * Only stores the handle; no query runs and nothing is opened here, so the first database work
     * happens when a DAO method is called.
     */
    public ContentCategoryDaoImpl(RoomDatabase db) {
        this.__db = db;
    }

    /**
     * Static accessor that returns the handle stored in the given instance, the same object its
     * constructor received.
     */
    public static RoomDatabase getDatabase(ContentCategoryDaoImpl dao) {
        return dao.__db;
    }

    /**
     * Returns an empty list, so no converter class is declared through this hook; the stream-type
     * converter is instead created directly as the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Delegates to the interface's default implementation.
    private Object loadAllModels(long connectionId, Continuation continuation) {
        // Passes this instance as the receiver, together with the connection id and the
        // continuation it was handed. Because getAllParentLockData calls this from inside
        // withTransaction, whatever the default body runs executes within that transaction's
        // coroutine context.
        return ParentLockModelDao.DefaultImpls.getAllParentLockData(this, connectionId, continuation);
    }

    // Runs the default implementation inside a database transaction.
    @Override
    public Object getAllParentLockData(final long connectionId, final Continuation<? super List<? extends BaseModel>> continuation) {
        // withTransaction suspends the caller and runs the lambda inside one transaction. The
        // lambda receives the transaction's own continuation, and passing that one on, rather than
        // the outer continuation, keeps the inner work tied to the transaction. If the block
        // throws, Room ends the transaction without marking it successful, so its writes roll back
        // and the exception reaches the outer continuation.
        return RoomDatabaseKt.withTransaction(this.__db, transactionContinuation -> loadAllModels(connectionId, transactionContinuation), continuation);
    }

    /**
     * Lists CategoryModel.categoryName for one connection, stream type and lock state. Unlike the
     * other three name queries, this SQL has no GROUP BY, so a name stored in several rows comes
     * back once per row. No ORDER BY is given either, so the order is whatever SQLite returns.
     */
    @Override
    public Object getCategoryNamesByStreamType(final long connectionId, final boolean isLocked, final PSStreamType streamType, final Continuation<? super List<String>> continuation) {
        // The 3 is the number of placeholders in the SQL. The binds below fill positions 1 to 3,
        // which are 1-based and follow the order the question marks appear: connectionId,
        // streamType, parental_control.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT categoryName FROM CategoryModel WHERE connectionId = ? AND streamType = ? AND parental_control = ?", 3);
        query.bindLong(1, connectionId);
        // If the converter returns null, position 2 is bound as NULL. In SQL, streamType = NULL is
        // never true, so that case yields an empty list rather than matching rows whose streamType
        // is NULL.
        String streamTypeValue = this.__streamTypeConverter.streamTypeToString(streamType);
        if (streamTypeValue == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, streamTypeValue);
        }
        // SQLite has no boolean type, so the flag goes in as an integer: isLocked true binds 1 and
        // matches rows with parental_control 1, false binds 0. A row holding some other value,
        // such as 2, would match neither call.
        query.bindLong(3, isLocked ? 1 : 0);
        // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling
        // coroutine is cancelled while waiting.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this read. The Callable runs on Room's query
        // executor and its return value resumes the continuation, so the method returns either the
        // finished list or the suspension marker, which is why the return type is Object.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                // maybeCopy false reads the live cursor directly instead of copying it into memory
                // first. The null last argument means no cancellation signal is passed to the
                // query itself.
                Cursor cursor = DBUtil.query(ContentCategoryDaoImpl.this.__db, query, false, null);
                try {
                    // getCount sizes the list once up front; zero matching rows give an empty
                    // list, never null.
                    List<String> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Index 0 is the only selected column. A NULL categoryName is kept as a
                        // null element rather than skipped, so the list length always equals the
                        // number of rows.
                        result.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return result;
                } finally {
                    // The finally block runs after a normal return and after any exception thrown
                    // while reading, so the cursor is closed on every path out of call.
                    cursor.close();
                    // release returns the statement to Room's shared pool, where another call may
                    // rebind it. It therefore comes last, after the cursor has been fully read and
                    // closed, and the query must not be used after this line.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the distinct category_name values of live channels for one connection and lock
     * state. GROUP BY collapses repeats: channels A and B in News and C in Sports give two
     * entries. Rows with a NULL name fold into a single null entry. There is no ORDER BY, so the
     * order is not fixed by the SQL.
     */
    @Override
    public Object getLockedLiveCategories(final long connectionId, final boolean isLocked, final Continuation<? super List<String>> continuation) {
        // Two placeholders: position 1 is connectionId and position 2 is parental_control, both
        // bound as integers below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT category_name FROM LiveChannelModel WHERE connectionId =? AND parental_control=? GROUP BY category_name", 2);
        query.bindLong(1, connectionId);
        // Same 1/0 encoding as the other queries, so true selects rows stored with
        // parental_control 1.
        query.bindLong(2, isLocked ? 1 : 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // Runs without a transaction on Room's executor, exactly like the stream-type query above;
        // only the SQL and the column read differ.
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(ContentCategoryDaoImpl.this.__db, query, false, null);
                try {
                    // Each group produces one row, so the list size matches the number of distinct
                    // names, a null group included.
                    List<String> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // With a single selected column the value is always at index 0, whatever
                        // order the groups come back in.
                        result.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return result;
                } finally {
                    // Closing here and releasing next happen whether the loop finishes or throws,
                    // which keeps pooled statements from leaking.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Loads full LiveChannelModel rows for one connection and lock state, mapping each column by
     * name. The table's columns and the mapping below must change together; a renamed column
     * breaks this method at run time, not at compile time.
     */
    @Override
    public Object getLockedLiveChannels(final long connectionId, final boolean isLocked, final Continuation<? super List<LiveChannelModel>> continuation) {
        // SELECT * returns every table column. Positions are looked up by name below, so the
        // physical column order does not matter, but each name looked up must exist.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control =?", 2);
        query.bindLong(1, connectionId);
        query.bindLong(2, isLocked ? 1 : 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                Cursor cursor = DBUtil.query(ContentCategoryDaoImpl.this.__db, query, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent,
                    // which aborts the call before any row is read. Indices are resolved once here
                    // rather than once per row, so the loop does only reads.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int profileUIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileUId");
                    // Presized from the row count; an empty match gives an empty list.
                    List<LiveChannelModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Numeric columns are read with getLong or getInt and no null check.
                        // Android cursors report NULL in such a column as 0, so a missing num
                        // arrives as 0, not null.
                        long uid = cursor.getLong(uidIndex);
                        long itemConnectionId = cursor.getLong(connectionIdIndex);
                        long num = cursor.getLong(numIndex);
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                        // Text columns keep NULL as null instead of an empty string, so callers
                        // can tell an absent value from a blank one.
                        String countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                        String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                        String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                        String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                        String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                        String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                        String tvArchive = cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex);
                        String tvArchiveId = cursor.isNull(tvArchiveIdIndex) ? null : cursor.getString(tvArchiveIdIndex);
                        String tvArchiveDuration = cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex);
                        // Flags are stored as integers. Any nonzero value, such as 1 or 2, reads
                        // as true, and only 0 reads as false.
                        boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                        // parental_control is the column the WHERE clause tested, so each returned
                        // model's parentalControl equals isLocked: only rows holding exactly the
                        // bound 1 or 0 get this far.
                        boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                        boolean favourite = cursor.getInt(favouriteIndex) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultIndex) != 0;
                        boolean hidden = cursor.getInt(hiddenIndex) != 0;
                        boolean archive = cursor.getInt(archiveIndex) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveIndex) != 0;
                        String linkM3u8 = cursor.isNull(linkM3u8Index) ? null : cursor.getString(linkM3u8Index);
                        String linkTs = cursor.isNull(linkTsIndex) ? null : cursor.getString(linkTsIndex);
                        String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                        // profileUId is numeric and read without a null check, unlike the text
                        // profileId just above it.
                        long profileUId = cursor.getLong(profileUIdIndex);
                        // Arguments are positional and must follow the constructor's parameter
                        // order exactly. Swapping two String values, such as categoryId and
                        // categoryName, would still compile and silently store each in the other's
                        // field.
                        result.add(new LiveChannelModel(uid, itemConnectionId, num, channelCountPerGroup, defaultCategoryIndex, countryCode, categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl, favourite, setAsDefault, hidden, archive, channelArchive, linkM3u8, linkTs, profileId, profileUId));
                    }
                    return result;
                } finally {
                    // Cursor and query are released on every exit path, as in the other loaders.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Same shape as getLockedLiveChannels, but over SeriesModel. That table has its own columns,
     * such as series_id, plot, the tmdb and certification fields, and content_keyword, and no
     * stream_id or link columns.
     */
    @Override
    public Object getLockedSeries(final long connectionId, final boolean isLocked, final Continuation<? super List<SeriesModel>> continuation) {
        // Not grouped: each matching row becomes one model, so a series stored twice appears
        // twice.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM SeriesModel WHERE connectionId =? AND parental_control =?", 2);
        query.bindLong(1, connectionId);
        query.bindLong(2, isLocked ? 1 : 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                Cursor cursor = DBUtil.query(ContentCategoryDaoImpl.this.__db, query, false, null);
                try {
                    // Every name looked up here must exist in the result of SELECT * on
                    // SeriesModel; one missing column makes the whole call throw before any model
                    // is built.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int seriesIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "series_id");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
                    int directorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "director");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    // This table's column is named releaseDate, while the VodModel mapping further
                    // down reads release_date; each mapping follows its own table's names.
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
                    int lastModifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_modified");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    // rating_5based is read as text, like rating, and keeps null when empty in the
                    // database.
                    int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
                    int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
                    int youtubeTrailerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_trailer");
                    int episodeRunTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode_run_time");
                    int coverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cover");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int tmdbLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
                    int tmdbBackdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int profileUIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileUId");
                    int certificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certification");
                    int certificationCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certification_country");
                    int contentKeywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_keyword");
                    // One model per row, presized from the row count.
                    List<SeriesModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // uid, connectionId and num are numeric; a NULL in any of them reads as 0.
                        long uid = cursor.getLong(uidIndex);
                        long itemConnectionId = cursor.getLong(connectionIdIndex);
                        long num = cursor.getLong(numIndex);
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String seriesId = cursor.isNull(seriesIdIndex) ? null : cursor.getString(seriesIdIndex);
                        String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        String lastModified = cursor.isNull(lastModifiedIndex) ? null : cursor.getString(lastModifiedIndex);
                        String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                        String rating5Based = cursor.isNull(rating5BasedIndex) ? null : cursor.getString(rating5BasedIndex);
                        String backdrop = cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex);
                        String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
                        String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
                        String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                        String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                        // Same check as for live channels: because of the WHERE filter,
                        // parentalControl here always equals the isLocked argument.
                        boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                        boolean favourite = cursor.getInt(favouriteIndex) != 0;
                        boolean hidden = cursor.getInt(hiddenIndex) != 0;
                        boolean archive = cursor.getInt(archiveIndex) != 0;
                        String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                        String tmdbLogo = cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex);
                        String tmdbBackdrop = cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex);
                        boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                        String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                        // Numeric and read without a null check, so a NULL profileUId becomes 0.
                        long profileUId = cursor.getLong(profileUIdIndex);
                        String certification = cursor.isNull(certificationIndex) ? null : cursor.getString(certificationIndex);
                        String certificationCountry = cursor.isNull(certificationCountryIndex) ? null : cursor.getString(certificationCountryIndex);
                        String contentKeyword = cursor.isNull(contentKeywordIndex) ? null : cursor.getString(contentKeywordIndex);
                        // Positional arguments again; the order must match the SeriesModel
                        // constructor, with its 37 values in the sequence they are read above.
                        result.add(new SeriesModel(uid, itemConnectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, name, seriesId, streamType, plot, cast, director, genre, releaseDate, lastModified, year, rating, rating5Based, backdrop, youtubeTrailer, episodeRunTime, cover, userAgent, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop, isAdult, profileId, profileUId, certification, certificationCountry, contentKeyword));
                    }
                    return result;
                } finally {
                    // Released in finally so a mapping exception still returns the statement to
                    // the pool.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Same grouped query as getLockedLiveCategories, but over VodModel. The result is one entry
     * per distinct category_name, possibly including one null, in no fixed order.
     */
    @Override
    public Object getLockedVodCategories(final long connectionId, final boolean isLocked, final Continuation<? super List<String>> continuation) {
        // Two placeholders, filled with connectionId and the 1/0 lock flag.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT category_name FROM VodModel WHERE connectionId =? AND parental_control=? GROUP BY category_name", 2);
        query.bindLong(1, connectionId);
        query.bindLong(2, isLocked ? 1 : 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(ContentCategoryDaoImpl.this.__db, query, false, null);
                try {
                    // Presized from the number of groups returned.
                    List<String> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Index 0 is the only column, and a null group name is kept as a null
                        // element.
                        result.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return result;
                } finally {
                    // Closing and releasing happen together on every exit, as in each method here.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Builds one VodModel per matching row with the same rules as the other entity loaders. The
     * mapping also covers the VOD-only columns, such as container_extension, the codecs, bitrate,
     * duration, duration_sec and playable_link.
     */
    @Override
    public Object getLockedVods(final long connectionId, final boolean isLocked, final Continuation<? super List<VodModel>> continuation) {
        // Not grouped, so each stored row yields its own model.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM VodModel WHERE connectionId =? AND parental_control =?", 2);
        query.bindLong(1, connectionId);
        query.bindLong(2, isLocked ? 1 : 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                Cursor cursor = DBUtil.query(ContentCategoryDaoImpl.this.__db, query, false, null);
                try {
                    // All 44 column indices are resolved before the loop; if any name is missing,
                    // nothing is returned and the call throws.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
                    int ratingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int rating5BasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rating_5based");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "container_extension");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int hiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int tmdbIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int tmdbLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_logo");
                    int tmdbBackdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb_backdrop");
                    int genreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
                    // The VOD table spells this column release_date, unlike SeriesModel's
                    // releaseDate.
                    int releaseDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "release_date");
                    int videoCodecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_codec");
                    int audioCodecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audio_codec");
                    int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
                    int bitrateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bitrate");
                    int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
                    int profileUIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileUId");
                    int certificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certification");
                    int certificationCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "certification_country");
                    int contentKeywordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content_keyword");
                    int backdropIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backdrop");
                    int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int castIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cast");
                    int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                    int durationSecIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration_sec");
                    int playableLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playable_link");
                    // Presized from the row count; zero rows give an empty list.
                    List<VodModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long itemConnectionId = cursor.getLong(connectionIdIndex);
                        long num = cursor.getLong(numIndex);
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                        String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                        String year = cursor.isNull(yearIndex) ? null : cursor.getString(yearIndex);
                        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                        String rating5Based = cursor.isNull(rating5BasedIndex) ? null : cursor.getString(rating5BasedIndex);
                        String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                        String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                        String containerExtension = cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex);
                        String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                        String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                        // Nonzero integers read as true and 0 as false, as for the other flags.
                        boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                        boolean favourite = cursor.getInt(favouriteIndex) != 0;
                        boolean hidden = cursor.getInt(hiddenIndex) != 0;
                        boolean archive = cursor.getInt(archiveIndex) != 0;
                        String tmdbId = cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex);
                        String tmdbLogo = cursor.isNull(tmdbLogoIndex) ? null : cursor.getString(tmdbLogoIndex);
                        String tmdbBackdrop = cursor.isNull(tmdbBackdropIndex) ? null : cursor.getString(tmdbBackdropIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        String videoCodec = cursor.isNull(videoCodecIndex) ? null : cursor.getString(videoCodecIndex);
                        String audioCodec = cursor.isNull(audioCodecIndex) ? null : cursor.getString(audioCodecIndex);
                        String quality = cursor.isNull(qualityIndex) ? null : cursor.getString(qualityIndex);
                        // bitrate is numeric and read as a long, so a NULL becomes 0.
                        long bitrate = cursor.getLong(bitrateIndex);
                        String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                        long profileUId = cursor.getLong(profileUIdIndex);
                        String certification = cursor.isNull(certificationIndex) ? null : cursor.getString(certificationIndex);
                        String certificationCountry = cursor.isNull(certificationCountryIndex) ? null : cursor.getString(certificationCountryIndex);
                        String contentKeyword = cursor.isNull(contentKeywordIndex) ? null : cursor.getString(contentKeywordIndex);
                        String backdrop = cursor.isNull(backdropIndex) ? null : cursor.getString(backdropIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        // duration is text and keeps null, while duration_sec on the next line is
                        // numeric, so a NULL there reads as 0. The two can disagree when only one
                        // is stored.
                        String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                        long durationSec = cursor.getLong(durationSecIndex);
                        String playableLink = cursor.isNull(playableLinkIndex) ? null : cursor.getString(playableLinkIndex);
                        // Positional arguments must follow the VodModel constructor's order, with
                        // all 44 values in the sequence read above.
                        result.add(new VodModel(uid, itemConnectionId, num, channelCountPerGroup, defaultCategoryIndex, categoryId, categoryName, streamType, streamId, name, streamIcon, year, rating, rating5Based, added, customSid, containerExtension, directSource, userAgent, isAdult, parentalControl, favourite, hidden, archive, tmdbId, tmdbLogo, tmdbBackdrop, genre, releaseDate, videoCodec, audioCodec, quality, bitrate, profileId, profileUId, certification, certificationCountry, contentKeyword, backdrop, plot, cast, duration, durationSec, playableLink));
                    }
                    return result;
                } finally {
                    // Cursor closed and statement returned to the pool on every path out of the
                    // mapping.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Series counterpart of the two grouped category queries: the distinct category_name values
     * from SeriesModel for one connection and lock state. As with the others, several rows with a
     * NULL name fold into one null entry.
     */
    @Override
    public Object getSeriesCategoryNames(final long connectionId, final boolean isLocked, final Continuation<? super List<String>> continuation) {
        // GROUP BY on category_name yields one row per distinct name. Without an ORDER BY, the
        // order of these groups is not set by the SQL.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT category_name FROM SeriesModel WHERE connectionId =? AND parental_control=? GROUP BY category_name", 2);
        query.bindLong(1, connectionId);
        // The flag is bound as 1 or 0, matching how parental_control is stored and read in the
        // entity loaders above.
        query.bindLong(2, isLocked ? 1 : 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor cursor = DBUtil.query(ContentCategoryDaoImpl.this.__db, query, false, null);
                try {
                    // Presized from the number of groups; an empty result gives an empty list.
                    List<String> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Reads the single column at index 0 and keeps a null name as a null
                        // element.
                        result.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return result;
                } finally {
                    // The finally block closes the cursor and returns the pooled query even when
                    // reading fails, matching every other query in this class.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
