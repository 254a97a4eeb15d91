package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.utils_base.BaseViewModel

/**
 * The saved connections (playlists) of the playlist screen; each reload posts the whole list again.
 */
class PlaylistViewModel : BaseViewModel() {

    private val mutablePlaylists = MutableLiveData<List<ConnectionInfoModel>?>()

    fun playlists(): LiveData<List<ConnectionInfoModel>?> = mutablePlaylists

    fun reload() {
        PurpleSDK.db.connection().getAllConnections {
            mutablePlaylists.value = it
        }
    }
}
