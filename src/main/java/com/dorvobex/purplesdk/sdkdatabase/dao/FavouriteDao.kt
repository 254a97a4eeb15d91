package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao

/**
 * The favourites slot of PSDatabase. Favourites are flag columns of the content tables, read through
 * FavouriteModelDao and the content DAOs, so this DAO declares no queries of its own.
 */
@Dao
interface FavouriteDao
