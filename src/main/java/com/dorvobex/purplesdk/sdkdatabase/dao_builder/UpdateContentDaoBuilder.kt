/*
 * Writes profile-related changes into the channel, VOD, series and category tables of PSDatabase,
 * always scoped to this connection's uid. Each public method launches a coroutine in the injected
 * scope and returns its Job so callers can cancel or join it. Each method runs the caller's
 * callback through launchOnMain only after its database writes have finished. Favourite reset
 * writes tables one after another, while the profile updates start their writes concurrently with
 * async and wait for them.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * The scope sets the lifetime of every launched job, so cancelling it also drops any callback that
 * has not yet run.
 */
class UpdateContentDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionInfoModel: ConnectionInfoModel
) {

    /*reset favourites in all tables*/
    fun resetFavourite(onDbOperation: () -> Unit): Job {
        return scope.launch {
            // Tables are reset one after another; the second argument keeps its default
            psDatabase.liveChannelDao
                .updateFavouriteAll(connectionInfoModel.uid)
            psDatabase.vodDao
                .resetFavouriteVod(connectionInfoModel.uid)
            psDatabase.seriesDao
                .resetFavouriteSeries(connectionInfoModel.uid)

            // Once all database operations are done, run the callback
            launchOnMain { onDbOperation() }
        }
    }


    /**
     * Applies the active profile's parental-control settings to VOD and series rows. For example,
     * an age_rating of " 12, ,16" becomes "12,16", and a blank or missing rating becomes null.
     */
    fun updateKidsProfileContent(onDBOperation: () -> Unit): Job {
        return scope.launch {
            // A null profile is allowed; later arguments fall back to a null profile id, uId 0 and
            // a kids flag of 0.
            val model = getActivatedUserProfile()

            // Normalised, comma separated age ratings of the active profile
            val ageRatingsString = model?.age_rating?.takeIf { it.isNotBlank() }
                ?.split(",")
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                ?.joinToString(separator = ",")

            // A kids profile skips the category lookup and passes null. Otherwise an empty result
            // is turned into null, so the DAO sees a single value meaning no blocked categories.
            val vodCatList = if (model?.is_kids_profile == true) null else psDatabase.categoryDao
                .getCategoryIdsByParentalControl(
                    connectionInfoModel.uid,
                    PSStreamType.VOD,
                    true
                )?.takeIf { it.isNotEmpty() }

            val seriesCatList = if (model?.is_kids_profile == true) null else psDatabase.categoryDao
                .getCategoryIdsByParentalControl(
                    connectionInfoModel.uid,
                    PSStreamType.SERIES,
                    true
                )?.takeIf { it.isNotEmpty() }

            // Both writes are started before either is awaited, so the VOD and series updates run
            // concurrently.
            val updateProfileInfoVod = async {
                psDatabase.vodDao.setParentalControlForProfile(
                    connectionInfoModel.uid,
                    model?.profile_id,
                    model?.uId ?: 0,
                    if (model?.is_kids_profile == true) 1 else 0,
                    ageRatingsString,
                    model?.selected_certificate,
                    vodCatList
                )
            }

            val updateProfileInfoSeries = async {
                psDatabase.seriesDao.updateParentalControlForProfile(
                    connectionInfoModel.uid,
                    model?.profile_id,
                    model?.uId ?: 0,
                    if (model?.is_kids_profile == true) 1 else 0,
                    ageRatingsString,
                    model?.selected_certificate,
                    seriesCatList
                )
            }

            // Waiting on both means the callback fires only after both tables are updated. A
            // failure in either ends the job before the callback runs.
            updateProfileInfoVod.await()
            updateProfileInfoSeries.await()

            launchOnMain { onDBOperation() }
        }
    }

    /**
     * Stamps profileId and profileUId on rows of four tables for this connection. The four writes
     * run concurrently, and awaitAll holds the callback until all have finished.
     */
    fun updateProfileId(profileId: String?, profileUId: Long, onDbOperation: () -> Unit): Job {
        return scope.launch {
            // Run all the operations in parallel
            listOf(
                async {
                    psDatabase.categoryDao
                        .updateProfile(connectionInfoModel.uid, profileId, profileUId)
                },
                async {
                    psDatabase.liveChannelDao
                        .updateProfile(connectionInfoModel.uid, profileId, profileUId)
                },
                async {
                    psDatabase.seriesDao
                        .updateSeriesProfile(connectionInfoModel.uid, profileId, profileUId)
                },
                async {
                    psDatabase.vodDao
                        .setProfile(connectionInfoModel.uid, profileId, profileUId)
                }
            ).awaitAll() // Wait for all operations to complete

            // After all operations are done, call the provided callback
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * A null result feeds the fallback defaults used in updateKidsProfileContent.
     */
    private suspend fun getActivatedUserProfile(): UserProfileModel? {
        return psDatabase.userProfileDao.getActiveProfile()
    }
}
