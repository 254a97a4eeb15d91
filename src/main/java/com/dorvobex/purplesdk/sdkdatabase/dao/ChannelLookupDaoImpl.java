/*
 * Reads single text columns for one connection and hands them to Kotlin coroutines through Room.
 * Each query method takes a statement from Room's pool and binds its arguments in placeholder
 * order. It then passes a Callable to CoroutinesRoom.execute, which runs it and resumes the given
 * Continuation with the resulting list. Inside the Callable the cursor is read row by row into a
 * list, and then the cursor is closed and the statement released.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkdatabase.PSTypeConverters;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelLookupDaoImpl implements StreamDao {
    public final RoomDatabase __db;
    public final PSTypeConverters __converter = new PSTypeConverters();

    public ChannelLookupDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object getStreamIdsByArchive(final long connectionId, final boolean channelArchive, final Continuation<? super List<String>> $completion) {
        final String _sql = "SELECT stream_id FROM LiveChannelModel WHERE connectionId = ? AND channel_archive = ?";
        // The 2 is the count of ? placeholders, and bind indexes start at 1, so connectionId goes
        // to index 1 and the flag to index 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // SQLite has no boolean type, so the flag is bound as an integer: true binds 1 and matches
        // rows whose channel_archive is 1, and false binds 0.
        final int _tmp = channelArchive ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no wrapping transaction; the returned Object is either the list or the
        // coroutine suspension marker, as the Continuation calling convention requires.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getCount sizes the list up front, and a cursor with no rows yields an empty
                    // list, never null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // A NULL column becomes a null entry instead of being skipped, so the list
                        // length always equals the row count.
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
        }, $completion);
    }

    @Override
    public Object getCategoryNames(final long connectionId, final boolean isHidden,
                                   final PSStreamType streamType, final Continuation<? super List<String>> $completion) {
        final String _sql = "SELECT categoryName FROM Categorymodel WHERE connectionId = ? AND streamType = ? AND hidden = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Bindings follow the SQL placeholder order (connectionId, streamType, hidden), not the
        // parameter order, in which isHidden comes before streamType.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        final String _tmp = __converter.streamTypeToString(streamType);
        // A null converted type binds SQL NULL, and because streamType = NULL is never true in
        // SQL, the query then returns an empty list.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        final int _tmp_1 = isHidden ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp_1);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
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
        }, $completion);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
