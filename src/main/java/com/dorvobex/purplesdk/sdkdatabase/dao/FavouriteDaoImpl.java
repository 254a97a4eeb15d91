/*
 * Holds the RoomDatabase it receives so the FavouriteDao slot has an object, and declares no
 * queries and no type converters.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class FavouriteDaoImpl implements FavouriteDao {
    public final RoomDatabase __db;

    public FavouriteDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
