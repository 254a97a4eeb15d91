/*
 * Loads the refresh records from the PurpleSDK database and exposes them read-only through
 * refreshDataListData.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.alletec.player.utils_base.BaseViewModel

class RefreshDataViewModel : BaseViewModel() {

    private val refreshDataList = MutableLiveData<List<RefreshDataModel>>()
    val refreshDataListData: LiveData<List<RefreshDataModel>> = refreshDataList


    /**
     * Each call replaces the whole posted list with the SDK's latest result.
     */
    fun loadRefreshData() {
        PurpleSDK.db.refreshData()
            .getRefreshModelList { refreshModelList ->
                refreshDataList.value = refreshModelList
            }
    }
}
