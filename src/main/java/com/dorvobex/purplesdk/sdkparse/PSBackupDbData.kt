/*
 * Collects the names of archived, favourite and parental-locked content for one connection from
 * PSDatabase. Each method picks a DAO query by stream type, then keeps only LiveChannelModel,
 * VodModel or SeriesModel rows whose connectionId equals the requested one, turning a null name
 * into an empty string. The class holds no mutable state besides the database given to its
 * constructor, so the methods may be called in any order, each from a coroutine.
 */
package com.dorvobex.purplesdk.sdkparse

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * psDatabase is the only data source; a DAO is fetched from it on every call rather than kept in a
 * field.
 */
class PSBackupDbData(val psDatabase: PSDatabase) {
    val TAG = ""

    /**
     * Returns names of archived rows for connectionId, asking the archive DAO with true as the
     * second argument.
     */
    suspend fun getPreviousArchiveList(connectionId: Long, streamType: PSStreamType): ArrayList<String> {
        val previousArchiveList = ArrayList<String>()

        // Any stream type other than LIVE, VOD or SERIES falls to emptyList, so the method returns
        // an empty list without touching the database.
        val list: List<BaseModel> = when (streamType) {
            PSStreamType.LIVE -> {
                psDatabase.getArchivedModelDao().getLiveChannelsArchived(connectionId, true)
            }

            PSStreamType.VOD -> {
                psDatabase.getArchivedModelDao().getArchivedVods(connectionId, true)
            }

            PSStreamType.SERIES -> {
                psDatabase.getArchivedModelDao().getArchivedSeries(connectionId, true)
            }

            else -> emptyList()
        }

        // The connectionId is checked again after the query, so a row for another connection is
        // dropped: rows with ids 5 and 7, asked for 5, give one name. Rows of other BaseModel
        // types are skipped, and duplicates are kept in query order.
        list.forEach { ele ->
            when (ele) {
                is LiveChannelModel -> {
                    if (ele.connectionId == connectionId) {
                        // A null name still adds an entry, so the list size matches the number of
                        // matching rows.
                        previousArchiveList.add(ele.name ?: "")
                    }
                }

                is VodModel -> {
                    if (ele.connectionId == connectionId) {
                        previousArchiveList.add(ele.name ?: "")
                    }
                }

                is SeriesModel -> {
                    if (ele.connectionId == connectionId) {
                        previousArchiveList.add(ele.name ?: "")
                    }
                }
            }
        }

        return previousArchiveList
    }

    /**
     * Reads only getArchivedLiveChannels, so only LiveChannelModel rows can add names here.
     */
    suspend fun getPreviousChannelArchiveList(
        connectionId: Long,
        streamType: PSStreamType
    ): ArrayList<String> {
        val previousFavouriteList = ArrayList<String>()

        val list = psDatabase.getArchivedModelDao().getArchivedLiveChannels(connectionId, true)

        list.forEach { ele ->
            when (ele) {
                is LiveChannelModel -> {
                    if (ele.connectionId == connectionId) {
                        previousFavouriteList.add(ele.name ?: "")
                    }
                }
            }
        }

        return previousFavouriteList
    }

    /**
     * The boolean argument, false unless given, is passed straight to the favourite DAO, whereas
     * the other methods always pass true.
     */
    suspend fun getPreviousFavouriteList(connectionId: Long, streamType: PSStreamType, boolean: Boolean = false): ArrayList<String> {
        val previousFavouriteList = ArrayList<String>()

        // Unknown stream types give an empty result, as in getPreviousArchiveList.
        val list: List<BaseModel> = when (streamType) {
            PSStreamType.LIVE -> {
                psDatabase.getFavouriteModelDao().getFavouriteLiveChannels(connectionId, boolean)
            }

            PSStreamType.VOD -> {
                psDatabase.getFavouriteModelDao().getFavouriteVods(connectionId, boolean)
            }

            PSStreamType.SERIES -> {
                psDatabase.getFavouriteModelDao().getFavouriteSeries(connectionId, boolean)
            }

            else -> emptyList()
        }

        // Same filtering as the archive list: matching connectionId only, null names become empty
        // strings.
        list.forEach { ele ->
            when (ele) {
                is LiveChannelModel -> {
                    if (ele.connectionId == connectionId) {
                        previousFavouriteList.add(ele.name ?: "")
                    }
                }

                is VodModel -> {
                    if (ele.connectionId == connectionId) {
                        previousFavouriteList.add(ele.name ?: "")
                    }
                }

                is SeriesModel -> {
                    if (ele.connectionId == connectionId) {
                        previousFavouriteList.add(ele.name ?: "")
                    }
                }
            }
        }

        return previousFavouriteList
    }

    /**
     * Locked items come from the content category DAO with true as the second argument, then go
     * through the same type and connectionId filter.
     */
    suspend fun getPreviousParentLockList(connectionId: Long, streamType: PSStreamType): ArrayList<String> {
        val previousParentalLockList = ArrayList<String>()

        val list: List<BaseModel> = when (streamType) {
            PSStreamType.LIVE -> {
                psDatabase.getContentCategoryDao().getLockedLiveChannels(connectionId, true)
            }

            PSStreamType.VOD -> {
                psDatabase.getContentCategoryDao().getLockedVods(connectionId, true)
            }

            PSStreamType.SERIES -> {
                psDatabase.getContentCategoryDao().getLockedSeries(connectionId, true)
            }

            else -> emptyList()
        }

        // The order of names follows the order of rows returned by the locked-content query.
        list.forEach { ele ->
            when (ele) {
                is LiveChannelModel -> {
                    if (ele.connectionId == connectionId) {
                        previousParentalLockList.add(ele.name ?: "")
                    }
                }

                is VodModel -> {
                    if (ele.connectionId == connectionId) {
                        previousParentalLockList.add(ele.name ?: "")
                    }
                }

                is SeriesModel -> {
                    if (ele.connectionId == connectionId) {
                        previousParentalLockList.add(ele.name ?: "")
                    }
                }
            }
        }

        return previousParentalLockList
    }

}
