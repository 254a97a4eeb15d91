package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs the live TV favourite, hidden and parental-control updates on the scope and then
// reports back on the main thread.
class LiveTvDaoBuilder (
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel
){
    /**
     * Work runs on the IO dispatcher, so each method returns at once, before its write has
     * happened.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    fun setListFavouriteLiveChannel(
        streamIds :List<String>,
        onDbOperation: () -> Unit
    ){
        // If the DAO call throws, the coroutine ends before launchOnMain, so onDbOperation is not
        // invoked.
        scope.launch {
            psDatabase.customCategoryDao.updateFavouriteByStreamIds(
                userId = connectionModel.uid,
                streamIds = streamIds
            )

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateFavourite(
        streamId :String,
        isFavourite : Boolean,
        names : String,
        onDbOperation: () -> Unit
    ){
        scope.launch {
            psDatabase.customCategoryDao.updateFavouriteByStreamAndName(
                userId = connectionModel.uid,
                streamId = streamId,
                isFavourite = isFavourite,
                names = names
            )

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateHidden(
        categoryId :String,
        isHidden : Boolean,
        onDbOperation: () -> Unit
    ){
        scope.launch {
            // These two writes have no try. If the first throws, the second does not run and
            // onDbOperation is never called.
            psDatabase.cloudUserDao.updateHidden(
                userId = connectionModel.uid,
                streamId = categoryId,
                isHidden = isHidden,
                streamType = PSStreamType.LIVE
            )

            psDatabase.customCategoryDao.updateHiddenByCategory(
                userId = connectionModel.uid,
                categoryId = categoryId,
                   isHidden = isHidden
               )

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateHiddenLiveChannel(
        streamId :String,
        isHidden : Boolean,
        onDbOperation: () -> Unit
    ){
        scope.launch {
            psDatabase.customCategoryDao.updateChannelHidden(
                userId = connectionModel.uid,
                streamId = streamId,
                isHidden = isHidden
            )

            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun updateParentalControl(
        categoryId :String,
        isParentalControlOn : Boolean,
        onDbOperation: (Long, Int, Int, String?) -> Unit
    ){
        scope.launch {

            var errorMsg: String? = null
            // Both results start at -1, so -1 in the callback means that call never returned, such
            // as when an earlier step threw.
            var categoryUpdateResult: Int = -1
            var vodUpdateResult: Int = -1


            try {
                withContext(Dispatchers.IO){
                    psDatabase.cloudUserDao.updateParentalControl(
                        userId = connectionModel.uid,
                        streamId = categoryId,
                        isParentalControl = isParentalControlOn,
                        streamType = PSStreamType.LIVE
                    )

                    // The isAdult = 1 count is stored here and the isAdult = 0 count in
                    // categoryUpdateResult. The callback receives them in the order
                    // categoryUpdateResult, then vodUpdateResult.
                    vodUpdateResult = psDatabase.categoryDao.updateAllParentalControl(
                        userID = connectionModel.uid,
                        isParentalControl = isParentalControlOn,
                        streamType = PSStreamType.LIVE,
                        isAdult = 1
                    )
                    categoryUpdateResult = psDatabase.categoryDao.updateAllParentalControl(
                        userID = connectionModel.uid,
                        isParentalControl = isParentalControlOn,
                        streamType = PSStreamType.LIVE,
                        isAdult = 0
                    )

                }
            }catch (e: Exception){
                // Any exception is caught and only its message is passed on. The message may be
                // null, and the callback still runs with the results reached so far.
                errorMsg = e.localizedMessage
            }finally {
                // The result is reported whether or not the update succeeded
                launchOnMain {
                    onDbOperation(
                        connectionModel.uid,
                        categoryUpdateResult,
                        vodUpdateResult,
                        errorMsg
                    )
                }
            }

        }
    }

}
