/*
 * Runs favourite queries on psDatabase.favouriteModelDao for one connection, filtering the reads
 * by connectionModel.uid. Each method launches a coroutine in the given scope and runs the DAO
 * call there. It then passes the result to its callback through launchOnMain, so the data arrives
 * after the method has returned. The methods share no mutable state and each call launches on its
 * own, so callbacks from separate calls may arrive in any order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One instance is bound to one scope, one database and one connection uid for its whole life.
 */
class FavoriteDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Merges live channels first, then VODs, then series, all read with the same uid and
     * isExcludeHidden flag; for example, 2 live, 1 VOD and 3 series give a list of 6 with the live
     * channels at indices 0 and 1.
     */
    fun getAllFavouriteData(
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<BaseModel>) -> Unit
    ) {
        // The three queries run one after another in this single coroutine, so the callback fires
        // once with the full list.
        scope.launch {
            val favouriteList: ArrayList<BaseModel> = ArrayList()

            val favouriteLive = psDatabase.favouriteModelDao.getFavouriteLiveChannels(connectionModel.uid, isExcludeHidden)

            val favouriteVod = psDatabase.favouriteModelDao.getFavouriteVods(connectionModel.uid, isExcludeHidden)

            val favouriteSeries = psDatabase.favouriteModelDao.getFavouriteSeries(connectionModel.uid, isExcludeHidden)

            favouriteList.addAll(favouriteLive)
            favouriteList.addAll(favouriteVod)
            favouriteList.addAll(favouriteSeries)

            // The callback is only reached after all three addAll calls.
            launchOnMain {
                onDbOperation(favouriteList)
            }
        }
    }

    fun getFavouriteLive( isExcludeHidden: Boolean = false,
                          onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val temp = psDatabase.favouriteModelDao.getFavouriteLiveChannels(connectionModel.uid, isExcludeHidden)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    /**
     * The name queries take no isExcludeHidden argument, unlike the model queries.
     */
    fun getFavouriteLiveTvName(onDbOperation: (List<String>) -> Unit) {
        scope.launch {
            val temp = psDatabase.favouriteModelDao.getFavouriteLiveChannelNames(connectionModel.uid)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    /**
     * isExcludeHidden has no default here, unlike in getFavouriteLive and getFavouriteVod, so
     * callers must pass it.
     */
    fun getFavouriteSeries(
        isExcludeHidden: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {
        scope.launch {
            val temp = psDatabase.favouriteModelDao.getFavouriteSeries(connectionModel.uid, isExcludeHidden)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    fun getFavouriteSeriesName(onDbOperation: (List<String>) -> Unit) {
        scope.launch {
            val temp = psDatabase.favouriteModelDao.getFavouriteSeriesNames(connectionModel.uid)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    fun getFavouriteVod(isExcludeHidden: Boolean = false, onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val temp = psDatabase.favouriteModelDao.getFavouriteVods(connectionModel.uid, isExcludeHidden)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    fun getFavouriteVodName(onDbOperation: (List<String>) -> Unit) {
        scope.launch {
            val temp = psDatabase.favouriteModelDao.getFavouriteVodNames(connectionModel.uid)
            launchOnMain {
                onDbOperation(temp)
            }
        }
    }

    /**
     * No uid is passed to the clear call, unlike the reads; the callback carries no data and only
     * signals that the clear has returned.
     */
    fun removeAllFavoriteLiveTv(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.favouriteModelDao.clearFavouriteLiveChannels()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun removeAllFavoriteSeries(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.favouriteModelDao.clearFavouriteSeries()
            launchOnMain {
                onDbOperation()
            }
        }
    }

    /**
     * Movie favourites are cleared through the VOD clear call.
     */
    fun removeAllFavoriteMovie(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.favouriteModelDao.clearFavouriteVods()
            launchOnMain {
                onDbOperation()
            }
        }
    }
}
