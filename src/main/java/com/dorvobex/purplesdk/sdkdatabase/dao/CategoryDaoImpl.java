/*
 * Maps rows of the CategoryModel table to and from CategoryModel objects for a Room database.
 * Several reads join LiveChannelModel so that they keep only categories with a channel that has a
 * non-empty epg_channel_id. Writes go through one insertion adapter and six reusable statements
 * built in the constructor, and each write runs inside CoroutinesRoom.execute with its own
 * beginTransaction, setTransactionSuccessful and endTransaction sequence. Suspending reads bind a
 * pooled RoomSQLiteQuery on the caller's thread, then run it, map it and release it inside the
 * coroutine callable. Four blocking lookups return a single value directly, and the
 * PSTypeConverters field translates PSStreamType in both directions for every stream-type binding
 * and every full-row read.
 */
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSTypeConverters;
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for {@link CategoryModel}.
 */
public final class CategoryDaoImpl implements CategoryDao {
    /**
     * Every statement here is compiled against this database, and every transaction in this class
     * is begun and ended on it. The adapters and shared statements in the constructor receive the
     * same instance, so all of them work on one connection pool and one transaction state.
     */
    public final RoomDatabase database;

    /**
     * One converter instance serves the insertion adapter, every update, the delete and every
     * read. streamTypeToString produces the text bound to streamType placeholders, and
     * stringToStreamType rebuilds the enum from the stored column. If the two directions drift
     * apart, stream-type filters stop matching rows written by insertCategories.
     */
    public final PSTypeConverters streamTypeConverter = new PSTypeConverters();

    /**
     * Holds the INSERT text and the binding logic for one CategoryModel, and inserts whole lists
     * through insert(categories). Only insertCategories uses it, inside its own transaction.
     */
    public final EntityInsertionAdapter<CategoryModel> categoryInsertionAdapter;

    /**
     * Reusable DELETE keyed by connectionId and streamType. deleteCategories acquires it, binds
     * two parameters and releases it after the transaction ends.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Reusable UPDATE of the hidden column for one category. updateHidden acquires it, binds four
     * parameters in placeholder order and releases it in finally.
     */
    public final SharedSQLiteStatement updateHiddenStatement;

    /**
     * Reusable UPDATE of parental_control for one category. updateParentalControl reuses it and
     * returns the number of rows it changed.
     */
    public final SharedSQLiteStatement updateParentalControlStatement;

    /**
     * Reusable bulk UPDATE of parental_control driven by a subquery over LiveChannelModel. It has
     * five placeholders, two of which take the same connection id.
     */
    public final SharedSQLiteStatement updateAllParentalControlStatement;

    /**
     * Reusable UPDATE of isCatchupCategory for one category. updateCatchup uses it and discards
     * the changed-row count.
     */
    public final SharedSQLiteStatement updateCatchupStatement;

    /**
     * Reusable UPDATE of profileId and profileUId across a whole connection. updateProfile uses it
     * and returns how many rows changed.
     */
    public final SharedSQLiteStatement updateProfileStatement;

