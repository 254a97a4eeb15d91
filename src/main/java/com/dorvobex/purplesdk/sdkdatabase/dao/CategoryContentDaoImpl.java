/*
 * Stores, updates, deletes and looks up CategoryContentModel rows through Room, pairing each
 * method with a positional SQL statement. Writes run through CoroutinesRoom on Room's transaction
 * executor and wrap their statement in an explicit transaction, while getCategoryContent,
 * getCategoryContentList, getCategoryIdForContent and hasCategoryContent block the calling thread
 * and refuse to run inside a suspending transaction. Most row filters match on a string id when
 * one is supplied and fall back to a numeric UId when it is null, so the same nullable argument is
 * bound to several placeholders. The two list methods hand their work to the interface's default
 * bodies inside one shared transaction, and the reusable statements are acquired and released
 * around each call.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.CategoryContentResponse;
import com.dorvobex.purplesdk.sdkmodels.DeleteCategoryContent;
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryContentModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds one RoomDatabase plus statement helpers built against it; every method binds arguments by
 * index, so any edit to an SQL string must keep the binding order and the placeholder count in
 * step with it.
 */
public final class CategoryContentDaoImpl implements CategoryContentDao {

    /**
     * Shared by every method; it supplies the transaction calls, the executors used by
     * CoroutinesRoom and the query entry point used by DBUtil.
     */
    private final RoomDatabase database;
    /**
     * Whole-entity writer used only by insertCategoryContent.
     */
    private final EntityInsertionAdapter<CategoryContentModel> insertAdapter;
    /**
     * Row overwrite keyed on uid, used only by updateCategoryContent.
     */
    private final EntityDeletionOrUpdateAdapter<CategoryContentModel> updateAdapter;
    /**
     * Reusable compiled deletes; each acquire must be matched by a release, which the delete
     * methods do in their finally blocks even when execution throws.
     */
    private final SharedSQLiteStatement deleteContentStatement;
    private final SharedSQLiteStatement deleteByCategoryStatement;

