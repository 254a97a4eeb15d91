/*
 * Reads and clears the favourite flags on live channels, movies and series. Every read filters by
 * connection and by favourite stored as '1', and returns at most 500 rows. The full-row queries
 * can also drop hidden rows, while the name and stream-id queries ignore hidden.
 * getAllFavouriteData runs the three full-row queries in one transaction and joins their results.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

@Dao
interface FavouriteModelDao {

    // Live TV Operations
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    suspend fun getFavouriteLiveChannels(
        connectionId: Long,
        isExcludeHidden: Boolean
    ): List<LiveChannelModel>

    /**
     * Returns names whatever their hidden value, so it can include channels that
     * getFavouriteLiveChannels(connectionId, true) leaves out.
     */
    @Query("SELECT name FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    suspend fun getFavouriteLiveChannelNames(connectionId: Long): List<String>

    // Movies (VOD) Operations
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    suspend fun getFavouriteVods(connectionId: Long, isExcludeHidden: Boolean): List<VodModel>

    @Query("SELECT name FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    suspend fun getFavouriteVodNames(connectionId: Long): List<String>

    /**
     * A favourite movie whose stream_id is null yields a null entry, so the list may contain
     * nulls.
     */
    @Query("SELECT stream_id FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    suspend fun getFavouriteVodStreamIds(connectionId: Long): List<String?>

    // Series Operations
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' AND (CASE WHEN (:isExcludeHidden) THEN hidden = 0 ELSE hidden = 1 OR hidden = 0 END) LIMIT 500")
    suspend fun getFavouriteSeries(connectionId: Long, isExcludeHidden: Boolean): List<SeriesModel>

    @Query("SELECT name FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    suspend fun getFavouriteSeriesNames(connectionId: Long): List<String>

    // Others
    @Transaction
    suspend fun getAllFavouriteData(
        connectionId: Long,
        isExcludeHidden: Boolean = false
    ): List<BaseModel> {
        // Results go in fixed order: live channels, then movies, then series. That gives up to
        // 1,500 items, and an empty list when there are no favourites.
        val favouriteList = ArrayList<BaseModel>()

        // When isExcludeHidden is false, the CASE keeps rows whose hidden is 0 or 1; when it is
        // true, it keeps only hidden 0. A row whose hidden is neither value, such as NULL, is
        // dropped either way.
        favouriteList.addAll(getFavouriteLiveChannels(connectionId,isExcludeHidden))
        favouriteList.addAll(getFavouriteVods(connectionId,isExcludeHidden))
        favouriteList.addAll(getFavouriteSeries(connectionId,isExcludeHidden))

        return favouriteList
    }

    // Clear favourite flag for Live Channels
    @Query("UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'")
     suspend fun clearFavouriteLiveChannels()

    // Clear favourite flag for Vods
    @Query("UPDATE VodModel SET favourite='0' WHERE favourite ='1'")
     suspend fun clearFavouriteVods()

    // Clear favourite flag for Series
    @Query("UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'")
     suspend fun clearFavouriteSeries()

}
