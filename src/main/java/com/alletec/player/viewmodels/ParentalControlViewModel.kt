package com.alletec.player.viewmodels

import androidx.lifecycle.MutableLiveData
import com.alletec.player.utils_base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Shared by the settings screen and its parental-control fragments: the step shown (0 set, 1 enter,
 * 2 change, 3 categories, 4 select option), the categories with their locks, and the VPN list.
 */
class ParentalControlViewModel : BaseViewModel() {
    val parentalControlStep = MutableLiveData<Int>()
    val closeScreen = MutableLiveData<Boolean?>()
    val parentalControlChanged = MutableLiveData<Boolean>()
    val categoryList = MutableLiveData<List<BaseModel>?>()
    val vpnList = MutableLiveData<Any?>()
    val productIdEvent = MutableLiveData<String>()
    val purchaseEvent = MutableLiveData<Boolean>()

    fun loadCategories(type: PSStreamType) {
        when (type) {
            PSStreamType.LIVE -> PurpleSDK.db.liveTv().searchAndSortCategory { categoryList.value = it }
            PSStreamType.VOD -> PurpleSDK.db.vod().searchAndSortCategory { categoryList.value = it }
            PSStreamType.SERIES -> PurpleSDK.db.series().searchAndSortCategory { categoryList.value = it }
            else -> Unit
        }
    }

    /** Stores the lock the adapter has just flipped on the category's model. */
    fun selectCategory(model: BaseModel) {
        when (model) {
            is LiveChannelModel -> PurpleSDK.db.liveTv().updateParentalControl(model.category_id.orEmpty(), model.parental_control) { _, _, _, _ -> }
            is VodModel -> PurpleSDK.db.vod().updateParentalControl(model.category_id.orEmpty(), model.parental_control) {}
            is SeriesModel -> PurpleSDK.db.series().updateParentalControl(model.category_id.orEmpty(), model.parental_control) {}
        }
    }

    /** Posts the provider's VPN servers, or the error when the list can't be had. */
    fun loadVpnList(url: String) {
        PurpleSDK.getVpnList(url).onResponse { vpnList.postValue(it) }.onError { vpnList.postValue(it) }.execute()
    }
}