    public CategoryContentDaoImpl(RoomDatabase database) {
        this.database = database;

        insertAdapter = new EntityInsertionAdapter<CategoryContentModel>(database) {
            @Override
            public String createQuery() {
                // nullif turns a uid of 0 into NULL, so an entity that has not been given a uid is
                // written without one instead of with key 0. OR REPLACE means a row that clashes
                // on a uniqueness constraint is removed and replaced by this one rather than
                // failing the insert.
                return "INSERT OR REPLACE INTO `CategoryContentModel` (`uid`,`connectionId`,`_id`,`category_id`,`content_id`,`content_type`,`content_url`,`episode`,`season`,`profile_id`,`imdb`,`tmdb`,`profileUId`,`categoryUId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryContentModel entity) {
                // Bind indexes follow the column list in createQuery: uid is 1 and categoryUId is
                // 14, so adding a column means shifting every later index.
                statement.bindLong(1, entity.getUid());
                statement.bindLong(2, entity.getConnectionId());

                // Nullable text fields go through bindNull because bindString does not accept a
                // null value.
                if (entity.get_id() == null) statement.bindNull(3); else statement.bindString(3, entity.get_id());
                if (entity.getCategory_id() == null) statement.bindNull(4); else statement.bindString(4, entity.getCategory_id());
                if (entity.getContent_id() == null) statement.bindNull(5); else statement.bindString(5, entity.getContent_id());
                if (entity.getContent_type() == null) statement.bindNull(6); else statement.bindString(6, entity.getContent_type());
                if (entity.getContent_url() == null) statement.bindNull(7); else statement.bindString(7, entity.getContent_url());
                // Episode and season are boxed Integers widened to long for binding; a null stays
                // SQL NULL instead of becoming 0.
                if (entity.getEpisode() == null) statement.bindNull(8); else statement.bindLong(8, entity.getEpisode().intValue());
                if (entity.getSeason() == null) statement.bindNull(9); else statement.bindLong(9, entity.getSeason().intValue());
                if (entity.getProfile_id() == null) statement.bindNull(10); else statement.bindString(10, entity.getProfile_id());
                if (entity.getImdb() == null) statement.bindNull(11); else statement.bindString(11, entity.getImdb());
                if (entity.getTmdb() == null) statement.bindNull(12); else statement.bindString(12, entity.getTmdb());

                // The two UId fields are primitives and are always bound as numbers, so a 0 is
                // stored as 0, unlike uid, which nullif turns into NULL.
                statement.bindLong(13, entity.getProfileUId());
                statement.bindLong(14, entity.getCategoryUId());
            }
        };

        updateAdapter = new EntityDeletionOrUpdateAdapter<CategoryContentModel>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement with an error; an
                // entity whose uid matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `CategoryContentModel` SET `uid` = ?,`connectionId` = ?,`_id` = ?,`category_id` = ?,`content_id` = ?,`content_type` = ?,`content_url` = ?,`episode` = ?,`season` = ?,`profile_id` = ?,`imdb` = ?,`tmdb` = ?,`profileUId` = ?,`categoryUId` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CategoryContentModel entity) {
                // Indexes 1 to 14 mirror the insert binding. Because both 1 and 15 take getUid(),
                // the SET leaves uid unchanged while the WHERE picks the row to overwrite.
                statement.bindLong(1, entity.getUid());
                statement.bindLong(2, entity.getConnectionId());

                if (entity.get_id() == null) statement.bindNull(3); else statement.bindString(3, entity.get_id());
                if (entity.getCategory_id() == null) statement.bindNull(4); else statement.bindString(4, entity.getCategory_id());
                if (entity.getContent_id() == null) statement.bindNull(5); else statement.bindString(5, entity.getContent_id());
                if (entity.getContent_type() == null) statement.bindNull(6); else statement.bindString(6, entity.getContent_type());
                if (entity.getContent_url() == null) statement.bindNull(7); else statement.bindString(7, entity.getContent_url());
                if (entity.getEpisode() == null) statement.bindNull(8); else statement.bindLong(8, entity.getEpisode().intValue());
                if (entity.getSeason() == null) statement.bindNull(9); else statement.bindLong(9, entity.getSeason().intValue());
                if (entity.getProfile_id() == null) statement.bindNull(10); else statement.bindString(10, entity.getProfile_id());
                if (entity.getImdb() == null) statement.bindNull(11); else statement.bindString(11, entity.getImdb());
                if (entity.getTmdb() == null) statement.bindNull(12); else statement.bindString(12, entity.getTmdb());

                statement.bindLong(13, entity.getProfileUId());
                statement.bindLong(14, entity.getCategoryUId());
                statement.bindLong(15, entity.getUid()); // WHERE clause
            }
        };

        deleteContentStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Each category and profile test uses the string id when its argument is non-null
                // and the numeric UId otherwise. Example: categoryId "c7" with profileId null
                // deletes rows where content_id matches, category_id = 'c7' and profileUId equals
                // the bound number; profile_id is then ignored.
                return "DELETE FROM CategoryContentModel WHERE content_id = ? AND ((? IS NOT NULL AND category_id = ?) OR (? IS NULL AND categoryUId = ?)) AND ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?))";
            }
        };

        deleteByCategoryStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only rows that carry an _id are removed. A null categoryId makes category_id =
                // NULL, which is never true in SQL, so nothing is deleted.
                return "DELETE FROM CategoryContentModel WHERE _id IS NOT NULL AND category_id = ? AND ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?))";
            }
        };
    }

    @Override
    public Object insertCategoryContent(final CategoryContentModel content,
            final Continuation<? super Unit> continuation) {
        // The true flag runs the callable on Room's transaction executor; the explicit begin/end
        // below gives the single insert its own transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the write back before the exception reaches the caller.
                database.beginTransaction();
                try {
                    insertAdapter.insert(content);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCategoryContent(final CategoryContentModel content,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle runs the UPDATE for this entity; the count of changed rows is
                    // discarded, so a missing row is not reported.
                    updateAdapter.handle(content);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertCategoryContentList(
            final List<CategoryContentResponse> items,
            final long connectionId,
            final String profileId,
            final long profileUId,
            final long categoryUId,
            final Continuation<? super Unit> continuation) {
        // Runs the interface's default body inside RoomDatabaseKt.withTransaction, so the DAO
        // calls it makes on this database share one transaction and are rolled back together if it
        // throws.
        return RoomDatabaseKt.withTransaction(database,
                transactionContinuation -> CategoryContentDao.DefaultImpls.insertCategoryContentList(this, items,
                        connectionId, profileId, profileUId, categoryUId, transactionContinuation),
                continuation);
    }

    /**
     * Delete items for specific profile
     */
    @Override
    public Object deleteCategoryContentList(
            final List<DeleteCategoryContent> contentModels,
            final String profileId,
            final long profileUId,
            final Continuation<? super Unit> continuation) {
        // Same pattern as insertCategoryContentList: the default body's deletes either all commit
        // or all roll back.
        return RoomDatabaseKt.withTransaction(database,
                transactionContinuation -> CategoryContentDao.DefaultImpls.deleteCategoryContentList(this,
                        contentModels, profileId, profileUId, transactionContinuation),
                continuation);
    }

    @Override
    public Object deleteCategoryContent(
            final String streamId,
            final String categoryId,
            final String profileId,
            final long profileUId,
            final long categoryUId,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before binding; the nine binds must fill every
                // placeholder of deleteContentStatement in order.
                final SupportSQLiteStatement stmt = deleteContentStatement.acquire();
                // A null streamId binds NULL to content_id = ?, which never matches, so the call
                // deletes nothing.
                if (streamId == null) stmt.bindNull(1); else stmt.bindString(1, streamId);

                // Category Group 1
                if (categoryId == null) stmt.bindNull(2); else stmt.bindString(2, categoryId);
                // Indexes 2 and 3 both carry categoryId because each ? in the SQL is a separate
                // parameter, even when the same value is meant.
                if (categoryId == null) stmt.bindNull(3); else stmt.bindString(3, categoryId);

                // Category Group 2 (UID)
                if (categoryId == null) stmt.bindNull(4); else stmt.bindString(4, categoryId);
                // categoryUId only matters when categoryId is null; otherwise the UId branch is
                // false for every row.
                stmt.bindLong(5, categoryUId);

                // Profile Group 1
                if (profileId == null) stmt.bindNull(6); else stmt.bindString(6, profileId);
                if (profileId == null) stmt.bindNull(7); else stmt.bindString(7, profileId);

                // Profile Group 2 (UID)
                if (profileId == null) stmt.bindNull(8); else stmt.bindString(8, profileId);
                // profileUId is consulted only when profileId is null, as with the category pair
                // above.
                stmt.bindLong(9, profileUId);

                // The transaction begins after binding, so a bind failure never leaves an open
                // transaction; a failed delete is rolled back by endTransaction.
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Release comes after endTransaction inside finally, so the shared statement
                    // goes back to its holder even when the delete throws.
                    deleteContentStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object findCategoryContent(
            final String categoryId,
            final String id,
            final long connectionId,
            final String contentId,
            final String contentUrl,
            final String contentType,
            final String profileId,
            final long profileUId,
            final Continuation<? super CategoryContentModel> continuation) {
        // Two mutually exclusive branches. With categoryId and id both non-null it matches on
        // category_id and _id. With both null it matches on content_id, optionally on content_url
        // and content_type, and on the profile. If only one of the two is null, neither branch can
        // be true and the result is null. Every branch also requires connectionId to match.
        final String sql = "SELECT * FROM CategoryContentModel \n       WHERE connectionId = ? \n       AND (\n           ((? IS NOT NULL AND ? IS NOT NULL) \n            AND category_id = ? AND _id = ?)\n           OR\n           ((? IS NULL AND ? IS NULL) \n            AND content_id = ? \n            AND (? IS NULL OR content_url = ?)\n            AND (? IS NULL OR content_type = ?)\n            AND ((? IS NOT NULL AND profile_id = ?) \n                 OR (? IS NULL AND profileUId = ?)))\n       ) \n       LIMIT 1";

        // The count 16 must equal the number of ? in sql; binding a higher index fails.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 16);
        statement.bindLong(1, connectionId);

        // IF BLOCK: Category ID + Item ID
        if (categoryId == null) statement.bindNull(2); else statement.bindString(2, categoryId);
        // Indexes 2 and 3 feed the IS NOT NULL tests, and 4 and 5 feed the equality tests of the
        // first branch.
        if (id == null) statement.bindNull(3); else statement.bindString(3, id);
        if (categoryId == null) statement.bindNull(4); else statement.bindString(4, categoryId);
        if (id == null) statement.bindNull(5); else statement.bindString(5, id);

        // ELSE BLOCK: Direct Content
        if (categoryId == null) statement.bindNull(6); else statement.bindString(6, categoryId); // Null check logic
        // Indexes 6 and 7 only feed the IS NULL tests of the second branch, so their bound text is
        // never compared to a column.
        if (id == null) statement.bindNull(7); else statement.bindString(7, id); // Null check logic
        if (contentId == null) statement.bindNull(8); else statement.bindString(8, contentId);

        // Content URL binding
        if (contentUrl == null) statement.bindNull(9); else statement.bindString(9, contentUrl);
        // Index 9 drives the IS NULL shortcut: a null contentUrl turns the url filter off, and any
        // other value requires an exact content_url match through index 10.
        if (contentUrl == null) statement.bindNull(10); else statement.bindString(10, contentUrl);

        // Content Type binding
        if (contentType == null) statement.bindNull(11); else statement.bindString(11, contentType);
        // contentType works like contentUrl: null means any content_type.
        if (contentType == null) statement.bindNull(12); else statement.bindString(12, contentType);

        // Profile binding
        if (profileId == null) statement.bindNull(13); else statement.bindString(13, profileId);
        if (profileId == null) statement.bindNull(14); else statement.bindString(14, profileId);
        if (profileId == null) statement.bindNull(15); else statement.bindString(15, profileId);
        // Indexes 13 to 15 carry profileId for the string-or-UId choice, and profileUId at 16 only
        // counts when profileId is null.
        statement.bindLong(16, profileUId);

        // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine
        // can cancel the pending query.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is needed for this read, so Room uses its query executor
        // rather than the transaction one.
        return CoroutinesRoom.execute(
                database,
                false,
                cancellationSignal,
                new Callable<CategoryContentModel>() {
                    @Override
                    public CategoryContentModel call() throws Exception {
                        final Cursor cursor = DBUtil.query(database, statement, false, null);
                        try {
                            // Column positions are resolved by name once; getColumnIndexOrThrow
                            // throws if the table lacks a column, which surfaces a schema mismatch
                            // before any row is read.
                            final int uidIdx = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                            final int connIdx = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                            final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                            final int catIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                            final int contIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
                            final int contTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
                            final int contUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
                            final int epIdx = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
                            final int seaIdx = CursorUtil.getColumnIndexOrThrow(cursor, "season");
                            final int profileIdx = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
                            final int imdbIdx = CursorUtil.getColumnIndexOrThrow(cursor, "imdb");
                            final int tmdbIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb");
                            final int pUIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "profileUId");
                            final int cUIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "categoryUId");

                            // LIMIT 1 yields at most one row; an empty cursor makes moveToFirst
                            // false and the method returns null.
                            if (cursor.moveToFirst()) {
                                // The isNull checks keep nullable fields null, since Cursor.getInt
                                // on NULL gives 0 and would turn a missing episode or season into
                                // 0.
                                return new CategoryContentModel(
                                        cursor.getLong(uidIdx),
                                        cursor.getLong(connIdx),
                                        cursor.isNull(idIdx) ? null : cursor.getString(idIdx),
                                        cursor.isNull(catIdIdx) ? null : cursor.getString(catIdIdx),
                                        cursor.isNull(contIdIdx) ? null : cursor.getString(contIdIdx),
                                        cursor.isNull(contTypeIdx) ? null : cursor.getString(contTypeIdx),
                                        cursor.isNull(contUrlIdx) ? null : cursor.getString(contUrlIdx),
                                        cursor.isNull(epIdx) ? null : Integer.valueOf(cursor.getInt(epIdx)),
                                        cursor.isNull(seaIdx) ? null : Integer.valueOf(cursor.getInt(seaIdx)),
                                        cursor.isNull(profileIdx) ? null : cursor.getString(profileIdx),
                                        cursor.isNull(imdbIdx) ? null : cursor.getString(imdbIdx),
                                        cursor.isNull(tmdbIdx) ? null : cursor.getString(tmdbIdx),
                                        cursor.getLong(pUIdIdx),
                                        cursor.getLong(cUIdIdx)
                                );
                            } else {
                                return null;
                            }
                        } finally {
                            // Closing the cursor and releasing the pooled query in finally happens
                            // whether mapping succeeds or throws; the statement must not be used
                            // after release.
                            cursor.close();
                            statement.release();
                        }
                    }
                },
                continuation
        );
    }

    @Override
    public Object deleteCategoryContentByCategory(final String categoryId, final String profileId,
            final long profileUId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same acquire, bind, transaction and release pattern as deleteCategoryContent,
                // with five placeholders.
                final SupportSQLiteStatement stmt = deleteByCategoryStatement.acquire();
                // A null categoryId binds NULL to category_id = ?, so no row is deleted.
                if (categoryId == null) stmt.bindNull(1); else stmt.bindString(1, categoryId);

                // Profile Group 1
                if (profileId == null) stmt.bindNull(2); else stmt.bindString(2, profileId);
                if (profileId == null) stmt.bindNull(3); else stmt.bindString(3, profileId);

                // Profile Group 2 (UID)
                if (profileId == null) stmt.bindNull(4); else stmt.bindString(4, profileId);
                // profileUId narrows the delete only when profileId is null.
                stmt.bindLong(5, profileUId);

                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByCategoryStatement.release(stmt);
                }
            }
        }, continuation);
    }

    @Override
    public CategoryContentModel getCategoryContent(
            final long connectionId,
            final String streamId,
            final String profileId,
            final long profileUId) {
        // Matches one row by connection and content_id, with the usual profile choice; a null
        // streamId can never match, so the result is then null.
        final String sql = "SELECT * FROM CategoryContentModel WHERE connectionId = ? AND content_id = ? AND ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?)) LIMIT 1";

        // Six placeholders: connection, content id and four for the profile test.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 6);
        statement.bindLong(1, connectionId);
        if (streamId == null) statement.bindNull(2); else statement.bindString(2, streamId);

        // Profile Group
        if (profileId == null) statement.bindNull(3); else statement.bindString(3, profileId);
        if (profileId == null) statement.bindNull(4); else statement.bindString(4, profileId);
        if (profileId == null) statement.bindNull(5); else statement.bindString(5, profileId);
        statement.bindLong(6, profileUId);

        // Blocking read: Room throws here if the caller is inside a suspending Room transaction,
        // which this method cannot join.
        database.assertNotSuspendingTransaction();
        // Runs on the calling thread, so callers must stay off the main thread unless the database
        // allows main-thread queries.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int uidIdx = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int connIdx = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int catIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int contIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
            final int contTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
            final int contUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
            final int epIdx = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            final int seaIdx = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            final int profileIdx = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            final int imdbIdx = CursorUtil.getColumnIndexOrThrow(cursor, "imdb");
            final int tmdbIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb");
            final int pUIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "profileUId");
            final int cUIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "categoryUId");

            // As in findCategoryContent, the LIMIT 1 row is mapped with null checks and an empty
            // result gives null.
            if (cursor.moveToFirst()) {
                return new CategoryContentModel(
                        cursor.getLong(uidIdx),
                        cursor.getLong(connIdx),
                        cursor.isNull(idIdx) ? null : cursor.getString(idIdx),
                        cursor.isNull(catIdIdx) ? null : cursor.getString(catIdIdx),
                        cursor.isNull(contIdIdx) ? null : cursor.getString(contIdIdx),
                        cursor.isNull(contTypeIdx) ? null : cursor.getString(contTypeIdx),
                        cursor.isNull(contUrlIdx) ? null : cursor.getString(contUrlIdx),
                        cursor.isNull(epIdx) ? null : Integer.valueOf(cursor.getInt(epIdx)),
                        cursor.isNull(seaIdx) ? null : Integer.valueOf(cursor.getInt(seaIdx)),
                        cursor.isNull(profileIdx) ? null : cursor.getString(profileIdx),
                        cursor.isNull(imdbIdx) ? null : cursor.getString(imdbIdx),
                        cursor.isNull(tmdbIdx) ? null : cursor.getString(tmdbIdx),
                        cursor.getLong(pUIdIdx),
                        cursor.getLong(cUIdIdx)
                );
            } else {
                return null;
            }
        } finally {
            // Release returns the query object to Room's pool after the cursor is closed, on both
            // the success and failure paths.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Get a list of items
     */
    @Override
    public List<CategoryContentModel> getCategoryContentList(
            final String id,
            final String profileId,
            final long profileUId,
            final long connectionId,
            final long categoryUId) {
        // No LIMIT, so every matching row is returned. The category test uses category_id when id
        // is non-null and categoryUId otherwise, and the profile test works the same way. Example:
        // id null, profileId "p2" and categoryUId 5 match rows with categoryUId 5, profile_id 'p2'
        // and the given connectionId.
        final String sql = "SELECT * FROM CategoryContentModel WHERE ((? IS NOT NULL AND category_id = ?) OR (? IS NULL AND categoryUId = ?)) AND ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?)) AND connectionId = ?";

        // Nine placeholders in the order category group, profile group, then connectionId last.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 9);
        // Category ID Group
        if (id == null) statement.bindNull(1); else statement.bindString(1, id);
        if (id == null) statement.bindNull(2); else statement.bindString(2, id);
        if (id == null) statement.bindNull(3); else statement.bindString(3, id);
        // categoryUId is ignored whenever id is non-null.
        statement.bindLong(4, categoryUId);

        // Profile ID Group
        if (profileId == null) statement.bindNull(5); else statement.bindString(5, profileId);
        if (profileId == null) statement.bindNull(6); else statement.bindString(6, profileId);
        if (profileId == null) statement.bindNull(7); else statement.bindString(7, profileId);
        // profileUId is ignored whenever profileId is non-null.
        statement.bindLong(8, profileUId);

        // Connection ID
        statement.bindLong(9, connectionId);

        // Same blocking-read guard as getCategoryContent.
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final int uidIdx = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            final int connIdx = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            final int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int catIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            final int contIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content_id");
            final int contTypeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content_type");
            final int contUrlIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content_url");
            final int epIdx = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            final int seaIdx = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            final int profileIdx = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            final int imdbIdx = CursorUtil.getColumnIndexOrThrow(cursor, "imdb");
            final int tmdbIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tmdb");
            final int pUIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "profileUId");
            final int cUIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "categoryUId");

            // Sized from the row count so the list does not grow while filling.
            final List<CategoryContentModel> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row; no match
            // yields an empty list, never null.
            while (cursor.moveToNext()) {
                final CategoryContentModel item = new CategoryContentModel(
                        cursor.getLong(uidIdx),
                        cursor.getLong(connIdx),
                        cursor.isNull(idIdx) ? null : cursor.getString(idIdx),
                        cursor.isNull(catIdIdx) ? null : cursor.getString(catIdIdx),
                        cursor.isNull(contIdIdx) ? null : cursor.getString(contIdIdx),
                        cursor.isNull(contTypeIdx) ? null : cursor.getString(contTypeIdx),
                        cursor.isNull(contUrlIdx) ? null : cursor.getString(contUrlIdx),
                        cursor.isNull(epIdx) ? null : Integer.valueOf(cursor.getInt(epIdx)),
                        cursor.isNull(seaIdx) ? null : Integer.valueOf(cursor.getInt(seaIdx)),
                        cursor.isNull(profileIdx) ? null : cursor.getString(profileIdx),
                        cursor.isNull(imdbIdx) ? null : cursor.getString(imdbIdx),
                        cursor.isNull(tmdbIdx) ? null : cursor.getString(tmdbIdx),
                        cursor.getLong(pUIdIdx),
                        cursor.getLong(cUIdIdx)
                );
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public String getCategoryIdForContent(
            final long connectionId,
            final String contentId,
            final String profileId,
            final long profileUId) {
        // Only category_id is selected, which is why the result is read from column 0 below.
        final String sql = "SELECT category_id FROM CategoryContentModel WHERE connectionId = ? AND content_id = ? AND ((? IS NOT NULL AND profile_id = ?) OR (? IS NULL AND profileUId = ?)) LIMIT 1";

        // Six placeholders, bound in the same layout as getCategoryContent.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 6);
        statement.bindLong(1, connectionId);
        if (contentId == null) statement.bindNull(2); else statement.bindString(2, contentId);

        // Profile Group
        if (profileId == null) statement.bindNull(3); else statement.bindString(3, profileId);
        if (profileId == null) statement.bindNull(4); else statement.bindString(4, profileId);
        if (profileId == null) statement.bindNull(5); else statement.bindString(5, profileId);
        statement.bindLong(6, profileUId);

        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Returns null both when no row matches and when the matched row's category_id is
            // NULL; callers cannot tell these cases apart.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public boolean hasCategoryContent(final long connectionId, final String content_id) {
        // EXISTS yields a single row holding 1 or 0, which keeps the check from loading the
        // matching rows themselves.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "SELECT EXISTS(SELECT * FROM CategoryContentModel WHERE connectionId = ? AND content_id =?)",
                2
        );
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A null content_id binds NULL, which matches no row, so the method returns false.
        if (content_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, content_id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final boolean _result;
            // EXISTS always produces one row; the else branch only guards against an empty cursor
            // and gives false.
            if (_cursor.moveToFirst()) {
                final int _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an immutable empty list; the bindings above use only strings, longs and boxed ints,
     * so no converter class is named.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
