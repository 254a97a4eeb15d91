/*
 * Room DAO that reads archived rows for one connection: live channels, VODs and series each have a
 * query that takes the archive flag as p. The two default-bodied methods run a live-channel query
 * with p = true inside a transaction and copy the rows into a list of BaseModel.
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
interface ArchivedModelDao {


    @Transaction
    suspend fun getAllArchived(connectionId: Long): List<BaseModel> {
        val favouriteList = arrayListOf<BaseModel>().apply {
            addAll(getLiveChannelsArchived(connectionId,true))
        }
        return favouriteList
    }

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND archive =:p")
    suspend fun getLiveChannelsArchived(connectionId: Long, p: Boolean): List<LiveChannelModel>

    @Transaction
    suspend fun getAllChannelArchived(connectionId: Long): List<BaseModel> {
        val favouriteList = arrayListOf<BaseModel>().apply {
            addAll(getArchivedLiveChannels(connectionId,true))
        }
        return favouriteList

    }

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND channel_archive =:p")
    suspend fun getArchivedLiveChannels(connectionId: Long, p: Boolean):List<LiveChannelModel>

    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND archive =:p")
    suspend fun getArchivedVods(connectionId: Long, p: Boolean):List<VodModel>

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND archive =:p")
    suspend fun getArchivedSeries(connectionId: Long, p: Boolean):List<SeriesModel>

}
