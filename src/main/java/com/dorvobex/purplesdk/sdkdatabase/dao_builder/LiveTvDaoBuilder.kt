package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every call is keyed on connectionModel.uid, so one builder only reads or deletes rows of a
 * single connection.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {
    
    /**
     * Returns before the delete runs and gives no completion signal, so reads launched right after
     * are not guaranteed to see the channels gone.
     */
    fun deleteAllChannelsByConnectionId() {
        scope.launch {
            psDatabase.customCategoryDao().deleteAllChannels(connectionModel.uid)
        }
    }
    
    // Queries the page on the builder scope and hands the result to the callback on the main thread.
    @Deprecated(message = "Deprecated after v-1.1.99 : Use {@link #searchCategoryCatchupChannelPage}")
    fun getCatchupByCategoryDateSortedPageData(
        category_id: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val channels = psDatabase.customCategoryDao().getCatchupChannelsByCategoryPage(
                connectionModel.uid, category_id, pageSize, pageIndex
            )
            launchOnMain {
                onDbOperation.invoke(channels)
            }
        }
    }

}
