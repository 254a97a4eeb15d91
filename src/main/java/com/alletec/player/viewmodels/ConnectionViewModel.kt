/*
 * Exposes login, saved-connection and remote-config results from the SDK as LiveData for the UI.
 * Each public method starts an SDK request and writes its outcome into a private MutableLiveData,
 * which observers read through a read-only LiveData view. login and updateDnsConnection both write
 * to loginResult, so an observer cannot tell which call produced a given value.
 */
package com.alletec.player.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.purpleiptv.AppResources
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.alletec.player.utils.MyApplication
import com.alletec.player.utils.Prefs
import constants.PrefKey
import com.alletec.player.utils_base.BaseViewModel

class ConnectionViewModel : BaseViewModel() {


    /**
     * Holds the SDK's integer login response, or null when the request reported an error.
     */
    private val mutableLoginResult = MutableLiveData<Int?>()
    val loginResult: LiveData<Int?> = mutableLoginResult

    private val mutableConfig = MutableLiveData<ConfigModel?>()
    val configModel: LiveData<ConfigModel?> = mutableConfig

    val mutableStatus = MutableLiveData<Boolean>()
    val status: LiveData<Boolean> = mutableStatus

    private val mutableConnections = MutableLiveData<List<ConnectionInfoModel>?>()
    val connections: LiveData<List<ConnectionInfoModel>?> = mutableConnections

    fun login() {
        PurpleSDK.authLogin()
            .onResponse {
                mutableLoginResult.value = it
            }.onError {
                mutableLoginResult.value = null
            }
            .execute()
    }

    /**
     * Sends the same login request as login, but for the connection with the given DNS id and with
     * updateConnection set to true.
     */
    fun updateDnsConnection(id:Int) {
        PurpleSDK.authLogin()
            .dnsId(id)
            .updateConnection(true)
            .onResponse {
                mutableLoginResult.value = it
            }.onError {
                mutableLoginResult.value = null
            }
            .execute()
    }

    fun loadConnections(activity: Activity) {
        // Each database callback replaces the exposed list as a whole rather than merging it with
        // earlier results.
        PurpleSDK.getDb().connection().getAllConnections {
            mutableConnections.value = it
        }
    }

    /**
     * A failed fetch posts null to configModel, so observers must treat null as "no config". The SDK
     * reports the config on its IO thread, so the value is posted to the main thread.
     */
    fun loadConfig() {
        // Reads the config URL saved in preferences and uses the built-in default endpoint when
        // that preference is unset.
        PurpleSDK.getConfigFromAPI(Prefs.getString(PrefKey.KEY_CONFIG_URL, "https://endpoint.config.example/api/rb/v1.json"))
            .setAppCode("YOUR_APP_CODE")
            .setFirebaseAppName(MyApplication.getAppContext().getString(AppResources.StringIds.firebase_app_name))
            .setApplicationId(MyApplication.getAppContext().getPackageName())
            .setIsDebug(false)
            .onResponse {
                mutableConfig.postValue(it)
            }
            .onError {
                mutableConfig.postValue(null)
            }
            .execute()
    }
}
