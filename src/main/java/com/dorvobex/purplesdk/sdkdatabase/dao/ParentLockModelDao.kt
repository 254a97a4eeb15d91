/*
 * Gathers parental-control data for one connection from the live channel, VOD and series tables,
 * and lists category names by lock state. getAllParentLockData calls the three locked-item queries
 * in turn and merges their results into one BaseModel list. The category-name queries return names
 * rather than rows, so callers can find out which categories carry the flag.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.ArrayList

@Dao
interface ParentLockModelDao {
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control =:p")
    suspend fun getLockedLiveChannels(connectionId: Long, p: Boolean): List<LiveChannelModel>

    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND parental_control =:p")
    suspend fun getLockedVods(connectionId: Long, p: Boolean): List<VodModel>

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND parental_control =:p")
    suspend fun getLockedSeries(connectionId: Long, p: Boolean): List<SeriesModel>

    /**
     * The transaction makes the three reads see the same database state, so no change can land
     * between them.
     */
    @Transaction
    suspend fun getAllParentLockData(connectionId: Long): List<BaseModel> {
        val favouriteList = ArrayList<BaseModel>()
        favouriteList.addAll(getLockedLiveChannels(connectionId, true))
        favouriteList.addAll(getLockedVods(connectionId, true))
        favouriteList.addAll(getLockedSeries(connectionId, true))
        return favouriteList
    }

    /**
     * GROUP BY makes each category name appear once, however many channels share it; passing false
     * lists categories of unlocked channels.
     */
    @Query("SELECT category_name FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    suspend fun getLockedLiveCategories(connectionId: Long, p: Boolean): List<String>

    @Query("SELECT category_name FROM VodModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    suspend fun getLockedVodCategories(connectionId: Long, p: Boolean): List<String>

    @Query("SELECT category_name FROM SeriesModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    suspend fun getSeriesCategoryNames(connectionId: Long, p: Boolean): List<String>

    /**
     * Reads the category table's own parental_control flag, unlike the queries above, which derive
     * names from the flags on individual items.
     */
    @Query(
        "SELECT categoryName FROM CategoryModel " +
                "WHERE connectionId = :connectionId AND streamType = :streamType AND parental_control = :isLock"
    )
    suspend fun getCategoryNamesByStreamType(connectionId: Long, isLock: Boolean, streamType: PSStreamType): List<String>

}
