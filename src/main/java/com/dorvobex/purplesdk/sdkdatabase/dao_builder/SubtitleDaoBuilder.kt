/*
 * Reads subtitle rows for the connection given at construction, and every query filters by that
 * connection's uid. The filtered lookup and the existence check run synchronously on the caller's
 * thread. The by-stream listing runs inside the supplied scope and passes its list to the callback
 * through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.OpenSubtitleItem
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubtitleDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {

    /**
     * Matches on uid, stream id and four fields of the subtitle item; the declared return type is
     * nullable.
     */
    fun getSubtitle(streamId: String, openSubtitleItem: OpenSubtitleItem): List<SubtitleModel>?{
        return psDatabase.subtitleDao.findByFilters(connectionModel.uid,streamId,openSubtitleItem.iDMovieImdb,
            openSubtitleItem.iDSubtitle,openSubtitleItem.languageName,openSubtitleItem.subFileName)
    }
    fun getSubtitleByStreamId(streamId: String, onDbOperation: ((list: MutableList<SubtitleModel>) -> Unit)){
        scope.launch {
            val list = psDatabase.subtitleDao.getByConnectionAndStream(connectionModel.uid,streamId)
            // The query completes inside the coroutine first, and only then is the list passed to
            // launchOnMain for the callback.
            launchOnMain {
                onDbOperation.invoke(list)
            }
        }
    }

    fun isSubtitleExist(streamId: String, openSubtitleItem: OpenSubtitleItem): Boolean{
        return psDatabase.subtitleDao.exists(connectionModel.uid,streamId,openSubtitleItem.iDMovieImdb,
            openSubtitleItem.iDSubtitle,openSubtitleItem.languageName,openSubtitleItem.subFileName)
    }
}
