/*
 * Stores and reads genre content records in the local database, scoped to one connection and to
 * the user profile that is active at call time. Every public method follows one path: it launches
 * a coroutine on the supplied scope, reads the connection uid, looks up the active profile, makes
 * one genre DAO call, then hands the result or a completion signal to its callback through
 * launchOnMain. Each method returns at once, so callers get the data or the finished change only
 * in the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkdatabase.dao.MyGenreDao
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.MyGenreModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyGenreDaoBuilder constructor(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * The genre DAO is taken once at construction, while the profile DAO is read from psDatabase
     * on every call.
     */
    private val myGenreDao: MyGenreDao = psDatabase.myGenreDao

    fun deleteGenre(streamType: PSStreamType, genreName: String, onDbOperation: () -> Unit) {
        scope.launch {
            val connectionId = connectionModel.uid
            // The profile is looked up inside each coroutine, so a profile switch between calls
            // takes effect; with no active profile, a null profile_id is passed to the DAO.
            val profileId = psDatabase.userProfileDao.getActiveProfile()

            myGenreDao.deleteGenre(connectionId, streamType.nm, genreName, profileId?.profile_id)

            // This runs only after the delete returns, so if the DAO call throws, onDbOperation is
            // never called.
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun insertMyGenre(
        genreName: String,
        streamType: PSStreamType,
        contentId: String?,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            val connectionId = connectionModel.uid
            val profileId = psDatabase.userProfileDao.getActiveProfile()
            // Argument order differs from the other DAO calls here: the profile id comes second
            // and streamType.nm fourth, just before contentId.
            myGenreDao.insertOrUpdateGenre(
                connectionId,
                profileId?.profile_id,
                genreName,
                streamType.nm,
                contentId
            )

            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun getAllGenreContentList(
        streamType: PSStreamType,
        onDbOperation: (List<MyGenreModel>) -> Unit,
    ) {
        scope.launch {
            val connectionId = connectionModel.uid
            val profileId = psDatabase.userProfileDao.getActiveProfile()

            // The stream type is passed as its nm value, the same key written on insert, so only
            // rows stored with that stream type match.
            val genreList = myGenreDao.getGenres(connectionId, streamType.nm, profileId?.profile_id)

            launchOnMain {
                onDbOperation.invoke(genreList)
            }
        }
    }

    fun getGenreContentListByGenre(
        streamType: PSStreamType, genreName: String,
        onDbOperation: (List<MyGenreModel>) -> Unit,
    ) {
        scope.launch {
            val connectionId = connectionModel.uid
            val profileId = psDatabase.userProfileDao.getActiveProfile()

            val genreList =
                myGenreDao.getGenresByName(
                    connectionId, streamType.nm, genreName,
                    profileId?.profile_id
                )

            launchOnMain {
                onDbOperation.invoke(genreList)
            }
        }
    }

    fun getGenreContentIdsByStreamType(
        streamType: PSStreamType,
        genreName: String,
        onDbOperation: (List<String>) -> Unit,
    ) {
        scope.launch {
            val connectionId = connectionModel.uid
            val profileId = psDatabase.userProfileDao.getActiveProfile()

            // Yields just the content id strings for the named genre, not whole MyGenreModel rows.
            val genreContentIds =
                myGenreDao.getContentIds(
                    connectionId, streamType.nm, genreName,
                    profileId?.profile_id
                )

            launchOnMain {
                onDbOperation.invoke(genreContentIds)
            }
        }
    }
}
