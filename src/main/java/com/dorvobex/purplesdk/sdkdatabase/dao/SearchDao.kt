/*
 * Searches the live channels, movies and series of one connection by name and merges what it
 * finds. getAllSearchData calls the three queries in one transaction and adds live channels first,
 * then movies, then series.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

@Dao
interface SearchDao {

    /**
     * search_query is used as the LIKE pattern as given, so callers must add % wildcards to match
     * substrings. SQLite LIKE ignores ASCII case by default. None of these queries limits rows or
     * filters hidden.
     */
    @Query("SELECT * From LiveChannelModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    suspend fun getLiveChannelSearchResults(
        connectionId: Long,
        search_query: String
    ): List<LiveChannelWithEpgModel>

    @Query("SELECT * From VodModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    suspend fun getVodSearchResults(connectionId: Long, search_query: String): List<VodModel>

    @Query("SELECT * From SeriesModel WHERE name LIKE :search_query AND connectionId = :connectionId")
    suspend fun getSeriesSearchResults(
        connectionId: Long,
        search_query: String
    ): List<SeriesModel>

    @Transaction
    suspend fun getAllSearchData(connectionId: Long, search_query: String): List<BaseModel> {
        val list = ArrayList<BaseModel>()
        val liveChannels = getLiveChannelSearchResults(connectionId, search_query)
        list.addAll(liveChannels)
        val vods = getVodSearchResults(connectionId, search_query)
        list.addAll(vods)
        val series = getSeriesSearchResults(connectionId, search_query)
        list.addAll(series)
        // The list is empty only when all three queries find nothing.
        return list
    }
}