    /**
     * Only stores the database and creates the statement holders; their SQL text is handed to
     * Room, which prepares each statement when it is first acquired. Each holder is tied to __db,
     * so this object must be built with the same database that its callers query.
     */
    public CategoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // The anonymous adapter captures streamTypeConverter from the enclosing instance. The
        // field is initialised before the constructor body runs, so the converter exists by the
        // time bind is called.
        this.categoryInsertionAdapter = new EntityInsertionAdapter<CategoryModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint conflict abort the statement with an
                // exception instead of replacing or skipping the row. nullif(?, 0) turns a uid of
                // 0 into NULL before it reaches the uid column, while any other uid is written as
                // given: uid 0 stores NULL, uid 42 stores 42. The column list order fixes
                // parameter positions 1 to 17 used by bind.
                return "INSERT OR ABORT INTO `CategoryModel` (`uid`,`connectionId`,`categoryIndex`,`categoryId`,`countryIndex`,`categoryName`,`streamType`,`countryName`,`countryCode`,`categoryImage`,`countryNameByCatId`,`countryCodeByCatId`,`parental_control`,`isCatchupCategory`,`hidden`,`profileId`,`profileUId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // bind fills positions 1 to 17 in the same order as the column list in createQuery.
            // Adding, removing or reordering a column needs the same change here, in the query
            // text and in every cursor-to-model mapping in the read methods.
            @Override
            public void bind(SupportSQLiteStatement stmt, CategoryModel value) {
                // uid is bound unchanged even when it is 0, because the nullif in the SQL handles
                // that case, so the 0-to-NULL rule lives entirely in the query text.
                stmt.bindLong(1, value.getUid());
                stmt.bindLong(2, value.getConnectionId());
                stmt.bindLong(3, value.getCategoryIndex());
                // Each nullable String property is checked first and bound with bindNull when
                // null, because bindString does not accept a null value. The same pattern repeats
                // for every text column below.
                if (value.getCategoryId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryId());
                }
                stmt.bindLong(5, value.getCountryIndex());
                if (value.getCategoryName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCategoryName());
                }
                // The enum is turned into text by the shared converter. A null result from the
                // converter is stored as SQL NULL rather than as a string.
                String _tmp = streamTypeConverter.streamTypeToString(value.getStreamType());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                if (value.getCountryName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCountryName());
                }
                if (value.getCountryCode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCountryCode());
                }
                if (value.getCategoryImage() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCategoryImage());
                }
                if (value.getCountryNameByCatId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCountryNameByCatId());
                }
                if (value.getCountryCodeByCatId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCountryCodeByCatId());
                }
                // Booleans are stored as 1 or 0. The read methods turn them back with a != 0 test,
                // so a stored value such as 2 would also read as true.
                final int _tmp_1 = value.getParental_control() ? 1 : 0;
                stmt.bindLong(13, _tmp_1);
                final int _tmp_2 = value.isCatchupCategory() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                final int _tmp_3 = value.getHidden() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                if (value.getProfileId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getProfileId());
                }
                // profileUId is a primitive long and always gets a value, whereas profileId at
                // position 16 may be NULL.
                stmt.bindLong(17, value.getProfileUId());
            }
        };
        // Both conditions of this DELETE must hold. A NULL stream type therefore matches no rows,
        // because streamType = NULL is never true in SQL.
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE From CategoryModel WHERE connectionId = ? AND streamType = ?";
                return _query;
            }
        };
        this.updateHiddenStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Only the hidden column changes. The row is found by the combination of
                // connection, categoryId and stream type, so the same categoryId under another
                // stream type is left alone.
                final String _query = "UPDATE CategoryModel SET hidden = ? WHERE connectionId = ? AND categoryId = ? AND streamType = ?";
                return _query;
            }
        };
        this.updateParentalControlStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same shape as the hidden update but on parental_control, with parameters in the
                // order new flag, connectionId, categoryId, streamType.
                final String _query = "UPDATE CategoryModel SET parental_control = ? WHERE connectionId = ? AND categoryId = ? AND streamType = ?";
                return _query;
            }
        };
        this.updateAllParentalControlStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Position 1 is the new flag, and positions 2 and 4 both take the connection id,
                // once for CategoryModel and once inside the subquery. Position 3 is the stream
                // type and position 5 the is_adult value that selects channels. A category is
                // updated only when its id appears as the category_id of at least one channel that
                // matches both the connection and the is_adult value.
                final String _query = "UPDATE CategoryModel SET parental_control = ? WHERE connectionId = ? AND streamType = ? AND categoryId IN (SELECT category_id FROM LiveChannelModel WHERE connectionId = ? AND is_adult = ?)";
                return _query;
            }
        };
        this.updateCatchupStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Parameter order matches the hidden and parental-control updates: new flag first,
                // then connectionId, categoryId and streamType.
                final String _query = "UPDATE CategoryModel SET isCatchupCategory = ? WHERE connectionId = ? AND categoryId = ? AND streamType = ?";
                return _query;
            }
        };
        this.updateProfileStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This UPDATE has no categoryId or streamType condition, so every category row of
                // the connection receives the same profileId and profileUId.
                final String _query = "UPDATE CategoryModel SET profileId = ?, profileUId = ? WHERE connectionId = ?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list. The only converter used in this class is the streamTypeConverter
     * field it creates itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }

    /**
     * Inserts the whole list as one transaction. If any row fails, for example on an ABORT
     * conflict, the exception skips setTransactionSuccessful and endTransaction rolls back every
     * row already inserted in this call. An empty list begins and commits a transaction that
     * writes nothing.
     */
    @Override
    public Object insertCategories(final List<CategoryModel> categories,
                                   Continuation<? super Unit> continuation) {
        // The true argument marks the block as transactional, so CoroutinesRoom runs it on Room's
        // transaction dispatcher and the caller suspends until it returns.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The transaction is opened before the insert and closed in finally. Closing it
                // commits only if setTransactionSuccessful was reached, so an exception leaves the
                // database unchanged.
                database.beginTransaction();
                try {
                    categoryInsertionAdapter.insert(categories);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Assigns profileId and profileUId to every category of a connection and returns the number of
     * rows changed. For example, a connection with 12 categories returns 12, and a connection with
     * none returns 0.
     */
    @Override
    public Object updateProfile(final long connectionId, final String profileId,
                                final long profileUId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is acquired before binding and released in finally, after
                // endTransaction. This returns it for reuse by the next updateProfile call even
                // when the update throws.
                final SupportSQLiteStatement _stmt = updateProfileStatement.acquire();
                int _argIndex = 1;
                // A null profileId is written as SQL NULL into every affected row. profileUId, a
                // primitive, is always written as given.
                if (profileId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, profileId);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, profileUId);
                _argIndex = 3;
                // The connection id fills the third placeholder, the only WHERE condition in this
                // statement.
                _stmt.bindLong(_argIndex, connectionId);
                database.beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows changed. That count is boxed and
                    // becomes the suspending result, after the transaction is marked successful.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    updateProfileStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Sets or clears hidden on the categories matching connection, categoryId and stream type. The
     * changed-row count is discarded, so the caller cannot tell whether anything matched. A null
     * categoryId, or a stream type the converter maps to null, binds NULL and updates nothing.
     */
    @Override
    public Object updateHidden(final long connectionId, final String categoryId,
                               final boolean isHidden, final PSStreamType streamType,
                               Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired at the start of the callable, inside the transactional
                // dispatcher, so binding and execution happen on the same thread.
                final SupportSQLiteStatement _stmt = updateHiddenStatement.acquire();
                int _argIndex = 1;
                // true becomes 1 and false becomes 0, the encoding the reads turn back with != 0.
                final int _tmp = isHidden ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 3;
                if (categoryId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, categoryId);
                }
                _argIndex = 4;
                // The stream type uses the same converter as the insert, so it compares against
                // the exact text stored by insertCategories.
                final String _tmp_1 = streamTypeConverter.streamTypeToString(streamType);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_1);
                }
                // The transaction begins after binding. In finally, endTransaction runs before
                // release, so the statement goes back for reuse only after its transaction has
                // closed.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    updateHiddenStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Sets parental_control for one category and returns the number of rows changed. For example,
     * it returns 1 when exactly one row has that connection, categoryId and stream type, and 0
     * when the category is missing or the stream type does not match.
     */
    @Override
    public Object updateParentalControl(final long connectionId, final String categoryId,
                                        final boolean isParentalControl,
                                        final PSStreamType streamType,
                                        Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = updateParentalControlStatement.acquire();
                int _argIndex = 1;
                // The new flag is stored as 1 or 0, the values that
                // getCategoryIdsByParentalControl and isParentalControlled compare against.
                final int _tmp = isParentalControl ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 3;
                // A null categoryId binds NULL, and categoryId = NULL matches no row, so the
                // method then returns 0.
                if (categoryId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, categoryId);
                }
                _argIndex = 4;
                final String _tmp_1 = streamTypeConverter.streamTypeToString(streamType);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_1);
                }
                database.beginTransaction();
                try {
                    // The count from executeUpdateDelete is returned only after
                    // setTransactionSuccessful. If the update throws, the exception propagates and
                    // no count is produced.
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    updateParentalControlStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Bulk-sets parental_control from the channels' is_adult values and returns the rows changed.
     * For example, connectionId 7, isParentalControl true, a stream type converting to S and
     * isAdult 1 set parental_control to 1 on every connection-7 category of type S whose
     * categoryId is the category_id of a connection-7 channel with is_adult 1. Other categories
     * keep their flag.
     */
    @Override
    public Object updateAllParentalControl(final long connectionId, final boolean isParentalControl,
                                           final PSStreamType streamType, final int isAdult,
                                           Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = updateAllParentalControlStatement.acquire();
                int _argIndex = 1;
                final int _tmp = isParentalControl ? 1 : 0;
                // Position 1 receives the flag value written to matching rows, as 1 or 0.
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 3;
                // Position 3 restricts the update to one stream type. The subquery over
                // LiveChannelModel has no stream-type condition.
                final String _tmp_1 = streamTypeConverter.streamTypeToString(streamType);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_1);
                }
                _argIndex = 4;
                // The same connection id fills position 4, the connectionId placeholder inside the
                // subquery, so categories are matched only against channels of their own
                // connection.
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 5;
                // isAdult is an int bound unchanged and compared directly with the channels'
                // is_adult column, so the caller picks which is_adult value selects channels.
                _stmt.bindLong(_argIndex, isAdult);
                database.beginTransaction();
                try {
                    final Integer _result = _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                    updateAllParentalControlStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Returns each category of one country that has at least one channel with a non-empty
     * epg_channel_id. isStoreCountry chooses the compared column: true compares countryNameByCatId
     * and false compares countryName, each against countryName. isExcludeHidden true keeps only
     * joins through channels whose own hidden is 0. The category's hidden flag and streamType are
     * not part of this filter.
     */
    @Override
    public Object getCountryCategoriesWithEpg(final long connectionID,
                                              final boolean isStoreCountry, final String countryName,
                                              final boolean isExcludeHidden,
                                              Continuation<? super List<CategoryModel>> continuation) {
        // The connection condition applies to lcm.connectionId only, and a category row is joined
        // to channels by categoryId alone. The join yields one row per matching channel, and
        // DISTINCT collapses them, so a category with three EPG channels appears once.
        final String _sql = "SELECT DISTINCT cm.* FROM CategoryModel cm INNER JOIN LiveChannelModel lcm ON cm.categoryId = lcm.category_id WHERE lcm.connectionId = ? AND (CASE WHEN (?) THEN countryNameByCatId = ? ELSE countryName = ? END) AND lcm.epg_channel_id IS NOT NULL AND lcm.epg_channel_id != '' AND (? = 0 OR lcm.hidden = 0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionID);
        _argIndex = 2;
        // isStoreCountry is bound as 1 or 0 for CASE WHEN (?). A value of 1 takes the THEN branch
        // and compares countryNameByCatId.
        final int _tmp = isStoreCountry ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // countryName is bound at both positions 3 and 4, one per CASE branch, so whichever branch
        // runs compares against the same value. A null countryName binds NULL in both and matches
        // nothing.
        if (countryName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, countryName);
        }
        _argIndex = 4;
        if (countryName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, countryName);
        }
        _argIndex = 5;
        // The expression (? = 0 OR lcm.hidden = 0) makes isExcludeHidden false pass every channel,
        // because 0 = 0 is true, while true passes only channels whose hidden is 0.
        final int _tmp_1 = isExcludeHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        // Binding finishes on the caller's thread before suspension. The signal and the bound
        // statement are then handed to CoroutinesRoom.execute, whose false argument runs the read
        // outside a transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategoryModel>>() {
            @Override
            public List<CategoryModel> call() throws Exception {
                // The cursor is opened inside the callable. The false maybeCopy argument tells
                // DBUtil not to copy the cursor contents before returning it.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved by name once, before the loop.
                    // getColumnIndexOrThrow throws if the result lacks a column, so every
                    // CategoryModel column must be present in cm.*.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIndex");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCountryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIndex");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfCountryNameByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryNameByCatId");
                    final int _cursorIndexOfCountryCodeByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeByCatId");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfIsCatchupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatchupCategory");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
                    // The list is pre-sized to the cursor's row count and is returned empty, not
                    // null, when nothing matches.
                    final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final int _tmpCategoryIndex;
                        _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
                        final String _tmpCategoryId;
                        // Each nullable text column is tested with isNull, so SQL NULL becomes a
                        // Java null field rather than a string.
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final int _tmpCountryIndex;
                        _tmpCountryIndex = _cursor.getInt(_cursorIndexOfCountryIndex);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final PSStreamType _tmpStreamType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        // The raw column text, possibly null, goes to stringToStreamType, which
                        // alone decides the resulting PSStreamType.
                        _tmpStreamType = streamTypeConverter.stringToStreamType(_tmp_1);
                        final String _tmpCountryName;
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null;
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final String _tmpCategoryImage;
                        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                            _tmpCategoryImage = null;
                        } else {
                            _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                        }
                        final String _tmpCountryNameByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryNameByCatId)) {
                            _tmpCountryNameByCatId = null;
                        } else {
                            _tmpCountryNameByCatId = _cursor.getString(_cursorIndexOfCountryNameByCatId);
                        }
                        final String _tmpCountryCodeByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryCodeByCatId)) {
                            _tmpCountryCodeByCatId = null;
                        } else {
                            _tmpCountryCodeByCatId = _cursor.getString(_cursorIndexOfCountryCodeByCatId);
                        }
                        final boolean _tmpParental_control;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
                        // parental_control becomes true for any nonzero value: 1 gives true and 0
                        // gives false.
                        _tmpParental_control = _tmp_2 != 0;
                        final boolean _tmpIsCatchupCategory;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCatchupCategory);
                        _tmpIsCatchupCategory = _tmp_3 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_4 != 0;
                        final String _tmpProfileId;
                        if (_cursor.isNull(_cursorIndexOfProfileId)) {
                            _tmpProfileId = null;
                        } else {
                            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        }
                        final long _tmpProfileUId;
                        _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
                        // Arguments follow CategoryModel's seventeen-parameter constructor in the
                        // same order as the insert column list. A change to that constructor needs
                        // the same change in every read method here.
                        _item = new CategoryModel(_tmpUid,_tmpConnectionId,_tmpCategoryIndex,_tmpCategoryId,_tmpCountryIndex,_tmpCategoryName,_tmpStreamType,_tmpCountryName,_tmpCountryCode,_tmpCategoryImage,_tmpCountryNameByCatId,_tmpCountryCodeByCatId,_tmpParental_control,_tmpIsCatchupCategory,_tmpHidden,_tmpProfileId,_tmpProfileUId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released whether mapping finishes
                    // or throws, so each call returns its RoomSQLiteQuery to the pool exactly once
                    // on this path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Blocking lookup of one category by connection and categoryId, regardless of stream type,
     * returning null when none matches. If several stream types share a categoryId, LIMIT 1 with
     * no ORDER BY returns whichever row SQLite produces first.
     */
    @Override
    public CategoryModel getCategory(final long connectionId, final String categoryId) {
        // Two placeholders in this SQL, connectionId and categoryId, matching the argument count
        // passed to acquire.
        final String _sql = "SELECT * FROM CategoryModel WHERE connectionId = ? AND categoryId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        // Room checks here that this blocking call is not made inside a suspending transaction and
        // throws if it is. Unlike the suspending reads, this query runs on the calling thread.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIndex");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfCountryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIndex");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
            final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
            final int _cursorIndexOfCountryNameByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryNameByCatId");
            final int _cursorIndexOfCountryCodeByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeByCatId");
            final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
            final int _cursorIndexOfIsCatchupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatchupCategory");
            final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
            final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
            final CategoryModel _result;
            // Only the first row is read. When moveToFirst returns false the method falls through
            // to a null result instead of throwing.
            if (_cursor.moveToFirst()) {
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final long _tmpConnectionId;
                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                final int _tmpCategoryIndex;
                _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
                final String _tmpCategoryId;
                if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                    _tmpCategoryId = null;
                } else {
                    _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                }
                final int _tmpCountryIndex;
                _tmpCountryIndex = _cursor.getInt(_cursorIndexOfCountryIndex);
                final String _tmpCategoryName;
                if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                    _tmpCategoryName = null;
                } else {
                    _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                }
                final PSStreamType _tmpStreamType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfStreamType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfStreamType);
                }
                // The stored stream-type text, or null, is converted back with the same converter
                // used on insert.
                _tmpStreamType = streamTypeConverter.stringToStreamType(_tmp);
                final String _tmpCountryName;
                if (_cursor.isNull(_cursorIndexOfCountryName)) {
                    _tmpCountryName = null;
                } else {
                    _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                }
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                final String _tmpCategoryImage;
                if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                    _tmpCategoryImage = null;
                } else {
                    _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                }
                final String _tmpCountryNameByCatId;
                if (_cursor.isNull(_cursorIndexOfCountryNameByCatId)) {
                    _tmpCountryNameByCatId = null;
                } else {
                    _tmpCountryNameByCatId = _cursor.getString(_cursorIndexOfCountryNameByCatId);
                }
                final String _tmpCountryCodeByCatId;
                if (_cursor.isNull(_cursorIndexOfCountryCodeByCatId)) {
                    _tmpCountryCodeByCatId = null;
                } else {
                    _tmpCountryCodeByCatId = _cursor.getString(_cursorIndexOfCountryCodeByCatId);
                }
                final boolean _tmpParental_control;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                // The flags are read as ints and compared with 0, mirroring the 1 or 0 the adapter
                // writes.
                _tmpParental_control = _tmp_1 != 0;
                final boolean _tmpIsCatchupCategory;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsCatchupCategory);
                _tmpIsCatchupCategory = _tmp_2 != 0;
                final boolean _tmpHidden;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
                _tmpHidden = _tmp_3 != 0;
                final String _tmpProfileId;
                if (_cursor.isNull(_cursorIndexOfProfileId)) {
                    _tmpProfileId = null;
                } else {
                    _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                }
                final long _tmpProfileUId;
                _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
                // Builds the single result with the same argument order as the list-returning
                // reads.
                _result = new CategoryModel(_tmpUid,_tmpConnectionId,_tmpCategoryIndex,_tmpCategoryId,_tmpCountryIndex,_tmpCategoryName,_tmpStreamType,_tmpCountryName,_tmpCountryCode,_tmpCategoryImage,_tmpCountryNameByCatId,_tmpCountryCodeByCatId,_tmpParental_control,_tmpIsCatchupCategory,_tmpHidden,_tmpProfileId,_tmpProfileUId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released before the result or exception
            // leaves the method.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns categories of one connection, stream type and country, optionally only catch-up ones
     * and optionally only visible ones, sorted by sortOption. isStoreCountry chooses
     * countryNameByCatId over countryName for the country match. isCatchupCategory true keeps rows
     * whose isCatchupCategory equals '1', and isExcludeHidden true keeps rows with hidden = 0.
     */
    @Override
    public Object getFilteredCategories(final long connectionID, final PSStreamType streamType,
                                        final String countryName, final boolean isExcludeHidden,
                                        final String sortOption, final boolean isStoreCountry,
                                        final boolean isCatchupCategory,
                                        Continuation<? super List<CategoryModel>> continuation) {
        // With sortOption 'AtoZ' the first and third ORDER BY keys are NULL for every row, so rows
        // sort by categoryName ascending. 'DEFAULT' sorts by categoryIndex and 'ZtoA' by
        // categoryName descending. The comparison is exact text, so any other value, including
        // null or 'atoz', makes all three keys NULL and leaves row order unspecified.
        final String _sql = "SELECT * From CategoryModel WHERE connectionId = ? AND streamType = ? AND (CASE WHEN (?) THEN countryNameByCatId = ? ELSE countryName = ? END) AND (CASE WHEN (?) THEN isCatchupCategory = '1' ELSE isCatchupCategory = '1' OR isCatchupCategory = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN categoryIndex END, CASE WHEN (? == 'AtoZ') THEN categoryName END ASC, CASE WHEN (? == 'ZtoA') THEN categoryName END DESC";
        // The argument count of 10 must equal the number of ? marks. The bindings below fill
        // positions 1 to 10 in text order: connectionId, streamType, isStoreCountry, countryName
        // twice, isCatchupCategory, isExcludeHidden, then sortOption three times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionID);
        _argIndex = 2;
        // The stream type is converted before binding, and a null conversion binds NULL, which
        // makes streamType = ? false for every row.
        final String _tmp = streamTypeConverter.streamTypeToString(streamType);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        // Position 3 drives the country CASE. A value of 1 compares countryNameByCatId and 0
        // compares countryName.
        final int _tmp_1 = isStoreCountry ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        // countryName fills both country CASE branches, positions 4 and 5, so the chosen column is
        // always compared with the same value.
        if (countryName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, countryName);
        }
        _argIndex = 5;
        if (countryName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, countryName);
        }
        _argIndex = 6;
        // With isCatchupCategory bound as 0 the ELSE branch runs and admits rows whose flag equals
        // either '1' or '0', so catch-up and ordinary categories both pass. With 1 only the '1'
        // comparison applies.
        final int _tmp_2 = isCatchupCategory ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        _argIndex = 7;
        // With isExcludeHidden bound as 0 the ELSE branch accepts hidden 1 or 0. With 1 only
        // hidden = 0 passes.
        final int _tmp_3 = isExcludeHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_3);
        _argIndex = 8;
        // sortOption is bound three times, once for each ORDER BY CASE. A null binds NULL in all
        // three, which equals none of the option strings.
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
        // Everything is bound before this point. Only running, mapping and releasing happen inside
        // the coroutine.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategoryModel>>() {
            @Override
            public List<CategoryModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIndex");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCountryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIndex");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfCountryNameByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryNameByCatId");
                    final int _cursorIndexOfCountryCodeByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeByCatId");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfIsCatchupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatchupCategory");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
                    // Rows arrive already sorted by the SQL ORDER BY, and the loop appends in
                    // cursor order, so the list keeps that order.
                    final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final int _tmpCategoryIndex;
                        _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final int _tmpCountryIndex;
                        _tmpCountryIndex = _cursor.getInt(_cursorIndexOfCountryIndex);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final PSStreamType _tmpStreamType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _tmpStreamType = streamTypeConverter.stringToStreamType(_tmp_1);
                        final String _tmpCountryName;
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null;
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final String _tmpCategoryImage;
                        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                            _tmpCategoryImage = null;
                        } else {
                            _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                        }
                        final String _tmpCountryNameByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryNameByCatId)) {
                            _tmpCountryNameByCatId = null;
                        } else {
                            _tmpCountryNameByCatId = _cursor.getString(_cursorIndexOfCountryNameByCatId);
                        }
                        final String _tmpCountryCodeByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryCodeByCatId)) {
                            _tmpCountryCodeByCatId = null;
                        } else {
                            _tmpCountryCodeByCatId = _cursor.getString(_cursorIndexOfCountryCodeByCatId);
                        }
                        final boolean _tmpParental_control;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParental_control = _tmp_2 != 0;
                        final boolean _tmpIsCatchupCategory;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCatchupCategory);
                        _tmpIsCatchupCategory = _tmp_3 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_4 != 0;
                        final String _tmpProfileId;
                        if (_cursor.isNull(_cursorIndexOfProfileId)) {
                            _tmpProfileId = null;
                        } else {
                            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        }
                        final long _tmpProfileUId;
                        _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
                        // Each row becomes a new CategoryModel, so repeated calls return separate
                        // objects for the same stored row.
                        _item = new CategoryModel(_tmpUid,_tmpConnectionId,_tmpCategoryIndex,_tmpCategoryId,_tmpCountryIndex,_tmpCategoryName,_tmpStreamType,_tmpCountryName,_tmpCountryCode,_tmpCategoryImage,_tmpCountryNameByCatId,_tmpCountryCodeByCatId,_tmpParental_control,_tmpIsCatchupCategory,_tmpHidden,_tmpProfileId,_tmpProfileUId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing and releasing happen in finally, so the pooled query is returned
                    // even when getColumnIndexOrThrow or the mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Blocking read of the hidden flag of the first row matching connection and categoryId. A
     * missing category returns false, the same answer as a visible one, so this cannot be used to
     * test existence.
     */
    @Override
    public boolean isCategoryHidden(final long connectionId, final String categoryId) {
        final String _sql = "SELECT hidden FROM CategoryModel WHERE connectionId = ? AND categoryId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        // Same blocking-context check as getCategory: Room throws if this runs inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 is hidden, the only selected column, and any nonzero value means
                // hidden.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                // No matching row gives false rather than an exception or null.
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the distinct categoryIds of one connection and stream type whose parental_control
     * equals isEnabled. GROUP BY categoryId collapses duplicates, so two rows with the same
     * categoryId yield one entry. Rows with a NULL categoryId form one group, so the list may
     * contain a single null.
     */
    @Override
    public Object getCategoryIdsByParentalControl(final long connectionId,
                                                  final PSStreamType streamType,
                                                  final boolean isEnabled,
                                                  Continuation<? super List<String>> continuation) {
        // The three placeholders are connectionId, parental_control and streamType, and the
        // bindings below follow that order.
        final String _sql = "SELECT categoryId FROM CategoryModel WHERE connectionId =? AND parental_control=? AND streamType = ? GROUP BY categoryId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // isEnabled becomes 1 or 0 to match the stored encoding. false returns the ids of
        // categories whose flag is 0.
        final int _tmp = isEnabled ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        // A stream type that converts to null binds NULL, and the query then returns an empty
        // list.
        final String _tmp_1 = streamTypeConverter.streamTypeToString(streamType);
        if (_tmp_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp_1);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The list is pre-sized from the grouped row count and filled in cursor order.
                    // No ORDER BY is given, so that order is whatever SQLite's grouping produces.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is categoryId, and a NULL value becomes a null list element
                        // rather than being skipped.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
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

    /**
     * Blocking read of parental_control for the first row matching connection and categoryId, with
     * no stream-type condition. A missing category returns false, the same as an unrestricted one.
     */
    @Override
    public boolean isParentalControlled(final long connectionId, final String categoryId) {
        final String _sql = "SELECT parental_control FROM CategoryModel WHERE connectionId = ? AND categoryId = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        // Room throws here if a suspending transaction is active on this thread, as in the other
        // blocking lookups.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 is parental_control, and nonzero means restricted.
                _tmp = _cursor.getInt(0);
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
     * Same join and channel-visibility rule as getCountryCategoriesWithEpg but with no country
     * filter. It returns every category sharing a categoryId with a channel of the connection
     * whose epg_channel_id is non-empty, once each because of DISTINCT.
     */
    @Override
    public Object getCategoriesWithEpg(final long connectionId, final boolean isExcludeHidden,
                                       Continuation<? super List<CategoryModel>> continuation) {
        // epg_channel_id must be both non-NULL and not the empty string, so a channel storing ''
        // counts as having no EPG id. Stream type and the category's own hidden flag are not
        // tested.
        final String _sql = "SELECT DISTINCT cm.* FROM CategoryModel cm INNER JOIN LiveChannelModel lcm ON cm.categoryId = lcm.category_id WHERE lcm.connectionId = ? AND lcm.epg_channel_id IS NOT NULL AND lcm.epg_channel_id != '' AND (? = 0 OR lcm.hidden = 0)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // Position 2 feeds (? = 0 OR lcm.hidden = 0). true leaves out channels whose hidden is
        // nonzero, and false considers all channels.
        final int _tmp = isExcludeHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategoryModel>>() {
            @Override
            public List<CategoryModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIndex");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCountryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIndex");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfCountryNameByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryNameByCatId");
                    final int _cursorIndexOfCountryCodeByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeByCatId");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfIsCatchupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatchupCategory");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
                    // An empty list comes back when the connection has no channel with an EPG id
                    // or no category id matches one.
                    final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final int _tmpCategoryIndex;
                        _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final int _tmpCountryIndex;
                        _tmpCountryIndex = _cursor.getInt(_cursorIndexOfCountryIndex);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final PSStreamType _tmpStreamType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _tmpStreamType = streamTypeConverter.stringToStreamType(_tmp_1);
                        final String _tmpCountryName;
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null;
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final String _tmpCategoryImage;
                        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                            _tmpCategoryImage = null;
                        } else {
                            _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                        }
                        final String _tmpCountryNameByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryNameByCatId)) {
                            _tmpCountryNameByCatId = null;
                        } else {
                            _tmpCountryNameByCatId = _cursor.getString(_cursorIndexOfCountryNameByCatId);
                        }
                        final String _tmpCountryCodeByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryCodeByCatId)) {
                            _tmpCountryCodeByCatId = null;
                        } else {
                            _tmpCountryCodeByCatId = _cursor.getString(_cursorIndexOfCountryCodeByCatId);
                        }
                        final boolean _tmpParental_control;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParental_control = _tmp_2 != 0;
                        final boolean _tmpIsCatchupCategory;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCatchupCategory);
                        _tmpIsCatchupCategory = _tmp_3 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_4 != 0;
                        final String _tmpProfileId;
                        if (_cursor.isNull(_cursorIndexOfProfileId)) {
                            _tmpProfileId = null;
                        } else {
                            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        }
                        final long _tmpProfileUId;
                        _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
                        _item = new CategoryModel(_tmpUid,_tmpConnectionId,_tmpCategoryIndex,_tmpCategoryId,_tmpCountryIndex,_tmpCategoryName,_tmpStreamType,_tmpCountryName,_tmpCountryCode,_tmpCategoryImage,_tmpCountryNameByCatId,_tmpCountryCodeByCatId,_tmpParental_control,_tmpIsCatchupCategory,_tmpHidden,_tmpProfileId,_tmpProfileUId);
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

    /**
     * Deletes all categories of one connection and stream type inside its own transaction. A null
     * streamType is handled before conversion and bound as NULL, and because streamType = NULL is
     * never true, nothing is deleted in that case.
     */
    @Override
    public Object deleteCategories(final long connectionId, final PSStreamType streamType,
                                   Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared DELETE is acquired per call and released after endTransaction in
                // finally, so a failed delete still returns it for reuse.
                final SupportSQLiteStatement _stmt = deleteStatement.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 2;
                // Only this method tests streamType for null before calling the converter. The
                // other methods pass it to streamTypeToString as is.
                final String _tmp = streamType == null ? null : streamTypeConverter.streamTypeToString(streamType);
                if (_tmp == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp);
                }
                database.beginTransaction();
                try {
                    // The number of deleted rows is not returned; the suspending result is always
                    // Unit when no exception occurs.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Works like getFilteredCategories without the country condition. It filters by connection and
     * stream type, optionally keeps only catch-up categories or only visible ones, and sorts by
     * sortOption.
     */
    @Override
    public Object getSortedCategories(final long connectionID, final PSStreamType type,
                                      final boolean isExcludeHidden, final String sortOption,
                                      final boolean isCatchupCategory,
                                      Continuation<? super List<CategoryModel>> continuation) {
        // With sortOption 'DEFAULT' the first key is categoryIndex and the other two are NULL, so
        // rows sort by categoryIndex ascending. 'ZtoA' leaves only the third key, categoryName
        // descending. An unrecognised option leaves every key NULL and the order unspecified.
        final String _sql = "SELECT * From CategoryModel WHERE connectionId = ? AND streamType = ? AND (CASE WHEN (?) THEN isCatchupCategory = '1' ELSE isCatchupCategory = '1' OR isCatchupCategory = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) ORDER BY CASE WHEN (? == 'DEFAULT') THEN categoryIndex END, CASE WHEN (? == 'AtoZ') THEN categoryName END ASC, CASE WHEN (? == 'ZtoA') THEN categoryName END DESC";
        // Seven placeholders in text order: connectionId, streamType, isCatchupCategory,
        // isExcludeHidden and sortOption three times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionID);
        _argIndex = 2;
        final String _tmp = streamTypeConverter.streamTypeToString(type);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        // Position 3 is isCatchupCategory. 0 admits rows with the flag at '1' or '0', and 1 keeps
        // only '1'.
        final int _tmp_1 = isCatchupCategory ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        // Position 4 is isExcludeHidden. 1 keeps only hidden = 0, and 0 accepts hidden 0 or 1.
        final int _tmp_2 = isExcludeHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        _argIndex = 5;
        // sortOption appears at positions 5, 6 and 7, one per ORDER BY CASE, and each receives the
        // same value or NULL.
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
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategoryModel>>() {
            @Override
            public List<CategoryModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIndex");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCountryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIndex");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfCountryNameByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryNameByCatId");
                    final int _cursorIndexOfCountryCodeByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeByCatId");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfIsCatchupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatchupCategory");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
                    // The pre-sized list is filled in the SQL sort order.
                    final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final int _tmpCategoryIndex;
                        _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final int _tmpCountryIndex;
                        _tmpCountryIndex = _cursor.getInt(_cursorIndexOfCountryIndex);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final PSStreamType _tmpStreamType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _tmpStreamType = streamTypeConverter.stringToStreamType(_tmp_1);
                        final String _tmpCountryName;
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null;
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final String _tmpCategoryImage;
                        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                            _tmpCategoryImage = null;
                        } else {
                            _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                        }
                        final String _tmpCountryNameByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryNameByCatId)) {
                            _tmpCountryNameByCatId = null;
                        } else {
                            _tmpCountryNameByCatId = _cursor.getString(_cursorIndexOfCountryNameByCatId);
                        }
                        final String _tmpCountryCodeByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryCodeByCatId)) {
                            _tmpCountryCodeByCatId = null;
                        } else {
                            _tmpCountryCodeByCatId = _cursor.getString(_cursorIndexOfCountryCodeByCatId);
                        }
                        final boolean _tmpParental_control;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParental_control = _tmp_2 != 0;
                        final boolean _tmpIsCatchupCategory;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCatchupCategory);
                        _tmpIsCatchupCategory = _tmp_3 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_4 != 0;
                        final String _tmpProfileId;
                        if (_cursor.isNull(_cursorIndexOfProfileId)) {
                            _tmpProfileId = null;
                        } else {
                            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        }
                        final long _tmpProfileUId;
                        _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
                        _item = new CategoryModel(_tmpUid,_tmpConnectionId,_tmpCategoryIndex,_tmpCategoryId,_tmpCountryIndex,_tmpCategoryName,_tmpStreamType,_tmpCountryName,_tmpCountryCode,_tmpCategoryImage,_tmpCountryNameByCatId,_tmpCountryCodeByCatId,_tmpParental_control,_tmpIsCatchupCategory,_tmpHidden,_tmpProfileId,_tmpProfileUId);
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

    /**
     * Blocking existence test on connection and categoryId across all stream types. SELECT EXISTS
     * always yields exactly one row holding 1 or 0, so moveToFirst succeeds and the answer comes
     * from that value. A null catId binds NULL, matches nothing and returns false.
     */
    @Override
    public boolean categoryExists(final long connectionId, final String catId) {
        final String _sql = "SELECT EXISTS (SELECT * FROM CategoryModel WHERE connectionId = ? AND categoryId = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        if (catId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, catId);
        }
        // Room throws here if this runs inside a suspending transaction, as in the other blocking
        // lookups.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                // Column 0 is the EXISTS result, where 1 means at least one matching row and 0
                // means none.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                // This branch covers an empty cursor, which the single-row EXISTS query does not
                // produce.
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most one category for the 'OTHER' country group among categories joined to
     * channels that have an EPG id. The WHERE clause fixes the chosen country column to 'OTHER',
     * and the GROUP BY groups on that same column, so all surviving rows fall into one group and
     * SQLite picks which row supplies the returned columns. With no matching rows the list is
     * empty.
     */
    @Override
    public Object getOtherCategoryGroups(final PSStreamType type, final long connectionID,
                                         final boolean isStoreCountry, final boolean isCatchup,
                                         final boolean isExcludeHidden,
                                         Continuation<? super List<CategoryModel>> continuation) {
        // Parameters in text order: connectionId, streamType, isStoreCountry, isCatchup,
        // isExcludeHidden, then isStoreCountry again for the GROUP BY. Visibility here tests
        // cm.hidden, the category's own flag, whereas getCategoriesWithEpg tests the channel's
        // hidden. The connection condition again applies only to lcm.
        final String _sql = "SELECT cm.* From CategoryModel cm INNER JOIN LiveChannelModel lcm ON cm.categoryId = lcm.category_id WHERE lcm.connectionId = ? AND streamType = ? AND lcm.epg_channel_id IS NOT NULL AND lcm.epg_channel_id != '' AND (CASE WHEN (?) THEN countryNameByCatId = 'OTHER' ELSE countryName = 'OTHER' END) AND (CASE WHEN (?) THEN isCatchupCategory = '1' ELSE isCatchupCategory = '1' OR isCatchupCategory = '0' END) AND (CASE WHEN (?) THEN cm.hidden = 0 ELSE cm.hidden = 1 OR cm.hidden = 0 END) GROUP BY CASE WHEN (?) THEN countryNameByCatId ELSE countryName END ORDER BY countryIndex";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionID);
        _argIndex = 2;
        // The converted stream type fills position 2. A null conversion binds NULL and empties the
        // result.
        final String _tmp = streamTypeConverter.streamTypeToString(type);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        // isStoreCountry at position 3 picks which country column must equal 'OTHER': 1 for
        // countryNameByCatId and 0 for countryName.
        final int _tmp_1 = isStoreCountry ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        // isCatchup at position 4. 1 keeps only catch-up categories, and 0 accepts flag values '1'
        // or '0'.
        final int _tmp_2 = isCatchup ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        _argIndex = 5;
        // isExcludeHidden at position 5 tests cm.hidden. 1 keeps hidden 0, and 0 accepts 0 or 1.
        final int _tmp_3 = isExcludeHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_3);
        _argIndex = 6;
        // The same isStoreCountry value goes to position 6, so the GROUP BY uses the column the
        // WHERE clause already fixed to 'OTHER'.
        final int _tmp_4 = isStoreCountry ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_4);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategoryModel>>() {
            @Override
            public List<CategoryModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIndex");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCountryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIndex");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfCountryNameByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryNameByCatId");
                    final int _cursorIndexOfCountryCodeByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeByCatId");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfIsCatchupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatchupCategory");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
                    // This list has zero or one element because of the single group described
                    // above.
                    final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final int _tmpCategoryIndex;
                        _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final int _tmpCountryIndex;
                        _tmpCountryIndex = _cursor.getInt(_cursorIndexOfCountryIndex);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final PSStreamType _tmpStreamType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _tmpStreamType = streamTypeConverter.stringToStreamType(_tmp_1);
                        final String _tmpCountryName;
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null;
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final String _tmpCategoryImage;
                        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                            _tmpCategoryImage = null;
                        } else {
                            _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                        }
                        final String _tmpCountryNameByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryNameByCatId)) {
                            _tmpCountryNameByCatId = null;
                        } else {
                            _tmpCountryNameByCatId = _cursor.getString(_cursorIndexOfCountryNameByCatId);
                        }
                        final String _tmpCountryCodeByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryCodeByCatId)) {
                            _tmpCountryCodeByCatId = null;
                        } else {
                            _tmpCountryCodeByCatId = _cursor.getString(_cursorIndexOfCountryCodeByCatId);
                        }
                        final boolean _tmpParental_control;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParental_control = _tmp_2 != 0;
                        final boolean _tmpIsCatchupCategory;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCatchupCategory);
                        _tmpIsCatchupCategory = _tmp_3 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_4 != 0;
                        final String _tmpProfileId;
                        if (_cursor.isNull(_cursorIndexOfProfileId)) {
                            _tmpProfileId = null;
                        } else {
                            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        }
                        final long _tmpProfileUId;
                        _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
                        _item = new CategoryModel(_tmpUid,_tmpConnectionId,_tmpCategoryIndex,_tmpCategoryId,_tmpCountryIndex,_tmpCategoryName,_tmpStreamType,_tmpCountryName,_tmpCountryCode,_tmpCategoryImage,_tmpCountryNameByCatId,_tmpCountryCodeByCatId,_tmpParental_control,_tmpIsCatchupCategory,_tmpHidden,_tmpProfileId,_tmpProfileUId);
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

    /**
     * Returns one representative category per country value, leaving out 'OTHER'. isStoreCountry
     * picks countryNameByCatId or countryName for both the exclusion and the grouping. For
     * example, three categories with countryName 'X' and one with 'Y' give two rows, with SQLite
     * choosing which 'X' row supplies the columns. Rows whose chosen column is NULL fail !=
     * 'OTHER', which is not true for NULL, and are left out.
     */
    @Override
    public Object getCountryGroups(final long connectionID, final PSStreamType type,
                                   final boolean isExcludeHidden, final boolean isStoreCountry,
                                   final boolean isCatchup,
                                   Continuation<? super List<CategoryModel>> continuation) {
        // The ORDER BY CASE yields countryIndex in both branches, so results are ordered by
        // countryIndex whatever isStoreCountry is. Position 7 still needs a binding because its
        // placeholder is in the text.
        final String _sql = "SELECT * From CategoryModel WHERE connectionId = ? AND streamType = ? AND (CASE WHEN (?) THEN countryNameByCatId != 'OTHER' ELSE countryName != 'OTHER' END) AND (CASE WHEN (?) THEN isCatchupCategory = '1' ELSE isCatchupCategory = '1' OR isCatchupCategory = '0' END) AND (CASE WHEN (?) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) GROUP BY CASE WHEN (?) THEN countryNameByCatId ELSE countryName END ORDER BY CASE WHEN (?) THEN countryIndex ELSE countryIndex END";
        // Seven placeholders: connectionId, streamType, isStoreCountry, isCatchup,
        // isExcludeHidden, then isStoreCountry twice more for GROUP BY and ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionID);
        _argIndex = 2;
        final String _tmp = streamTypeConverter.streamTypeToString(type);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        // Position 3 chooses the column tested against 'OTHER'. It must agree with position 6, or
        // rows would be filtered on one country column but grouped on the other.
        final int _tmp_1 = isStoreCountry ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        _argIndex = 4;
        // isCatchup at position 4 follows the same 1-only or either-value rule as the other
        // catch-up filters.
        final int _tmp_2 = isCatchup ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_2);
        _argIndex = 5;
        // isExcludeHidden at position 5 tests this table's hidden column, since this query has no
        // join.
        final int _tmp_3 = isExcludeHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_3);
        _argIndex = 6;
        // Position 6 is the GROUP BY selector and position 7 the ORDER BY selector, both taken
        // from isStoreCountry.
        final int _tmp_4 = isStoreCountry ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_4);
        _argIndex = 7;
        final int _tmp_5 = isStoreCountry ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_5);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CategoryModel>>() {
            @Override
            public List<CategoryModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryIndex");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfCountryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIndex");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "streamType");
                    final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfCountryNameByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryNameByCatId");
                    final int _cursorIndexOfCountryCodeByCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCodeByCatId");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfIsCatchupCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "isCatchupCategory");
                    final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
                    final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
                    final int _cursorIndexOfProfileUId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUId");
                    // One element per distinct value of the chosen country column, in countryIndex
                    // order.
                    final List<CategoryModel> _result = new ArrayList<CategoryModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CategoryModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final int _tmpCategoryIndex;
                        _tmpCategoryIndex = _cursor.getInt(_cursorIndexOfCategoryIndex);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final int _tmpCountryIndex;
                        _tmpCountryIndex = _cursor.getInt(_cursorIndexOfCountryIndex);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final PSStreamType _tmpStreamType;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        _tmpStreamType = streamTypeConverter.stringToStreamType(_tmp_1);
                        final String _tmpCountryName;
                        if (_cursor.isNull(_cursorIndexOfCountryName)) {
                            _tmpCountryName = null;
                        } else {
                            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
                        }
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        final String _tmpCategoryImage;
                        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                            _tmpCategoryImage = null;
                        } else {
                            _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                        }
                        final String _tmpCountryNameByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryNameByCatId)) {
                            _tmpCountryNameByCatId = null;
                        } else {
                            _tmpCountryNameByCatId = _cursor.getString(_cursorIndexOfCountryNameByCatId);
                        }
                        final String _tmpCountryCodeByCatId;
                        if (_cursor.isNull(_cursorIndexOfCountryCodeByCatId)) {
                            _tmpCountryCodeByCatId = null;
                        } else {
                            _tmpCountryCodeByCatId = _cursor.getString(_cursorIndexOfCountryCodeByCatId);
                        }
                        final boolean _tmpParental_control;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParental_control = _tmp_2 != 0;
                        final boolean _tmpIsCatchupCategory;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCatchupCategory);
                        _tmpIsCatchupCategory = _tmp_3 != 0;
                        final boolean _tmpHidden;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfHidden);
                        _tmpHidden = _tmp_4 != 0;
                        final String _tmpProfileId;
                        if (_cursor.isNull(_cursorIndexOfProfileId)) {
                            _tmpProfileId = null;
                        } else {
                            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                        }
                        final long _tmpProfileUId;
                        _tmpProfileUId = _cursor.getLong(_cursorIndexOfProfileUId);
                        _item = new CategoryModel(_tmpUid,_tmpConnectionId,_tmpCategoryIndex,_tmpCategoryId,_tmpCountryIndex,_tmpCategoryName,_tmpStreamType,_tmpCountryName,_tmpCountryCode,_tmpCategoryImage,_tmpCountryNameByCatId,_tmpCountryCodeByCatId,_tmpParental_control,_tmpIsCatchupCategory,_tmpHidden,_tmpProfileId,_tmpProfileUId);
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

    /**
     * Sets isCatchupCategory on the categories matching connection, categoryId and stream type,
     * discarding the changed-row count. A null categoryId or a null converted stream type matches
     * nothing, and the call still completes with Unit.
     */
    @Override
    public Object updateCatchup(final long connectionId, final String categoryId,
                                final boolean isCatchupCategory, final PSStreamType streamType,
                                Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The catch-up statement is acquired inside the transactional callable and
                // released after endTransaction, following the same order as the other
                // single-category updates.
                final SupportSQLiteStatement _stmt = updateCatchupStatement.acquire();
                int _argIndex = 1;
                // The flag is stored as 1 or 0. The isCatchupCategory = '1' filters in the read
                // queries then select the rows set here with true.
                final int _tmp = isCatchupCategory ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, connectionId);
                _argIndex = 3;
                if (categoryId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, categoryId);
                }
                _argIndex = 4;
                // The stream type text must equal what insertCategories stored for the row, or the
                // update finds nothing.
                final String _tmp_1 = streamTypeConverter.streamTypeToString(streamType);
                if (_tmp_1 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _tmp_1);
                }
                // The single UPDATE runs in its own transaction, committed only when
                // setTransactionSuccessful is reached.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs first and release second, so the shared statement is
                    // free for the next updateCatchup call even after a failure.
                    database.endTransaction();
                    updateCatchupStatement.release(_stmt);
                }
            }
        }, continuation);
    }
}
